/*
 * Carries one skill record with the same nineteen fields, types and accessor names as
 * SkillCardBean: String names and ids, boxed Integer ids, price and type, and two Boolean flags.
 * Each setter stores its argument unchanged and each getter returns it, with no checks. Integer
 * fields stay null until set. The two flag getters return primitive boolean, so they rely on the
 * matching setter having stored a non-null value.
 */
package com.dorsanor.heishi.main.bean;

public class SkillInfoBean {

    private String skillId;
    private String unitTypeName;
    private String skillLevelName;
    private String remark;
    private String skillName;
    private String unitType;
    private String skillServerName;
    /**
     * These boxed Integer fields default to null, not 0, and unboxing an unset one throws
     * NullPointerException.
     */
    private Integer skillServerId;
    private Integer skillPlatformId;
    private Integer skillLevelId;
    /**
     * unitPrice is an Integer with no range check; zero and negative values are stored unchanged.
     */
    private Integer unitPrice;
    private Integer skillType;
    private String tone;
    private String advantage;
    private String toneName;
    private String advantageName;
    /**
     * Both flags are Boolean objects read back through primitive-boolean getters.
     */
    private Boolean showDelete;
    private Boolean isMine;
    private String skillSmallImg;

    public String getSkillSmallImg() {
        return skillSmallImg;
    }

    public void setSkillSmallImg(String skillSmallImg) {
        this.skillSmallImg = skillSmallImg;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.unitTypeName = unitTypeName;
    }

    public String getSkillLevelName() {
        return skillLevelName;
    }

    public void setSkillLevelName(String skillLevelName) {
        this.skillLevelName = skillLevelName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getSkillServerName() {
        return skillServerName;
    }

    /**
     * Despite the extra e in its name, this setter fills skillServerName, which getSkillServerName
     * returns.
     */
    public void setSkillServerNamee(String skillServerName) {
        this.skillServerName = skillServerName;
    }

    public Integer getSkillServerId() {
        return skillServerId;
    }

    public void setSkillServerId(Integer skillServerId) {
        this.skillServerId = skillServerId;
    }

    public Integer getSkillPlatformId() {
        return skillPlatformId;
    }

    public void setSkillPlatformId(Integer skillPlatformId) {
        this.skillPlatformId = skillPlatformId;
    }

    public Integer getSkillLevelId() {
        return skillLevelId;
    }

    public void setSkillLevelId(Integer skillLevelId) {
        this.skillLevelId = skillLevelId;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Integer getSkillType() {
        return skillType;
    }

    public void setSkillType(Integer skillType) {
        this.skillType = skillType;
    }

    public void setShowDelete(Boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * This getter unboxes the field and throws NullPointerException while showDelete is null,
     * which is its state until it is set to a non-null value.
     */
    public boolean getShowDelete() {
        return showDelete;
    }

    /**
     * Because the setter takes a primitive, isMine is non-null after any call to it.
     */
    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }

    /**
     * This getter unboxes isMine and throws NullPointerException if setIsMine has not been called
     * yet.
     */
    public boolean getIsMine() {
        return isMine;
    }

    public String getTone() {
        return tone;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public String getToneName() {
        return toneName;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getAdvantageName() {
        return advantageName;
    }

    public void setAdvantageName(String advantageName) {
        this.advantageName = advantageName;
    }
}
