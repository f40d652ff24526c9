/*
 * Holds one playmate listing as plain fields with getter and setter pairs: ids, counts and prices
 * as Integer, times, server, level, status and type as String, the offered skill as a nested
 * SkillInfo, and a list of Top3UserBean. Nothing is computed or checked. Every object field stays
 * null until a setter or a direct write fills it, and novice starts false.
 */
package com.dorsanor.heishi.main.bean;

import java.util.List;

public class PlaymateBean {

    private String createTime;
    /**
     * Integer rather than int, so an unset id is null, not 0. Compare two ids with equals: == on
     * Integer compares objects, and two boxed values of 1000, for example, need not be ==.
     */
    private Integer id;
    private Integer limitCount;
    private boolean novice;
    /**
     * Unboxing a null Integer throws NullPointerException, so int n = getNums() fails on a bean
     * whose nums was never set. The same holds for limitCount, totalUsers, uid and unitPrice.
     */
    private Integer nums;
    private String server;
    private String serviceTime;
    public SkillInfo skillInfo;
    private String skillLevel;
    private String status;
    /**
     * The getter returns this very list and the setter stores the caller's list, so changing
     * either list changes what the bean holds.
     */
    private List<Top3UserBean> top3UserBeanList;
    private Integer totalUsers;
    private String type;
    private Integer uid;
    private Integer unitPrice;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public void setNovice(boolean novice) {
        this.novice = novice;
    }

    public Integer getNums() {
        return nums;
    }

    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public SkillInfo getSkillInfo() {
        return skillInfo;
    }

    public void setSkillInfo(SkillInfo skillInfo) {
        this.skillInfo = skillInfo;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Top3UserBean> getTop3UserBeanList() {
        return top3UserBeanList;
    }

    public void setTop3UserBeanList(List<Top3UserBean> top3UserBeanList) {
        this.top3UserBeanList = top3UserBeanList;
    }

    public Integer getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(Integer totalUsers) {
        this.totalUsers = totalUsers;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Static, so a SkillInfo can exist without an enclosing PlaymateBean. Its id and price are
     * strings, unlike the outer Integer id and unitPrice.
     */
    public static class SkillInfo {
        private String thumb;
        private String name;
        private String id;
        private String price;


        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }
}
}
