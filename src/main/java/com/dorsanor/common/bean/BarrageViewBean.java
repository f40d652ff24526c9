/*
 * Carries one pushed room event as mutable fields with getters and setters: a command string
 * naming the event, plus room, user, payee, skill and coin-level data. The command constants use a
 * dotted group.action form, with offerReward.* for card-room events and chatRoom.* for chat-room
 * events. Nothing in this class compares command against them. The nested SkillInfo,
 * UserCoinLevel, UserLevel and PayeeBean classes hold the nested objects, and UserCoinLevel uses
 * UserLevel for both of its fields.
 */
package com.dorsanor.common.bean;

import java.util.List;

/**
 * 弹幕
 */

public class BarrageViewBean {
    /**
     * 卡片房 --创建悬赏
     */
    public static final String COMMAND_CARDROOM_TYPE_CREATE = "offerReward.create";
    /**
     * 卡片房 --回复
     */
    public static final String COMMAND_CARDROOM_TYPE_REPLY = "offerReward.reply";
    /**
     * 卡片房 --回复过期
     */
    public static final String COMMAND_CARDROOM_TYPE_REPLY_EXPIRED = "offerReward.reply.expired";
    /**
     * 卡片房 --悬赏过期
     */
    public static final String COMMAND_CARDROOM_TYPE_EXPIRED = "offerReward.expired";
    /**
     * 卡片房 --购买喇叭
     */
    public static final String COMMAND_CARDROOM_TYPE_TRUMPET = "offerReward.buyTrumpet";
    /**
     * The remaining offerReward.* constants carry no description. Like the ones above, each is a
     * distinct string whose meaning comes only from code that matches it against command.
     */
    public static final String COMMAND_CARDROOM_TYPE_REFUND = "offerReward.refund";
    public static final String COMMAND_CARDROOM_TYPE_JOIN = "offerReward.join";
    public static final String COMMAND_CARDROOM_TYPE_SELECT_USER = "offerReward.selectUser";
    public static final String COMMAND_CARDROOM_TYPE_CANCEL = "offerReward.cancel";
    public static final String COMMAND_CARDROOM_TYPE_RESET = "offerReward.reset";
    /**
     * 聊天房 -- 创建聊天房
     */
    public static final String COMMAND_CHATROOM_TYPE_CREATE = "chatRoom.create";
    /**
     * The other chatRoom.* constants share the prefix of the create constant and differ only in
     * the action suffix after the dot.
     */
    public static final String COMMAND_CHATROOM_TYPE_CLOSE = "chatRoom.close";
    public static final String COMMAND_CHATROOM_TYPE_JOIN = "chatRoom.join";
    public static final String COMMAND_CHATROOM_TYPE_OUT = "chatRoom.out";
    /**
     * Stored exactly as setCommand receives it, with no trimming or case change. Matching it
     * against the constants above therefore needs an exact, case-sensitive equals.
     */
    private String command;
    private int type;
    /**
     * userId and uid are two separate int fields with no link in this class. Setting one leaves
     * the other at its previous value, or 0 if it was never set.
     */
    private int userId;
    private int id;
    private String remark;
    /**
     * voiceRemark and voiceRemarkL are independent strings. Neither is derived from remark or from
     * the other.
     */
    private String voiceRemark;
    private String voiceRemarkL;
    private int skill_id;
    /**
     * status is a String, unlike the int flags around it, and is stored exactly as given.
     */
    private String status;
    private int uid;
    /**
     * totalAmount, totalUsers and totalMembers are stored independently. None of them is computed
     * from payeeList or from the other counts.
     */
    private int totalAmount;
    private int totalUsers;
    private int totalMembers;
    private String roomNum;
    private int nums;
    private int coin;
    private int displayLine;
    /**
     * payeeSelected and is_novice are ints, not booleans, so any flag meaning comes from the
     * values other code assigns. An unset bean reports 0 for both.
     */
    private int payeeSelected;
    private int is_novice;
    private String nickname;
    /**
     * limitCount and count are separate ints. Nothing here checks that count stays at or below
     * limitCount.
     */
    private int limitCount;
    private int count;
    private String avatar;
    private int sex;
    private String content;
    private SkillInfo skillInfo;
    private int unitPrice;
    private UserCoinLevel userCoinLevel;
    /**
     * payeeList and payeeInfo stay null until set. getPayeeList returns the stored list object
     * itself, so changes made through it affect this bean.
     */
    private List<PayeeBean> payeeList;
    private PayeeBean payeeInfo;

