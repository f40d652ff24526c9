/*
 * Shows a form for applying for a game skill card, prefilled from a JSON string passed in the
 * launching intent under "extraJson", and submits it to the server. onCreate reads the preset ids,
 * price and remark from that JSON. getData then requests the platform, server, level and unit-type
 * option lists, and initView wires each row to a PopMenuDialog over the matching list. Both the
 * fetched defaults and the dialog choices write into the same id fields. addUserSkill validates
 * those fields in a fixed order before sending them with the price and remark text, and a
 * successful save closes the screen.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.PopMenuBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.PopMenuDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.databinding.ActivityApplyGameCardBinding;

import java.util.ArrayList;
import java.util.List;

public class ApplyGameCardActivity extends BaseActivity {

    private ActivityApplyGameCardBinding binding;

    private ImageView back;
    private EditText skillRemark;
    private String skillName;
    private String skillId;
    private String unitPrice;
    /**
     * skillPlatformId, skillLevelId, skillServerId and unitType hold the chosen option ids as
     * strings. Each starts from the JSON, may be replaced by a default or a numeric match in
     * getData, and is overwritten whenever a dialog confirms a choice.
     */
    private String skillPlatformId;
    private String skillLevelId;
    private String skillServerId;
    private String unitType;
    private String skillType;
    private String remark;

    /**
     * Filled by getData's callbacks. The same list objects are handed to the dialogs built in
     * initView.
     */
    private final List<PopMenuBean> platformList = new ArrayList<>();
    private final List<PopMenuBean> serverList = new ArrayList<>();
    private final List<PopMenuBean> typeList = new ArrayList<>();
    private final List<PopMenuBean> levelList = new ArrayList<>();
    /**
     * Replaced in onCreate by the object parsed from the intent extra.
     */
    private JSONObject jobj = new JSONObject();
    private RelativeLayout irlSkillPlatform;
    private RelativeLayout irlSkillServer;
    private RelativeLayout irlSkillLevel;
    private RelativeLayout irlSkillRemark;
    private RelativeLayout irlSkillType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_apply_game_card);
        binding = ActivityApplyGameCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());
        // Every field read below comes from this one JSON string. getString returns each value as
        // text, so numeric ids arrive as strings such as "7".
        jobj = JSON.parseObject(getIntent().getStringExtra("extraJson"));
        skillType = jobj.getString("skillType");
        skillId = jobj.getString("skillId");
        skillName = jobj.getString("skillName");
        remark = jobj.getString("remark");
        unitPrice = jobj.getString("unitPrice");
        skillPlatformId = jobj.getString("skillPlatformId");
        skillLevelId = jobj.getString("skillLevelId");
        skillServerId = jobj.getString("skillServerId");
        unitType = jobj.getString("unitType");
        binding.skillName.setText(skillName);
        // The preset ids must already be assigned before this call, because its callbacks compare
        // each fetched option against them.
        getData();
        initView();
        if (remark.length() > 0) {
            binding.skillRemark.setText(remark);
        }
        if (!TextUtils.isEmpty(unitPrice)) {
            // Only a preset price above 99 is shown, in line with the minimum of 100 enforced on
            // save. For example, "80" leaves the field empty, while "150" is displayed.
            if (Float.parseFloat(unitPrice) > 99) {
                binding.skillPrice.setText(unitPrice);
            }
        }
    }

    /**
     * Attaches a click handler to each selector row. Each tap opens a fresh PopMenuDialog over the
     * shared list, and a confirmed choice stores the id and shows the name. Type choices go into
     * unitType, while skillType stays as it was read from the JSON.
     */
    public void initView() {
        binding.irlSkillPlatform.setOnClickListener(view -> {
            PopMenuDialog dialog = new PopMenuDialog(ApplyGameCardActivity.this, platformList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    skillPlatformId = menuBean.getId();
                    binding.skillPlatform.setText(menuBean.getName());
                }
            });
            dialog.show();
            dialog.setMenuMidTitle("平台");
        });
        binding.irlSkillServer.setOnClickListener(view -> {
            PopMenuDialog dialog = new PopMenuDialog(ApplyGameCardActivity.this, serverList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    skillServerId = menuBean.getId();
                    binding.skillServer.setText(menuBean.getName());
                }
            });
            dialog.show();
            dialog.setMenuMidTitle("区服");
        });
        binding.irlSkillLevel.setOnClickListener(view -> {
            PopMenuDialog dialog = new PopMenuDialog(ApplyGameCardActivity.this, levelList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    skillLevelId = menuBean.getId();
                    binding.skillLevel.setText(menuBean.getName());
                }
            });
            dialog.show();
            dialog.setMenuMidTitle("段位");
        });
        binding.irlSkillType.setOnClickListener(view -> {
            PopMenuDialog dialog = new PopMenuDialog(ApplyGameCardActivity.this, typeList, new PopMenuDialog.onClickListener() {
                @Override
                public void goConfirm(PopMenuBean menuBean) {
                    unitType = menuBean.getId();
                    binding.skillType.setText(menuBean.getName());
                }
            });
            dialog.show();
            dialog.setMenuMidTitle("类型");

        });
        binding.saveGameCard.setOnClickListener(view -> addUserSkill());
    }

    /**
     * Issues four requests keyed by the current user id, three of them also by skillId, and turns
     * each code-0 response into PopMenuBean entries. The platform, server and level handlers share
     * one pattern. With no preset id, the first entry becomes the selection. Otherwise every entry
     * starts unchecked, and the one whose id equals the preset numerically is checked and its name
     * is shown.
     */
    public void getData() {
        String userId = UserInfo.getInstance().getId();
        NewHttpUtils.getSkillPlatform(userId, skillId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                // The first entry becomes the default only when no preset id
                                // exists. For example, with an empty preset and a first id of "3",
                                // skillPlatformId becomes "3", and the comparison below then
                                // matches that entry and shows its name. Assigning the id here
                                // also keeps parseInt below from seeing an empty string.
                                if (skillPlatformId.length() > 0) {
                                    bean.setCheck(false);
                                } else {
                                    bean.setCheck(true);
                                    skillPlatformId = bean.getId();
                                }
                            } else {
                                bean.setCheck(false);
                            }
                            platformList.add(bean);
                            // Ids are compared as integers, so a preset of "07" matches an entry
                            // of "7", and the field then takes the entry's own text, "7". A
                            // non-numeric id throws NumberFormatException at this point.
                            if (Integer.parseInt(bean.getId()) == Integer.parseInt(skillPlatformId)) {
                                skillPlatformId = bean.getId();
                                bean.setCheck(true);
                                binding.skillPlatform.setText(bean.getName());
                            }

                        }
                    }
                }
            }
        });
        NewHttpUtils.getSkillServerList(userId, skillId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                if (skillServerId.length() > 0) {
                                    bean.setCheck(false);
                                } else {
                                    skillServerId = bean.getId();
                                    bean.setCheck(true);
                                }
                            } else {
                                bean.setCheck(false);
                            }
                            serverList.add(bean);
                            // Uses the same numeric match as for platforms: the server whose id
                            // equals the preset is checked and its name is shown.
                            if (Integer.parseInt(bean.getId()) == Integer.parseInt(skillServerId)) {
                                skillServerId = bean.getId();
                                bean.setCheck(true);
                                binding.skillServer.setText(bean.getName());
                            }
                        }
                    }
                }
            }
        });
        NewHttpUtils.getSkillLevel(userId, skillId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                if (skillLevelId.length() > 0) {
                                    bean.setCheck(false);
                                } else {
                                    skillLevelId = bean.getId();
                                    bean.setCheck(true);
                                }
                            } else {
                                bean.setCheck(false);
                            }
                            levelList.add(bean);
                            if (Integer.parseInt(bean.getId()) == Integer.parseInt(skillLevelId)) {
                                skillLevelId = bean.getId();
                                bean.setCheck(true);
                                binding.skillLevel.setText(bean.getName());
                            }

                        }
                    }
                }
            }
        });
        // Unit types are requested by user id alone, without skillId.
        NewHttpUtils.getSkillUnitTypes(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray dataList = JSON.parseArray(data.toString());
                    if (dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            PopMenuBean bean = new Gson().fromJson(dataList.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                if (unitType.length() > 0) {
                                    bean.setCheck(false);
                                } else {
                                    unitType = bean.getId();
                                    bean.setCheck(true);
                                }
                            } else {
                                bean.setCheck(false);
                            }
                            typeList.add(bean);
                            // Unlike the other three lists, this match is guarded by a length
                            // check. If the first entry's id is empty, unitType stays empty and
                            // the comparison is skipped for every entry.
                            if (unitType.length() > 0) {
                                if (Integer.parseInt(bean.getId()) == Integer.parseInt(unitType)) {
                                    unitType = bean.getId();
                                    bean.setCheck(true);
                                    binding.skillType.setText(bean.getName());
                                }
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Checks platform, server, level and type in that order, stopping at the first missing one
     * with a toast. The request is sent only after the price check also passes. skillType is
     * passed through unchanged from the launching JSON.
     */
    public void addUserSkill() {
        // The field is read at save time, so a price typed by the user replaces the preset from
        // the JSON.
        unitPrice=binding.skillPrice.getText().toString();
        remark=binding.skillRemark.getText().toString();
        if (skillPlatformId == null || skillPlatformId.length() == 0) {
            ToastUtil.toastShortMessage("请选择平台");
            return;
        }
        if (skillServerId == null || skillServerId.length() == 0) {
            ToastUtil.toastShortMessage("请选择区服");
            return;
        }
        if (skillLevelId == null || skillLevelId.length() == 0) {
            ToastUtil.toastShortMessage("请选择段位");
            return;
        }
        if (unitType == null || unitType.length() == 0) {
            ToastUtil.toastShortMessage("请选择类型");
            return;
        }

        // The price is parsed as an integer; text that is not a whole number counts as below the
        // minimum. Empty input gets its own prompt, and values below 100 are rejected.
        if (unitPrice != null && unitPrice.length() > 0) {
            int price;
            try {
                price = Integer.parseInt(unitPrice);
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price<100){
                ToastUtil.toastShortMessage("价格不能低于100");
                return;
            }
        }else{
            ToastUtil.toastShortMessage("请输入价格不低于100水晶的价格");
            return;
        }
        NewHttpUtils.addUserSkill(UserInfo.getInstance().getId(), skillId, skillServerId, skillPlatformId, skillLevelId,
                skillType, unitPrice, unitType, remark,
                new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String message, Object data) {
                        // Code 0 closes the screen. Any other code, or an error callback, shows
                        // the returned message and leaves the form open.
                        if (code == 0) {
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
