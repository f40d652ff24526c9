/*
 * Holds one user profile record with the same twenty-six fields, types and accessor names as
 * RelatedUsersBean, each set and read through a plain getter/setter pair with no checks. It adds
 * an explicit no-argument constructor and a toString that renders most fields on one line. Every
 * field except voiceCheck is a String and may be null. voiceCheck is a primitive and defaults to
 * false. Nothing is shared between instances, and setters may be called in any order.
 */
package com.dorsanor.heishi.main.bean;

public class SearchPeopleRecommendBean {

    /**
     * Identifiers are kept as Strings, so an id such as "0012" keeps its leading zeros and is
     * never checked numerically.
     */
    private String id;
    private String user_nickname;
    private String profession;
    private String unique_id;
    private String age;
    private String sex;
    private String addr;
    private String constellation;
    private String avatar;
    private String hobby;
    private String is_service;
    private String is_official;
    private String is_char;
    private String guild_id;
    private String guild_joined_at;
    /**
     * The is_* fields are string flags, so an unset flag reads back as null, not false.
     */
    private String is_novice;
    private String birthday;
    private String voice;
    private String voice_l;
    private String signature;
    private String onlineStatus;
    private String status;
    private String skinUrl;
    private String totalOrders;
    /**
     * voiceCheck is the only primitive field; toString prints it without quotes, unlike the String
     * fields.
     */
    private boolean voiceCheck;
    /**
     * hobbyList is one String, not a collection, and toString prints it quoted like the other text
     * fields.
     */
    private String hobbyList;

    /**
     * The empty body leaves every String field null and voiceCheck false, so an instance is built
     * blank and filled through the setters.
     */
    public SearchPeopleRecommendBean() {
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    /**
     * This getter uses the is- prefix because the field is a primitive boolean.
     */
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

    @Override
    public String toString() {
        // Concatenates twenty-five fields in a fixed order. String values are wrapped in single
        // quotes, and a null field prints as the text null inside those quotes. For example, a
        // fresh instance with only setId("7") called yields birthday='null', ..., id='7', ...,
        // voiceCheck=false, hobbyList='null'. skinUrl is not part of the output.
        return "SearchPeopleRecommendBean{" +
                "birthday='" + birthday + '\'' +
                ", voice='" + voice + '\'' +
                ", voice_l='" + voice_l + '\'' +
                ", profession='" + profession + '\'' +
                ", unique_id='" + unique_id + '\'' +
                ", signature='" + signature + '\'' +
                ", onlineStatus='" + onlineStatus + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", is_service='" + is_service + '\'' +
                ", is_official='" + is_official + '\'' +
                ", constellation='" + constellation + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", guild_joined_at='" + guild_joined_at + '\'' +
                ", guild_id='" + guild_id + '\'' +
                ", is_novice='" + is_novice + '\'' +
                ", id='" + id + '\'' +
                ", totalOrders='" + totalOrders + '\'' +
                ", addr='" + addr + '\'' +
                ", age='" + age + '\'' +
                ", is_char='" + is_char + '\'' +
                ", hobby='" + hobby + '\'' +
                ", status='" + status + '\'' +
                ", voiceCheck=" + voiceCheck +
                ", hobbyList='" + hobbyList + '\'' +
                '}';
    }

    /**
     * These accessors behave like the others; skinUrl is the one field toString leaves out.
     */
    public String getSkinUrl() {
        return skinUrl;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }
}
