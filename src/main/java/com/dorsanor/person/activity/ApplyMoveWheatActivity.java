/*
 * Shows a form for applying for a voice skill, prefilled from separate intent extras, and submits
 * it. onCreate copies the passed ids, names and price into fields and views. initView wires the
 * tone, type and advantage rows to PopMenuDialogs, and getData fills the three option lists those
 * dialogs share. A dialog confirmation overwrites the matching id and label. addUserVoice checks
 * the ids and price, sends them, and on success opens the card list route before closing.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.PopMenuBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.PopMenuDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.databinding.ActivityApplyMoveWheatBinding;

import java.util.ArrayList;
import java.util.List;

public class ApplyMoveWheatActivity extends BaseActivity {
    private ActivityApplyMoveWheatBinding binding;

    private String userId;

    private String skillId;
    /**
     * unitTone, unitType and unitAdvantage hold the selected option ids as strings. Each stays
     * null when the intent carries no such extra, and addUserVoice treats that as not chosen.
     */
    private String unitTone;
    private String toneName;
    private String unitType;
    private String typeName;
    private String unitAdvantage;
    private String advantageName;
    /**
     * unitPrice is the text read from the field at submit time. uPrice is only the integer extra
     * used to prefill that field.
     */
    private String unitPrice;
    private int uPrice;

    /**
     * Filled by getData and handed to the dialogs built in initView.
     */
    private final List<PopMenuBean> toneList = new ArrayList<>();
    private final List<PopMenuBean> typeList = new ArrayList<>();
    private final List<PopMenuBean> advantageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        binding = ActivityApplyMoveWheatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userId = UserInfo.getInstance().getId();
        skillId = getIntent().getStringExtra("skillId");
        unitTone = getIntent().getStringExtra("unitTone");
        toneName = getIntent().getStringExtra("toneName");
        unitType = getIntent().getStringExtra("unitType");
        typeName = getIntent().getStringExtra("typeName");
        unitAdvantage = getIntent().getStringExtra("unitAdvantage");
        advantageName = getIntent().getStringExtra("advantageName");
        // getIntExtra falls back to 0 when the extra is absent, and only a positive value is
        // shown, so a missing or zero price leaves the field empty.
        uPrice = getIntent().getIntExtra("unitPrice", 0);
        if (uPrice > 0) {
            binding.skillPrice.setText(uPrice + "");
        }
        // An empty or missing name leaves the matching view unchanged.
        if (!TextUtils.isEmpty(toneName)) {
            binding.skillTimbre.setText(toneName);
        }
        if (!TextUtils.isEmpty(typeName)) {
            binding.skillType.setText(typeName);
        }
        if (!TextUtils.isEmpty(advantageName)) {
            binding.skillAdvantage.setText(advantageName);
        }
        initView();
        // getData runs after the handlers are attached, and the lists stay empty until its
        // callbacks report code 0.
        getData();
    }

    /**
     * Every row handler builds a new dialog over the shared list, and a confirmed choice replaces
     * both the stored id and the label.
     */
    private void initView() {
        binding.back.setOnClickListener(view -> finish());
        binding.RyskillTimbre.setOnClickListener(view -> {
            PopMenuDialog dialog_tone = new PopMenuDialog(ApplyMoveWheatActivity.this, toneList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    unitTone = menuBean.getId();
                    binding.skillTimbre.setText(menuBean.getName());
                }
            });
            dialog_tone.show();
            dialog_tone.setMenuMidTitle("音色");
        });
        binding.irlSkillType.setOnClickListener(view -> {
            PopMenuDialog dialog_type = new PopMenuDialog(ApplyMoveWheatActivity.this, typeList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    unitType = menuBean.getId();
                    binding.skillType.setText(menuBean.getName());
                }
            });
            dialog_type.show();
            dialog_type.setMenuMidTitle("类型");
        });
        binding.RyskillAdvantage.setOnClickListener(view -> {
            PopMenuDialog dialog = new PopMenuDialog(ApplyMoveWheatActivity.this, advantageList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    unitAdvantage = menuBean.getId();
                    binding.skillAdvantage.setText(menuBean.getName());
                }
            });
            dialog.show();
            dialog.setMenuMidTitle("优势");
        });
        binding.saveGameCard.setOnClickListener(view -> addUserVoice());
    }


    /**
     * Each of the three requests uses only the user id and, on code 0, appends one PopMenuBean per
     * array entry with only the first one checked. The check flag is set on the bean alone and no
     * id field is assigned here, so a selection comes only from the intent or a dialog
     * confirmation.
     */
    private void getData() {
        NewHttpUtils.getSkillVoiceTone(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                bean.setCheck(true);
                            } else {
                                bean.setCheck(false);
                            }
                            toneList.add(bean);
                        }
                    }
                }
            }
        });
        NewHttpUtils.getSkillVoiceUnitType(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                bean.setCheck(true);
                            } else {
                                bean.setCheck(false);
                            }
                            typeList.add(bean);
                        }
                    }
                }
            }
        });
        NewHttpUtils.getSkillVoiceAdvantage(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                bean.setCheck(true);
                            } else {
                                bean.setCheck(false);
                            }
                            advantageList.add(bean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks run in the order tone, type, price, advantage, and the first failure shows its toast
     * and returns without sending anything.
     */
    public void addUserVoice() {
        unitPrice=binding.skillPrice.getText().toString();
        if (unitTone == null || unitTone.length() == 0) {
            ToastUtil.toastShortMessage("请选择音色特长");
            return;
        }
        if (unitType == null || unitType.length() == 0) {
            ToastUtil.toastShortMessage("请选择类型");
            return;
        }
        boolean priceOk;
        try {
            // isEmpty short-circuits before parsing, and a NumberFormatException counts as
            // failure. For example, "" and "abc" fail, "9" fails and "10" passes.
            priceOk = !TextUtils.isEmpty(unitPrice) && Integer.parseInt(unitPrice) >= 10;
        } catch (NumberFormatException e) {
            priceOk = false;
        }
        if(!priceOk){
            ToastUtil.toastShortMessage("价格不能低于10水晶");
            return;
        }
        if (unitAdvantage == null || unitAdvantage.length() == 0) {
            ToastUtil.toastShortMessage("请选择服务优势");
            return;
        }
        // The price is sent as the raw field text that passed the check above.
        NewHttpUtils.addUserVoice(userId, skillId, unitPrice, unitType, unitTone, unitAdvantage, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    // On success the card list route is opened with navType "0" before this screen
                    // finishes. A non-zero code or an error shows the message and keeps the form
                    // open.
                    ARouter.getInstance().build("/person/MyGameCardActivity").withString("navType", "0").navigation();
                    finish();
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }
}
