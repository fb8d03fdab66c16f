/*
 * Tests FileProviderModuleLoader with two FolderFileProviders over temporary folders and a real
 * NotificationServiceImpl, all in a shared map. The start helper fills the map, starts the loader
 * and returns the FileProviderService it registers. The tests check paging and totals over a
 * folder holding files and a subfolder, the chooser path when the image provider has no folder,
 * and that start fails without the various-files provider.
 */
package com.privivio.mobile.common.framework.fileprovider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.privivio.mobile.common.framework.fileprovider.providers.FolderFileProvider;
import com.privivio.mobile.common.framework.fileprovider.providers.ImageFileProvider;
import com.privivio.mobile.common.framework.fileprovider.providers.VariousFileProvider;
import com.privivio.mobile.common.framework.fileproviderapi.FileProviderService;
import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderMetaNotification;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderMetaUpdate;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderResult;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationServiceImpl;
import com.privivio.sitaware.mobile.common.framework.notification.NotificationUpdate;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileProviderModuleLoaderTest {

    @TempDir
    Path images;

    @TempDir
    Path various;

    private final Map<Class<?>, Object> services = new HashMap<>();
    /**
     * Shared so a test can subscribe before start and still receive what the service publishes
     * during start.
     */
    private final NotificationService notificationService = new NotificationServiceImpl();

    private FileProviderService start(File imageFolder) {
        services.put(NotificationService.class, notificationService);
        services.put(ImageFileProvider.class, new FolderFileProvider("images", imageFolder));
        // The various-files provider always gets a folder; only the image folder varies between
        // tests.
        services.put(VariousFileProvider.class, new FolderFileProvider("files", various.toFile()));
        new FileProviderModuleLoader().start(services);
        return (FileProviderService) services.get(FileProviderService.class);
    }

    @Test
    void answersFolderPagesAndTotals() throws Exception {
        Files.writeString(images.resolve("c.png"), "ccc");
        Files.writeString(images.resolve("a.png"), "a");
        Files.writeString(images.resolve("b.jpg"), "bb");
        // The subdirectory is skipped, so the image total is 3.
        Files.createDirectory(images.resolve("d"));
        Files.writeString(various.resolve("notes.txt"), "text");
        FileProviderService service = start(images.toFile());

        // Sorted by name the files are a.png, b.jpg and c.png, so offset 1 with limit 1 gives
        // b.jpg.
        Collection<FileMeta> page = service.getImageFilesFromProvider(1, 1);
        assertEquals(1, page.size());
        FileMeta meta = page.iterator().next();
        File file = images.resolve("b.jpg").toFile();
        assertEquals("b.jpg", meta.getName());
        assertEquals(2, meta.getSize());
        assertEquals("jpg", meta.getExtension());
        // The key joins name, size and modification time: "b.jpg", then 2, then the timestamp.
        assertEquals("b.jpg" + 2 + file.lastModified(), meta.getKey());
        assertEquals(3, service.getAvailableImageFilesNumber());
        assertEquals(1, service.getAvailableVariousFilesNumber());
    }

    @Test
    void withoutFolderPublishesChooserResult() {
        List<NotificationUpdate<?>> received = new ArrayList<>();
        // Subscribes before start so no publication is missed. Listeners run on the publishing
        // thread, so the list is filled before start returns.
        notificationService.subscribe(FileProviderMetaNotification.TOPIC, received::add);
        FileProviderService service = start(null);

        // Without a folder the service answers null, not an empty collection, and publishes the
        // chooser result instead.
        assertNull(service.getImageFilesFromProvider(0, 10));
        assertEquals(1, received.size());
        FileProviderMetaUpdate update = (FileProviderMetaUpdate) received.get(0).getData();
        assertFalse(update.getResult().isSuccess());
        // This holds on a headless JVM, where FolderFileProvider answers at once with
        // REASON_NO_HANDLERS and null files.
        assertEquals(FileProviderResult.REASON_NO_HANDLERS, update.getResult().getReason());
        assertNull(update.getMetaItems());
    }

    @Test
    void startNeedsVariousFileProvider() {
        services.put(NotificationService.class, notificationService);
        services.put(ImageFileProvider.class, new FolderFileProvider("images", images.toFile()));
        // The notification service and image provider are present, so the missing
        // VariousFileProvider alone makes start throw.
        assertThrows(IllegalStateException.class, () -> new FileProviderModuleLoader().start(services));
    }
}
