/*
 * Carries one order with its nested skill, buyer and player objects, all Serializable so the whole
 * graph can go into an intent extra. Every nested type must stay Serializable, or writing the
 * order fails. Liveinfo adds nothing to Userinfo, so the buyer and the player share every accessor
 * while sitting in separate fields. Most values are text, so callers parse ids, amounts and
 * timestamps before doing arithmetic or formatting.
 */
package com.dorsanor.common.bean;

import java.io.Serializable;

/**
 * An order of the order centre, as the server sends it and as it is passed between the order
 * pages (Serializable, extra "bean"). Ids, amounts, counts, times (millisecond timestamps) and
 * states are text: status e.g. "1", "2", "-2", "-3", "3"; recept_status "0" or "1". uid is the
 * buyer (userinfo), liveuid the player taking the order (liveinfo). comment and evaluate count
 * the buyer's comment and the player's evaluation (0 = not yet given).
 */
public class OrderCenterBean implements Serializable {

    private String id;
    private String orderSn;
    private String status;
    private String recept_status;
    private String uid;
    private String liveuid;
    /**
     * Counts and amounts are text, so a caller parses them before arithmetic; a null or blank
     * value fails that parse.
     */
    private String nums;
    private String total;
    private String svctm;
    /**
     * Millisecond timestamps held as text, parsed to a long before comparing or formatting.
     */
    private String addtime;
    private String remainingtime;
    /**
     * Unlike the other counts these are ints; an int field left unset stays 0, so a missing value
     * reads as not yet given.
     */
    private int comment;
    private int evaluate;
    /**
     * The nested objects stay null unless filled, so callers check them before reading names or
     * avatars.
     */
    private Skill skill;
    private Userinfo userinfo;
    private Liveinfo liveinfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes only this object; another page holding its own deserialized copy of the same order
     * keeps the old value.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getRecept_status() {
        return recept_status;
    }

    public void setRecept_status(String recept_status) {
        this.recept_status = recept_status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLiveuid() {
        return liveuid;
    }

    public void setLiveuid(String liveuid) {
        this.liveuid = liveuid;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSvctm() {
        return svctm;
    }

    public void setSvctm(String svctm) {
        this.svctm = svctm;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setRemainingtime(String remainingtime) {
        this.remainingtime = remainingtime;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public Skill getSkill() {
        return skill;
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    public Liveinfo getLiveinfo() {
        return liveinfo;
    }

    public void setLiveinfo(Liveinfo liveinfo) {
        this.liveinfo = liveinfo;
    }

    /**
     * The ordered skill (game): id, name, picture and unit price in crystals (coin).
     */
    public static class Skill implements Serializable {
        /**
         * Written out with the order, so every field here must stay serializable; all four are
         * String.
         */
        private String id;
        private String name;
        private String thumb;
        private String coin;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }

    /**
     * The buyer: id, shown number (union_id), nickname and avatar.
     */
    public static class Userinfo implements Serializable {
        /**
         * Also the base of Liveinfo, so these accessors serve both the buyer and the player; all
         * fields are String and are written out with the order.
         */
        private String id;
        private String union_id;
        private String user_nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnion_id() {
            return union_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * The player taking the order: id, shown number (union_id), nickname and avatar.
     */
    public static class Liveinfo extends Userinfo {
    }
}
