/*
 * Exposes file listing and counting to other modules by forwarding each call unchanged to the
 * FileService it receives. It holds no other state, so results, nulls and exceptions are whatever
 * FileService produces.
 */
package com.privivio.mobile.common.framework.fileprovider.services;

import com.privivio.mobile.common.framework.fileproviderapi.FileProviderService;
import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Implementation of the {@link FileProviderService} interface.
 */
public class FileProviderServiceImpl implements FileProviderService {

    private final FileService fileService;

    @Inject
    public FileProviderServiceImpl(FileService fileService) {
        this.fileService = fileService;
    }

    @Override
    public Collection<FileMeta> getImageFilesFromProvider(int offset, int limit) {
        // May return null when the image provider asks for the operating system file chooser; the
        // files then arrive through a notification.
        return fileService.getImageFilesFromProvider(offset, limit);
    }

    @Override
    public Collection<FileMeta> getVariousFilesFromProvider(int offset, int limit) {
        return fileService.getVariousFilesFromProvider(offset, limit);
    }

    @Override
    public int getAvailableImageFilesNumber() {
        return fileService.getAvailableImageFilesNumberFromProvider();
    }

    @Override
    public int getAvailableVariousFilesNumber() {
        return fileService.getAvailableVariousFilesNumberFromProvider();
    }

}
