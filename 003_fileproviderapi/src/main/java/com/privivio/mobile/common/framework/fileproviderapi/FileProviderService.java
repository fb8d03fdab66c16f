package com.privivio.mobile.common.framework.fileproviderapi;

import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Simple interface showing possible different interfaces for REST implementation.
 *
 */
@Path("/fileprovider")
public interface FileProviderService {
	
	/**
     * Answers file meta data for all data file providers.
     *
     * @param offset 	the offset for the returned data set
     * @param limit limit for the returned data set
     *
     * @return Collection of FileMeta
     */
	@GET
	@Path("/image-files")
	@Produces(MediaType.APPLICATION_JSON)
	public Collection<FileMeta> getImageFilesFromProvider(@QueryParam("offset") int offset, @QueryParam("limit") int limit);
	
	/**
     * Answers file meta data for all data file providers.
     *
     * @param offset 	the offset for the returned data set
     * @param limit limit for the returned data set
     *
     * @return Collection of FileMeta
     */
	@GET
	@Path("/various-files")
	@Produces(MediaType.APPLICATION_JSON)
	public Collection<FileMeta> getVariousFilesFromProvider(@QueryParam("offset") int offset, @QueryParam("limit") int limit);

	
	/**
     * Answers the total number of available image files.
     *
     * @return total number of available image files
     */
	@GET
	@Path("/image-files/total")
	@Produces(MediaType.APPLICATION_JSON)
	public int getAvailableImageFilesNumber();
	
	
	/**
     * Answers the total number of available various files.
     *
     * @return total number of available various files
     */
	@GET
	@Path("/various-files/total")
	@Produces(MediaType.APPLICATION_JSON)
	public int getAvailableVariousFilesNumber();

}
