/*
 * A registry of services by name on a concurrent map. Registering a name again replaces the
 * earlier service, and callers either take the service with getService or route a method name and
 * parameters through callService.
 */
package com.dorsanor.common;

import com.dorsanor.common.interfaces.ITUIService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services the modules register by name; TUICore calls them through here.
 */
class ServiceManager {

    private static final ServiceManager instance = new ServiceManager();

    private final Map<String, ITUIService> services = new ConcurrentHashMap<>();

    static ServiceManager getInstance() {
        return instance;
    }

    void registerService(String name, ITUIService service) {
        services.put(name, service);
    }

    ITUIService getService(String name) {
        return services.get(name);
    }

    /**
     * Returns null when no service of that name is registered.
     */
    Object callService(String name, String method, Map<String, Object> param) {
        ITUIService service = services.get(name);
        // The method name is passed as it is; its meaning belongs to the service.
        return service == null ? null : service.callService(method, param);
    }
}
