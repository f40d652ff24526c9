/*
 * Plain data holder for a reward record with six string fields, each read and written only through
 * its matching getter and setter. No field is validated, converted or defaulted, so each one stays
 * null until its setter is called.
 */
package com.dorsanor.square.bean;

public class PublicRewardBean {

    private String reward_skill;
    private String reward_server;
    /**
     * The amount and the count are kept as text, so any numeric parsing or range check is left to
     * whoever reads them.
     */
    private String reward_money;
    private String reward_number;
    private String dayType;
    private String svctm;

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getSvctm() {
        return svctm;
    }

    public void setSvctm(String svctm) {
        this.svctm = svctm;
    }

    public String getReward_skill() {
        return reward_skill;
    }

    public void setReward_skill(String reward_skill) {
        this.reward_skill = reward_skill;
    }

    public String getReward_server() {
        return reward_server;
    }

    public void setReward_server(String reward_server) {
        this.reward_server = reward_server;
    }

    public String getReward_money() {
        return reward_money;
    }

    public void setReward_money(String reward_money) {
        this.reward_money = reward_money;
    }

    public String getReward_number() {
        return reward_number;
    }

    public void setReward_number(String reward_number) {
        this.reward_number = reward_number;
    }
}
