/*
 * Supplies FileProviderServiceImpl instances: get() builds a new one from the current FileService
 * provider value on each call. newInstance does the same construction for a FileService already in
 * hand.
 */
package com.privivio.mobile.common.framework.fileprovider.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileProviderServiceImpl_Factory implements Factory<FileProviderServiceImpl> {
    private final Provider<FileService> fileServiceProvider;

    public FileProviderServiceImpl_Factory(Provider<FileService> fileServiceProvider) {
        this.fileServiceProvider = fileServiceProvider;
    }

    @Override
    public FileProviderServiceImpl get() {
        // No caching here; any scoping comes from the FileService provider.
        return newInstance(fileServiceProvider.get());
    }

    public static FileProviderServiceImpl_Factory create(Provider<FileService> fileServiceProvider) {
        return new FileProviderServiceImpl_Factory(fileServiceProvider);
    }

    public static FileProviderServiceImpl newInstance(FileService fileService) {
        return new FileProviderServiceImpl(fileService);
    }
}
