package com.dorsanor.common.interfaces;

import java.util.Map;

/**
 * Extension模块跳转基类接口，所有的自定义API都都需要继承此接口
 */
public interface ITUIExtension {

    /**
     * 自定义类需要实现此方法，通过传入Key实现自定义类逻辑调用
     *
     * @param key 自定义类调用key
     * @param param 自定义类调用参数，通过Map封装
     * @return Map<String, Object>返回传递参数，通过Map封装
     */
    Map<String, Object> callExtension(String key, Map<String, Object> param);
}
