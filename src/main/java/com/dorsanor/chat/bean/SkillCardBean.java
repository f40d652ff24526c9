/*
 * Holds one record of plain values behind getters and setters with no logic; every setter
 * overwrites its field as given. Identifiers and the price use boxed Integer and the two flags use
 * boxed Boolean, so all of them can be null until set. The two flag accessors convert between
 * Boolean and primitive boolean, which sets a rule on reading them.
 */
package com.dorsanor.chat.bean;

public class SkillCardBean {
    private String advantage;
    private String advantageName;
    /**
     * Boxed so it can be null, but getIsMine returns a primitive boolean, which unboxes the field
     * and throws NullPointerException if it was never set.
     */
    private Boolean isMine;
    private String remark;
    /**
     * Same boxed field and primitive getter as isMine: getShowDelete throws NullPointerException
     * while this is null, and since its setter takes a Boolean, null can be stored here.
     */
    private Boolean showDelete;
    private String skillId;
    private Integer skillLevelId;
    private String skillLevelName;
    private String skillName;
    private Integer skillPlatformId;
    private Integer skillServerId;
    private String skillServerName;
    private String skillSmallImg;
    private Integer skillType;
    private String tone;
    private String toneName;
    /**
     * Whole-number Integer that stays null until set; unboxing it before then throws
     * NullPointerException.
     */
    private Integer unitPrice;
    private String unitType;
    private String unitTypeName;


    public String getAdvantage() {
        return advantage;
    }

    public String getAdvantageName() {
        return advantageName;
    }

    public boolean getIsMine() {
        return isMine;
    }

    public String getRemark() {
        return remark;
    }

    public boolean getShowDelete() {
        return showDelete;
    }

    public String getSkillId() {
        return skillId;
    }

    public Integer getSkillLevelId() {
        return skillLevelId;
    }

    public String getSkillLevelName() {
        return skillLevelName;
    }

    public String getSkillName() {
        return skillName;
    }

    public Integer getSkillPlatformId() {
        return skillPlatformId;
    }

    public Integer getSkillServerId() {
        return skillServerId;
    }

    public String getSkillServerName() {
        return skillServerName;
    }

    public String getSkillSmallImg() {
        return skillSmallImg;
    }

    public Integer getSkillType() {
        return skillType;
    }

    public String getTone() {
        return tone;
    }

    public String getToneName() {
        return toneName;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setAdvantageName(String advantageName) {
        this.advantageName = advantageName;
    }

    /**
     * Takes a primitive argument, so this setter always stores a non-null Boolean.
     */
    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowDelete(Boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public void setSkillLevelId(Integer skillLevelId) {
        this.skillLevelId = skillLevelId;
    }

    public void setSkillLevelName(String skillLevelName) {
        this.skillLevelName = skillLevelName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillPlatformId(Integer skillPlatformId) {
        this.skillPlatformId = skillPlatformId;
    }

    public void setSkillServerId(Integer skillServerId) {
        this.skillServerId = skillServerId;
    }

    /**
     * The only setter for skillServerName; callers have to use this exact method name.
     */
    public void setSkillServerNamee(String skillServerName) {
        this.skillServerName = skillServerName;
    }

    public void setSkillSmallImg(String skillSmallImg) {
        this.skillSmallImg = skillSmallImg;
    }

    public void setSkillType(Integer skillType) {
        this.skillType = skillType;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }
}
