/*
 * Lists and sorts the folder again on every call, so pages and counts follow the folder's current
 * content. With no folder, paging and counting see nothing, and files arrive only through the
 * asynchronous chooser, which hands them to a listener as FileMeta. Both paths convert files with
 * the same helper, which attaches a probed content type that may be null.
 */
package com.privivio.mobile.common.framework.fileprovider.providers;

import com.privivio.mobile.common.framework.fileproviderapi.converter.FileMetaConverter;
import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileMetaOpenDefaultOSFileChooserListener;
import com.privivio.mobile.common.framework.fileproviderapi.notification.FileProviderResult;
import com.privivio.mobile.common.framework.fileproviderapi.provider.FileProviderInfo;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * FileProvider answering the regular files of a folder, sorted by name. Without a folder, the user
 * picks the files in the operating system's file chooser.
 */
public class FolderFileProvider implements ImageFileProvider, VariousFileProvider {

    private final String name;
    private final File folder;

    public FolderFileProvider(String name, File folder) {
        this.name = name;
        this.folder = folder;
    }

    @Override
    public FileProviderInfo getInfo() {
        // The second argument is true exactly when no folder was given.
        return new FileProviderInfo(name, folder == null);
    }

    /**
     * Returns at once; the chooser runs on the Swing event thread and the listener gets its result
     * later. Without a display the listener gets REASON_NO_HANDLERS at once.
     */
    @Override
    public void openDefaultOperatingSystemFileChooser(FileMetaOpenDefaultOSFileChooserListener listener) {
        if (GraphicsEnvironment.isHeadless()) {
            listener.onResult(new FileProviderResult(false, FileProviderResult.REASON_NO_HANDLERS), null);
            return;
        }
        SwingUtilities.invokeLater(() -> {
            JFileChooser chooser = new JFileChooser();
            chooser.setMultiSelectionEnabled(true);
            // Cancelling or closing the dialog leaves an empty array, which is reported the same
            // as picking nothing.
            File[] picked = chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION
                    ? chooser.getSelectedFiles() : new File[0];
            if (picked.length == 0) {
                listener.onResult(new FileProviderResult(false, FileProviderResult.REASON_NO_DATA), null);
            } else {
                listener.onResult(new FileProviderResult(true), toFileMeta(Arrays.stream(picked)));
            }
        });
    }

    @Override
    public Collection<FileMeta> getFiles(int offset, int limit) {
        // offset and limit count over the name-sorted list: with c.png, a.png and b.jpg, offset 1
        // and limit 1 give b.jpg. A negative value makes skip or limit throw
        // IllegalArgumentException.
        return toFileMeta(listFiles().skip(offset).limit(limit));
    }

    @Override
    public int getAvailableFilesNumber() {
        // Lists the folder afresh rather than caching, so the count can differ from an earlier
        // page if the folder changed in between.
        return (int) listFiles().count();
    }

    private Stream<File> listFiles() {
        // listFiles returns null when the folder is missing, is not a directory or cannot be read;
        // that case becomes an empty stream, the same as having no folder.
        File[] files = folder == null ? null : folder.listFiles(File::isFile);
        return files == null ? Stream.empty() : Arrays.stream(files).sorted(Comparator.comparing(File::getName));
    }

    private static Collection<FileMeta> toFileMeta(Stream<File> files) {
        // A file whose content type cannot be probed is passed on with a null type.
        return files.map(file -> FileMetaConverter.getFileMetaFromFile(file, probeContentType(file)))
                .collect(Collectors.toList());
    }

    private static String probeContentType(File file) {
        try {
            return Files.probeContentType(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
