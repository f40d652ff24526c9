/*
 * Immutable event carrying three text values in public final fields, read directly by subscribers.
 */
package com.dorsanor.common.bean;

/**
 * Event posted on the EventBus to start a voice call from a chat: the user to call and, for a
 * paid voice service, its skill id and unit price (empty texts for a plain call).
 */
public class InitiateVoice {

    /**
     * All three are stored as given; nothing here checks them for null or empty text.
     */
    public final String userId;
    public final String skillId;
    public final String unitPrice;

    public InitiateVoice(String userId, String skillId, String unitPrice) {
        this.userId = userId;
        this.skillId = skillId;
        this.unitPrice = unitPrice;
    }
}