    public String getAvatar() {
        return avatar;
    }

    public int getCoin() {
        return coin;
    }

    public String getCommand() {
        return command;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getDisplayLine() {
        return displayLine;
    }

    public int getId() {
        return id;
    }

    public int getIs_novice() {
        return is_novice;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNums() {
        return nums;
    }

    public PayeeBean getPayeeInfo() {
        return payeeInfo;
    }

    public List<PayeeBean> getPayeeList() {
        return payeeList;
    }

    public int getPayeeSelected() {
        return payeeSelected;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public int getSex() {
        return sex;
    }

    public SkillInfo getSkillInfo() {
        return skillInfo;
    }

    public int getSkill_id() {
        return skill_id;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

    public UserCoinLevel getUserCoinLevel() {
        return userCoinLevel;
    }

    public int getUserId() {
        return userId;
    }

    public String getVoiceRemark() {
        return voiceRemark;
    }

    public String getVoiceRemarkL() {
        return voiceRemarkL;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDisplayLine(int displayLine) {
        this.displayLine = displayLine;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_novice(int is_novice) {
        this.is_novice = is_novice;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setPayeeInfo(PayeeBean payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getPayeeList.
     */
    public void setPayeeList(List<PayeeBean> payeeList) {
        this.payeeList = payeeList;
    }

    public void setPayeeSelected(int payeeSelected) {
        this.payeeSelected = payeeSelected;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkillInfo(SkillInfo skillInfo) {
        this.skillInfo = skillInfo;
    }

    public void setSkill_id(int skill_id) {
        this.skill_id = skill_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserCoinLevel(UserCoinLevel userCoinLevel) {
        this.userCoinLevel = userCoinLevel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVoiceRemark(String voiceRemark) {
        this.voiceRemark = voiceRemark;
    }

    public void setVoiceRemarkL(String voiceRemarkL) {
        this.voiceRemarkL = voiceRemarkL;
    }

    /**
     * Like the other nested classes, SkillInfo is an inner, non-static class. Creating one
     * directly in Java therefore needs an enclosing BarrageViewBean instance, as in bean.new
     * SkillInfo().
     */
    public class SkillInfo {
        private String name;
        private String thumb;
        private int id;
        /**
         * price is a boxed Double and stays null until set. Unboxing an unset getPrice() into a
         * double throws NullPointerException.
         */
        private Double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Double getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    public class UserCoinLevel {
        private UserLevel userLevel;
        /**
         * Despite its name, payeeMap holds a single UserLevel, the same type as userLevel, not a
         * map.
         */
        private UserLevel payeeMap;

        public UserLevel getPayeeMap() {
            return payeeMap;
        }

        public UserLevel getUserLevel() {
            return userLevel;
        }

        public void setPayeeMap(UserLevel payeeMap) {
            this.payeeMap = payeeMap;
        }

        public void setUserLevel(UserLevel userLevel) {
            this.userLevel = userLevel;
        }
    }

    /**
     * Carries only a level icon string, and both fields of UserCoinLevel use it.
     */
    public class UserLevel {
        private String levelIcon;

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }
    }

    /**
     * Repeats the outer bean's avatar, nickname, sex, remark and voice-remark fields for one
     * payee, with its own int id.
     */
    public class PayeeBean {
        private int id;
        private String avatar;
        private String nickname;
        private String remark;
        private String voiceRemark;
        private String voiceRemarkL;
        /**
         * selected and replied are ints rather than booleans. getSelected and getReplied return
         * them as stored, which is 0 when unset.
         */
        private int selected;
        private int sex;
        private int replied;

        public String getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRemark() {
            return remark;
        }

        public int getReplied() {
            return replied;
        }

        public int getSelected() {
            return selected;
        }

        public int getSex() {
            return sex;
        }

        public String getVoiceRemark() {
            return voiceRemark;
        }

        public String getVoiceRemarkL() {
            return voiceRemarkL;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReplied(int replied) {
            this.replied = replied;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setVoiceRemark(String voiceRemark) {
            this.voiceRemark = voiceRemark;
        }

        public void setVoiceRemarkL(String voiceRemarkL) {
            this.voiceRemarkL = voiceRemarkL;
        }
    }
}
