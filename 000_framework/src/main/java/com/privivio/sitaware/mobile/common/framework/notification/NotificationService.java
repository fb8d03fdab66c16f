package com.privivio.sitaware.mobile.common.framework.notification;

import java.util.function.Consumer;

/**
 * Publishes updates to the listeners subscribed to their topic.
 */
public interface NotificationService {
    void publish(NotificationUpdate<?> update);

    /**
     * Subscribes a listener to the exact topic string.
     */
    void subscribe(String topic, Consumer<NotificationUpdate<?>> listener);
}
