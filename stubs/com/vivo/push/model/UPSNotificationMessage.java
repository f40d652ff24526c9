package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for vivo push's UPSNotificationMessage (library not served): a notification with its params. */
public class UPSNotificationMessage {
    private final Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{params=" + params + "}";
    }
}
