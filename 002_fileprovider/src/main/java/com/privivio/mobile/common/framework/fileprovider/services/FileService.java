/*
 * Routes file requests to whichever image or various-format provider has been set. When a provider
 * chooses the operating system file chooser, the request becomes an asynchronous notification
 * instead. The providers start null and are set by the module loader after injection, so every
 * request method assumes those setters ran first. One instance is shared per component, so all
 * callers see the same providers.
 */
package com.privivio.mobile.common.framework.fileprovider.services;

import com.privivio.mobile.common.framework.fileprovider.providers.ImageFileProvider;
import com.privivio.mobile.common.framework.fileprovider.providers.VariousFileProvider;
import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderMetaNotification;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderMetaUpdate;
import com.privivio.mobile.common.framework.fileproviderapi.provider.FileProvider;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Managing files content from user defined {@link FileProvider}.
 */
@Singleton
public class FileService {

    /**
     * Used only to publish chooser results.
     */
    private final NotificationService notificationService;

    private ImageFileProvider imageFileProvider;
    private VariousFileProvider variousFileProvider;

    @Inject
    public FileService(NotificationService notificationService) {
        this.notificationService = notificationService;
    }

    /**
     * Image {@link FileProvider} implementation setter method.
     */
    public void setImageFileProvider(ImageFileProvider imageFileProvider) {
        this.imageFileProvider = imageFileProvider;
    }

    /**
     *  Various {@link FileProvider} implementation setter method.
     */
    public void setVariousFileProvider(VariousFileProvider variousFileProvider) {
        this.variousFileProvider = variousFileProvider;
    }

    public Collection<FileMeta> getImageFilesFromProvider(int offset, int limit) {
        return getFilesFromProvider(imageFileProvider, offset, limit);
    }

    public Collection<FileMeta> getVariousFilesFromProvider(int offset, int limit) {
        return getFilesFromProvider(variousFileProvider, offset, limit);
    }

    /**
     * Returns the provider's page for offset and limit, or null when the provider wants the
     * chooser; a null provider throws IllegalArgumentException. Example: if the provider's info
     * asks for the chooser, the chooser is opened and this method returns null at once.
     */
    private Collection<FileMeta> getFilesFromProvider(FileProvider provider, int offset, int limit){
        if(provider != null) {
            if (provider.getInfo().shouldOpenDefaultOperatingSystemFileChooser()) {
                openDefaultOperatingSystemFileChooser(provider);
            } else {
                return provider.getFiles(offset, limit);
            }
        } else{
            throw new IllegalArgumentException("FileProvider is null");
        }

        return null;
    }

    /**
     * Reads the count straight from the image provider, which must already be set.
     */
    public int getAvailableImageFilesNumberFromProvider() {
        return imageFileProvider.getAvailableFilesNumber();
    }

    public int getAvailableVariousFilesNumberFromProvider() {
        return variousFileProvider.getAvailableFilesNumber();
    }

    private void openDefaultOperatingSystemFileChooser(FileProvider fileProvider) {
        // The callback may run after getFilesFromProvider has returned null. It wraps the result
        // and chosen items into one update and publishes it, which is how callers receive those
        // files.
        fileProvider.openDefaultOperatingSystemFileChooser((result, metaItems) -> {
            notificationService.publish(new FileProviderMetaNotification(new FileProviderMetaUpdate(result, metaItems)));
        });
    }
}
