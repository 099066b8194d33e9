/*
 * Callback that receives a status and its new on/off value.
 */
package com.pridator.service.statusmanager;

public interface IMogoStatusChangedListener {
    void onStatusChanged(StatusDescriptor statusDescriptor, boolean isOn);
}
