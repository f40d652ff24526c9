/*
 * Holds one selectable entry: the constructor fixes the five descriptive values, while a separate
 * checked flag starts false and changes only through setChecked. All values can still be replaced
 * later through setters.
 */
package com.dorsanor.chat.bean;

public class SkillListBean {
    /**
     * Not a constructor argument, so every new instance starts unchecked.
     */
    private boolean isChecked = false;
    private String skillName;
    private String skillId;
    /**
     * Primitive int, so a price is always present and has no null state as an Integer would.
     */
    private int skillPrice;
    private String skillUnit;
    private String skillThumb;


    public SkillListBean(String skillName, String skillId, int skillPrice, String skillUnit, String skillThumb) {
        // Explicit call to Object's constructor; it does nothing beyond what the implicit call
        // would.
        super();
        this.skillName = skillName;
        this.skillId = skillId;
        this.skillPrice = skillPrice;
        this.skillUnit = skillUnit;
        this.skillThumb = skillThumb;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public int getSkillPrice() {
        return skillPrice;
    }

    public String getSkillThumb() {
        return skillThumb;
    }

    public String getSkillUnit() {
        return skillUnit;
    }

    public boolean isChecked() {
        return isChecked;
    }


    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public void setSkillPrice(int skillPrice) {
        this.skillPrice = skillPrice;
    }

    public void setSkillThumb(String skillThumb) {
        this.skillThumb = skillThumb;
    }

    public void setSkillUnit(String skillUnit) {
        this.skillUnit = skillUnit;
    }


}
