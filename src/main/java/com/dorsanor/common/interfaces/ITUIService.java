package com.dorsanor.common.interfaces;

import java.util.Map;

/**
 * 对外接口，通过传入Key值实现对外逻辑调用
 */
public interface ITUIService {

    /**
     * 自定义类需要实现此方法，用来实现自定义类中的具体逻辑并返回结果
     *
     * @param key  自定义类调用key
     * @param data 自定义类调用参数，通过Map封装
     * @return 返回结果
     */
    Object callService(String key, Map<String, Object> data);
}
