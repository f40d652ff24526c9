/*
 * Holds one record of user profile and listing data as plain mutable fields, each read and written
 * through its own getter and setter pair. No accessor validates, converts or copies anything: a
 * setter stores exactly what it is given, and the matching getter hands it back. Numeric fields
 * are primitive ints that read as 0 until set. The exception is compositeScore, a boxed Float that
 * reads as null until set. Text fields, including the date-like ones, stay null until set and are
 * kept as raw strings with no parsing.
 */
package com.dorsanor.heishi.main.bean;

import com.dorsanor.common.bean.UserInterestsBean;

import java.util.ArrayList;
import java.util.List;

public class AdvUpBean {
    /**
     * id, userId, advId and advSkillId are separate int fields with no link kept between them, so
     * setting one never changes another.
     */
    private int id;
    private String hobby;
    private int userId;
    private int sex;
    private String school;
    private String profession;
    private String voice;
    private String unique_id;
    private String signature;
    /**
     * Boxed, so an unset score stays null rather than 0. Code that assigns getCompositeScore() to
     * a float unboxes it and throws NullPointerException while it is null.
     */
    private Float compositeScore;
    /**
     * Like the other int status and flag fields here, this reads as 0 when never set, so a stored
     * 0 cannot be told apart from a missing value.
     */
    private int onlineStatus;
    private int age;
    private String addr;
    private String constellation;
    private String voice_l;
    /**
     * birthday, takeOrderDate, charOvertime and charDate are all plain strings. This class never
     * parses them, so any format check, ordering or date comparison is left to the code that reads
     * them.
     */
    private String birthday;
    private String takeOrderDate;
    private String charOvertime;
    private String charDate;
    private String user_nickname;
    private int takeOrderStatus;
    /**
     * Starts as an empty ArrayList, so getUserInterests() returns a usable list before any setter
     * runs; calling setUserInterests(null) removes that guarantee.
     */
    private List<UserInterestsBean> userInterests = new ArrayList<>();
    private int totalOrders;
    private int is_novice;
    private String advSkillName;
    /**
     * charValidDays and takeOrderValidDays are ints with no bound check, so a negative value is
     * stored as given.
     */
    private int charValidDays;
    private int takeOrderValidDays;
    private int advTime;
    private int is_char;
    /**
     * Like the other underscore fields, is_service keeps its spelling in its accessor names
     * getIs_service and setIs_service instead of being turned into camel case.
     */
    private int is_service;
    private String advSkillThumb;
    private int guild_id;
    private String advGender;
    private String advMode;
    private int is_official;
    private String avatar;
    private String advType;
    private int violationStatus;
    private int violationInValidCount;
    private int status;
    private int advSkillId;
    private int advId;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTakeOrderDate() {
        return takeOrderDate;
    }

    public void setTakeOrderDate(String takeOrderDate) {
        this.takeOrderDate = takeOrderDate;
    }

    public String getCharOvertime() {
        return charOvertime;
    }

    public void setCharOvertime(String charOvertime) {
        this.charOvertime = charOvertime;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAdvSkillName() {
        return advSkillName;
    }

    public void setAdvSkillName(String advSkillName) {
        this.advSkillName = advSkillName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCharDate() {
        return charDate;
    }

    public void setCharDate(String charDate) {
        this.charDate = charDate;
    }

    public int getTakeOrderStatus() {
        return takeOrderStatus;
    }

    public void setTakeOrderStatus(int takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents.
     */
    public List<UserInterestsBean> getUserInterests() {
        return userInterests;
    }

    /**
     * Keeps the caller's list by reference in place of the empty default, so later changes the
     * caller makes to that list show through getUserInterests().
     */
    public void setUserInterests(List<UserInterestsBean> userInterests) {
        this.userInterests = userInterests;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getAdvSkillId() {
        return advSkillId;
    }

    public void setAdvSkillId(int advSkillId) {
        this.advSkillId = advSkillId;
    }

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public int getViolationInValidCount() {
        return violationInValidCount;
    }

    public void setViolationInValidCount(int violationInValidCount) {
        this.violationInValidCount = violationInValidCount;
    }

    public int getCharValidDays() {
        return charValidDays;
    }

    public void setCharValidDays(int charValidDays) {
        this.charValidDays = charValidDays;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getIs_char() {
        return is_char;
    }

    public void setIs_char(int is_char) {
        this.is_char = is_char;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAdvTime() {
        return advTime;
    }

    public void setAdvTime(int advTime) {
        this.advTime = advTime;
    }

    public int getViolationStatus() {
        return violationStatus;
    }

    public void setViolationStatus(int violationStatus) {
        this.violationStatus = violationStatus;
    }

    public int getAdvId() {
        return advId;
    }

    public void setAdvId(int advId) {
        this.advId = advId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTakeOrderValidDays() {
        return takeOrderValidDays;
    }

    public void setTakeOrderValidDays(int takeOrderValidDays) {
        this.takeOrderValidDays = takeOrderValidDays;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public String getAdvMode() {
        return advMode;
    }

    public void setAdvMode(String advMode) {
        this.advMode = advMode;
    }

    public int getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(int guild_id) {
        this.guild_id = guild_id;
    }

    public String getAdvGender() {
        return advGender;
    }

    public void setAdvGender(String advGender) {
        this.advGender = advGender;
    }

    public int getIs_novice() {
        return is_novice;
    }

    public void setIs_novice(int is_novice) {
        this.is_novice = is_novice;
    }

    public int getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(int totalOrders) {
        this.totalOrders = totalOrders;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the Float as stored, which is null until setCompositeScore is given a value.
     */
    public Float getCompositeScore() {
        return compositeScore;
    }

    /**
     * Accepts null, which puts the score back into its unset state.
     */
    public void setCompositeScore(Float compositeScore) {
        this.compositeScore = compositeScore;
    }

    public String getAdvSkillThumb() {
        return advSkillThumb;
    }

    public void setAdvSkillThumb(String advSkillThumb) {
        this.advSkillThumb = advSkillThumb;
    }

}
