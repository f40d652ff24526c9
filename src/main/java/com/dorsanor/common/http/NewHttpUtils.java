/*
 * Turns each server action the app uses into one static call. Each method fills a fastjson
 * JSONObject with its arguments under the key names the server expects, then passes that object
 * and an action name to the NewHttpClient singleton and hands the caller's NewHttpCallBack to
 * execute, so any response reaches the caller only through that callback. initNetwork is the one
 * method here that gives the client its context, base URL and product flag. Most actions go
 * through postWithToken; the login-stage calls, getContentByIdentifier and getLastChannelConfig
 * use postRequest, the captcha uses getRequest, and one search uses postWithDeviceInfo. Four
 * methods write brand, model, platform and channel into a device object the caller supplies and
 * nest it under deviceInfo, and the password-change, password-check, order, reward and
 * dynamic-reward methods hash passwords with MD5Util.md5 before sending, while login sends pwd as
 * given.
 */
package com.dorsanor.common.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.bean.PublishDynamicBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.utils.MD5Util;
import com.dorsanor.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and every member is static, so it keeps no state of its own; all shared state
 * lives in the NewHttpClient singleton and, for the two comment methods, in the UserInfo
 * singleton.
 */
public class NewHttpUtils {

	/**
	 * Forwards its three arguments unchanged to the singleton's init; no other method here
	 * configures the client, and all of them reach it through the same getInstance call.
	 */
	public static void initNetwork(final Context context, final String baseUrl, final boolean isProduct) {
		NewHttpClient.getInstance().init(context, baseUrl, isProduct);
	}

	/** 获取登录验证码 */
	public static void getLoginCode(String username, String validCode, String uuid, NewHttpCallBack callBack) {
		// The username travels under the key "account", and the request goes through postRequest
		// like the other login-stage calls rather than postWithToken.
		JSONObject params = new JSONObject();
		params.put("account", username);
		params.put("uuid", uuid);
		params.put("validCode", validCode);
		NewHttpClient.getInstance()
			.postRequest("login.getCode", params)
			.execute(callBack);
	}

	/**
	 * 根据手机号登录 mobile 手机号码 oaid 移动联盟id imei 设备imei
	 * oaid、imei 为空或为"0"时不传
	 */
	public static void loginByMobile(String mobile, String oaid, String imei, NewHttpCallBack callBack) {
		// Only mobile is always sent.
		JSONObject params = new JSONObject();
		params.put("mobile", mobile);
		// isEmpty is tested first, so a null oaid never reaches equals; an oaid of "0" or ""
		// leaves the key out entirely, so a call with oaid "0" and imei "" sends just the mobile
		// number.
		if (!TextUtils.isEmpty(oaid) && !oaid.equals("0")) params.put("oaid", oaid);
		if (!TextUtils.isEmpty(imei) && !imei.equals("0")) params.put("imei", imei);
		NewHttpClient.getInstance()
			.postRequest("login.loginByMobile", params)
			.execute(callBack);
	}

	/** 设备激活 */
	public static void activateUser(String originChannel, JSONObject jsonObject, NewHttpCallBack callBack) {
		// Writes into the caller's object in place, replacing any brand, model, platform or
		// origin_channel it already held, so a caller that reuses the object afterwards sees these
		// four keys added.
		jsonObject.put("brand", Build.BRAND); // 手机品牌
		jsonObject.put("model", Build.MODEL); // 手机型号
		jsonObject.put("platform", "android");
		jsonObject.put("origin_channel", originChannel); // 渠道号
		JSONObject params = new JSONObject();
		// The device object is nested rather than merged, and the channel is repeated at the top
		// level on the next line, so the channel appears both inside deviceInfo and beside it.
		params.put("deviceInfo", jsonObject); // 设备信息
		params.put("origin_channel", originChannel);
		NewHttpClient.getInstance()
			.postRequest("activateUser", params)
			.execute(callBack);
	}

	/**
	 * 账号登录 username 账号
	 * code 密码
	 * oaid 移动联盟id
	 * imei 设备imei
	 * lastLoginIp 本次登录ip
	 * lastLoginPort 本次登录端口
	 */
	public static void login(String username, String pwd, String oaid, String imei, String lastLoginIp, int lastLoginPort, NewHttpCallBack callBack) {
		// The password is sent as given under the key "code"; unlike the password-change methods
		// further down, this method does not hash it.
		JSONObject params = new JSONObject();
		params.put("username", username);
		params.put("code", pwd);
		// Same rule as loginByMobile: an empty value or the string "0" leaves the oaid or imei key
		// out.
		if (!TextUtils.isEmpty(oaid) && !oaid.equals("0")) params.put("oaid", oaid);
		if (!TextUtils.isEmpty(imei) && !imei.equals("0")) params.put("imei", imei);
		params.put("lastLoginIp", lastLoginIp);
		// The port is converted to text, so 8080 is sent as the string "8080", not as a JSON
		// number.
		params.put("lastLoginPort", String.valueOf(lastLoginPort));
		NewHttpClient.getInstance()
			.postRequest("login.login", params)
			.execute(callBack);
	}

	/**
	 * 获取验证码图片 originChannel 渠道号 jsonObject 设备信息
	 */
	public static void getCaptchaImage(String originChannel, JSONObject jsonObject, NewHttpCallBack callBack) {
		// Adds the same four device fields as activateUser to the caller's object, but unlike it
		// sends no top-level origin_channel, and it is the only request here made with getRequest.
		jsonObject.put("brand", Build.BRAND); // 手机品牌
		jsonObject.put("model", Build.MODEL); // 手机型号
		jsonObject.put("platform", "android");
		jsonObject.put("origin_channel", originChannel); // 渠道号
		JSONObject params = new JSONObject();
		params.put("deviceInfo", jsonObject); // 设备信息
		NewHttpClient.getInstance()
			.getRequest("captchaImage", params)
			.execute(callBack);
	}

	/** 获取OAuth签名 */
	public static void getOAuthSig(NewHttpCallBack callBack) {
		// The body is an empty object; the action name alone selects what the server returns.
		JSONObject params = new JSONObject();
		NewHttpClient.getInstance()
			.postRequest("user.getOAuthSig", params)
			.execute(callBack);
	}
	
	/* begin user相关  */
	/** 获取用户信息 */
	public static void getUserInfo(String uid, NewHttpCallBack callBack) {
		// Only the logged-in user's id is sent; the action name decides which profile data comes
		// back.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		NewHttpClient.getInstance()
			.postWithToken("user.getUserInfo", params)
			.execute(callBack);
	}

	/** 获取用户爱好 */
	public static void getHobby(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		NewHttpClient.getInstance()
			.postWithToken("user.getHobby", params)
			.execute(callBack);
	}

	/** 获取用户新列表 */
	public static void getNewList(String uid, String page, NewHttpCallBack callBack) {
		// The page is passed through as text under the short key "p", the paging key most list
		// actions here use.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("user.getNewList", params)
			.execute(callBack);
	}

	/**  更新用户生日 */
	public static void updateUserBirthday(String uid, String birthdayStr, NewHttpCallBack callBack) {
		// user.upUserInfo is shared by this method and the seven other update methods below; each
		// sends uid plus only the fields it names, so a call carries one profile change (two for
		// the interest update).
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("birthday", birthdayStr);
		NewHttpClient.getInstance()
				.postWithToken("user.upUserInfo", params)
				.execute(callBack);
	}

	/** 检查用户关注关系 */
	public static void checkAttention(String uid, String topuid, NewHttpCallBack callBack) {
		// The second argument, topuid, is sent under the key "touid".
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("touid", topuid); // 想要查看的用户id
		NewHttpClient.getInstance()
			.postWithToken("user.checkAttent", params)
			.execute(callBack);
	}

	/** 关注用户 */
	public static void attentUser(String uid, String topuid, NewHttpCallBack callBack) {
		// A user following themself is stopped here: a toast is shown and the method returns
		// without any request, so callBack is never invoked on this path. uid must not be null,
		// since equals is called on it.
		if (uid.equals(topuid)) {
			ToastUtil.show("无法关注自己");
			return;
		}
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("touid", topuid); // 想要关注的用户id
		NewHttpClient.getInstance()
			.postWithToken("user.setAttent", params)
			.execute(callBack);
	}

	/** 关注 TA 的用户列表  */
	public static void getUserFollowList(String touid, String type, int page, NewHttpCallBack callBack) {
		// The viewed user's id goes under "userId" rather than "uid", and the int page is sent as
		// text, so page 2 becomes "2".
		JSONObject params = new JSONObject();
		params.put("userId", touid); // 想要查看的用户id
		params.put("type", type);
		params.put("p", String.valueOf(page));
		NewHttpClient.getInstance()
			.postWithToken("getUserFollow", params)
			.execute(callBack);
	}

