package com.welvitro.ready.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners registered for the whole application, by listener interface (for example the SubmitListeners that every
 * request submit notifies).
 */
public class ListenerRegistry {
    private final Map<Class<?>, List<Object>> listeners = new ConcurrentHashMap<>();

    public <T> void addListener(Class<T> listenerType, T listener) {
        listeners.computeIfAbsent(listenerType, type -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public <T> List<T> getListeners(Class<T> listenerType) {
        List<T> result = new ArrayList<>();
        List<Object> registered = listeners.get(listenerType);
        if (registered != null) {
            for (Object listener : registered) {
                result.add(listenerType.cast(listener));
            }
        }
        return result;
    }
}
