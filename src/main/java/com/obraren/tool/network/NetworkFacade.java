package com.obraren.tool.network;

import android.app.Application;

import com.obraren.tool.network.core.NetworkCore;
import com.obraren.tool.network.core.builder.RuleBuilder;

import unnamed.NetworkApi;
import unnamed.NetworkApiStore;
import unnamed.NetworkApiStoreImpl;

/**
 * <pre>
 * 网络管理类
 * </pre>
 */
public class NetworkFacade {
    /** One store for all lookups made here. */
    private static final NetworkApiStore store = createStore();

    public static NetworkApi fetchRecord(String key) {
        return store.fetch(key);
    }

    public static NetworkApi findRecord(String key) {
        return store.get(key);
    }


    /**
     * 初始化网络核心并返回新的构建器
     */
    public static RuleBuilder initialize(Application application) {
        // The core is initialised before the builder is handed out, and every call runs init again
        // and returns a new, separate RuleBuilder.
        NetworkCore.getInstance().init(application);
        return new RuleBuilder();
    }

    /**
     * Creates the store that the facade keeps for all its lookups.
     */
    private static NetworkApiStore createStore() {
        return new NetworkApiStoreImpl();
    }

}
