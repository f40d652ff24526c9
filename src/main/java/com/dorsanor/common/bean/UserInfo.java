package com.dorsanor.common.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

public class UserInfo implements Serializable {

//    Context
    public static Context context;
//    获取存储的key值
    private static final String PER_USER_MODEL = "per_user_model";
    public final static String USERINFO = "userInfo";
//    初始化单例对象
    private static UserInfo sUserInfo = null;
//    账号
    private String userId;
//    头像
    private String avatar;
//    昵称
    private String name;
//    用户签名
    private String userSig;
//    登陆之后的token
    private String token;

    private String JWT;
//    登陆手机号
    private String phone;
//    是否首次登录
    private boolean isFirstLogin;
    private boolean isOperator;
//    金币数量
    private String coin;
//    是否选择感兴趣的内容
    private boolean isChooseInteresting;
//    是否选择过性别
    private boolean isChooseSex;

    private boolean isSendRecommendMsg;
//    是否自动登录
    private boolean autoLogin;
//    访客数量
    private String visitorNum;
//    浏览数量
    private String viewNum;
//    用户的id
    private String id;

    private String followNum;

    private String fansNum;

    private String levelUrl;

    private String skinUrl;

    private String uniqueId;

    private JSONObject skinInfo;

    private boolean isPeiPei;

    private boolean agree = false;

    private int roomId;
//    获取实体对象
    public static synchronized UserInfo getInstance() {
        SharedPreferences sharedPreferences = context.getSharedPreferences(USERINFO,
                Context.MODE_PRIVATE);
        String pref = sharedPreferences.getString(PER_USER_MODEL, "");
        if (TextUtils.isEmpty(pref)) {
            sUserInfo = new UserInfo();
        } else {
            Gson gson = new Gson();
            sUserInfo = gson.fromJson(pref, UserInfo.class);
        }
        return sUserInfo;
    }
//    初始化Context对象
    public static void init(Context cxt) {
        context = cxt;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoin() {
        return coin;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getId() {
        return id;
    }

    public String getJWT() {
        return JWT;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRoomId() {
        return roomId;
    }

    public JSONObject getSkinInfo() {
        return skinInfo;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getVisitorNum() {
        return visitorNum;
    }

    public Boolean isAgree() {
        return agree;
    }

    public Boolean isAutoLogin() {
        return autoLogin;
    }

    public Boolean isChooseInteresting() {
        return isChooseInteresting;
    }

    public Boolean isChooseSex() {
        return isChooseSex;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public boolean isOperator() {
        return isOperator;
    }

    public boolean isPeiPei() {
        return isPeiPei;
    }

    public Boolean isSendRecommendMsg() {
        return isSendRecommendMsg;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
        setUserInfo(this);
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        setUserInfo(this);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        setUserInfo(this);
    }

    public void setChooseInteresting(boolean chooseInteresting) {
        isChooseInteresting = chooseInteresting;
        setUserInfo(this);
    }

    public void setChooseSex(boolean chooseSex) {
        isChooseSex = chooseSex;
        setUserInfo(this);
    }

    public void setCoin(String coin) {
        this.coin = coin;
        setUserInfo(this);
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
        setUserInfo(this);
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
        setUserInfo(this);
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
        setUserInfo(this);
    }

    public void setId(String id) {
        this.id = id;
        setUserInfo(this);
    }

    public void setJWT(String JWT) {
        this.JWT = JWT;
        setUserInfo(this);
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
        setUserInfo(this);
    }

    public void setName(String name) {
        this.name = name;
        setUserInfo(this);
    }

    public void setOperator(boolean operator) {
        isOperator = operator;
        setUserInfo(this);
    }

    public void setPeiPei(boolean peiPei) {
        isPeiPei = peiPei;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        setUserInfo(this);
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
        setUserInfo(this);
    }

    public void setSendRecommendMsg(boolean sendRecommendMsg) {
        isSendRecommendMsg = sendRecommendMsg;
        setUserInfo(this);
    }

    public void setSkinInfo(JSONObject skinInfo) {
        this.skinInfo = skinInfo;
        setUserInfo(this);
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
        setUserInfo(this);
    }

    public void setToken(String token) {
        this.token = token;
        setUserInfo(this);
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        setUserInfo(this);
    }

    public void setUserInfo(UserInfo userInfo) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(USERINFO,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Gson gson = new Gson();
        edit.putString(PER_USER_MODEL, gson.toJson(userInfo));
        edit.commit();
    }

    public void setUserInfoNull() {
        userId = "";
        token = "";
        userSig = "";
        avatar = "";
        name = "";
        phone = "";
        isFirstLogin = false;
        isChooseInteresting = false;
        isChooseSex = false;
        isSendRecommendMsg = false;;
        autoLogin = false;
        coin = "";
        visitorNum = "";
        viewNum = "";
        id = "";
        skinInfo = null;
        JWT = "";
        followNum = "";
        fansNum = "";
        skinUrl = "";
        uniqueId = "";
        roomId = 0;
        isPeiPei = false;
        isOperator = false;
        setUserInfo(this);
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
        setUserInfo(this);
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
        setUserInfo(this);
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
        setUserInfo(this);
    }
}
