package com.privivio.sitaware.mobile.common.framework.notification;

import java.io.Serializable;

/**
 * Data published on a topic through the {@link NotificationService}.
 *
 * @param <T> type of the data
 */
public class NotificationUpdate<T> implements Serializable {
    private final T data;
    private final String topic;

    public NotificationUpdate(T data, String topic) {
        this.data = data;
        this.topic = topic;
    }

    public T getData() {
        return data;
    }

    public String getTopic() {
        return topic;
    }
}
