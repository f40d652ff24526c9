/*
 * Carries one entry shown on the square page: post fields such as content, media and counts,
 * author fields such as nickname, avatar, age and online state, order-taking details, and a nested
 * User_Skin. Most flags and counts are held as Strings; is_deposit, is_novice, takeOrderStatus,
 * takeOrderValidDays and showType are ints and read 0 when unset. Accessors only read and write
 * their fields and follow each field's spelling exactly, mixed snake_case and camelCase included.
 * Both this class and User_Skin implement Serializable, which the user_skin field needs for the
 * whole object to serialize.
 */
package com.dorsanor.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广场 页面中的数据的 实体类
 */
public class SquareBean implements Serializable {

    /**
     * postId and id are separate fields with their own accessors; nothing in this class links one
     * to the other.
     */
    private String postId;

    private String uid;
    /**
     * type, content_type, extra_type and showType are four separate type fields; none is derived
     * from another here.
     */
    private String type;
    /**已点赞*/
    private String islike;
    /**
     * Held as a String, so callers must parse it before doing any arithmetic.
     */
    private String likes;

    private String user_nickname;

    /**
     * Int flags default to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int is_deposit;
    private int is_novice;
    private String is_official;
    private String reward;
    private String isImage;
    private String isVideo;
    private String isActivity;

    /**
     * isReward, is_reward and isRewarded are three distinct fields with getters getIsReward,
     * getIs_reward and getIsRewarded; choose by exact name, since setting one leaves the others
     * unchanged.
     */
    private String isReward;

    private String isDelete;
    /**
     * is_im_online and onlineStatus are kept apart; updating one does not change the other.
     */
    private String is_im_online;
    private String onlineStatus;
    /**
     * unique_id, uid and id are three independent identifier fields.
     */
    private String unique_id;

    /**
     * The explicit 0 matches Java's default for an int field, so it changes nothing in behaviour.
     */
    private int takeOrderStatus = 0;
    private String takeOrderDate;//接单时间
    private String takeOrderOvertime;//过期时间
    private int takeOrderValidDays = 0;//接单有效天数

    /**
     * Null until set; callers reading getUser_skin must handle a missing skin.
     */
    private User_Skin user_skin;
    private String is_reward;
    private String is_service;
    private String isEssence;
    private String isSticky;
    private String extra_type;
    /**
     * datatime and create_time are separate time Strings; no format or parsing is applied to
     * either.
     */
    private String datatime;
    private String video_t;
    private String skillid;

    private String avatar;
    private String content;
    private String comments;

    private String create_time;
    private String is_char;
    /**
     * skinUrl is separate from User_Skin's url; neither is copied into the other.
     */
    private String skinUrl;

    private String isVote;
    /**
     * thumbs and thumbStr are stored independently; no code here builds one from the other.
     */
    private List<String> thumbs;
    private String guild_id;

    /**
     * voice, voice_l, video and video_t are four independent Strings; this class does not pair a
     * media field with its companion.
     */
    private String voice;
    private String voice_l;
    private String video;

    private String topic_id;
    private String topic_name;
    private String thumbStr;
    private String content_type;

    /**
     * bgImage is a plain String with no link to skinUrl or avatar.
     */
    private String bgImage;

    private String id;
    /**
     * location, addr and city are three separate Strings; none is filled from another.
     */
    private String location;
    private String addr;
    private String city;
    private String age;
    private String sex;
    private String recoms;

    /**
     * isattent and isfollow are separate Strings despite their related names, each with its own
     * getter and setter.
     */
    private String isattent;
    private String isfollow;

    private String isblack;
    private String isRedPacket;
    private int showType;
    private String isRewarded;

    public String getAddr() {
        return addr;
    }

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDatatime() {
        return datatime;
    }

    public String getExtra_type() {
        return extra_type;
    }

    public String getGuild_id() {
        return guild_id;
    }

