package com.dorsanor.common.interfaces;

/**
 * 所有需要替换主题色对象需要实现次接口
 */
public interface ITUIThemeChangeable {
}
