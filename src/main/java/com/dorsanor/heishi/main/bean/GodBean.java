package com.dorsanor.heishi.main.bean;

public class GodBean {

    private String avatar;
    private String id;
    private String onlineStatus;
    private boolean selected;
    private String sex;
    private String signature;
    private SkillInfoBean skillInfo;
    private boolean team;
    private String type;
    private String user_nickname;
    private boolean voiceCheck;
    private String voice_l;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public SkillInfoBean getSkillInfo() {
        return skillInfo;
    }

    public boolean isTeam() {
        return team;
    }

    public String getType() {
        return type;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public boolean isVoiceCheck() {
        return voiceCheck;
    }

    public String getVoice_l() {
        return voice_l;
    }
}
