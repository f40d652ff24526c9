/**
 * Stand-in for XRouter's SerializationService (library not served): the app's object-to-JSON
 * service, found with XRouter.getInstance().navigation(SerializationService.class).
 */
package com.xuexiang.xrouter.facade.service;

import android.content.Context;

public interface SerializationService {
    /** Called once when the router creates the service. */
    void init(Context context);

    /** Serializes the object to a JSON string. */
    String d(Object instance);

    /** Serializes the object to a JSON string (same as d). */
    default String object2Json(Object instance) {
        // XRouter's interface also declares json2Object and parseObject; this one does not.
        return d(instance);
    }
}
