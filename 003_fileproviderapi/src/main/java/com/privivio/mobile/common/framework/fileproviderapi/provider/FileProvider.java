package com.privivio.mobile.common.framework.fileproviderapi.provider;

import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileMetaOpenDefaultOSFileChooserListener;

import java.util.Collection;

/**
 * Simple interface showing possible different interfaces for file provider implementations.
 *
 */
public interface FileProvider {
	
	/**
     * Retrieves the info from the FileProvider.
     *
     * @return FileProvider info for this ui
     */
	public FileProviderInfo getInfo();
	
	
	/**
     * Invoke the file provider. The callback is invoked once the user has either aborted or successfully 
     * selected a set of files. The provider may define the type and count of files selected internally.
     *
     * @param listener listener to sent the result in
     */
	public void openDefaultOperatingSystemFileChooser(FileMetaOpenDefaultOSFileChooserListener listener);
	
	
	/**
     * Answers file meta data from the provider.
     *
     * @param offset the offset for the returned data set
     * @param limit limit for the returned data set
     * @return Collection of FileMeta
     */
	public Collection<FileMeta> getFiles(int offset, int limit);
	
	
	/**
	 * Answers the total number of files the provider can deliver.
	 *
	 * @return total number of files
	 */
	public int getAvailableFilesNumber();

}
