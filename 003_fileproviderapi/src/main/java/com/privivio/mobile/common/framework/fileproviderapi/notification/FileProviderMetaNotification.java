package com.privivio.mobile.common.framework.fileproviderapi.notification;

import com.privivio.sitaware.mobile.common.framework.notification.NotificationUpdate;

/**
 * Notification carrying the result of the default operating system file chooser to listeners.
 *
 */
public class FileProviderMetaNotification extends NotificationUpdate<FileProviderMetaUpdate> {
	
	/**
	 * Listeners subscribe by this exact topic string, so changing it stops their delivery.
	 */
	public static final String TOPIC = "file-provider/openDefaultOperatingSystemFileChooser";
	
	/**
     * Constructor
     *
     * @param data the data to send via the notification
     */
	public FileProviderMetaNotification(FileProviderMetaUpdate data) {		
		// Every instance is published on the single TOPIC.
		super(data, TOPIC);
	}
}
