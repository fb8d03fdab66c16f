/*
 * Creates FileService instances from a NotificationService provider. Each get() makes a new
 * FileService; the component wraps this factory in DoubleCheck so only one is made per component.
 */
package com.privivio.mobile.common.framework.fileprovider.services;

import com.privivio.sitaware.mobile.common.framework.notification.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileService_Factory implements Factory<FileService> {
  private final Provider<NotificationService> notificationServiceProvider;

  public FileService_Factory(Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public FileService get() {
    return newInstance(notificationServiceProvider.get());
  }

  public static FileService_Factory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new FileService_Factory(notificationServiceProvider);
  }

  /**
   * Constructs directly from an instance already held, without a provider.
   */
  public static FileService newInstance(NotificationService notificationService) {
    return new FileService(notificationService);
  }
}