    public String getId() {
        return id;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsEssence() {
        return isEssence;
    }

    public String getIsImage() {
        return isImage;
    }

    public String getIsRedPacket() {
        return isRedPacket;
    }

    public String getIsReward() {
        return isReward;
    }

    public String getIsRewarded() {
        return isRewarded;
    }

    public String getIsSticky() {
        return isSticky;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public String getIsVote() {
        return isVote;
    }

    public String getIs_char() {
        return is_char;
    }

    public int getIs_deposit() {
        return is_deposit;
    }

    public String getIs_im_online() {
        return is_im_online;
    }

    public int getIs_novice() {
        return is_novice;
    }

    public String getIs_official() {
        return is_official;
    }

    public String getIs_reward() {
        return is_reward;
    }

    public String getIs_service() {
        return is_service;
    }

    public String getIsattent() {
        return isattent;
    }

    public String getIsblack() {
        return isblack;
    }

    public String getIsfollow() {
        return isfollow;
    }

    /**
     * Returns the like flag as the raw String; interpreting it is left to the caller.
     */
    public String getIslike() {
        return islike;
    }

    public String getLikes() {
        return likes;
    }

    public String getLocation() {
        return location;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getPostId() {
        return postId;
    }

    public String getRecoms() {
        return recoms;
    }

    public String getReward() {
        return reward;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns 0 when showType was never set.
     */
    public int getShowType() {
        return showType;
    }

    public String getSkillid() {
        return skillid;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public String getTakeOrderDate() {
        return takeOrderDate;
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

    public String getThumbStr() {
        return thumbStr;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are visible through this bean.
     */
    public List<String> getThumbs() {
        return thumbs;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public User_Skin getUser_skin() {
        return user_skin;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_t() {
        return video_t;
    }

    public String getVoice() {
        return voice;
    }

    public String getVoice_l() {
        return voice_l;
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

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public void setExtra_type(String extra_type) {
        this.extra_type = extra_type;
    }

    public void setGuild_id(String guild_id) {
        this.guild_id = guild_id;
    }

    /**
     * Sets id only; postId keeps its own value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsEssence(String isEssence) {
        this.isEssence = isEssence;
    }

    public void setIsImage(String isImage) {
        this.isImage = isImage;
    }

    public void setIsRedPacket(String isRedPacket) {
        this.isRedPacket = isRedPacket;
    }

    /**
     * Changes only isReward, not is_reward or isRewarded.
     */
    public void setIsReward(String isReward) {
        this.isReward = isReward;
    }

    public void setIsRewarded(String isRewarded) {
        this.isRewarded = isRewarded;
    }

    public void setIsSticky(String isSticky) {
        this.isSticky = isSticky;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public void setIsVote(String isVote) {
        this.isVote = isVote;
    }

    public void setIs_char(String is_char) {
        this.is_char = is_char;
    }

    public void setIs_deposit(int is_deposit) {
        this.is_deposit = is_deposit;
    }

    public void setIs_im_online(String is_im_online) {
        this.is_im_online = is_im_online;
    }

    public void setIs_novice(int is_novice) {
        this.is_novice = is_novice;
    }

    public void setIs_official(String is_official) {
        this.is_official = is_official;
    }

    /**
     * Changes only is_reward; the camelCase isReward is a different field.
     */
    public void setIs_reward(String is_reward) {
        this.is_reward = is_reward;
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public void setIsattent(String isattent) {
        this.isattent = isattent;
    }

    public void setIsblack(String isblack) {
        this.isblack = isblack;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRecoms(String recoms) {
        this.recoms = recoms;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSkillid(String skillid) {
        this.skillid = skillid;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public void setTakeOrderDate(String takeOrderDate) {
        this.takeOrderDate = takeOrderDate;
    }

    public void setTakeOrderOvertime(String takeOrderOvertime) {
        this.takeOrderOvertime = takeOrderOvertime;
    }

    /**
     * Stores any int; no range is checked for the status.
     */
    public void setTakeOrderStatus(int takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    /**
     * Stored as given; nothing here computes takeOrderOvertime from takeOrderDate and this day
     * count.
     */
    public void setTakeOrderValidDays(int takeOrderValidDays) {
        this.takeOrderValidDays = takeOrderValidDays;
    }

    public void setThumbStr(String thumbStr) {
        this.thumbStr = thumbStr;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * here.
     */
    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Stores the given skin object as is; passing null clears it.
     */
    public void setUser_skin(User_Skin user_skin) {
        this.user_skin = user_skin;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_t(String video_t) {
        this.video_t = video_t;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Sets voice_l alone; voice is left as it was.
     */
    public void setVoice_l(String voice_l) {
        this.voice_l = voice_l;
    }

    /**
     * Static nested, so unlike an inner class it can be built or deserialized without a SquareBean
     * instance; each field is declared right above its getter and setter.
     */
    public static class User_Skin implements Serializable{
        private String overtime;
        public String getOvertime() {
            return overtime;
        }
        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        /**
         * This uid is separate from the outer uid; nothing keeps the two equal.
         */
        private String uid;
        public String getUid() {
            return uid;
        }
        public void setUid(String uid) {
            this.uid = uid;
        }

        private String skin_id;
        public String getSkin_id() {
            return skin_id;
        }
        public void setSkin_id(String skin_id) {
            this.skin_id = skin_id;
        }

        /**
         * status and overtime are plain Strings; no expiry check against overtime is made here.
         */
        private String status;
        public String getStatus() {
            return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }

        private String url;
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * name completes the skin record; like the other fields it is null until set.
         */
        private String name;
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
    }
}
