/*
 * Read-only bounty data filled from outside, with the game nested as its own small type. All
 * values are text, including the server code, rounds, crystals and service time.
 */
package com.dorsanor.common.bean;

/**
 * A bounty as shown before it is grabbed: the game (skillInfo), the server code ("0", "1" or
 * "2"), how many rounds (nums), the crystals offered (coin) and when it is to be served
 * (serviceTime, a millisecond timestamp as text).
 */
public class RewardDetailBean {

    /**
     * Null when not filled, so check it before reading the game's name or thumb.
     */
    private SkillInfo skillInfo;
    /**
     * Held as the code itself; turning it into shown text is left to the caller.
     */
    private String server;
    private String nums;
    private String coin;
    /**
     * A millisecond timestamp in text, so it is parsed to a long before formatting.
     */
    private String serviceTime;

    public SkillInfo getSkillInfo() {
        return skillInfo;
    }

    public String getServer() {
        return server;
    }

    public String getNums() {
        return nums;
    }

    public String getCoin() {
        return coin;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * The bounty's game as the server sends it under "skillInfo".
     */
    public static class SkillInfo {
        private String name;
        private String thumb;

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
