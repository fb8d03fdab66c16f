/*
 * Fills the two injected fields of FileProviderModuleLoader from providers. Each static inject
 * method writes a single field, and the component calls these methods directly. injectMembers
 * instead takes a value from each provider and passes it to those methods. The fields are
 * package-private, so these writes work from this same package.
 */
package com.privivio.mobile.common.framework.fileprovider;

import com.privivio.mobile.common.framework.fileprovider.services.FileService;
import com.privivio.mobile.common.framework.fileproviderapi.FileProviderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileProviderModuleLoader_MembersInjector implements MembersInjector<FileProviderModuleLoader> {
    private final Provider<FileProviderService> fileProviderServiceProvider;
    private final Provider<FileService> fileServiceProvider;

    public FileProviderModuleLoader_MembersInjector(Provider<FileProviderService> fileProviderServiceProvider, Provider<FileService> fileServiceProvider) {
        this.fileProviderServiceProvider = fileProviderServiceProvider;
        this.fileServiceProvider = fileServiceProvider;
    }

    public static MembersInjector<FileProviderModuleLoader> create(Provider<FileProviderService> fileProviderServiceProvider, Provider<FileService> fileServiceProvider) {
        return new FileProviderModuleLoader_MembersInjector(fileProviderServiceProvider, fileServiceProvider);
    }

    @Override
    public void injectMembers(FileProviderModuleLoader instance) {
        // FileProviderService is set before FileService; each get() may build a new object or
        // return a cached one, depending on the provider passed in.
        injectFileProviderService(instance, this.fileProviderServiceProvider.get());
        injectFileService(instance, this.fileServiceProvider.get());
    }

    public static void injectFileProviderService(FileProviderModuleLoader instance, FileProviderService fileProviderService) {
        instance.fileProviderService = fileProviderService;
    }

    public static void injectFileService(FileProviderModuleLoader instance, FileService fileService) {
        instance.fileService = fileService;
    }
}