	/** 获取 TA 的粉丝数/关注数 */
	public static void getUserFollowCount(String touid, int type, NewHttpCallBack callBack) {
		// type arrives as an int and is sent as its decimal text, for example 1 becomes "1".
		JSONObject params = new JSONObject();
		params.put("userId", touid); // 想要查看的用户id
		params.put("type", String.valueOf(type));
		NewHttpClient.getInstance()
			.postWithToken("getUserFollowCount", params)
			.execute(callBack);
	}

	/** 用户收益变化记录 */
	public static void getCoinRecords(String uid, String page, JSONArray changeTypeList, NewHttpCallBack callBack) {
		// changeTypeList is placed into the body as a nested JSON array, exactly as the caller
		// built it.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("p", page);
		params.put("changeTypeList", changeTypeList);
		NewHttpClient.getInstance()
			.postWithToken("user.getCoinRecord", params)
			.execute(callBack);
	}

	/** 赠送礼物 */
	public static void sendGift(String uid, String touid, String giftid, String nums, NewHttpCallBack callBack) {
		// The recipient goes under "toUserId" and the gift under "giftId"; nums is sent as the
		// caller's text without any range check here.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("toUserId", touid); // 接收礼物的用户id
		params.put("giftId", giftid);
		params.put("nums", nums);
		NewHttpClient.getInstance()
			.postWithToken("sendGift", params)
			.execute(callBack);
	}

	/** 给房间内或频道内的多人赠送礼物 */
	public static void sendGiftToUsers(String uid, String cid, List<String> touidList, String giftid, String nums, NewHttpCallBack callBack) {
		// The recipient list is put in as a Java List, which fastjson writes out as a JSON array;
		// cid is sent under "chatRoomNum" and the sender under "userId", not "uid".
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("chatRoomNum", cid);
		params.put("toUserIdList", touidList);
		params.put("giftId", giftid);
		params.put("nums", nums);
		NewHttpClient.getInstance()
			.postWithToken("sendGiftToMultiUsers", params)
			.execute(callBack);
	}

	/** 获取礼物列表 */
	public static void getGiftList(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		NewHttpClient.getInstance()
			.postWithToken("getGiftList", params)
			.execute(callBack);
	}

	/**  快捷回复 */
	public static void getFastReplyWords(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		NewHttpClient.getInstance()
			.postWithToken("getFastReplyWords", params)
			.execute(callBack);
	}

	/** 贡献榜 */
	public static void getTopConsumers(String touid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		// The viewed user's id is sent under "userId"; the logged-in user is not part of this
		// body.
		params.put("userId", touid); // 想要查看贡献榜的用户id
		NewHttpClient.getInstance()
			.postWithToken("getTopConsumerUsers", params)
			.execute(callBack);
	}

	/** 获取用户主页信息 */
	public static void getUserHome(String uid, String touid, NewHttpCallBack callBack) {
		// Both the logged-in user (uid) and the profile owner (touid) are sent, so the server can
		// answer relative to the viewer.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("touid", touid); // 想要查看的用户id
		NewHttpClient.getInstance()
			.postWithToken("user.getHome", params)
			.execute(callBack);
	}

