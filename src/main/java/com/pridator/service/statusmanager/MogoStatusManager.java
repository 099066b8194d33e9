/*
 * Stores an on/off flag for each status and pushes each change to the listeners registered for
 * that status; each listener watches one descriptor.
 */
package com.pridator.service.statusmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 状态管理
 */
public class MogoStatusManager {
    private final Map<StatusDescriptor, Boolean> statuses = new ConcurrentHashMap<>();
    private final Map<IMogoStatusChangedListener, StatusDescriptor> listeners = new ConcurrentHashMap<>();

    public boolean isCallViewShow() {
        // Reports false until CALL_VIEW has been set.
        return statuses.getOrDefault(StatusDescriptor.CALL_VIEW, false);
    }

    public void setStatus(StatusDescriptor descriptor, boolean isOn) {
        statuses.put(descriptor, isOn);
        // The value is stored before any call, so a listener that reads the manager sees the new
        // value; only listeners registered for this descriptor are called.
        listeners.forEach((listener, registered) -> {
            if (registered == descriptor) {
                listener.onStatusChanged(descriptor, isOn);
            }
        });
    }

    public void registerStatusChangedListener(String tag, StatusDescriptor descriptor, IMogoStatusChangedListener listener) {
        // Registering the same listener again replaces its descriptor instead of adding a second
        // one.
        listeners.put(listener, descriptor);
    }

    public void unregisterStatusChangedListener(String tag, StatusDescriptor descriptor, IMogoStatusChangedListener listener) {
        listeners.remove(listener, descriptor);
    }
}
