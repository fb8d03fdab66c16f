package com.privivio.mobile.common.framework.fileprovider.providers;

import com.privivio.mobile.common.framework.fileproviderapi.provider.FileProvider;

/**
 * FileProvider service for various file formats.
 */
public interface VariousFileProvider extends FileProvider {

}
