/*
 * Carries one user's profile, status and skill data as plain mutable fields behind matching
 * getters and setters, with no validation, conversion or copying in any accessor. Most values that
 * look numeric, such as age, id, sex and totalOrders, are held as strings. Callers must parse them
 * and allow for null when a field was never set. Only charValidDays, takeOrderValidDays and
 * takeOrderStatus are ints, reading as 0 when unset, and voiceCheck is a boolean reading false.
 */
package com.dorsanor.heishi.main.bean;

import com.dorsanor.chat.bean.SkillCardBean;
import java.util.List;

public class MainCommonBean {

    /**
     * hobbyList is a single string kept apart from hobby, and neither setter updates the other.
     */
    private String hobbyList;
    private String status;
    private String avatar;
    private String voice;
    private String age;
    private String is_char;
    private String hobby;
    private String voice_l;
    private String addr;
    /**
     * Read through isVoiceCheck, the usual accessor form for a primitive boolean; it is false
     * until set.
     */
    private boolean voiceCheck;
    private String onlineStatus;
    /**
     * The id is a String here, so comparing two ids needs equals, and a numeric sort needs parsing
     * first.
     */
    private String id;
    private String skinUrl; //皮肤
    private int charValidDays;
    /**
     * The explicit 0 matches the default an int field already has, so it changes nothing on its
     * own.
     */
    private int takeOrderValidDays =0;
    /**
     * Kept as an unparsed string, like birthday and guild_joined_at.
     */
    private String takeOrderOvertime;

    private String is_novice;
    private String guild_id;
    private String guild_joined_at;
    private String user_nickname;
    private String constellation;
    private String is_official;
    private String is_service;
    private String sex;
    private String signature;// 签名
    private String unique_id;// 个人ID
    private String profession; // 职业
    private String totalOrders; //接单量
    /**
     * Elements are the chat package's SkillCardBean, and the list is null until setMSkillList
     * runs.
     */
    private List<SkillCardBean> mSkillList;
    private int takeOrderStatus;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored list itself, so edits to it change this bean; it returns null if no list
     * was set.
     */
    public List<SkillCardBean> getMSkillList() {
        return mSkillList;
    }

    /**
     * Stores the caller's list by reference with no copy, so later edits the caller makes stay
     * visible here.
     */
    public void setMSkillList(List<SkillCardBean> mSkillList) {
        this.mSkillList = mSkillList;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIs_service() {
        return is_service;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public String getIs_official() {
        return is_official;
    }

    public void setIs_official(String is_official) {
        this.is_official = is_official;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getGuild_joined_at() {
        return guild_joined_at;
    }

    public void setGuild_joined_at(String guild_joined_at) {
        this.guild_joined_at = guild_joined_at;
    }

    public String getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(String guild_id) {
        this.guild_id = guild_id;
    }

    public String getIs_novice() {
        return is_novice;
    }

    public void setIs_novice(String is_novice) {
        this.is_novice = is_novice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getTotalOrders() {
        return totalOrders;
    }

    /**
     * Stores the text as given, and nothing checks that it holds digits.
     */
    public void setTotalOrders(String totalOrders) {
        this.totalOrders = totalOrders;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIs_char() {
        return is_char;
    }

    public void setIs_char(String is_char) {
        this.is_char = is_char;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice_l() {
        return voice_l;
    }

    public void setVoice_l(String voice_l) {
        this.voice_l = voice_l;
    }

    public boolean isVoiceCheck() {
        return voiceCheck;
    }

    public void setVoiceCheck(boolean voiceCheck) {
        this.voiceCheck = voiceCheck;
    }

    public String getHobbyList() {
        return hobbyList;
    }

    public void setHobbyList(String hobbyList) {
        this.hobbyList = hobbyList;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public int getCharValidDays() {
        return charValidDays;
    }

    public void setCharValidDays(int charValidDays) {
        this.charValidDays = charValidDays;
    }

    public int getTakeOrderValidDays() {
        return takeOrderValidDays;
    }

    public void setTakeOrderValidDays(int takeOrderValidDays) {
        this.takeOrderValidDays = takeOrderValidDays;
    }

    /**
     * Reads 0 both when set to 0 and when never set.
     */
    public int getTakeOrderStatus() {
        return takeOrderStatus;
    }

    public void setTakeOrderStatus(int takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    public String getTakeOrderOvertime() {
        return takeOrderOvertime;
    }

    public void setTakeOrderOvertime(String takeOrderOvertime) {
        this.takeOrderOvertime = takeOrderOvertime;
    }
}
