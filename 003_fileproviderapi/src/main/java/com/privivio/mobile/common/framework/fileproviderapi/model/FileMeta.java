/*
 * Mutable bean holding one file's name, path, MIME type, modification time, size, extension and
 * key. The back end sends it as JSON under these property names, for example "name".
 */
package com.privivio.mobile.common.framework.fileproviderapi.model;

import java.io.Serializable;

/**
 * Meta data of a file that a file provider answers.
 *
 */
public class FileMeta implements Serializable {
	private String name;
	private String path;
	/**
	 * Null when the file provider could not probe the content type.
	 */
	private String mimeType;
	private long lastModified;
	private long size;
	private String extension;
	/**
	 * In the file provider test the key is name, size and last-modified joined together, for
	 * example b.jpg, 2 and the timestamp, so it changes when the file changes.
	 */
	private String key;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