	/**
	 * 主页搜索 keyword、skillId、sex 为空时不传
	 */
	public static void searchUsersByKeyword(String uid, String keyword, int page, String skillId, String sex, NewHttpCallBack callBack) {
		// uid and page are always sent, the int page as text; each filter is added only when
		// non-null and non-empty.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("p", String.valueOf(page));
		// Example: keyword "abc", skillId "" and sex null produce a body with uid, p and keyword
		// only.
		if (!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		if (!TextUtils.isEmpty(skillId)) {
			params.put("skillId", skillId);
		}
		if (!TextUtils.isEmpty(sex)) {
			params.put("sex", sex);
		}
		NewHttpClient.getInstance()
			.postWithToken("home.searchMore", params)
			.execute(callBack);
	}

	/**
	 * 首页搜索（附带设备信息） uid keyword skillType 技能类型 skillId 技能标签
	 * sex 性别 p 页数 originChannel 渠道号
	 */
	public static void searchUsersWithDevice(String uid, String keyword, String page, String skillType, String skillId, String sex
		, String originChannel, JSONObject jsonObject, NewHttpCallBack callBack) {
		// Same four device fields written into the caller's object as in activateUser.
		jsonObject.put("brand", Build.BRAND); // 手机品牌
		jsonObject.put("model", Build.MODEL); // 手机型号
		jsonObject.put("platform", "android");
		jsonObject.put("origin_channel", originChannel); // 渠道号
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		// Uses the same action, home.searchMore, as the two other search methods, but sends it
		// through postWithDeviceInfo and adds the nested device object and channel.
		if (!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		// Unlike the optional filters around it, the page is put in even when empty.
		params.put("p", page);
		if (!TextUtils.isEmpty(skillType)) {
			params.put("skillType", skillType);
		}
		if (!TextUtils.isEmpty(skillId)) {
			params.put("skillId", skillId);
		}
		if (!TextUtils.isEmpty(sex)) {
			params.put("sex", sex);
		}
		params.put("deviceInfo", jsonObject); // 设备信息
		params.put("origin_channel", originChannel);
		NewHttpClient.getInstance()
			.postWithDeviceInfo("home.searchMore", params)
			.execute(callBack);
	}

	/**
	 * 声优搜索 keyword sex voiceAdvantage 技能优势 voiceName 技能名字 p 页数
	 */
	public static void searchVoiceUsers(String uid, String keyword, String page, String sex, String voiceAdvantage, String voiceName, NewHttpCallBack callBack) {
		// A third request to home.searchMore, here with the voice filters; page is always sent,
		// and every filter is left out when null or empty.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		if (!TextUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		if (!TextUtils.isEmpty(sex)) {
			params.put("sex", sex);
		}
		if (!TextUtils.isEmpty(voiceAdvantage)) {
			params.put("voiceAdvantage", voiceAdvantage);
		}
		if (!TextUtils.isEmpty(voiceName)) {
			params.put("voiceName", voiceName);
		}
		NewHttpClient.getInstance()
			.postWithToken("home.searchMore", params)
			.execute(callBack);
	}
	
	/** 修改用户当前声音 */
	public static void updateUserVoice(String uid, String filePath, String voiceLength, NewHttpCallBack callBack) {
		// The recording path goes under "voice" and its length under "voice_l", both as text,
		// through the shared profile-update action.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("voice", filePath);
		params.put("voice_l", voiceLength);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新头像 */
	public static void updateUserAvatar(String uid, String avatarUrl, NewHttpCallBack callBack) {
		// Sends only uid and avatar, so the other profile fields are not part of this request.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("avatar", avatarUrl);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新昵称 */
	public static void updateUserNickname(String uid, String nickname, NewHttpCallBack callBack) {
		// Another single-field use of user.upUserInfo; only the nickname key is added.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("nickname", nickname);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新个性签名 */
	public static void updateUserSignature(String uid, String signature, NewHttpCallBack callBack) {
		// Only the signature key is added beside uid.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("signature", signature);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新爱好 */
	public static void updateUserInterest(String uid, String label, String hobby, NewHttpCallBack callBack) {
		// Two fields travel together here: the label argument is sent under "interest" and hobby
		// under its own name.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("interest", label);
		params.put("hobby", hobby);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新职业 */
	public static void updateUserProfession(String uid, String profession, NewHttpCallBack callBack) {
		// Only the profile key "profession" accompanies uid.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("profession", profession);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新性别 */
	public static void updateUserSex(String uid, String sex, NewHttpCallBack callBack) {
		// sex is passed through as text; this method sets no allowed values.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("sex", sex);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 更新所在地区 */
	public static void updateUserAddress(String uid, String addr, NewHttpCallBack callBack) {
		// The region text goes under the short key "addr".
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("addr", addr);
		NewHttpClient.getInstance()
			.postWithToken("user.upUserInfo", params)
			.execute(callBack);
	}

	/** 根据验证码找回密码 */
	public static void resetForgottenPassword(String uid, String code, String pwd, String rePwd, NewHttpCallBack callBack) {
		// Both entries are hashed before sending, so the server receives two hashes; identical
		// inputs give identical hashes, so comparing them still tells whether the user typed the
		// same password twice. The verification code is sent as given.
		pwd = MD5Util.md5(pwd);
		rePwd = MD5Util.md5(rePwd);
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("code", code); // 验证码
		params.put("newPwd", pwd);
		params.put("rePwd", rePwd);
		NewHttpClient.getInstance()
			.postWithToken("userPwd.forgetPwd", params)
			.execute(callBack);
	}

	/** 更新密码 */
	public static void updatePassword(String uid, String oldPwd, String newPwd, String rePwd, NewHttpCallBack callBack) {
		// All three passwords are hashed before they enter the body, so no plain password is put
		// into the request.
		oldPwd = MD5Util.md5(oldPwd);
		newPwd = MD5Util.md5(newPwd);
		rePwd = MD5Util.md5(rePwd);
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("oldPwd", oldPwd);
		params.put("newPwd", newPwd);
		params.put("rePwd", rePwd);
		NewHttpClient.getInstance()
			.postWithToken("userPwd.updatePwd", params)
			.execute(callBack);
	}

	/** 验证用户密码 */
	public static void checkPassword(String uid, String pwd, NewHttpCallBack callBack) {
		// A null or empty password becomes the empty string instead of being hashed, so the server
		// sees "" rather than a hash of nothing.
		pwd = !TextUtils.isEmpty(pwd) ? MD5Util.md5(pwd) : "";
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("password", pwd);
		NewHttpClient.getInstance()
			.postWithToken("userPwd.checkPwd", params)
			.execute(callBack);
	}
	
	/** 验证用户是否注销账号 */
	public static void isAccountClosed(String token, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		// The token is supplied by the caller and placed in the body under "token".
		params.put("token", token);
		NewHttpClient.getInstance()
			.postWithToken("user.isCloseAccount", params)
			.execute(callBack);
	}

	/**
	 *  注销账号
	 * @param uid
	 * @param callBack
     */
	public static void cancelUser(String uid, NewHttpCallBack callBack) {
		// Only the user id is sent; the conditions the server checks first are fetched separately
		// by getCancelCondition.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		NewHttpClient.getInstance()
				.postWithToken("login.cancelUser", params)
				.execute(callBack);
	}

	/**
	 * Stores a withdrawal account: accounttype goes under "type", accountname under "name" and
	 * accountid under "account".
	 */
	public static void setUserAccount(String uid, String accounttype, String accountname, String accountid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("type", accounttype);
		params.put("name", accountname);
		params.put("account", accountid);
		NewHttpClient.getInstance()
			.postWithToken("cash.setUserAccount", params)
			.execute(callBack);
	}
	
	/** 获取渠道配置 */
	public static void getChannelConfig(String channelName, String channelVersion, NewHttpCallBack callBack) {
		// Sent through postWithToken, whereas getLastChannelConfig further down uses postRequest
		// and omits the version.
		JSONObject params = new JSONObject();
		params.put("channelName", channelName);
		params.put("channelVersion", channelVersion);
		NewHttpClient.getInstance()
				.postWithToken("Config.getChannelConfig", params)
				.execute(callBack);
	}

	/** 个人钱包提现 */
	public static void setCash(String uid, String accountid, String ruleid, NewHttpCallBack callBack) {
		// The account id keeps the lowercase key "accountid" while the rule id is sent as
		// "ruleId".
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("accountid", accountid);
		params.put("ruleId", ruleid);
		NewHttpClient.getInstance()
			.postWithToken("cash.setCash", params)
			.execute(callBack);
	}

	/** 获取提现账号列表 */
	public static void getAccountList(String uid, NewHttpCallBack callBack) {
		// Only uid is sent; the reply is expected to list the accounts stored through
		// setUserAccount.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		NewHttpClient.getInstance()
			.postWithToken("cash.getAccountList", params)
			.execute(callBack);
	}

	/** 根据类型获取提现规则列表 */
	public static void getCashRules(String uid, String type, NewHttpCallBack callBack) {
		// type selects which rule list is returned; it is passed through as text.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("type", type);
		NewHttpClient.getInstance()
			.postWithToken("cash.getRulesList", params)
			.execute(callBack);
	}

	/** 删除账户 */
	public static void deleteUserAccount(String uid, String accountId, NewHttpCallBack callBack) {
		// The account to remove is sent under the generic key "id".
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("id", accountId);
		NewHttpClient.getInstance()
			.postWithToken("cash.delUserAccount", params)
			.execute(callBack);
	}

	/** 获取提现记录 */
	public static void getCashRecords(String uid, String pageNum, NewHttpCallBack callBack) {
		// Paging here uses "pageNum" rather than the "p" key used by most list requests.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("pageNum", pageNum);
		NewHttpClient.getInstance()
			.postWithToken("cash.getRecordList", params)
			.execute(callBack);
	}

	/** 获取充值金额列表 */
	public static void getChargeRules(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("charge.getChargeRules", params)
			.execute(callBack);
	}

	/** 创建充值订单 */
	public static void getChargeOrder(String uid, String chargeId, String type, String originChannel, JSONObject jsonObject, NewHttpCallBack callBack) {
		// Writes the four device fields into the caller's object, as activateUser does, then nests
		// it beside the order fields and repeats the channel at the top level.
		jsonObject.put("brand", Build.BRAND); // 手机品牌
		jsonObject.put("model", Build.MODEL); // 手机型号
		jsonObject.put("platform", "android");
		jsonObject.put("origin_channel", originChannel); // 渠道号
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("chargeId", chargeId);
		params.put("type", type);
		params.put("deviceInfo", jsonObject); // 设备信息
		params.put("origin_channel", originChannel);
		NewHttpClient.getInstance()
			.postWithToken("charge.getOrder", params)
			.execute(callBack);
	}

	/** 获取用户余额 */
	public static void getBalance(String uid, NewHttpCallBack callBack) {
		// Only uid is sent; no amount or currency is part of the request.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("charge.getBalance", params)
			.execute(callBack);
	}
	/* end user相关  */

	/**
	 * 用户评论订单 orderid 订单加密id star 评价等级 content 评论内容 label 评论标签
	 */
	public static void submitComment(String uid, String orderid, String star, String content, String label, NewHttpCallBack callBack) {
		// The JWT is read from the UserInfo singleton when the method runs, so the body carries
		// whatever session is current at that moment, placed under "token" next to the review
		// fields.
		String token = UserInfo.getInstance()
			.getJWT();
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("orderid", orderid);
		params.put("star", star);
		params.put("content", content);
		params.put("label", label);
		params.put("token", token); // 登录成功的时候获取的token
		NewHttpClient.getInstance()
			.postWithToken("comment.setComment", params)
			.execute(callBack);
	}

	/**
	 * 用户评价订单 orderid 订单加密id star 评价等级 content 评价内容
	 */
	public static void submitEvaluate(String uid, String orderid, String star, String content, NewHttpCallBack callBack) {
		// Same pattern as submitComment without the label field: the current JWT is read at call
		// time and added under "token".
		String token = UserInfo.getInstance()
			.getJWT();
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("orderid", orderid);
		params.put("star", star);
		params.put("content", content);
		params.put("token", token); // 登录成功的时候获取的token
		NewHttpClient.getInstance()
			.postWithToken("comment.setEvaluate", params)
			.execute(callBack);
	}

	/** 用户订单评价 */
	public static void getOrderComment(String uid, String orderId, NewHttpCallBack callBack) {
		// The order id goes under "orderId" here, while most order actions use the lowercase
		// "orderid".
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderId", orderId);
		NewHttpClient.getInstance()
			.postWithToken("orders.getOrderComment", params)
			.execute(callBack);
	}

	/** 提交用户反馈 */
	public static void submitFeedback(String uid, String content, String contact, String images, String type, NewHttpCallBack callBack) {
		// images is a single text value sent as given; this method does not split or check it.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("content", content);
		params.put("contact", contact);
		params.put("images", images);
		params.put("type", type);
		NewHttpClient.getInstance()
			.postWithToken("user.setFeedback", params)
			.execute(callBack);
	}

	/**
	 * 动态评论回复 uid did 动态id postId/replyPostId 被回复的评论id replyUserId 回复对象id
	 * postId 取 replyPostId、postId 中第一个有效值，都无效时为 did
	 */
	public static void setDynamicComment(String uid, String did, String postId, String replyPostId, String content, String replyUserId, NewHttpCallBack callBack) {
		// Chooses the id sent as postId, with replyPostId first, then postId, then did; a value
		// counts only when non-empty and not "0". postId and replyPostId must not be null, since
		// equals is called on them. Example: did "15", postId "0", replyPostId "42" gives "" here,
		// postId leaves it as "", replyPostId sets "42"; with both "0" the result is "15".
		String threadId = !postId.equals("0") && !TextUtils.isEmpty(postId) || !replyPostId.equals("0") && !TextUtils.isEmpty(replyPostId) ? ""
			: did;
		// Applied before the replyPostId line, so a valid replyPostId overwrites a valid postId.
		threadId = TextUtils.isEmpty(postId) || postId.equals("0") ? threadId : postId;
		threadId = TextUtils.isEmpty(replyPostId) || replyPostId.equals("0") ? threadId : replyPostId;
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("did", did);
		params.put("postId", threadId);
		params.put("content", content);
		// The reply target is left out when null or empty, so a comment made directly on the
		// dynamic sends no replyUserId.
		if (!TextUtils.isEmpty(replyUserId)) {
			params.put("replyUserId", replyUserId);
		}
		NewHttpClient.getInstance()
			.postWithToken("dynamic.setComment", params)
			.execute(callBack);
	}

	/**
	 * 获取我的技能订单 uid 登录用户id status 订单状态标识 p 当前页数
	 */
	public static void getOrders(String uid, String status, String p, NewHttpCallBack callBack) {
		// status and p are passed through as text; the set of status codes is decided by the
		// caller.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("status", status);
		params.put("p", p);
		NewHttpClient.getInstance()
			.postWithToken("orders.getOrders", params)
			.execute(callBack);
	}

	/** 获取订单详情 */
	public static void getOrderDetail(String uid, String orderid, NewHttpCallBack callBack) {
		// Sends the lowercase "orderid" key used by the order actions that follow.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		NewHttpClient.getInstance()
			.postWithToken("orders.getOrderDetail", params)
			.execute(callBack);
	}

	/** 接单 */
	public static void receiptOrder(String uid, String orderid, NewHttpCallBack callBack) {
		// Accepting and refusing differ only in action name; both send uid and orderid.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		NewHttpClient.getInstance()
			.postWithToken("orders.receiptOrder", params)
			.execute(callBack);
	}

	/** 拒单 */
	public static void refuseOrder(String uid, String orderid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		NewHttpClient.getInstance()
			.postWithToken("orders.refuseOrder", params)
			.execute(callBack);
	}

	/** 完成订单 */
	public static void completeOrder(String uid, String orderid, NewHttpCallBack callBack) {
		// This is the orders.completeOrder action; completeOrderV2 and completeVoiceOrder below
		// call separate actions.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		NewHttpClient.getInstance()
			.postWithToken("orders.completeOrder", params)
			.execute(callBack);
	}

	/** 取消订单 uid 登录用户id orderid 订单加密id */
	public static void cancelOrder(String uid, String orderid, NewHttpCallBack callBack) {
		// Same two keys as the other order state changes, with the cancel action.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		NewHttpClient.getInstance()
			.postWithToken("orders.cancelOrder", params)
			.execute(callBack);
	}

	/**
	 * 设置订单退款状态
	 * uid 登录用户id
	 * orderid 订单加密id
	 * status 当前退款状态
	 */
	public static void setRefundStatus(String uid, String orderid, String status, NewHttpCallBack callBack) {
		// The status is sent as the caller's text; no transition rule is applied here.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		params.put("status", status);
		NewHttpClient.getInstance()
			.postWithToken("refund.setRefundStatus", params)
			.execute(callBack);
	}

	/** 订单退款 */
	public static void submitRefund(String uid, String orderid, String content, NewHttpCallBack callBack) {
		// The refund reason goes under "content".
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderid);
		params.put("content", content);
		NewHttpClient.getInstance()
			.postWithToken("refund.setRefund", params)
			.execute(callBack);
	}

	/** 退款分类 */
	public static void getRefundCategories(NewHttpCallBack callBack) {
		// Sends an empty body; the categories do not depend on the user here.
		JSONObject params = new JSONObject();
		NewHttpClient.getInstance()
			.postWithToken("refund.getRefundcat", params)
			.execute(callBack);
	}

	/** 退款信息 */
	public static void getRefundInfo(String uid, String orderId, NewHttpCallBack callBack) {
		// Sends the order id under the lowercase "orderid" key, even though the parameter is
		// spelled orderId.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderId);
		NewHttpClient.getInstance()
			.postWithToken("refund.getRefundinfo", params)
			.execute(callBack);
	}

	/** 设置订单状态接单状态 */
	public static void updateReceptStatus(String orderid, String uid, String receptStatus, NewHttpCallBack callBack) {
		// The argument order is orderid first, then uid, unlike most methods here, which take uid
		// first.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("orderid", orderid);
		jsonObject.put("uid", uid);
		jsonObject.put("receptStatus", receptStatus);
		NewHttpClient.getInstance()
			.postWithToken("orders.upReceptStatus", jsonObject)
			.execute(callBack);
	}

	/**
	 * 下单 uid 登录用户id liveuid 主播用户id skillid 技能加密id type nums svctm
	 * paytype des 特殊需求 price password 用户设置的密码 可空
	 */
	public static void createOrder(String uid, String liveuid, String skillid, String type, String nums, String svctm, String paytype, String des, String price, String password, NewHttpCallBack callBack) {
		// password must not be null, since its length is read; an empty password leaves the key
		// out, and any other password is sent only as its MD5 hash.
		String encryptedPassword = MD5Util.md5(password);
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("liveuid", liveuid);
		params.put("skillid", skillid);
		params.put("type", type);
		params.put("nums", nums);
		params.put("svctm", svctm);
		params.put("paytype", paytype);
		// The special-request text and the price are passed through unchanged as text.
		params.put("des", des); // des 特殊需求
		params.put("price", price);
		if (password.length() > 0) {
			params.put("password", encryptedPassword); // 密码非空时才传
		}
		NewHttpClient.getInstance()
			.postWithToken("orders.setOrder", params)
			.execute(callBack);
	}

	/**
	 * 创建开黑房间订单 uid 登录用户id liveuid 开黑用户ID anchorId price 价格 nums 数量
	 */
	public static void createChatRoomOrder(String uid, String liveuid, String anchorId, String price, String nums, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		// The host's id is sent under "liveUid" with a capital U, unlike createOrder's "liveuid".
		params.put("liveUid", liveuid);
		params.put("anchorId", anchorId);
		params.put("price", price);
		params.put("nums", nums);
		NewHttpClient.getInstance()
			.postWithToken("orders.createChatRoomOrder", params)
			.execute(callBack);
	}

	/**
	 * 确认自定义订单 uid 登录用户id orderid 创建的订单id des 特殊需求 可空
	 * password 用户设置的密码 可空
	 */
	public static void confirmCustomOrder(String uid, String orderId, String des, String password, NewHttpCallBack callBack) {
		// Unlike createOrder, the password key is always present: a null or empty password becomes
		// "" and any other is hashed.
		password = !TextUtils.isEmpty(password) ? MD5Util.md5(password) : "";
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderId);
		params.put("des", des);
		params.put("password", password);
		NewHttpClient.getInstance()
			.postWithToken("orders.confirmCustomOrder", params)
			.execute(callBack);
	}

	/**
	 * 下定制订单 uid 登录用户id liveuid 大神用户id skillid 技能加密id nums 数量
	 * daytype 是否今日 svctm 下单时间 price 价格
	 */
	public static void setCustomOrder(String uid, String liveuid, String skillid, String nums, String daytype, String svctm, String price, NewHttpCallBack callBack) {
		// liveuid is sent under "fromUid" and daytype under "dayType".
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", uid);
		jsonObject.put("fromUid", liveuid);
		jsonObject.put("skillid", skillid);
		jsonObject.put("nums", nums);
		jsonObject.put("dayType", daytype);
		jsonObject.put("svctm", svctm);
		jsonObject.put("price", price);
		NewHttpClient.getInstance()
			.postWithToken("orders.setCustomOrder", jsonObject)
			.execute(callBack);
	}

	/** 完成语音订单 */
	public static void completeVoiceOrder(String orderId, NewHttpCallBack callBack) {
		// Only the order id is sent, under "orderId"; no user id is part of this body.
		JSONObject params = new JSONObject();
		params.put("orderId", orderId);
		NewHttpClient.getInstance()
			.postWithToken("orders.completeVoiceOrder", params)
			.execute(callBack);
	}

	/** 完成订单 */
	public static void completeOrderV2(String uid, String orderId, NewHttpCallBack callBack) {
		// Same two keys as completeOrder, sent to the separate completeOrderV2 action.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("orderid", orderId); // 订单加密ID
		NewHttpClient.getInstance()
			.postWithToken("orders.completeOrderV2", params)
			.execute(callBack);
	}

	/** 更新接单订单 */
	public static void updateReceptOrder(String orderId, String uid, NewHttpCallBack callBack) {
		// Takes orderId before uid, matching updateReceptStatus.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("orderid", orderId);
		jsonObject.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("orders.upReceptOrder", jsonObject)
			.execute(callBack);
	}

	/* begin 组队房 */
	/** 新增组队房信息 */
	public static void createChatRoom(String userId, String roomIcon, String roomName, int roomNum, String skillId, NewHttpCallBack callBack) {
		// The room fields are built first and then wrapped under the key "chatRoom" below, so the
		// server receives a nested object; roomNum is put in as an int, not as text.
		JSONObject params = new JSONObject();
		params.put("ownerUserId", userId); // 用户id
		params.put("roomIcon", roomIcon); // 房间 icon
		params.put("roomName", roomName); // 房间名
		params.put("roomNumber", roomNum);// 房间 id
		params.put("roomTag", skillId); // 房间tag
		JSONObject json = new JSONObject();
		json.put("chatRoom", params);
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.create", json)
			.execute(callBack);
	}

	/**
	 * The skillId argument is sent under "roomNumber", and the int page is put in as a number
	 * rather than text.
	 */
	public static void getChatRoomList(String userId, String skillId, int page, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("ownerUserId", userId); // 用户id
		params.put("roomNumber", skillId);// 房间 id
		params.put("pageNum", page);
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.list", params)
			.execute(callBack);
	}

	/**
	 * The skillId argument is sent as "roomNum" and the announcement text as "content".
	 */
	public static void updateChatRoomAnnounce(String userId, String skillId, String anouncement, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", userId); // 用户id
		params.put("roomNum", skillId); // 房间 id
		params.put("content", anouncement);// 公告内容
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.updateAnnounce", params)
			.execute(callBack);
	}

	/**
	 * Only the room number is sent, taken from the argument named skillId.
	 */
	public static void searchChatRoomAnnounce(String skillId, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("roomNum", skillId);// 房间 id
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.searchAnnounce", params)
			.execute(callBack);
	}

	/**
	 * The argument named uid is sent as the room number and num as the key.
	 */
	public static void setChatRoomKey(String uid, String num, NewHttpCallBack callBack) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("roomNum", uid);
		jsonObject.put("key", num);
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.setChatRoomKey", jsonObject)
			.execute(callBack);
	}

	/**
	 * Same mapping as setChatRoomKey: the uid argument is the room number.
	 */
	public static void checkChatRoomHasKey(String uid, NewHttpCallBack callBack) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("roomNum", uid);
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.checkChatRoomHasKey", jsonObject)
			.execute(callBack);
	}

	/**
	 * Checks a key the user entered against the room's, using the same two keys as setChatRoomKey.
	 */
	public static void validateChatRoomKey(String uid, String num, NewHttpCallBack callBack) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("roomNum", uid);
		jsonObject.put("key", num);
		NewHttpClient.getInstance()
			.postWithToken("chatRoom.validChatRoomKey", jsonObject)
			.execute(callBack);
	}
	/* end 组队房 */

	/* begin 发布动态相关 */
	/** 发布动态 */
	public static void publishDynamic(PublishDynamicBean publishDynamicBean, NewHttpCallBack callBack) {
		// Serialises the bean with Gson and parses the text back into a fastjson object, so the
		// keys follow Gson's field naming and, by Gson's default, fields that are null are left
		// out.
		JSONObject jsonObject = JSON.parseObject(new Gson().toJson(publishDynamicBean));
		NewHttpClient.getInstance()
			.postWithToken("dynamic.setDynamic", jsonObject)
			.execute(callBack);
	};

	/** 删除动态 */
	public static void deleteDynamic(String uid, String did, NewHttpCallBack callBack) {
		// Deleting and fetching a dynamic's details send the same uid and did pair.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", uid);
		jsonObject.put("did", did);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.deleteDynamic", jsonObject)
			.execute(callBack);
	}

	/** 获取动态详情 */
	public static void getDynamicDetail(String uid, String did, NewHttpCallBack callBack) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", uid);
		jsonObject.put("did", did);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getDynamicDetail", jsonObject)
			.execute(callBack);
	}

	/** 悬赏动态列表 */
	public static void getOfferRewardList(NewHttpCallBack callBack) {
		// Sends an empty body; the hall list below does the same with its own action.
		JSONObject jsonObject = new JSONObject();
		NewHttpClient.getInstance()
			.postWithToken("offerReward.list", jsonObject)
			.execute(callBack);
	}

	/** 悬赏动态大厅列表 */
	public static void getOfferRewardHallList(NewHttpCallBack callBack) {
		JSONObject jsonObject = new JSONObject();
		NewHttpClient.getInstance()
			.postWithToken("offerReward.hallList", jsonObject)
			.execute(callBack);
	}

	/** 根据id获取悬赏动态详情 */
	public static void getOfferReward(String uid, int rewardId, NewHttpCallBack callBack) {
		// rewardId is an int and is put in as a JSON number under "offerRewardId".
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", uid);
		jsonObject.put("offerRewardId", rewardId);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.get", jsonObject)
			.execute(callBack);
	}

	/** 获取我的悬赏动态 */
	public static void getMyOfferRewards(String uid, NewHttpCallBack callBack) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", uid);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.myList", jsonObject)
			.execute(callBack);
	}

