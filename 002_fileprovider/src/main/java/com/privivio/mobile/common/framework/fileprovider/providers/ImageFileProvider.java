package com.privivio.mobile.common.framework.fileprovider.providers;

import com.privivio.mobile.common.framework.fileproviderapi.provider.FileProvider;

/**
 * FileProvider service for image files.
 */
public interface ImageFileProvider extends FileProvider {

}
