package com.dorsanor.heishi.main.bean;

public class NewPeopleRecommendBean {

    private String addr;
    private String age;
    private String avatar;
    private String birthday;
    private int charValidDays;
    private String constellation;
    private String guild_id;
    private String hobby;
    private String hobbyList;
    private String id;
    private String is_novice;
    private String is_official;
    private String onlineStatus;
    private String profession;
    private String sex;
    private String signature;
    private String skinUrl;
    private int takeOrderValidDays;
    private String unique_id;
    private String user_nickname;
    private String voice;
    private boolean voiceCheck;
    private String voice_l;

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCharValidDays(int charValidDays) {
        this.charValidDays = charValidDays;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setGuild_id(String guild_id) {
        this.guild_id = guild_id;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHobbyList() {
        return hobbyList;
    }

    public void setHobbyList(String hobbyList) {
        this.hobbyList = hobbyList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_novice(String is_novice) {
        this.is_novice = is_novice;
    }

    public void setIs_official(String is_official) {
        this.is_official = is_official;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public int getTakeOrderValidDays() {
        return takeOrderValidDays;
    }

    public void setTakeOrderValidDays(int takeOrderValidDays) {
        this.takeOrderValidDays = takeOrderValidDays;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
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
