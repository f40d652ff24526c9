/*
 * A game choice holding a skill id and skill name as strings with getters and setters, plus a
 * checked flag that starts false and is only ever set.
 */
package com.dorsanor.person.bean;

public class AdvGameBean {

    private boolean checked;
    private String skillId;
    private String skillName;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSkillId() {
        return skillId;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }
}
