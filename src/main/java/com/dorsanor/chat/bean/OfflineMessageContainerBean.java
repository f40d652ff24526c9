/*
 * Wraps a single public OfflineMessageBean field with no accessors or logic.
 */
package com.dorsanor.chat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
