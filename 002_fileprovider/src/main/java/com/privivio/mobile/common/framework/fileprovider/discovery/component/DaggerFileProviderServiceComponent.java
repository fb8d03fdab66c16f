/*
 * Builds the object graph for the file provider module from one supplied NotificationService. A
 * FileService is created lazily and cached once per component. Each inject call hands the loader a
 * new FileProviderServiceImpl wrapping that same FileService, and also the FileService itself.
 * Instances come only from factory().create, which checks that the notification service is not
 * null.
 */
package com.privivio.mobile.common.framework.fileprovider.discovery.component;

import com.privivio.mobile.common.framework.fileprovider.FileProviderModuleLoader;
import com.privivio.mobile.common.framework.fileprovider.FileProviderModuleLoader_MembersInjector;
import com.privivio.mobile.common.framework.fileprovider.services.FileProviderServiceImpl;
import com.privivio.mobile.common.framework.fileprovider.services.FileService;
import com.privivio.mobile.common.framework.fileprovider.services.FileService_Factory;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerFileProviderServiceComponent implements FileProviderServiceComponent {
    private Provider<NotificationService> notificationServiceProvider;
    private Provider<FileService> fileServiceProvider;

    private DaggerFileProviderServiceComponent(NotificationService notificationServiceParam) {
        initialize(notificationServiceParam);
    }

    public static FileProviderServiceComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Built directly rather than through FileProviderServiceImpl_Factory; a new wrapper is made
     * per call, but all of them share the cached FileService.
     */
    private FileProviderServiceImpl getFileProviderServiceImpl() {
        return new FileProviderServiceImpl(fileServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(NotificationService notificationServiceParam) {
        // Wraps the supplied instance so FileService_Factory can read it as a provider.
        this.notificationServiceProvider = InstanceFactory.create(notificationServiceParam);
        // DoubleCheck memoizes the factory, so every get() on this component returns one
        // FileService, matching its @Singleton scope.
        this.fileServiceProvider = DoubleCheck.provider(FileService_Factory.create(notificationServiceProvider));
    }

    @Override
    public void inject(FileProviderModuleLoader fileProviderModuleLoader) {
        injectFileProviderModuleLoader(fileProviderModuleLoader);
    }

    private FileProviderModuleLoader injectFileProviderModuleLoader(FileProviderModuleLoader instance) {
        FileProviderModuleLoader_MembersInjector.injectFileProviderService(instance, getFileProviderServiceImpl());
        FileProviderModuleLoader_MembersInjector.injectFileService(instance, fileServiceProvider.get());
        return instance;
    }

    private static final class Factory implements FileProviderServiceComponent.Factory {
        @Override
        public FileProviderServiceComponent create(NotificationService notificationService) {
            // Throws NullPointerException for a null service, before any provider is set up.
            Preconditions.checkNotNull(notificationService);
            return new DaggerFileProviderServiceComponent(notificationService);
        }
    }
}
