/*
 * Declares the Dagger component for this module. It is created from a NotificationService bound as
 * an instance, uses ServiceModule for the FileProviderService binding, and scopes FileService as a
 * singleton within each component.
 */
package com.privivio.mobile.common.framework.fileprovider.discovery.component;

import com.privivio.mobile.common.framework.fileprovider.FileProviderModuleLoader;
import com.privivio.mobile.common.framework.fileprovider.discovery.module.ServiceModule;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
@Component(modules = {ServiceModule.class})
@Singleton
public interface FileProviderServiceComponent {

    void inject(FileProviderModuleLoader fileProviderModuleLoader);

    @Component.Factory
    interface Factory {

        FileProviderServiceComponent create(@BindsInstance NotificationService notificationService);

    }

}
