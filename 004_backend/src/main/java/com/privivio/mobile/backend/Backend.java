package com.privivio.mobile.backend;

import com.privivio.mobile.common.framework.database.DatabaseModuleLoader;
import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;
import com.privivio.mobile.common.framework.database.internal.provider.SqliteDatabaseProvider;
import com.privivio.mobile.common.framework.fileprovider.FileProviderModuleLoader;
import com.privivio.mobile.common.framework.fileprovider.providers.FolderFileProvider;
import com.privivio.mobile.common.framework.fileprovider.providers.ImageFileProvider;
import com.privivio.mobile.common.framework.fileprovider.providers.VariousFileProvider;
import com.privivio.mobile.common.framework.fileproviderapi.FileProviderService;
import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderMetaNotification;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderMetaUpdate;
import com.privivio.sitaware.framework.configuration.ConfigurationService;
import com.privivio.sitaware.framework.configuration.ConfigurationServiceImpl;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationServiceImpl;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationUpdate;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the back end: creates the services, starts the module loaders and serves the
 * FileProviderService over HTTP.
 */
public class Backend {

    private static final Logger logger = LoggerFactory.getLogger(Backend.class);

    private Backend() {
    }

    /**
     * @param args the image folder and the various-files folder; a missing one means that provider
     *             uses the operating system's file chooser
     */
    public static void main(String[] args) {
        // Passes a fresh map; main does not keep the returned server.
        start(args, new HashMap<>());
    }

    /**
     * Fills the given map in place, so callers such as tests can read the services the loaders
     * register; the caller is responsible for stopping the returned server.
     */
    public static HttpServer start(String[] args, Map<Class<?>, Object> services) {
        ConfigurationService configurationService = new ConfigurationServiceImpl();
        NotificationService notificationService = new NotificationServiceImpl();
        services.put(ConfigurationService.class, configurationService);
        services.put(NotificationService.class, notificationService);
        // The provider opens the database file here, so database.name must be set before start; a
        // file that cannot be opened throws IllegalStateException.
        services.put(DatabaseProvider.class, new SqliteDatabaseProvider(configurationService));
        services.put(ImageFileProvider.class, new FolderFileProvider("images", folder(args, 0)));
        services.put(VariousFileProvider.class, new FolderFileProvider("files", folder(args, 1)));
        // Subscribed before the loaders start, so a chooser result published during start is
        // logged, as happens on a headless JVM when an image folder is missing.
        notificationService.subscribe(FileProviderMetaNotification.TOPIC, Backend::logChooserResult);

        // The database loader runs first; each start throws IllegalStateException if a service it
        // requires is missing from the map.
        new DatabaseModuleLoader().start(services);
        new FileProviderModuleLoader().start(services);

        // PORT is read as text and defaults to 8080. Only the loopback address is bound, so other
        // hosts cannot reach the service.
        URI uri = URI.create("http://127.0.0.1:" + configurationService.readSetting(BackendSettings.PORT) + "/");
        HttpServer server = JdkHttpServerFactory.createHttpServer(uri,
                new ResourceConfig().register(services.get(FileProviderService.class)));
        logger.info("Serving FileProviderService on {}", uri);
        return server;
    }

    private static File folder(String[] args, int index) {
        // A missing argument gives null, which FolderFileProvider treats as no folder; with one
        // argument only the image folder is set.
        return args.length > index ? new File(args[index]) : null;
    }

    private static void logChooserResult(NotificationUpdate<?> update) {
        FileProviderMetaUpdate data = (FileProviderMetaUpdate) update.getData();
        // Null items, as in a failed chooser result, are logged as an empty list.
        List<String> names = data.getMetaItems() == null ? List.of()
                : data.getMetaItems().stream().map(FileMeta::getName).collect(Collectors.toList());
        logger.info("File chooser result: success={}, reason={}, files={}",
                data.getResult().isSuccess(), data.getResult().getReason(), names);
    }
}
