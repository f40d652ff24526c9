/*
 * Holds one extension per key in a concurrent map; registering a key again replaces the old
 * extension.
 */
package com.dorsanor.common;

import com.dorsanor.common.interfaces.ITUIExtension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The extensions the modules register by key; TUICore calls them through here.
 */
class ExtensionManager {

    private static final ExtensionManager instance = new ExtensionManager();

    private final Map<String, ITUIExtension> extensions = new ConcurrentHashMap<>();

    static ExtensionManager getInstance() {
        return instance;
    }

    void registerExtension(String key, ITUIExtension extension) {
        extensions.put(key, extension);
    }

    /**
     * Returns null when no extension is registered under the key.
     */
    Map<String, Object> callExtension(String key, Map<String, Object> param) {
        ITUIExtension extension = extensions.get(key);
        // The extension also receives the key, so one object registered under several keys can
        // tell the calls apart.
        return extension == null ? null : extension.callExtension(key, param);
    }
}
