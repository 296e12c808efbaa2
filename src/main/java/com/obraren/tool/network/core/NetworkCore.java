/*
 * Keeps one eagerly created shared instance that stores the Application handed to init, and a
 * later init call replaces the earlier reference.
 */
package com.obraren.tool.network.core;

import android.app.Application;

/**
 * 网络核心，单例
 */
public final class NetworkCore {
    private static final NetworkCore INSTANCE = new NetworkCore();

    private Application application;

    private NetworkCore() {
    }

    public static NetworkCore getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
