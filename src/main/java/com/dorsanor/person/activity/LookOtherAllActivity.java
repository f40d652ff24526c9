/*
 * Lists another user's skill cards in a vertical list without edit actions, and lets the viewer
 * order a skill or start a paid voice link from a card. onCreate reads the touid, nickName and
 * uniqueId extras and calls getSkill. getSkill rebuilds cardList from the server, creates the
 * adapter in loadGrid, then calls getUserVoice to append one extra voice-link card. cardList is
 * shared state: getSkill fills it before the adapter is built, and getUserVoice adds to it
 * afterwards and refreshes the adapter. A card's order action branches on whether that card is the
 * voice-link card.
 */
package com.dorsanor.person.activity;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.adapter.MyGameCardAdapter;
import com.dorsanor.chat.bean.SkillCardBean;
import com.dorsanor.person.R;
import com.dorsanor.heishi.model.UserInfoBean;
import com.dorsanor.person.databinding.ActivityMyGameCardBinding;

import java.util.ArrayList;
import java.util.List;

// 玩家的技能
public class LookOtherAllActivity extends BaseActivity {

	/**
	 * Final, so the same list object is handed to every adapter built in loadGrid.
	 */
	private final List<SkillCardBean> cardList = new ArrayList<>();
	private MyGameCardAdapter myGameAdapter;
	private String uId;
	private UserInfo userInfo;
	private UserInfoBean userInfoBean;
	private LinearLayoutManager linearLayoutManager;
	private ActivityMyGameCardBinding binding;
	private ImageView addGameCard;
	/**
	 * Id of the user whose skills are shown, taken from the touid extra. clickOrder parses it with
	 * Integer.parseInt for a voice link, so a non-numeric value would throw NumberFormatException
	 * there.
	 */
	private String touid;
	private String nickName;
	private String uniqueId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.setTransparentStatusBar(this);
		setContentView(R.layout.activity_my_game_card);
		binding = ActivityMyGameCardBinding.inflate(getLayoutInflater());
		// The binding root becomes the content view, so the findViewById lookups below resolve
		// inside it.
		setContentView(binding.getRoot());
		userInfo = UserInfo.getInstance();
		uId = userInfo.getId();
		nickName = getIntent().getStringExtra("nickName");
		ImageView back = findViewById(R.id.back);
		back.setOnClickListener(v -> finish());
		TextView saveContent = findViewById(R.id.saveContent);
		saveContent.setVisibility(View.GONE);
		addGameCard = binding.addGameCard;
		addGameCard.setVisibility(View.GONE);
		uniqueId = getIntent().getStringExtra("uniqueId");
		touid = getIntent().getStringExtra("touid");
		// Passes touid rather than the field uId, so the skills fetched belong to the viewed user
		// rather than the current one.
		getSkill(touid);
	}

	/**
	 * 获取玩家技能
	 */
	public void getSkill(String uId) {
		// Clearing first means a repeat call rebuilds the list instead of appending duplicates.
		// The parameter uId shadows the field of the same name.
		cardList.clear();
		NewHttpUtils.getUserSkill(uId, "", new NewHttpCallBack() {
			@Override
			public void onSuccess(int code, String message, Object data) {
				if (code == 0) {
					JSONArray jsonArray = JSON.parseArray(data.toString());
					SkillCardBean skillCardBean;
					// With no skills the list stays empty, but the grid is still built and the
					// voice-link card is still fetched.
					if(jsonArray.size() > 0){
						for (int i = 0; i < jsonArray.size(); i++) {
							// Each array element is turned back into a string and mapped by Gson.
							// The two flags mark the card as not deletable and not owned by the
							// viewer.
							Gson gson = new Gson();
							skillCardBean = gson.fromJson(jsonArray.getString(i), SkillCardBean.class);
							skillCardBean.setShowDelete(false);
							skillCardBean.setIsMine(false);
							cardList.add(skillCardBean);
						}
						addGameCard.setVisibility(View.GONE);
						// loadGrid has to run before getUserVoice, because that callback calls
						// notifyDataSetChanged on myGameAdapter, which is only assigned in
						// loadGrid.
						loadGrid();
						getUserVoice(uId);
					} else {
						loadGrid();
						getUserVoice(uId);
					}
				} else {
					ToastUtil.toastShortMessage(message);
				}
			}

			@Override
			public void onError(int code, String message) {
				ToastUtil.toastShortMessage(message);
			}
		});
	}

	//获取心动连麦信息
	private void getUserVoice(String userId) {
		NewHttpUtils.getUserVoice(userId, new NewHttpCallBack() {
			@Override
			public void onSuccess(int code, String StringName, Object data) {
				if (code == 0){
					JSONObject jsonObject = JSON.parseObject(data.toString());
					// An empty object means no voice-link card is added.
					if (!jsonObject.isEmpty()){
						SkillCardBean skillCardBean = new SkillCardBean();
						// clickOrder checks for this fixed skill name to choose the voice-link
						// path.
						skillCardBean.setSkillName("心动连麦");
						skillCardBean.setSkillId(jsonObject.getString("skillId"));
						skillCardBean.setUnitPrice(jsonObject.getIntValue("unitPrice"));
						skillCardBean.setTone(jsonObject.getString("tone"));
						skillCardBean.setToneName(jsonObject.getString("toneName"));
						skillCardBean.setUnitType(jsonObject.getString("unitType"));
						skillCardBean.setUnitTypeName(jsonObject.getString("unitTypeName"));
						skillCardBean.setAdvantage(jsonObject.getString("advantage"));
						skillCardBean.setAdvantageName(jsonObject.getString("advantageName"));
						skillCardBean.setSkillServerNamee(jsonObject.getString("toneName"));
						skillCardBean.setSkillLevelName(jsonObject.getString("advantageName"));
						skillCardBean.setShowDelete(false);
						skillCardBean.setIsMine(false);
						// Appended after the skills already in the list, so the voice-link card
						// ends up after them.
						cardList.add(skillCardBean);
						myGameAdapter.notifyDataSetChanged();
					}
				}else {
					ToastUtil.toastShortMessage(StringName);
				}
			}

			@Override
			public void onError(int i, String s) {
				ToastUtil.toastShortMessage(s);
			}
		});
	}

	public void loadGrid() {
		// A fresh layout manager and adapter are made on every call, replacing any earlier adapter
		// on the RecyclerView.
		linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		binding.rcGameCard.setLayoutManager(linearLayoutManager);
		myGameAdapter = new MyGameCardAdapter(this, cardList, new MyGameCardAdapter.OnItemClickListener() {
			// Delete and update do nothing on this screen; only clickOrder acts.
			@Override
			public void clickDelete(SkillCardBean skillCardBean) {

			}

			@Override
			public void clickUpdate(SkillCardBean skillCardBean) {

			}

			@Override
			public void clickOrder(SkillCardBean skillCardBean) {
				if (skillCardBean.getSkillName().equals("心动连麦")){
					// Ordering a voice link with oneself is refused before touid is parsed.
					if (userInfo.getId().equals(touid)){
						ToastUtil.toastShortMessage("不能和自己连麦");
						return;
					}
					// Sends uniqueId, the viewed user's id as an int, the card's unit price and
					// its skill id as an int. That skill id comes from the skillId field of the
					// voice response, and a non-numeric value would throw NumberFormatException.
					InitiateVoiceHelper.getInstance().initiateVoice(LookOtherAllActivity.this, uniqueId,Integer.parseInt(touid),skillCardBean.getUnitPrice(),Integer.parseInt(skillCardBean.getSkillId()));
				}else {
					String skillId = skillCardBean.getSkillId();
					// Any other skill opens the custom-order screen with touid passed in two
					// argument positions, plus the nickName extra, the constant 3 and the card's
					// skill id.
					RouterUtil.navigateToSetCustomOrderWithSkill(touid, nickName, touid,3, skillCardBean.getSkillId());
				}
			}
		});
		binding.rcGameCard.setAdapter(myGameAdapter);
	}
}
