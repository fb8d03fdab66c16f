package com.privivio.mobile.common.framework.fileproviderapi.converter;

import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * Utility for converting {@link File} to {@link FileMeta}.
 *
 */
public class FileMetaConverter {
	
	/**
	 * Private constructor: the class is only a holder for static helpers and is never
	 * instantiated.
	 */
	private FileMetaConverter() {
	}

	/**
	 * Converts the file to FileMeta
	 *
	 * @param file the file to convert
	 * @param mimeType the mime-type of the given file
	 * @return The converted file metadata
	 */
	public static FileMeta getFileMetaFromFile(File file, String mimeType) {
		FileMeta fileMeta = new FileMeta();
		fileMeta.setName(file.getName());
		fileMeta.setPath(file.getPath());
		fileMeta.setMimeType(mimeType);
		fileMeta.setLastModified(file.lastModified());
		fileMeta.setSize(file.length());
		fileMeta.setExtension(FilenameUtils.getExtension(file.getName()));
		// Key comes from name, size and modification time, so the same file rewritten gets a new
		// key.
		fileMeta.setKey(getFileKey(file));

		return fileMeta;
	}

	/**
	 * Creates a key for a given file
	 *
	 * @param file The file that you want a key for
	 * @return A key consisting of file.name+file.size+file.lastModified
	 */
	public static String getFileKey(File file) {
		String fileName = file.getName();
		long fileSize = file.length();
		long lastModified = file.lastModified();
		// No separator is added: name "a.txt", size 12, lastModified 1000 gives "a.txt121000".
		return fileName + fileSize + lastModified;
    }
}
