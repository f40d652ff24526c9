package com.dorsanor.chat.bean;

/**
 * The entity of an offline push payload (see OfflineMessageContainerBean).
 */
public class OfflineMessageBean {
}
