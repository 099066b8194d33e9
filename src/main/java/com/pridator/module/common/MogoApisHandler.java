/*
 * Eagerly created singleton that gives every module the same MogoStatusManager, so a status set in
 * one place reaches listeners registered elsewhere.
 */
package com.pridator.module.common;

import com.pridator.service.statusmanager.MogoStatusManager;

/**
 * 各模块共用的API
 */
public class MogoApisHandler {
    private static final MogoApisHandler INSTANCE = new MogoApisHandler();
    private final MogoStatusManager statusManagerApi = new MogoStatusManager();

    public static MogoApisHandler getInstance() {
        return INSTANCE;
    }

    public MogoApisHandler getApis() {
        return this;
    }

    public MogoStatusManager getStatusManagerApi() {
        return statusManagerApi;
    }
}
