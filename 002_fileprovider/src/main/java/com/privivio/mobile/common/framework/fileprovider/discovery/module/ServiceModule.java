/*
 * Binds FileProviderService to FileProviderServiceImpl, so requests for the interface are served
 * through the implementation's injectable constructor.
 */
package com.privivio.mobile.common.framework.fileprovider.discovery.module;

import com.privivio.mobile.common.framework.fileprovider.services.FileProviderServiceImpl;
import com.privivio.mobile.common.framework.fileproviderapi.FileProviderService;

import dagger.Binds;
import dagger.Module;

@Module
public interface ServiceModule {

    @Binds
    FileProviderService
    bindToFileProviderService(FileProviderServiceImpl fileProviderService);

}
