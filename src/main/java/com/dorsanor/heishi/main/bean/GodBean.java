package com.dorsanor.heishi.main.bean;

public class GodBean {

    private String avatar;
    private String id;
    private String onlineStatus;
    private boolean selected;
    private String sex;
    private String signature;
    private SkillInfoBean skillInfo;
    private String skillLevelName;
    private String skillName;
    private boolean team;
    private String touid;
    private String type;
    private String user_nickname;
    private String voice;
    private boolean voiceCheck;
    private String voice_l;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public SkillInfoBean getSkillInfo() {
        return skillInfo;
    }

    public void setSkillInfo(SkillInfoBean skillInfo) {
        this.skillInfo = skillInfo;
    }

    public String getSkillLevelName() {
        return skillLevelName;
    }

    public void setSkillLevelName(String skillLevelName) {
        this.skillLevelName = skillLevelName;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public boolean isVoiceCheck() {
        return voiceCheck;
    }

    public void setVoiceCheck(boolean voiceCheck) {
        this.voiceCheck = voiceCheck;
    }

    public String getVoice_l() {
        return voice_l;
    }

    public void setVoice_l(String voice_l) {
        this.voice_l = voice_l;
    }
}
