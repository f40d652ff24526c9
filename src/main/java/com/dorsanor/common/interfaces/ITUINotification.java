package com.dorsanor.common.interfaces;

import java.util.Map;

/**
 * Extension模块基类接口（用于跳转UI）。所有的自定义UI类都需要实现此接口
 */
public interface ITUINotification {

    /**
     * 自定义UI类需要实现此方法用于通知调用方
     *
     * @param key    自定义类调用key
     * @param subKey 自定义类调用subKey
     * @param param  自定义类调用参数，通过Map封装
     */
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