	/** 创建悬赏动态 */
	public static void createOfferReward(int type, String userId, String remark, String voiceRemark, String volume, NewHttpCallBack callBack) {
		// The fields are nested under "offerRewardDTO"; the argument named volume becomes
		// "voiceRemarkL", and type is put in as a number.
		JSONObject params = new JSONObject();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("type", type); // 类型
		jsonObject.put("userId", userId); // 用户id
		jsonObject.put("remark", remark);
		jsonObject.put("voiceRemark", voiceRemark);
		jsonObject.put("voiceRemarkL", volume);
		params.put("offerRewardDTO", jsonObject);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.create", params)
			.execute(callBack);
	}

	/** 参加悬赏动态 */
	public static void joinOfferReward(int userId, int offerRewardId, String remark, String voiceRemark, String volume, NewHttpCallBack callBack) {
		// Here the user id is an int, and the fields are wrapped under "offerRewardUserDTO".
		JSONObject params = new JSONObject();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userId); // 用户id
		jsonObject.put("offerRewardId", offerRewardId);
		jsonObject.put("remark", remark);
		jsonObject.put("voiceRemark", voiceRemark);
		jsonObject.put("voiceRemarkL", volume);
		params.put("offerRewardUserDTO", jsonObject);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.join", params)
			.execute(callBack);
	}

	/** 选中悬赏动态用户 */
	public static void selectOfferRewardUser(String uid, int offerRewardId, int liveUid, NewHttpCallBack callBack) {
		// The single liveUid is wrapped in a one-element list under "liveUidList".
		JSONObject params = new JSONObject();
		List<Integer> list = new ArrayList<>();
		list.add(liveUid);
		params.put("userId", uid); // 用户id
		params.put("offerRewardId", offerRewardId);
		params.put("liveUidList", list);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.selectUser", params)
			.execute(callBack);
	}

	/** 确认悬赏动态用户 */
	public static void confirmOfferRewardUsers(String uid, JSONArray jsonArray, String did, NewHttpCallBack callBack) {
		// The caller's array goes under "liveuidList" with a lowercase u, the did argument becomes
		// "offerRewardId", and the action uses the "reward." prefix.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("liveuidList", jsonArray);
		params.put("offerRewardId", did);
		NewHttpClient.getInstance()
			.postWithToken("reward.confirmOfferReward", params)
			.execute(callBack);
	}

	/** 回复悬赏动态 */
	public static void replyOfferReward(String userId, int offerRewardId, NewHttpCallBack callBack) {
		// Sends only the user and the reward id, with the reward id as a number.
		JSONObject params = new JSONObject();
		params.put("userId", userId); // 用户id
		params.put("offerRewardId", offerRewardId);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.reply", params)
			.execute(callBack);
	}

	/** 购买小喇叭 */
	public static void buyTrumpet(String uid, String content, NewHttpCallBack callBack) {
		// The message text goes under "content" next to the buyer's "userId".
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("content", content);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.buyTrumpet", params)
			.execute(callBack);
	}

	/** 获取动态点赞 */
	public static void getDynamicLikes(String threadid, String postid, Integer page, NewHttpCallBack callBack) {
		// The threadid argument is sent as "uid" and postid as "did", and the Integer page goes
		// under "pageNum" as a number.
		JSONObject params = new JSONObject();
		params.put("uid", threadid);
		params.put("did", postid);
		params.put("pageNum", page);
		NewHttpClient.getInstance()
			.postWithToken("Dynamic.GetLikes", params)
			.execute(callBack);
	}

	/** 获取评论回复列表 */
	public static void getDynamicComments(String threadid, String postid, Integer page, NewHttpCallBack callBack) {
		// Same key mapping as getDynamicLikes, sent to the comments action.
		JSONObject params = new JSONObject();
		params.put("uid", threadid);
		params.put("did", postid);
		params.put("pageNum", page);
		NewHttpClient.getInstance()
			.postWithToken("Dynamic.GetComments", params)
			.execute(callBack);
	}

	/** 根据悬赏id赞悬赏动态 */
	public static void addOfferRewardCount(String uid, String offerRewardId, NewHttpCallBack callBack) {
		// The id argument offerRewardId is sent under the shorter key "rewardId".
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", uid);
		jsonObject.put("rewardId", offerRewardId);
		NewHttpClient.getInstance()
			.postWithToken("dynamicOfferReward.addCount", jsonObject)
			.execute(callBack);
	}

	/** 确认悬赏动态 */
	public static void confirmDynamicOfferReward(String uid, String liveUid, String offerRewardId, NewHttpCallBack callBack) {
		// The offerRewardId argument is sent under "dynamic_id" and liveUid under "liveuid".
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", uid);
		jsonObject.put("liveuid", liveUid);
		jsonObject.put("dynamic_id", offerRewardId);
		NewHttpClient.getInstance()
			.postWithToken("dynamicOfferReward.confirmOfferReward", jsonObject)
			.execute(callBack);
	}

	/**
	 * 获取首页动态推荐列表
	 */
	public static void getRecommendDynamics(String uid, String topId, String page, NewHttpCallBack callBack) {
		// topId is sent as "categoryId", so the list is filtered by that category.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("categoryId", topId);
		params.put("p", page); // 当前页数
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getRecom", params)
			.execute(callBack);
	}

	/**
	 * 获取最新动态列表 uid 登录用户id isReward 是否仅显示打赏动态
	 */
	public static void getNewDynamics(String uid, String page, String isReward, NewHttpCallBack callBack) {
		// isReward is passed through as text; this method does not turn it into a boolean.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		params.put("isReward", isReward);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getNew", params)
			.execute(callBack);
	}

	/**
	 * 获取动态列表 uid 登录用户id liveuid 加密主播id
	 */
	public static void getDynamics(String uid, String liveuid, String page, NewHttpCallBack callBack) {
		// liveuid names the user whose dynamics are listed, beside the logged-in uid.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("liveuid", liveuid);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getDynamics", params)
			.execute(callBack);
	}

	/**
	 * 获取关注动态列表 uid 登录用户id
	 */
	public static void getFollowDynamics(String uid, String page, NewHttpCallBack callBack) {
		// Follow and hot lists differ only by action; both send uid and p.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getFollow", params)
			.execute(callBack);
	}

	/**
	 * 获取热门动态列表
	 */
	public static void getHotDynamics(String uid, String page, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getHotList", params)
			.execute(callBack);
	}

	/** 举报动态 */
	public static void reportDynamic(String uid, String did, String type, String reason, String postId, NewHttpCallBack callBack) {
		// The dynamic id is sent under "threadId" and the comment id under "postId"; postId is put
		// in as given.
		JSONObject params = new JSONObject();
		params.put("uid", uid); // 登录用户id
		params.put("threadId", did); // 想要举报的动态id
		params.put("type", type); // 举报类型
		params.put("reason", reason); // 举报理由
		params.put("postId", postId); // 想要举报的评论id
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getReport", params)
			.execute(callBack);
	}

	/**
	 * 动态举报理由列表
	 */
	public static void getReportReasons(String uid, NewHttpCallBack callBack) {
		// Only uid is sent.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getReportReason", params)
			.execute(callBack);
	}

	/**  点赞动态 */
	public static void addDynamicLike(String uid, String did, NewHttpCallBack callBack) {
		// Note the capitalised action prefix "Dynamic." shared with the likes and comments lists.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", uid);
		jsonObject.put("did", did);
		NewHttpClient.getInstance()
			.postWithToken("Dynamic.AddLike", jsonObject)
			.execute(callBack);
	}

	/**  点赞评论 */
	public static void addCommentLike(String threadId, String postId, NewHttpCallBack callBack) {
		// The threadId argument is sent under "uid" next to the comment's postId.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("uid", threadId);
		jsonObject.put("postId", postId);
		NewHttpClient.getInstance()
			.postWithToken("Dynamic.AddCommnetLike", jsonObject)
			.execute(callBack);
	}

	/**
	 *  获取红包领取记录
	 * @param uid
	 * @param did
	 * @param p
	 * @param callBack
     */
	public static void getRedPacketRecord(String uid, String did, String p, NewHttpCallBack callBack) {
		// Paging uses "p" here while the offer-reward lists use "pageNum".
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("did", did);
		params.put("p", p);
		NewHttpClient.getInstance()
				.postWithToken("redpacket.record", params)
				.execute(callBack);
	}

	/**
	 * The arguments map to keys by position: threadId goes under "userId", dynamicId under
	 * "threadId", conditionList under "conditions" and uid under "likes".
	 */
	public static void takeRedPacket(String threadId, String dynamicId, String conditionList, String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", threadId);
		params.put("threadId", dynamicId);
		params.put("conditions", conditionList);
		params.put("likes", uid);
		NewHttpClient.getInstance()
			.postWithToken("Dynamic.takeRedPacket", params)
			.execute(callBack);
	}

	/**
	 * The threadId argument is sent under "userId".
	 */
	public static void getThreadLikeCount(String threadId, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", threadId);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.getThreadLikeCount", params)
			.execute(callBack);
	}

	/* end 发布动态相关 */

	/** 获取用户语音 */
	public static void getUserVoice(String uid, NewHttpCallBack callBack) {
		// The user id goes under "userId", not "uid".
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
			.postWithToken("getUserVoice", params)
			.execute(callBack);
	}

	/** 获取技能列表 */
	public static void getSkillList(String uid, NewHttpCallBack callBack) {
		// Sends the same body to the same skill.getAll action as getAllSkills below.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("skill.getAll", params)
			.execute(callBack);
	}

	/** 获取技能标签 */
	public static void getSkillLabels(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("skill.getLabel", params)
			.execute(callBack);
	}

	/**
	 *  获取我的悬赏列表
	 * @param uid
	 * @param page
	 * @param callBack
     */
	public static void getMyRewardList(String uid, int page, NewHttpCallBack callBack) {
		// The int page is sent as text under "pageNum", so page 1 becomes "1".
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("pageNum", String.valueOf(page));
		NewHttpClient.getInstance()
				.postWithToken("getMyRewardList", params)
				.execute(callBack);
	}

	/**
	 * Both the viewer and the gift recipient are sent, the latter as "toUserId".
	 */
	public static void getUserGiftList(String uid, String touid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("toUserId", touid);
		NewHttpClient.getInstance()
				.postWithToken("getUserGiftList", params)
				.execute(callBack);
	}

	public static void getSkillVoiceUnitType(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("getSkillVoiceUnitType", params)
				.execute(callBack);
	}

	/**
	 * The modulename argument is sent as "roleSessionName" next to "userId".
	 */
	public static void getAliyunOssSts(String uid, String modulename, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("roleSessionName", modulename);
		NewHttpClient.getInstance()
				.postWithToken("getAliyunOssSts", params)
				.execute(callBack);
	}

	/**
	 *  新增悬赏，dayType、svctm、type 为空串时不传，limitCount 大于0时才传
	 * @param uid
	 * @param pwd
	 * @param coin
	 * @param skillId
	 * @param server
	 * @param skillLevel
	 * @param nums
	 * @param dayType
	 * @param svctm
	 * @param type
	 * @param limitCount
     */
	public static void addReward(String uid, String pwd, String coin, String skillId, String server, String skillLevel
			, String nums, String dayType, String svctm, String type, int limitCount, NewHttpCallBack callBack) {
		// The password is hashed without an emptiness check, unlike checkPassword and
		// confirmCustomOrder.
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("password", MD5Util.md5(pwd));
		params.put("coin", coin);
		params.put("skillId", skillId);
		params.put("server", server);
		params.put("skillLevel", skillLevel);
		params.put("nums", nums);
		// dayType, svctm and type are compared with equals(""), so they must not be null; only an
		// exact empty string drops the key. Example: dayType "", svctm "10:00", type "1" and
		// limitCount 0 send svctm and type but neither dayType nor limitCount.
		if (!dayType.equals("")) {
			params.put("dayType", dayType);
		}
		if (!svctm.equals("")) {
			params.put("svctm", svctm);
		}
		if (!type.equals("")) {
			params.put("type", type);
		}
		// A count of zero or less is left out; a positive count is sent as text, so 3 becomes "3".
		if (limitCount > 0) {
			params.put("limitCount", String.valueOf(limitCount));
		}
		NewHttpClient.getInstance()
				.postWithToken("addReward", params)
				.execute(callBack);
	}

	/**
	 * The skill id goes under the lowercase "skillid", unlike most skill actions that use
	 * "skillId".
	 */
	public static void getSkillServerList(String uid, String skillid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("skillid", skillid);
		NewHttpClient.getInstance()
				.postWithToken("skill.getSkillServerList", params)
				.execute(callBack);
	}

	/**
	 * The argument named server is sent as the "skillId" to delete.
	 */
	public static void deleteUserSkill(String uid, String server, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("skillId", server);
		NewHttpClient.getInstance()
				.postWithToken("deleteUserSkill", params)
				.execute(callBack);
	}

	/**
	 * Sends the user and the skill whose levels are listed.
	 */
	public static void getSkillLevel(String uid, String skillId, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("skillId", skillId);
		NewHttpClient.getInstance()
				.postWithToken("getSkillLevel", params)
				.execute(callBack);
	}

	/**
	 * Only "userId" is sent; the skill lookups that follow share this single-key body.
	 */
	public static void getSkillUnitTypes(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("getSkillUnitType", params)
				.execute(callBack);
	}

	public static void getSkillVoiceTone(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("getSkillVoiceTone", params)
				.execute(callBack);
	}

	public static void addUserSkill(String uid, String skillId, String skillServerId, String skillPlatformId, String skillLevelId, String skillType
			, String unitPrice, String unitType, String remark, NewHttpCallBack callBack) {
		// Every field is sent, empty or not, all under camel-case keys that match the parameter
		// names.
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("skillId", skillId);
		params.put("skillServerId", skillServerId);
		params.put("skillLevelId", skillLevelId);
		params.put("skillType", skillType);
		params.put("unitPrice", unitPrice);
		params.put("skillPlatformId", skillPlatformId);
		params.put("unitType", unitType);
		params.put("remark", remark);
		NewHttpClient.getInstance()
				.postWithToken("addUserSkill", params)
				.execute(callBack);
	}

	/**
	 * The id argument is sent as "skillId".
	 */
	public static void getSkillPlatform(String uid, String id, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("skillId", id);
		NewHttpClient.getInstance()
				.postWithToken("getSkillPlatform", params)
				.execute(callBack);
	}

	/**
	 * Same user and skill keys as getSkillPlatform, sent to getUserSkill.
	 */
	public static void getUserSkill(String uid, String id, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("skillId", id);
		NewHttpClient.getInstance()
				.postWithToken("getUserSkill", params)
				.execute(callBack);
	}

	/**
	 * Only the user id is sent.
	 */
	public static void getSkillVoiceAdvantage(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("getSkillVoiceAdvantage", params)
				.execute(callBack);
	}

	/**
	 * uid2 is added as "skillId" only when non-empty; the others are always sent: uid3 as
	 * unitPrice, uid4 as unitType, uid5 as tone and id as advantage.
	 */
	public static void addUserVoice(String uid, String uid2, String uid3, String uid4, String uid5, String id, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		if (!TextUtils.isEmpty(uid2)) {
			params.put("skillId", uid2);
		}
		params.put("unitPrice", uid3);
		params.put("unitType", uid4);
		params.put("tone", uid5);
		params.put("advantage", id);
		NewHttpClient.getInstance()
				.postWithToken("addUserVoice", params)
				.execute(callBack);
	}

	/**
	 * Only the user id is sent.
	 */
	public static void deleteUserVoice(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("deleteUserVoice", params)
				.execute(callBack);
	}

	/**
	 * No user id is sent; the list is selected by skill, reward, sex and the int page as text.
	 */
	public static void getRewardUserList(String skillId, String rewardId, String sex, int page, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("rewardId", rewardId);
		params.put("sex", sex);
		params.put("pageNum", String.valueOf(page));
		params.put("skillId", skillId);
		NewHttpClient.getInstance()
				.postWithToken("reward.getRewardUserList", params)
				.execute(callBack);
	}

	/**
	 * Paging key is "pageNum" and the user id goes under "userId".
	 */
	public static void getWalletLog(String uid, String pageNum, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("pageNum", pageNum);
		NewHttpClient.getInstance()
				.postWithToken("user.getUserWalletLog", params)
				.execute(callBack);
	}

	/**
	 * Only the user id is sent; no amount is part of this request.
	 */
	public static void transferWallet(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("transferWallet", params)
				.execute(callBack);
	}

	/**
	 * The view and visit counts use separate actions under the "foot." prefix with the same uid
	 * body.
	 */
	public static void getViewCount(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("foot.getViewNum", params)
				.execute(callBack);
	}

	public static void getVisitCount(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("foot.getVisitNum", params)
				.execute(callBack);
	}

	/**
	 * Only uid is sent.
	 */
	public static void getUnreadNotificationCount(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("notification.unreadCount", params)
				.execute(callBack);
	}

	/**
	 * Maps the arguments onto the server keys: idcard goes under "idNum", title under "frontView",
	 * id under "backView" and url under "handsetView".
	 */
	public static void updateUserAuth(String uid, String name, String idcard, String title, String id, String url, String reason, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("name", name);
		params.put("idNum", idcard);
		params.put("frontView", title);
		params.put("backView", id);
		params.put("handsetView", url);
		params.put("reason", reason);
		NewHttpClient.getInstance()
				.postWithToken("user.setUserAuth", params)
				.execute(callBack);
	}

	/**
	 * Only uid is sent.
	 */
	public static void getUserAuth(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("user.getUserAuth", params)
				.execute(callBack);
	}

	/**
	 * Both paging values arrive as text and are sent unchanged.
	 */
	public static void getViewHistory(String uid, String pageNum, String pageSize, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		NewHttpClient.getInstance()
				.postWithToken("foot.getView", params)
				.execute(callBack);
	}

	/**
	 * Same body as getViewHistory, sent to foot.getVisit.
	 */
	public static void getVisitHistory(String uid, String pageNum, String pageSize, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("pageNum", pageNum);
		params.put("pageSize", pageSize);
		NewHttpClient.getInstance()
				.postWithToken("foot.getVisit", params)
				.execute(callBack);
	}

	/**
	 * The view and visit histories are cleared by separate actions; each sends only uid.
	 */
	public static void clearViewHistory(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("foot.clearView", params)
				.execute(callBack);
	}

	public static void clearVisitHistory(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("foot.clearVisit", params)
				.execute(callBack);
	}

	/**
	 * The argument named pageSize is sent under "type", and the int pageNum as a number.
	 */
	public static void getNotificationMessages(String uid, int pageNum, String pageSize, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("pageNum", pageNum);
		params.put("type", pageSize);
		NewHttpClient.getInstance()
				.postWithToken("notification.getMsg", params)
				.execute(callBack);
	}

	/**
	 * The int argument named pageNum is sent as "notificationId".
	 */
	public static void markNotificationRead(String uid, int pageNum, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("notificationId", pageNum);
		NewHttpClient.getInstance()
				.postWithToken("notification.markRead", params)
				.execute(callBack);
	}

	/**
	 * The user goes under "userId", pageNum under "type" and pageSize under "typeCat".
	 */
	public static void markAllNotificationsRead(String uid, String pageNum, String pageSize, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("type", pageNum);
		params.put("typeCat", pageSize);
		NewHttpClient.getInstance()
				.postWithToken("notification.markReadAll", params)
				.execute(callBack);
	}

	/**
	 * The argument named type is sent under the paging key "p".
	 */
	public static void getSkinList(String uid, String type, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", type);
		NewHttpClient.getInstance()
				.postWithToken("userSkin.getSkinList", params)
				.execute(callBack);
	}

	/**
	 * The second argument, uid2, is sent as the skin's "id".
	 */
	public static void useSkin(String uid, String uid2, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("id", uid2);
		NewHttpClient.getInstance()
				.postWithToken("userSkin.useSkin", params)
				.execute(callBack);
	}

	/**
	 * Identical request to getSkillList: same action and same uid body.
	 */
	public static void getAllSkills(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("skill.getAll", params)
				.execute(callBack);
	}

	/**
	 * Only uid is sent.
	 */
	public static void getCancelCondition(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("login.getCancelCondition", params)
				.execute(callBack);
	}

	public static void getUserReport(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
				.postWithToken("user.getReport", params)
				.execute(callBack);
	}

	/**
	 * The reporter goes under "uid" and the reported user under "touid"; images is a single text
	 * value.
	 */
	public static void reportUser(String userId, String toUserId, String content, String images, String type, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", userId);
		params.put("touid", toUserId);
		params.put("content", content);
		params.put("images", images);
		params.put("type", type);
		NewHttpClient.getInstance()
				.postWithToken("user.setReportUser", params)
				.execute(callBack);
	}

	public static void getBlacklistWords(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		// The body holds only this fixed type string.
		params.put("type", "type_user_name");
		NewHttpClient.getInstance()
				.postWithToken("getBlacklistWords", params)
				.execute(callBack);
	}

	/**
	 * Sent through postRequest rather than postWithToken; the type argument becomes "identifier".
	 */
	public static void getContentByIdentifier(String uid, String type, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("identifier", type);
		NewHttpClient.getInstance()
				.postRequest("getContentByIdentifier", params)
				.execute(callBack);
	}

	/**
	 * The int id is sent as text under "rewardId".
	 */
	public static void cancelReward(String uid, int id, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("rewardId", String.valueOf(id));
		NewHttpClient.getInstance()
				.postWithToken("cancelReward", params)
				.execute(callBack);
	}

	public static void getUserInfoByEs(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		NewHttpClient.getInstance()
				.postWithToken("getUserInfoByEs", params)
				.execute(callBack);
	}

	public static void getRewardList(String uid, int page, NewHttpCallBack callBack) {
		// The status list is built here with the two values 0 and 1, so every call sends both, and
		// callers cannot choose other statuses.
		JSONArray list = new JSONArray();
		list.add(0);
		list.add(1);
		JSONObject params = new JSONObject();
		params.put("userId", uid);
		params.put("pageNum", String.valueOf(page));
		if (list.size() > 0) {
			params.put("statusList", list);
		}
		NewHttpClient.getInstance()
				.postWithToken("getRewardList", params)
				.execute(callBack);
	}

	/* begin 旧版页面的请求
	 * Requests only the screens of the older Java version send (person, square, heishi.main). No
	 * request of the program carries them, so each identifier is the name those screens call it
	 * by, and each param is named after the value they pass. */

	/** 追加订单图片 images 逗号分隔的图片地址 */
	public static void addOrderImages(String uid, String orderId, String images, NewHttpCallBack callBack) {
		// images is sent as one text value, as the comment above describes its format.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderid", orderId);
		params.put("images", images);
		NewHttpClient.getInstance()
			.postWithToken("orders.addOrderImages", params)
			.execute(callBack);
	}

	/** 使用上热门道具推荐一条动态 */
	public static void addTempRecommend(String uid, String propId, String did, NewHttpCallBack callBack) {
		// Sends the prop, the dynamic and the user together under their own keys.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("propId", propId);
		params.put("did", did);
		NewHttpClient.getInstance()
			.postWithToken("addTempRecommend", params)
			.execute(callBack);
	}

	/** 上热门推荐位的点击统计 */
	public static void genUserRecommendAdvStatistics(String advId, String userId, String uniqueId, NewHttpCallBack callBack) {
		// All three ids are passed through as text.
		JSONObject params = new JSONObject();
		params.put("advId", advId);
		params.put("userId", userId);
		params.put("uniqueId", uniqueId);
		NewHttpClient.getInstance()
			.postWithToken("genUserRecommendAdvStatistics", params)
			.execute(callBack);
	}

	/** 我的上热门推荐统计 */
	public static void getUserRecommendAdvStatistics(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("getUserRecommendAdvStatistics", params)
			.execute(callBack);
	}

	/** 上热门套餐价格 */
	public static void getUserRecommendPlanPriceList(NewHttpCallBack callBack) {
		// Sends an empty body; the price list does not depend on the caller here.
		JSONObject params = new JSONObject();
		NewHttpClient.getInstance()
			.postWithToken("getUserRecommendPlanPriceList", params)
			.execute(callBack);
	}

	/** 购买上热门套餐 params 由页面组好的下单参数 */
	public static void payUserRecommendPlan(JSONObject params, NewHttpCallBack callBack) {
		// The caller's object is sent as it is; this method adds no keys to it.
		NewHttpClient.getInstance()
			.postWithToken("payUserRecommendPlan", params)
			.execute(callBack);
	}

	/** 上热门推荐的用户 p 页数 */
	public static void searchUserRecommendPlan(String uid, String page, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("searchUserRecommendPlan", params)
			.execute(callBack);
	}

	/** 我的上热门订单 statusList 订单状态 */
	public static void searchUserRecommendPlanOrders(String uid, String page, List<String> statusList, NewHttpCallBack callBack) {
		// The status list is put in as a Java List, written out as a JSON array.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		params.put("statusList", statusList);
		NewHttpClient.getInstance()
			.postWithToken("searchUserRecommendPlanOrders", params)
			.execute(callBack);
	}

	/** 签约大神列表（附带设备信息） */
	public static void getContractList(String uid, String page, String originChannel, JSONObject deviceInfo, NewHttpCallBack callBack) {
		// Unlike searchUsersWithDevice, no brand or model is added here; deviceInfo is nested
		// exactly as the caller built it.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("p", page);
		params.put("origin_channel", originChannel);
		params.put("deviceInfo", deviceInfo);
		NewHttpClient.getInstance()
			.postWithToken("getContractList", params)
			.execute(callBack);
	}

	/** 保证金状态 */
	public static void getDepositStatus(String uid, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("getDepositStatus", params)
			.execute(callBack);
	}

	/** 接单权益的套餐 type 0 接单 1 畅聊 2 保证金 */
	public static void getOrderTakingClass(String uid, String type, NewHttpCallBack callBack) {
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("type", type);
		NewHttpClient.getInstance()
			.postWithToken("getOrderTakingClass", params)
			.execute(callBack);
	}

	/** 购买接单权益 payType 支付方式 */
	public static void setOrderTaking(String uid, String orderTakingId, String payType, NewHttpCallBack callBack) {
		// Delegates to the six-argument overload with null for both the channel and the payment
		// data.
		setOrderTaking(uid, orderTakingId, payType, null, null, callBack);
	}

	/** 购买接单权益（附带渠道与支付参数） */
	public static void setOrderTaking(String uid, String orderTakingId, String payType, String originChannel, JSONObject payData, NewHttpCallBack callBack) {
		// Both overloads build this one body, so the channel and payData keys are put in even when
		// the short form passes null.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderTakingId", orderTakingId);
		params.put("payType", payType);
		params.put("origin_channel", originChannel);
		params.put("payData", payData);
		NewHttpClient.getInstance()
			.postWithToken("setOrderTaking", params)
			.execute(callBack);
	}

	/** 缴纳保证金 */
	public static void setDepositTaking(String uid, String orderTakingId, String payType, NewHttpCallBack callBack) {
		// Same three keys as setOrderTaking, sent to the deposit action without channel or payment
		// data.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("orderTakingId", orderTakingId);
		params.put("payType", payType);
		NewHttpClient.getInstance()
			.postWithToken("setDepositTaking", params)
			.execute(callBack);
	}

	/** 我的优惠券 status 状态 p 页数 */
	public static void getMyCoupons(String uid, String status, String page, NewHttpCallBack callBack) {
		// status and page pass through as text under "status" and "p".
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("status", status);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("getMyCoupons", params)
			.execute(callBack);
	}

	/** 我的免单券 status 0 未使用 1 已失效 p 页数 */
	public static void getMyLotteryFree(String uid, String status, String page, NewHttpCallBack callBack) {
		// Same body shape as getMyCoupons, sent to the free-order action.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("status", status);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("getMyLotteryFree", params)
			.execute(callBack);
	}

	/** 皮肤数量 type 皮肤类型 */
	public static void getSkinTotal(String uid, String type, NewHttpCallBack callBack) {
		// The type argument keeps its own key here, unlike getSkinList, which sends it as "p".
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("type", type);
		NewHttpClient.getInstance()
			.postWithToken("userSkin.getSkinTotal", params)
			.execute(callBack);
	}

	/** 动态打赏记录 p 页数 */
	public static void getGiftVotesRecord(String uid, String did, String page, NewHttpCallBack callBack) {
		// Pages through one dynamic's reward records by uid, did and p.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("did", did);
		params.put("p", page);
		NewHttpClient.getInstance()
			.postWithToken("giftVotesRecord", params)
			.execute(callBack);
	}

	/** 打赏的水晶数量列表 */
	public static void getRewardAmountList(String uid, NewHttpCallBack callBack) {
		// Only uid is sent.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		NewHttpClient.getInstance()
			.postWithToken("rewardAmountList", params)
			.execute(callBack);
	}

	/** 打赏一条动态 rewardId 打赏金额项 password 支付密码 */
	public static void setDynamicReward(String uid, String did, String rewardId, String password, NewHttpCallBack callBack) {
		// The password is hashed before sending, and rewardId selects the amount option.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("did", did);
		params.put("rewardId", rewardId);
		params.put("password", MD5Util.md5(password));
		NewHttpClient.getInstance()
			.postWithToken("setReward", params)
			.execute(callBack);
	}

	/** 抢悬赏单 */
	public static void grabOfferReward(String uid, String offerRewardId, NewHttpCallBack callBack) {
		// Sends the reward id under "offerRewardId" as text, while the other offer-reward calls
		// take it as an int.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("offerRewardId", offerRewardId);
		NewHttpClient.getInstance()
			.postWithToken("offerReward.grab", params)
			.execute(callBack);
	}

	/** 渠道最新版本配置 */
	public static void getLastChannelConfig(String channelName, NewHttpCallBack callBack) {
		// Only the channel name is sent, through postRequest, so no version is part of the
		// request.
		JSONObject params = new JSONObject();
		params.put("channelName", channelName);
		NewHttpClient.getInstance()
			.postRequest("Config.getLastChannelConfig", params)
			.execute(callBack);
	}

	/** 为动态上传一个附件 type 附件类型 fileType 文件格式 */
	public static void uploadAttachment(String uid, String did, String type, String fileName, String filePath, String fileSize,
		String fileWidth, String fileHeight, String fileType, NewHttpCallBack callBack) {
		// Every attachment property is sent as text exactly as given, including size and
		// dimensions.
		JSONObject params = new JSONObject();
		params.put("uid", uid);
		params.put("did", did);
		params.put("type", type);
		params.put("fileName", fileName);
		params.put("filePath", filePath);
		params.put("fileSize", fileSize);
		params.put("fileWidth", fileWidth);
		params.put("fileHeight", fileHeight);
		params.put("fileType", fileType);
		NewHttpClient.getInstance()
			.postWithToken("dynamic.uploadAttachment", params)
			.execute(callBack);
	}
	/* end 旧版页面的请求 */
}
