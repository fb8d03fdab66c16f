/*
 * Keeps the listeners of each exact topic string in a list. subscribe appends to the topic's list
 * and publish walks that list in subscription order, so a listener added later only sees later
 * updates.
 */
package com.privivio.sitaware.mobile.common.framework.notification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each published update to the listeners subscribed to its topic, on the publishing thread.
 */
public class NotificationServiceImpl implements NotificationService {

    private final Map<String, List<Consumer<NotificationUpdate<?>>>> listeners = new ConcurrentHashMap<>();

    @Override
    public void publish(NotificationUpdate<?> update) {
        // An unknown topic falls back to an empty list, so publishing with no subscribers does
        // nothing.
        listeners.getOrDefault(update.getTopic(), List.of()).forEach(listener -> listener.accept(update));
    }

    @Override
    public void subscribe(String topic, Consumer<NotificationUpdate<?>> listener) {
        // computeIfAbsent creates each topic's list once, even when subscribes run concurrently;
        // the copy-on-write list lets publish iterate while another thread subscribes.
        listeners.computeIfAbsent(topic, key -> new CopyOnWriteArrayList<>()).add(listener);
    }
}
