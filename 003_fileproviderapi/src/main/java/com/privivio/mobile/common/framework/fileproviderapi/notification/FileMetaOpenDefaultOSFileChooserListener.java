package com.privivio.mobile.common.framework.fileproviderapi.notification;

import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;

import java.util.Collection;

/**
 * Listener for the FileProvider. It receives the result as well as the MetaItems (in case of a success). 
 *
 */
public interface FileMetaOpenDefaultOSFileChooserListener {

	/**
	 * Receives the Result upon completion of {@link com.privivio.mobile.common.framework.fileproviderapi.provider.FileProvider#openDefaultOperatingSystemFileChooser(FileMetaOpenDefaultOSFileChooserListener)}.
	 * In case of a failure the collection of FileMeta will be {@code null}.
	 *
	 * @param result result of the dialog
	 * @param metaItems {@code null} in case there is no result or a collection of FileMeta objects
	 */
	void onResult(FileProviderResult result, Collection<FileMeta> metaItems);
}
