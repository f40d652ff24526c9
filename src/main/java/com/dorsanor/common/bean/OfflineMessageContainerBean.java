/*
 * Holds one public OfflineMessageBean field named entity, with no accessors.
 */
package com.dorsanor.common.bean;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;
}
