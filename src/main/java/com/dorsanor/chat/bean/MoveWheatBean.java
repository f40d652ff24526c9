/*
 * Holds one record of plain values behind a getter and setter per field, with no logic, validation
 * or rules linking fields, so every setter simply overwrites its field and every getter returns it
 * as stored. Most values, including ones that read as counts, dates or yes/no flags, are kept as
 * Strings, so any parsing or comparison is left to the caller. The two lists are held by
 * reference, so changes to a list passed in or handed back show up in this object as well.
 */
package com.dorsanor.chat.bean;

import java.util.List;

public class MoveWheatBean {
    /**
     * Kept as a String like most fields here; it is null until a setter or a mapper assigns it.
     */
    private String addr;
    private String age;
    private String avatar;
    private String birthday;
    /**
     * Primitive int, so it reads 0 rather than null when never set, and an unset value cannot be
     * told apart from a real zero.
     */
    private int charValidDays;
    private String constellation;
    private String guild_id;
    private String guild_joined_at;
    private String hobby;
    /**
     * A single String, not a collection; any splitting into separate entries is up to the caller.
     */
    private String hobbyList;
    /**
     * Boxed Integer, so unlike the int fields it stays null until set, and unboxing it into an int
     * before then throws NullPointerException.
     */
    private Integer id;
    private String is_char;
    private String is_novice;
    private String is_official;
    private String is_service;
    private String onlineStatus;
    private String profession;
    private String sex;
    private String signature;
    private String skinUrl;
    private String status;
    /**
     * The explicit null here and the 0 on takeOrderValidDays match the defaults Java gives these
     * fields anyway, so the initializers change no starting value.
     */
    private String takeOrderOvertime = null;
    private int takeOrderStatus;
    private int takeOrderValidDays = 0;
    private String totalOrders;
    private String unique_id;
    private String user_nickname;
    private String voice;
    /**
     * Primitive boolean read through isVoiceCheck rather than a get-prefixed getter; it is false
     * until set.
     */
    private boolean voiceCheck;
    private String voice_l;
    /**
     * Neither list is created in this class, so both start null and callers must check before
     * iterating.
     */
    private List<VoiceBean> voices;


    private List<SkillCardBean> mSkillList;


    public String getAddr() {
        return addr;
    }

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCharValidDays() {
        return charValidDays;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getGuild_id() {
        return guild_id;
    }

    public String getGuild_joined_at() {
        return guild_joined_at;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHobbyList() {
        return hobbyList;
    }

    public Integer getId() {
        return id;
    }

    public String getIs_char() {
        return is_char;
    }

    public String getIs_novice() {
        return is_novice;
    }

    public String getIs_official() {
        return is_official;
    }

    public String getIs_service() {
        return is_service;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<SkillCardBean> getMSkillList() {
        return mSkillList;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getProfession() {
        return profession;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTakeOrderOvertime() {
        return takeOrderOvertime;
    }

    public int getTakeOrderStatus() {
        return takeOrderStatus;
    }

    public int getTakeOrderValidDays() {
        return takeOrderValidDays;
    }

    /**
     * Returned as the stored String; a caller needing a number has to parse it and handle text
     * that is not numeric.
     */
    public String getTotalOrders() {
        return totalOrders;
    }


    public String getUnique_id() {
        return unique_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoice_l() {
        return voice_l;
    }

    public List<VoiceBean> getVoices() {
        return voices;
    }

    public boolean isVoiceCheck() {
        return voiceCheck;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAge(String age) {
        this.age = age;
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

    public void setGuild_joined_at(String guild_joined_at) {
        this.guild_joined_at = guild_joined_at;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHobbyList(String hobbyList) {
        this.hobbyList = hobbyList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_char(String is_char) {
        this.is_char = is_char;
    }

    public void setIs_novice(String is_novice) {
        this.is_novice = is_novice;
    }

    public void setIs_official(String is_official) {
        this.is_official = is_official;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are visible through
     * getMSkillList.
     */
    public void setMSkillList(List<SkillCardBean> mSkillList) {
        this.mSkillList = mSkillList;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTakeOrderOvertime(String takeOrderOvertime) {
        this.takeOrderOvertime = takeOrderOvertime;
    }

    public void setTakeOrderStatus(int takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    public void setTakeOrderValidDays(int takeOrderValidDays) {
        this.takeOrderValidDays = takeOrderValidDays;
    }

    public void setTotalOrders(String totalOrders) {
        this.totalOrders = totalOrders;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoiceCheck(boolean voiceCheck) {
        this.voiceCheck = voiceCheck;
    }

    public void setVoice_l(String voice_l) {
        this.voice_l = voice_l;
    }

    /**
     * Same by-reference storage as setMSkillList: no copy is taken of the passed list.
     */
    public void setVoices(List<VoiceBean> voices) {
        this.voices = voices;
    }
}
