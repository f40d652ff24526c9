/*
 * Gives the router a serializer, registered through the @Router annotation; init does nothing and
 * d turns any object into a JSON string via JsonUtil.
 */
package com.dorsanor.heishi.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xutil.net.JsonUtil;

@Router
public class JsonSerializationService implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public String d(Object instance) {
        return JsonUtil.toJson(instance);
    }
}
