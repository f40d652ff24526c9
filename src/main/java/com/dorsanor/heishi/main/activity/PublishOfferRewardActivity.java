/*
 * Screen for publishing a reward order for a game skill: it loads the user's skills, lets one be
 * picked, and then loads that skill's server list, rank list and average unit price. The chosen
 * server, rank, service time, game count, order type and head count sit in fields and TextViews.
 * changeTotalAmount recomputes the displayed total from them whenever one of these changes.
 * Submission checks that server, rank and time were chosen, asks for the pay password, and then
 * sends everything in a single request. Clicks from most controls are routed through the
 * activity's own onClick.
 */
package com.dorsanor.heishi.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.PopMenuBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.dialog.PopMenuDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.listener.IPickerViewData;
import com.dorsanor.common.picker.OptionsPickerView;
import com.dorsanor.common.picker.TimeBean;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ServiceTimeUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.SkillAdapter;
import com.dorsanor.heishi.main.bean.SkillBean;
import com.dorsanor.heishi.main.dialog.OfferRewardDesDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 发布悬赏单
 */
public class PublishOfferRewardActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout llBackBtn;
    private TextView tvBarTitle;
    private LinearLayout llRightBtn;
    private ImageView mRightBtnIcon;
    private TextView tvRightTitle;
    private RelativeLayout mRoot;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvItem;
    private SkillAdapter adapter;
    private HorizontalScrollView hsvSkill; //技能HorizontalScrollView
    private TextView mSkillName; //技能名称
    private TextView mSkillAvgUnitPrice; //技能平均单价
    private RelativeLayout noData;
    private TextView tvNoData;
    /**
     * Skills shown in the grid, filled once by getAllSkillList; the adapter holds this same list,
     * so selection flags set here show after notifyDataSetChanged.
     */
    private List<SkillBean> beanList = new ArrayList<>();
    /**
     * Current user id, read in onCreate and passed to the skill, server, rank and submit requests.
     */
    private String uid;
    private int pageIndex = 1;

    /**
     * 悬赏单类型
     */
    private TextView tvOfferTypePerson;
    private TextView tvOfferTypeFleet;

    /**
     * 悬赏人数
     */
    private LinearLayout llOfferRewardNum;
    /**
     * Head-count buttons for a team order; only one is highlighted at a time, and its value goes
     * into limitCount (2, 3 or 4).
     */
    private TextView tvOfferNum2;
    private TextView tvOfferNum3;
    private TextView tvOfferNum4;


    /**
     * 动态item,选择或输入 cell
     */
    private RelativeLayout rlAreaServer;
    private RelativeLayout rlLevelNeed;
    private RelativeLayout rlServiceTime;
    private RelativeLayout rlServiceUnit;
    private RelativeLayout rlOfferBorder;
    private RelativeLayout rlOfferCarBorder;
    private RelativeLayout rlGamesNum;


    /**
     * cell 中详细信息展示
     */
    private TextView mAreaServer;
    private TextView mLevelNeed;
    private TextView mServiceTime;

    /**
     * 游戏局数
     */
    private TextView mMinus; //减
    private TextView mNumber; //个数
    private TextView mPlus; //加

    /**
     * 技能价格，总金额，发布悬赏单按钮
     */
    private TextView mSkillPrice;
    /**
     * Shows number of games × whole-number skill price × limitCount, written only by
     * changeTotalAmount.
     */
    private TextView mTotalAmount;
    private TextView mOnceKeyReward;

    /**
     * 默认游戏ID
     */
    private String skillId = "0";
    /**
     * 默认区服
     */
    private String skillServer = "";
    /**
     * 默认段位
     */
    private String skillLevel = "";
    /**
     * 默认战队or个人
     */
    private int rewardType = 0;
    /**
     * 悬赏人数
     */
    private int limitCount = 1;
    /**
     * 个数
     */
    private int nums = 1;


    /**
     * 日期类型  0：今天   1：明天   2：后天
     */
    private int dayType = 0;
    /**
     * 服务时间
     */
    private String svctm;
    /**
     * 服务时间（显示）
     */
    private String skillTime = "";
    /**
     * 三级联动
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>(); //一级时间
    /**
     * Hour lists, one per entry of options1Items and at the same index; options3Items follows the
     * same index, and then the index of the hour within that day.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>(); //时
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();//分
    private OptionsPickerView pvTimeOptions;

    /**
     * Kept in a field so the request callbacks can hide it and onDestroy can dismiss it.
     */
    private PayPasswordDialog payPasswordDialog;

    /**
     * 区服list
     */
    private final List<PopMenuBean> serverList = new ArrayList<>();

    /**
     * 段位list
     */
    private final List<PopMenuBean> levelList = new ArrayList<>();


    /**
     * uid must be read before initView, because initView starts the skill request that sends it.
     * initView must run before setListener, which attaches listeners to the views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_publish_offer_reward);
        uid = UserInfo.getInstance().getId();
        initNavi();
        initView();
        setListener();
    }

    /**
     * 初始化标题头
     */
    private void initNavi() {
        // Sets up the title bar: the back area closes the screen, and the right icon opens the
        // reward description dialog.
        mRoot = findViewById(R.id.irl_root);
        mRoot.setBackgroundResource(R.drawable.bg_mine);
        llBackBtn = findViewById(R.id.ill_back_btn);
        llBackBtn.setOnClickListener(view -> finish());
        tvBarTitle = findViewById(R.id.itv_bar_title);
        tvBarTitle.setText("发布悬赏");
        llRightBtn = findViewById(R.id.ill_bar_right_btn);
        llRightBtn.setVisibility(View.VISIBLE);
        mRightBtnIcon = findViewById(R.id.iiv_bar_right_icon);
        mRightBtnIcon.setVisibility(View.VISIBLE);
        mRightBtnIcon.setImageResource(R.drawable.reward_rule_icon);
        tvRightTitle = findViewById(R.id.itv_bar_right_title);
        tvRightTitle.setVisibility(View.GONE);
        llRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OfferRewardDesDialog(PublishOfferRewardActivity.this).show();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // region 初始化技能控件
        hsvSkill = (HorizontalScrollView) findViewById(R.id.hsv_skills);
        // Looks up the skill grid, selector cells, game counter and price views, and starts
        // loading skills. The server and rank TextViews are looked up here too, before any request
        // callback can write to them.
        rvItem = (RecyclerView) findViewById(R.id.irv_skill_item);
        //技能name
        mSkillName = (TextView) findViewById(R.id.itv_skill_name);
        //技能平均单价 itv_average_unit_price
        mSkillAvgUnitPrice = (TextView) findViewById(R.id.itv_average_unit_price);
        // Picking a skill clears the checked flag on every skill and checks the tapped one. It
        // stores the new skillId and clears the server, rank and time choices, so a submission
        // cannot carry choices made for another game. It then reloads the lists and the average
        // price.
        adapter = new SkillAdapter(PublishOfferRewardActivity.this, beanList, new SkillAdapter.onClickListener() {
            @Override
            public void goSkillPeopleRecommend(SkillBean bean, int position) {
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChecked(false);
                }
                // skillId is assigned before getData and avgUnitPrice because both read the field.
                // The price text is set before changeTotalAmount because that method parses it
                // from the TextView.
                SkillBean curBean = beanList.get(position);
                curBean.setChecked(true);

                //从新设置技能id
                skillId = curBean.getId();
                //区服
                skillServer = "";
                // Clearing skillServer, skillLevel and skillTime also makes onceKeyOfferReward
                // reject submission until each is picked again for the new skill.
                mAreaServer.setText("请选择游戏区服");
                //段位
                skillLevel = "";
                mLevelNeed.setText("请选择段位要求");
                //服务时间
                skillTime = "";
                mServiceTime.setText("请选择服务时间");
                //重新获取数据
                getData();
                //更新价格
                mSkillPrice.setText(curBean.getPrice());
                //重新设置总价
                changeTotalAmount();

                //刷新列表布局
                adapter.notifyDataSetChanged();
                //查询游戏平均单价
                avgUnitPrice(bean.getName());
            }
        });
        rvItem.setAdapter(adapter);
        // Loads skills only after the adapter is attached, so the callback's notifyDataSetChanged
        // refreshes a bound list.
        getAllSkillList();
        //endregion

        //悬赏单类型
        tvOfferTypePerson = (TextView) findViewById(R.id.tv_offer_type_person);
        tvOfferTypeFleet = (TextView) findViewById(R.id.tv_offer_type_fleet);

        //悬赏人数
        llOfferRewardNum = (LinearLayout) findViewById(R.id.ll_offer_reward_num);
        tvOfferNum2 = (TextView) findViewById(R.id.tv_offer_num_2);
        tvOfferNum3 = (TextView) findViewById(R.id.tv_offer_num_3);
        tvOfferNum4 = (TextView) findViewById(R.id.tv_offer_num_4);


        //动态item,选择或输入 cell
        rlAreaServer = (RelativeLayout) findViewById(R.id.rl_area_server);
        rlLevelNeed = (RelativeLayout) findViewById(R.id.rl_level_need);
        rlServiceTime = (RelativeLayout) findViewById(R.id.rl_service_time);
        rlServiceUnit = (RelativeLayout) findViewById(R.id.rl_service_unit);
        rlGamesNum = (RelativeLayout) findViewById(R.id.rl_games_num);


        //cell 中详细信息展示
        mServiceTime = (TextView) findViewById(R.id.tv_service_time);
        //游戏局数
        mMinus = (TextView) findViewById(R.id.tv_minus); //减
        mNumber = (TextView) findViewById(R.id.tv_number); //个数
        mPlus = (TextView) findViewById(R.id.tv_plus); //加

        //技能价格，总金额，一键发布悬赏按钮
        mSkillPrice = (TextView) findViewById(R.id.tv_skill_price);
        mTotalAmount = (TextView) findViewById(R.id.itv_total_amount);
        mOnceKeyReward = (TextView) findViewById(R.id.btn_Reward);


        mAreaServer = (TextView) findViewById(R.id.tv_area_server);
        mLevelNeed = (TextView) findViewById(R.id.tv_level_need);

    }

    // region 游戏局数

    /**
     * plus 加
     */
    public void plus() {
        // Adds one game and recomputes the total. nums starts at 1 and minus never takes it below
        // 1, so after this increment it is at least 2 and the minus control is always re-enabled.
        nums++;
        if (nums > 1) {
            mMinus.setClickable(true);
            mMinus.setTextColor(getResources().getColor(com.dorsanor.common.R.color.tv_plus_color));
        }
        mNumber.setText(String.valueOf(nums));
        changeTotalAmount();
    }

    /**
     * minus 减
     */
    public void minus() {
        // At or below 1 the count is clamped to 1 and the minus control is greyed out and made
        // unclickable. Otherwise the count drops by one and the control stays enabled.
        if (nums <= 1) {
            nums = 1;
            mMinus.setClickable(false);
            mMinus.setTextColor(getResources().getColor(com.dorsanor.common.R.color.tv_minus_color));
        } else {
            nums--;
            mMinus.setClickable(true);
            mMinus.setTextColor(getResources().getColor(com.dorsanor.common.R.color.tv_plus_color));
        }
        mNumber.setText(String.valueOf(nums));
        changeTotalAmount();
    }

    /**
     * 重新计算总价格
     */
    public void changeTotalAmount() {
        // Both TextViews must hold numeric text when this runs, since either parse throws
        // NumberFormatException otherwise.
        int mNum = Integer.parseInt(mNumber.getText().toString());
        float mPrice = Float.parseFloat(mSkillPrice.getText().toString());


        // The price is truncated to an int before multiplying. Example: price text "12.5", count
        // 2, limitCount 3 gives 12 × 2 × 3 = 72.
        mTotalAmount.setText(String.valueOf((int) mNum * (int) mPrice * limitCount));
    }
    // endregion

    /**
     * 初始化监听
     */
    private void setListener() {
        //悬赏单类型
        tvOfferTypePerson.setOnClickListener(this);
        // The server and rank cells, the time cell, the counter, the type and head-count buttons
        // and the submit button all share this activity's onClick.
        tvOfferTypeFleet.setOnClickListener(this);

        //悬赏人数
        tvOfferNum2.setOnClickListener(this);
        tvOfferNum3.setOnClickListener(this);
        tvOfferNum4.setOnClickListener(this);

        //动态item,选择或输入 cell
        rlAreaServer.setOnClickListener(this);
        rlLevelNeed.setOnClickListener(this);
        rlServiceTime.setOnClickListener(this);

        //游戏局数
        mMinus.setOnClickListener(this);
        mPlus.setOnClickListener(this);

        //发布悬赏单按钮
        mOnceKeyReward.setOnClickListener(this);
    }

    /**
     * 获取游戏list
     */
    private void getAllSkillList() {
        // Fetches the user's skills. Only code 0 with non-empty data is handled; any other
        // response leaves the grid empty and skillId at its default "0".
        NewHttpUtils.GetAll(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    if (data != null && data.toString().length() > 0) {
                        // Each array element is read back as a JSON string and mapped to SkillBean
                        // with Gson; the skill with this one name is left out of the grid.
                        JSONArray array = JSON.parseArray(data.toString());
                        for (int i = 0; i < array.size(); i++) {
                            SkillBean bean = new Gson().fromJson(array.getString(i), SkillBean.class);
                            //去掉特殊一项
                            if (!bean.getName().equals("心动连麦")) {
                                // The first kept skill is auto-selected. Selecting it loads its
                                // lists and average price and sets the price and total, just as a
                                // tap would.
                                beanList.add(bean);
                            }
                            // The default skill is the first skill kept in beanList, so a
                            // filtered skill is never chosen.
                            if (beanList.size() == 1 && beanList.get(0) == bean) {
                                //赋值skillId
                                skillId = bean.getId();
                                bean.setChecked(true);
                                //重新获取数据
                                getData();
                                //查询游戏平均单价
                                avgUnitPrice(bean.getName());
                                //设置金额
                                mSkillPrice.setText(bean.getPrice());
                                //重新设置总价
                                changeTotalAmount();
                            }
                        }
                        // Span count equals the number of kept skills, so all of them sit in one
                        // row inside the horizontal scroll view. Math.max keeps the span at least
                        // 1, which GridLayoutManager requires, when every skill was filtered out.
                        rvItem.setLayoutManager(new GridLayoutManager(PublishOfferRewardActivity.this, Math.max(1, beanList.size())));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 获取区服，等级信息
     */
    public void getData() {
        /**
         * 获取区服
         */
        NewHttpUtils.GetSkillServerList(uid, skillId, new NewHttpCallBack() {
            // Server and rank are fetched by two independent requests for the current skillId.
            // Each callback refills its own list, and the dialogs read whatever the list holds
            // when they open.
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    PopMenuBean bean;
                    // The list is cleared only on code 0, so a failed response leaves the previous
                    // contents in place.
                    serverList.clear();
                    JSONArray arr = JSON.parseArray(data.toString());
                    if (arr.size() > 0) {
                        for (int i = 0; i < arr.size(); i++) {
                            bean = new Gson().fromJson(arr.getString(i), PopMenuBean.class);
                            // The first entry is pre-checked and all others unchecked, which gives
                            // the menu dialog a default selection.
                            if (i == 0) {
                                bean.setCheck(true);
                            } else {
                                bean.setCheck(false);
                            }
                            serverList.add(bean);
                        }
                    }
                }
            }
        });

        /**
         * 获取段位
         */
        NewHttpUtils.GetSkillLevel(uid, skillId, new NewHttpCallBack() {
            // Same handling as the server request, but it fills levelList for the rank dialog.
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    PopMenuBean bean;
                    levelList.clear();
                    JSONArray arr = JSON.parseArray(data.toString());
                    if (arr.size() > 0) {
                        for (int i = 0; i < arr.size(); i++) {
                            bean = new Gson().fromJson(arr.getString(i), PopMenuBean.class);
                            if (i == 0) {
                                bean.setCheck(true);
                            } else {
                                bean.setCheck(false);
                            }
                            levelList.add(bean);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取游戏平均单价
     *
     * @param skillName 游戏名称
     */
    private void avgUnitPrice(String skillName) {
        // Requests the average price for the current skillId field. skillName is only used for
        // display, and the name and average are written together, only on a non-empty code-0
        // response.
        NewHttpUtils.SkillAvgCoin(skillId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    if (jsonObject != null) {
                        if (jsonObject.size() > 0) {
                            String coin_avg = jsonObject.getString("coin_avg");
                            mSkillAvgUnitPrice.setText(coin_avg + "水晶");
                            mSkillName.setText(skillName);
                        }
                    }
                }
            }
        });
    }

    /**
     * 服务时间三级联动
     */
    private void initTimeData() {
        //获取系统时间
        long mTime = System.currentTimeMillis();
        // Hour and minute come from the device clock in its default time zone; both are parsed
        // below to decide whether today is still offered.
        SimpleDateFormat format_hour = new SimpleDateFormat("HH");
        String getHour = format_hour.format(mTime);
        SimpleDateFormat format_min = new SimpleDateFormat("mm");
        String getMin = format_min.format(mTime);
        // A new picker and freshly cleared option lists are built on every call, so repeated
        // openings do not append duplicate days.
        pvTimeOptions = new OptionsPickerView<TimeBean>(this);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Today is dropped only when the hour is 23 or later and the minute is 30 or later.
        // Example: at 23:45 only tomorrow and the day after are listed; at 22:50 all three days
        // are listed.
        if (Integer.parseInt(getHour) >= 23 && Integer.parseInt(getMin) >= 30) {
            options1Items.add(new TimeBean("明天"));
            options1Items.add(new TimeBean("后天"));
        } else {
            options1Items.add(new TimeBean("今天"));
            options1Items.add(new TimeBean("明天"));
            options1Items.add(new TimeBean("后天"));
        }
        // The hour and minute lists follow the entries in options1Items. The picker matches them
        // to day entries by index.
        if (options1Items.size() == 3) {
            // Today gets its own hour and minute lists, added first so they sit at index 0 with
            // the today entry.
            options2Items.add(ServiceTimeUtil.getTodayHourData());
            options3Items.add(ServiceTimeUtil.getmD2());
        }
        // Tomorrow and the day after share the same kind of hour and minute lists, added last so
        // they line up with the last two day entries.
        options2Items.add(ServiceTimeUtil.getTomOrAfterTomHourData());
        options2Items.add(ServiceTimeUtil.getTomOrAfterTomHourData());
        options3Items.add(ServiceTimeUtil.getmD());
        options3Items.add(ServiceTimeUtil.getmD());
    }

    /**
     * 服务时间
     */
    public void chooseTime() {
        // The time data is rebuilt on each opening, so the today cut-off uses the current clock
        // time. The picker opens at the first option of each level.
        initTimeData();
        pvTimeOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvTimeOptions.setTitle("选择时间");
        pvTimeOptions.setCyclic(false, false, false);
        pvTimeOptions.setSelectOptions(0, 0, 0);
        pvTimeOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                skillTime = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2) +
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                // The parse relies on position: the day label takes characters 0–1, the hour
                // digits 2–3 and the minute digits 5–6 of the joined text, and character 4 is
                // skipped. Text shorter than 7 characters would make substring throw.
                String dayStr = skillTime.substring(0, 2);
                String hourStr = skillTime.substring(2, 4);
                String minStr = skillTime.substring(5, 7);
                //判断类型
                if (dayStr.equals("今天")) {
                    // dayType comes from the label, not from options1, so it stays right when
                    // today is dropped: index 0 is then tomorrow and still yields 1.
                    dayType = 0;
                } else if (dayStr.equals("明天")) {
                    dayType = 1;
                } else if (dayStr.equals("后天")) {
                    dayType = 2;
                }
                // svctm holds the service time as "hh:mm", and it is set only here, together with
                // skillTime and dayType.
                svctm = hourStr + ":" + minStr;
                mServiceTime.setText(skillTime);
            }
        });
        pvTimeOptions.show();
    }

    /**
     * 区服dialog
     */
    private void showAreaServiceDialog() {
        // Shows the server list loaded by getData. Confirming stores the chosen name, which is
        // both displayed and later sent as skillServer.
        PopMenuDialog dialog = new PopMenuDialog(PublishOfferRewardActivity.this, serverList, new PopMenuDialog.onClickListener() {
            @Override
            public void goConfirm(PopMenuBean bean) {
                skillServer = bean.getName();
                mAreaServer.setText(bean.getName());
            }
        });
        dialog.show();
        // The title is set after show().
        dialog.setMenuMidTitle("区服");
    }

    /**
     * 段位dialog
     */
    private void showLevelNeedDialog() {
        // Same pattern as the server dialog, for rank, which is stored in skillLevel.
        PopMenuDialog dialog = new PopMenuDialog(PublishOfferRewardActivity.this, levelList, new PopMenuDialog.onClickListener() {
            @Override
            public void goConfirm(PopMenuBean bean) {
                skillLevel = bean.getName();
                mLevelNeed.setText(bean.getName());
            }
        });
        dialog.show();
        dialog.setMenuMidTitle("段位");
    }

    /**
     * 一键发布悬赏单方法
     */
    private void onceKeyOfferReward() {
        // Checks run in the order server, rank, time. The first empty one shows a toast and stops,
        // so the password dialog opens only when all three are set.
        if (skillServer.equals("")) {
            ToastUtil.toastShortMessage("请选择服务区域");
            return;
        }
        if (skillLevel.equals("")) {
            ToastUtil.toastShortMessage("请选择段位要求");
            return;
        }
        // A non-empty skillTime also means dayType and svctm came from a pick for the current
        // skill, because chooseTime sets all three together and a skill change clears skillTime.
        if (skillTime.equals("")) {
            ToastUtil.toastShortMessage("请选择服务时间");
            return;
        }
        payPasswordDialog = new PayPasswordDialog(PublishOfferRewardActivity.this, false, new PayPasswordDialog.onItemClickListener() {
            @Override
            public void getPwd(String pwd, View view) {
                // Only the whole-number part of the displayed unit price is sent, matching the
                // truncation in changeTotalAmount.
                String price = String.valueOf((int) (Float.parseFloat(mSkillPrice.getText().toString())));
                // The game count is taken from the counter's text, and the head count is sent as
                // limitCount (1 for a personal order, 2–4 for a team).
                NewHttpUtils.Addreward(uid,
                        pwd,
                        price,
                        skillId,
                        skillServer,
                        skillLevel,
                        mNumber.getText().toString(),
                        String.valueOf(dayType),
                        svctm,
                        String.valueOf(rewardType),
                        limitCount,
                        new NewHttpCallBack() {
                            @Override
                            public void onSuccess(int code, String message, Object data) {
                                // Any response message is shown and the dialog hidden. Code 0
                                // closes the screen, and code 101 sends the user to set a pay
                                // password.
                                ToastUtil.tsm(message);
                                payPasswordDialog.hide();
                                if (code == 0) {
                                    finish();
                                } else if (code == 101) {
                                    RouterUtil.forwardSetPwd();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // Only code 501 with this exact message opens the recharge screen,
                                // and the password dialog is left as it is. Any other error hides
                                // the dialog and shows the message.
                                if (code == 501 && msg.equals("余额不足，请及时充值")) {
                                    RouterUtil.forwardCharge();
                                } else {
                                    payPasswordDialog.hide();
                                    ToastUtil.toastShortMessage(msg);
                                }
                            }
                        });
            }
        });
        payPasswordDialog.show();
    }


    /**
     * 设置悬赏人数
     *
     * @param viewId 点击的控件id
     */
    private void changeOfferNum(int viewId) {
        // Highlights the tapped head-count button, greys the other two and stores its value in
        // limitCount. An id that matches none of the three changes nothing but still recomputes
        // the total.
        int purple_bg = R.drawable.bg_btn_purple_a47bfb;
        int gray_bg = R.drawable.bg_btn_gray_f2f2f2;
        int pColor = getColor(com.dorsanor.common.R.color.color_ffffff);
        int dColor = getColor(com.dorsanor.common.R.color.color_333333);
        if (viewId == R.id.tv_offer_num_2) {
            tvOfferNum2.setBackgroundResource(purple_bg);
            tvOfferNum2.setTextColor(pColor);
            tvOfferNum3.setBackgroundResource(gray_bg);
            tvOfferNum3.setTextColor(dColor);
            tvOfferNum4.setBackgroundResource(gray_bg);
            tvOfferNum4.setTextColor(dColor);
            limitCount = 2;
        } else if (viewId == R.id.tv_offer_num_3) {
            tvOfferNum2.setBackgroundResource(gray_bg);
            tvOfferNum2.setTextColor(dColor);
            tvOfferNum3.setBackgroundResource(purple_bg);
            tvOfferNum3.setTextColor(pColor);
            tvOfferNum4.setBackgroundResource(gray_bg);
            tvOfferNum4.setTextColor(dColor);
            limitCount = 3;
        } else if (viewId == R.id.tv_offer_num_4) {
            tvOfferNum2.setBackgroundResource(gray_bg);
            tvOfferNum2.setTextColor(dColor);
            tvOfferNum3.setBackgroundResource(gray_bg);
            tvOfferNum3.setTextColor(dColor);
            tvOfferNum4.setBackgroundResource(purple_bg);
            tvOfferNum4.setTextColor(pColor);
            limitCount = 4;
        }
        changeTotalAmount();
    }

    /**
     * 设置悬赏单类型
     *
     * @param viewId 点击的控件id
     */
    private void changeOfferType(int viewId) {
        // A team order shows the head-count row and defaults to 2 people through changeOfferNum.
        // Any other id is treated as a personal order: the row is hidden and limitCount goes back
        // to 1.
        if (viewId == R.id.tv_offer_type_fleet) {
            tvOfferTypePerson.setBackgroundResource(R.drawable.bg_btn_gray_f2f2f2);
            tvOfferTypePerson.setTextColor(getColor(com.dorsanor.common.R.color.color_333333));
            tvOfferTypeFleet.setBackgroundResource(R.drawable.bg_btn_purple_a47bfb);
            tvOfferTypeFleet.setTextColor(getColor(com.dorsanor.common.R.color.color_ffffff));
            llOfferRewardNum.setVisibility(View.VISIBLE);
            // changeOfferNum already recomputes the total with limitCount 2; the second recompute
            // at the end gives the same result.
            changeOfferNum(R.id.tv_offer_num_2);
            rewardType = 1;
        } else {
            tvOfferTypePerson.setBackgroundResource(R.drawable.bg_btn_purple_a47bfb);
            tvOfferTypePerson.setTextColor(getColor(com.dorsanor.common.R.color.color_ffffff));
            tvOfferTypeFleet.setBackgroundResource(R.drawable.bg_btn_gray_f2f2f2);
            tvOfferTypeFleet.setTextColor(getColor(com.dorsanor.common.R.color.color_333333));
            llOfferRewardNum.setVisibility(View.GONE);
            limitCount = 1;
            rewardType = 0;
        }
        changeTotalAmount();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only after a submission attempt passed the checks; dismissing it here
        // keeps it from outliving the activity window.
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
    }

    // region 点击事件
    @Override
    public void onClick(View view) {
        // Dispatches by view id to the type, head-count, selector, counter and submit handlers;
        // ids not listed are ignored.
        int id = view.getId();
        if (id == R.id.tv_offer_type_person) {
            changeOfferType(R.id.tv_offer_type_person);
        } else if (id == R.id.tv_offer_type_fleet) {
            changeOfferType(R.id.tv_offer_type_fleet);
        } else if (id == R.id.tv_offer_num_2) {
            changeOfferNum(R.id.tv_offer_num_2);
        } else if (id == R.id.tv_offer_num_3) {
            changeOfferNum(R.id.tv_offer_num_3);
        } else if (id == R.id.tv_offer_num_4) {
            changeOfferNum(R.id.tv_offer_num_4);
        } else if (id == R.id.rl_area_server) {
            showAreaServiceDialog();
        } else if (id == R.id.rl_level_need) {
            showLevelNeedDialog();
        } else if (id == R.id.tv_minus) {
            minus();
        } else if (id == R.id.tv_plus) {
            plus();
        } else if (id == R.id.rl_service_time) {
            chooseTime();
        } else if (id == R.id.btn_Reward) {
            onceKeyOfferReward();
        }
    }
    // endregion

}
