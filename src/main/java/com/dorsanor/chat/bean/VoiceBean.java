/*
 * Read-only after parsing. With no setters, the values come only from deserialization, and a key
 * missing from the data leaves 0.
 */
package com.dorsanor.chat.bean;

import java.io.Serializable;

/**
 * One voice-chat skill of a user in the move-wheat list, as parsed by Gson: the skill id and the
 * price per unit.
 */
public class VoiceBean implements Serializable {

    private int skillId;
    private double unitPrice;

    public int getSkillId() {
        return skillId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }
}
