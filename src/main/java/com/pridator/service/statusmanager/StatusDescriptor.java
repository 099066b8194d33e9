/*
 * Keys for the statuses held by MogoStatusManager.
 */
package com.pridator.service.statusmanager;

public enum StatusDescriptor {
    CALL_VIEW
}
