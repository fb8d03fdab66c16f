/*
 * Starts the file provider module by fetching the notification service and the two file provider
 * services, then building the Dagger component to fill the loader's fields. It then registers the
 * injected FileProviderService and hands both providers to FileService. The FileService injected
 * here is the same cached instance held by the registered FileProviderServiceImpl, so providers
 * set after registration still reach callers of that service.
 */
package com.privivio.mobile.common.framework.fileprovider;

import com.privivio.mobile.common.framework.fileprovider.discovery.component.DaggerFileProviderServiceComponent;
import com.privivio.mobile.common.framework.fileprovider.providers.ImageFileProvider;
import com.privivio.mobile.common.framework.fileprovider.providers.VariousFileProvider;
import com.privivio.mobile.common.framework.fileprovider.services.FileService;
import com.privivio.mobile.common.framework.fileproviderapi.FileProviderService;
import com.privivio.sitaware.framework.service.utility.BaseModuleLoader;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;

import javax.inject.Inject;

/**
 * Module loader for the FileProvider module.
 */
public class FileProviderModuleLoader extends BaseModuleLoader {

    @Inject
    FileProviderService fileProviderService;

    @Inject
    FileService fileService;

    private NotificationService notificationService;

    @Override
    protected Class<?>[] getRequiredServices() {
        // Lists exactly the three types that onStart fetches through getService.
        return new Class<?>[]{
                NotificationService.class,
                ImageFileProvider.class,
                VariousFileProvider.class,
        };
    }

    @Override
    protected void onStart() {
        // Order matters: the component factory rejects a null notification service, and
        // registration and the provider setters need the fields that injection fills.
        initServices();
        initDaggerContext();
        registerServices();

        fileService.setImageFileProvider(getService(ImageFileProvider.class));
        fileService.setVariousFileProvider(getService(VariousFileProvider.class));
    }

    private void initServices() {
        notificationService = getService(NotificationService.class);
    }

    private void initDaggerContext() {
        DaggerFileProviderServiceComponent.factory().create(notificationService).inject(this);
    }

    private void registerServices() {
        registerService(fileProviderService, FileProviderService.class);
    }
}
