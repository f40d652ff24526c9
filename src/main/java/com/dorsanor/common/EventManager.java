/*
 * Keeps subscribers in a concurrent map from an "event/subKey" string to a copy-on-write list.
 * Posting walks the list for that exact pair, and a pair nobody registered is ignored.
 */
package com.dorsanor.common;

import com.dorsanor.common.interfaces.ITUINotification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subscribers of events by event name and sub key; a posted event reaches every subscriber of its
 * pair.
 */
class EventManager {

    private static final EventManager instance = new EventManager();

    private final Map<String, List<ITUINotification>> subscribers = new ConcurrentHashMap<>();

    static EventManager getInstance() {
        return instance;
    }

    private static String pair(String event, String subKey) {
        // Plain joining with "/" makes event "a/b" with sub key "c" and event "a" with sub key
        // "b/c" share the key "a/b/c".
        return event + "/" + subKey;
    }

    void registerEventSubscriber(String event, String subKey, ITUINotification notification) {
        // The same subscriber added twice sits in the list twice and hears each event twice. Lists
        // are never removed, even when empty.
        subscribers.computeIfAbsent(pair(event, subKey), k -> new CopyOnWriteArrayList<>()).add(notification);
    }

    void unregisterEventSubscriber(String event, String subKey, ITUINotification notification) {
        List<ITUINotification> list = subscribers.get(pair(event, subKey));
        if (list != null) {
            // List.remove takes out one occurrence only.
            list.remove(notification);
        }
    }

    void notifyEvent(String event, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = subscribers.get(pair(event, subKey));
        if (list != null) {
            // The loop runs over a snapshot, so a subscriber may unregister itself inside
            // onNotifyEvent. One added during the loop hears only later events.
            for (ITUINotification notification : list) {
                notification.onNotifyEvent(event, subKey, param);
            }
        }
    }
}
