/*
 * Screen where the user picks one skill, a quantity, a start time and, for invites, an extra
 * price, and then sends either an invite (type 1) or a paid order (type 3). onCreate reads the
 * chat and user ids from the launching intent, lays out the views for the type, starts the
 * skill-list and profile requests and builds the default time options. The selection lives in the
 * checked flags of the skillList beans, which ServiceListAdapter also holds. refreshSkillSelection
 * turns those flags into skillPrice, and every change to quantity or the custom price recomputes
 * totalUnitPrice and totalPrice. After a successful request the screen posts a custom chat message
 * through IMManger and closes.
 */
package com.dorsanor.chat.ui.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsanor.chat.IMManger;
import com.dorsanor.chat.adapter.ServiceListAdapter;
import com.dorsanor.chat.bean.SkillListBean;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.CustomLinearLayoutManager;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.CrystalNotEnoughDialog;
import com.dorsanor.common.dialog.MProgressDialog;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.listener.IPickerViewData;
import com.dorsanor.common.picker.OptionsPickerView;
import com.dorsanor.common.picker.TimeBean;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.common.utils.ServiceTimeUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.xuexiang.xrouter.annotation.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
@Router
public class SetCustomOrderActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Skills fetched for the target user. The same list instance is passed to ServiceListAdapter,
     * so it is cleared and refilled, never replaced.
     */
    private List<SkillListBean> skillList = new ArrayList<>();
    /**
     * Number of units ordered. decreaseQuantity keeps it at 1 or more.
     */
    private int quantity = 1;
    /**
     * 0, 1 or 2, chosen by which of the three day labels the selected time text starts with, and
     * sent with the order.
     */
    private int dayIndex = 0;
    /**
     * Start clock built from the two hour characters and the two minute characters of the selected
     * time text, joined by a colon.
     */
    private String serviceClock;
    private Context context;
    private MProgressDialog progressDialog;
    private Intent intent;
    private LinearLayout chooseServiceLayout;
    private LinearLayout chooseTimeLayout;
    private LinearLayout orderSureLayout;
    private LinearLayout userInfoLayout;
    private RelativeLayout platformLayout;
    private RelativeLayout customerLayout;
    private RelativeLayout userCoinLayout;
    private RelativeLayout totalTipsLayout;
    private ImageView avatarView;
    private TextView userNameView;
    private TextView userIdView;
    private TextView balanceView;
    private TextView plusView;
    private TextView minusView;
    private TextView numberView;
    private TextView totalAmountView;
    private TextView serviceTimeView;
    private TextView serviceNameView;
    private TextView totalNameView;
    private TextView sureTitleView;
    private TextView platformNameView;
    private EditText customPriceEdit;
    private TextView platformPriceView;
    /**
     * Day label, hour text and minute text joined together. It is shown in serviceTimeView and
     * sliced to get dayIndex and serviceClock.
     */
    private String selectedTimeText;
    private  String skillName = "";
    private  String skillId = "";
    /**
     * skillPrice plus customPrice. Submission rejects values under 100, and this is the unit price
     * sent in the request.
     */
    private int totalUnitPrice = 0;
    private int platformPrice = 0;
    /**
     * Extra amount typed into customPriceEdit, 0 when the field is empty.
     */
    private int customPrice = 0;
    /**
     * quantity times totalUnitPrice. Its displayed text is what the chat message reports as
     * totalPrice.
     */
    private int totalPrice = 0;
    /**
     * Crystal balance of the current user, filled in by loadUserInfo. It stays 0 until that reply
     * arrives, and a type 3 order is blocked while totalPrice exceeds it.
     */
    private int balance = 0;
    private BottomSheetDialog serviceSheetDialog;
    private View sheetView;
    private TextView confirmButton;
    private TextView cancelButton;
    private RecyclerView serviceList;
    private ServiceListAdapter serviceAdapter;
    /**
     * A new instance is created on every buildTimePickerData call, so the picker shown is the one
     * showTimePicker has just configured.
     */
    private OptionsPickerView timePicker;
    // 时间选择器相关变量
    private ArrayList<TimeBean> timeOptions = new ArrayList<>();
    /**
     * Second picker column: one list of hour texts per day position. The first comes from
     * getHourOptions and the others from getAllHourOptions.
     */
    private ArrayList<ArrayList<String>> timeSlots = new ArrayList<>();
    /**
     * Third picker column: minute options for each day position and each hour within it.
     */
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> timeMinuteOptions = new ArrayList<>();
    private BottomSheetBehavior sheetBehavior;
    private String userId;
    private String fromUid;
    private String chatName;
    private String chatId;
    /**
     * 1 runs the invite flow over the current user's own skills; 3 runs the paid-order flow over
     * fromUid's skills. It defaults to 1 when the intent carries no type.
     */
    private int type;
    /**
     * Price and unit of the checked skill, copied in by refreshSkillSelection.
     */
    private int skillPrice = 0;
    private String skillUnit = "";

    private PayPasswordDialog payPasswordDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkMode(this, false);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.chat.R.color.white);
        setContentView(com.dorsanor.chat.R.layout.activity_set_custom_order);
        context = this;
        intent = getIntent();
        // Current user id. It is the first party in every order request and selects whose skills
        // load in type 1.
        userId = UserInfo.getInstance().getId();
        chatId = intent.getStringExtra("chatId");
        chatName = intent.getStringExtra("chatName");
        skillId = intent.getStringExtra("skillId");
        fromUid = intent.getStringExtra("fromUid");
        intent.getStringExtra("fromUniqueId");
        type = intent.getIntExtra("type",1);
        TitleBarLayout titleBarLayout = findViewById(com.dorsanor.chat.R.id.custom_order_title_bar);
        userInfoLayout = (LinearLayout) findViewById(com.dorsanor.chat.R.id.ill_user_info_root);
        avatarView = (ImageView) findViewById(com.dorsanor.chat.R.id.iiv_user_avatar);
        userNameView = (TextView) findViewById(com.dorsanor.chat.R.id.itv_user_name);
        userIdView = (TextView) findViewById(com.dorsanor.chat.R.id.itv_user_id);
        balanceView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_balance_price);
        platformPriceView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_platform_price);
        platformLayout = (RelativeLayout) findViewById(com.dorsanor.chat.R.id.tv_platform_relative_layout);
        customerLayout = (RelativeLayout) findViewById(com.dorsanor.chat.R.id.tv_customer_relative_layout);
        userCoinLayout = (RelativeLayout) findViewById(com.dorsanor.chat.R.id.user_coin_relative_layout);
        totalNameView = (TextView) findViewById(com.dorsanor.chat.R.id.total_name);
        totalTipsLayout = (RelativeLayout) findViewById(com.dorsanor.chat.R.id.total_tips);
        platformNameView = (TextView) findViewById(com.dorsanor.chat.R.id.platform_name);
        sureTitleView = (TextView) findViewById(com.dorsanor.chat.R.id.itv_sure_title);
        // Type 1 shows the custom price row and hides the buyer info and balance rows; type 3 does
        // the reverse. Any other type leaves the layout as inflated.
        if(type == 1){
            titleBarLayout.setTitle("邀单", ITitleBarLayout.Position.MIDDLE);
            userInfoLayout.setVisibility(View.GONE);
            userCoinLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.VISIBLE);
            totalNameView.setText("开黑总价：");
            platformNameView.setText("平台单价");
            totalTipsLayout.setVisibility(View.VISIBLE);
            sureTitleView.setText("立即开黑");
        }else if(type == 3){
            titleBarLayout.setTitle("创建订单", ITitleBarLayout.Position.MIDDLE);
            userInfoLayout.setVisibility(View.VISIBLE);
            userCoinLayout.setVisibility(View.VISIBLE);
            customerLayout.setVisibility(View.GONE);
            platformNameView.setText("服务单价");
            totalNameView.setText("订单总价：");
            totalTipsLayout.setVisibility(View.GONE);
            sureTitleView.setText("立即下单");
        }
        titleBarLayout.setRightIcon(0);
        titleBarLayout.setLeftIcon(com.dorsanor.chat.R.drawable.chat_back);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Creates serviceAdapter over skillList and starts the requests the current type needs.
        loadServiceData();
        chooseServiceLayout = (LinearLayout) findViewById(com.dorsanor.chat.R.id.tv_choose_service);
        chooseTimeLayout = (LinearLayout) findViewById(com.dorsanor.chat.R.id.tv_choose_time);
        orderSureLayout = (LinearLayout) findViewById(com.dorsanor.chat.R.id.ill_order_sure);
        customPriceEdit = (EditText) findViewById(com.dorsanor.chat.R.id.tv_customer_price);
        minusView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_minus);
        numberView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_number);
        plusView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_plus);
        serviceTimeView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_service_time_text);
        totalAmountView = (TextView) findViewById(com.dorsanor.chat.R.id.itv_total_amount);
        serviceNameView = (TextView) findViewById(com.dorsanor.chat.R.id.tv_service_name_text);
        // Shows 0 until a skill is selected.
        totalAmountView.setText(""+totalPrice);

        // Caps the custom price at three characters, so it is at most 999 when only digits are
        // typed.
        customPriceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        customPriceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. Example: skillPrice 80, typed 30 and quantity 2 give
                // totalUnitPrice 110 and totalPrice 220.
                String customText = customPriceEdit.getText().toString();
                if(!TextUtils.isEmpty(customText)){
                    customPrice = Integer.parseInt(customText);
                }else{
                    customPrice = 0;
                }
                // Re-reads the checked skill so skillPrice is current before the totals below are
                // recomputed with the new customPrice.
                refreshSkillSelection();
                totalUnitPrice = skillPrice + customPrice;
                totalPrice = quantity * (skillPrice + customPrice);
                totalAmountView.setText("" +totalPrice);
            }
        });

        chooseServiceLayout.setOnClickListener(this);
        chooseTimeLayout.setOnClickListener(this);
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
        orderSureLayout.setOnClickListener(this);
        // Created once here. showServiceDialog swaps in a freshly inflated content view each time
        // it opens.
        serviceSheetDialog = new BottomSheetDialog(this, com.dorsanor.chat.R.style.BottomSheetDialog);
        // Shows the empty, disabled state until the skill list arrives.
        refreshSkillSelection();
        // Must come after serviceTimeView is assigned, because it writes the default time there.
        // It also creates the first timePicker.
        initDefaultTime();
    }



    @Override
    protected void onDestroy() {
        // Open dialogs are dismissed before super.onDestroy so none stays attached to this
        // activity's window.
        if(serviceSheetDialog != null){
            serviceSheetDialog.dismiss();
        }
        if(payPasswordDialog != null){
            payPasswordDialog.dismiss();
        }
        if (timePicker != null) {
            timePicker.dismiss();
        }

        super.onDestroy();
        // Hides any soft keyboard that customPriceEdit opened.
        if (customPriceEdit != null && context != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(customPriceEdit.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground closes any open sheet, password dialog or picker and hides
        // the keyboard, so a half-entered payment restarts from the main form.
        if (serviceSheetDialog != null) {
            serviceSheetDialog.dismiss();
        }
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
        if (timePicker != null) {
            timePicker.dismiss();
        }

        if (customPriceEdit != null && context != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(customPriceEdit.getWindowToken(), 0);
        }
    }

    /**
     * Takes the first day, hour and minute options as the default time without showing the picker.
     */
    public void initDefaultTime(){
        buildTimePickerData();
        // 使用第一个选项作为默认值
        selectedTimeText = timeOptions.get(0).getPickerViewText() +
                timeSlots.get(0).get(0) +
                timeMinuteOptions.get(0).get(0).get(0).getPickerViewText();
        // Slicing expects a two-character day label, hour characters at positions 2–3, one skipped
        // character at 4 and minute characters at 5–6. A label matching none of the three leaves
        // dayIndex unchanged.
        String date = selectedTimeText.substring(0,2);
        String hour = selectedTimeText.substring(2,4);
        String minute = selectedTimeText.substring(5,7);
        if(date.equals("今天")){
            dayIndex = 0;
        }else if(date.equals("明天")){
            dayIndex = 1;
        }else if(date.equals("后天")){
            dayIndex = 2;
        }
        // Example: slices 09 and 30 give serviceClock 09:30.
        serviceClock = hour+":"+minute;
        serviceTimeView.setText(selectedTimeText);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.dorsanor.chat.R.id.tv_choose_service) {
            showServiceDialog();
        } else if (v.getId() == com.dorsanor.chat.R.id.tv_plus) {
            increaseQuantity();
        } else if (v.getId() == com.dorsanor.chat.R.id.tv_minus) {
            decreaseQuantity();
        } else if (v.getId() == com.dorsanor.chat.R.id.tv_choose_time) {
            showTimePicker();
        } else if (v.getId() == com.dorsanor.chat.R.id.ill_order_sure) {
            // These locals shadow the fields. The loop keeps overwriting them, so if several beans
            // are checked the last one wins.
            String skillId = "";
            String skillName = "";
            String skillThumb = "";
            for (int i = 0; i < skillList.size(); i++) {
                if(skillList.get(i).isChecked()){
                    skillId = skillList.get(i).getSkillId();
                    skillName = skillList.get(i).getSkillName();
                    skillThumb = skillList.get(i).getSkillThumb();
                }
            }

            // An empty id or an id of 0 counts as no selection.
            if(!TextUtils.isEmpty(skillId) && Integer.parseInt(skillId) != 0){
                // Example: skillPrice 80 with no custom price gives 80 and is rejected; 80 plus 20
                // gives 100 and passes.
                if(totalUnitPrice < 100){
                    ToastUtil.show("服务单价不能小于100");
                    return;
                }
                if(type == 3){
                    // Compares against the balance loaded by loadUserInfo. When it is short, the
                    // dialog offers the charge page and no order is sent.
                    if(totalPrice > balance){
                        new CrystalNotEnoughDialog(this, new CrystalNotEnoughDialog.goBuyListener() {
                            @Override
                            public void onGoBuy() {
                                RouterUtil.navigateToCharge();
                            }
                        }).show();
                        return;
                    }
                    // Sent with an empty pay password.
                    createOrder(skillId,skillName,skillThumb,"");
                }else if(type == 1){
                    submitInviteOrder(skillId,skillName,skillThumb);
                }
            }else{
                ToastUtil.show("请选择服务的技能");
            }
        }
    }

    /**
     * Both types fill skillList. Type 3 also loads the chat partner's profile and the current
     * user's balance.
     */
    public void loadServiceData(){
        // The adapter shares skillList, so later refills only need notifyDataSetChanged.
        serviceAdapter = new ServiceListAdapter(context,skillList);
        if(type == 1){
            loadSkillList(userId);
        }else if(type == 3){
            loadSkillList(fromUid);
            loadUserInfo(chatId);
        }
    }

    // 设置时间选择器
    public void showTimePicker(){
        // Rebuilds the options from the current time, which also replaces timePicker, so the
        // settings and listener below go on the fresh picker and it opens at the first options.
        buildTimePickerData();
        // 设置选项数据
        timePicker.setPicker(timeOptions, timeSlots, timeMinuteOptions,true);

        // 设置标题
        timePicker.setTitle("选择时间");

        // 不循环滚动
        timePicker.setCyclic(false, false, false);

        // 默认选中项
        timePicker.setSelectOptions(0, 0, 0);

        // 设置选择监听
        timePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            // Applies the same slicing as initDefaultTime to the chosen indices, updating
            // dayIndex, serviceClock and the shown text.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // 获取选中的具体时间
                selectedTimeText = timeOptions.get(options1).getPickerViewText() +
                        timeSlots.get(options1).get(options2) +
                        timeMinuteOptions.get(options1).get(options2).get(options3).getPickerViewText();
                String date = selectedTimeText.substring(0,2);
                String hour = selectedTimeText.substring(2,4);
                String minute = selectedTimeText.substring(5,7);
                if(date.equals("今天")){
                    dayIndex = 0;
                }else if(date.equals("明天")){
                    dayIndex = 1;
                }else if(date.equals("后天")){
                    dayIndex = 2;
                }
                serviceClock = hour+":"+minute;
                serviceTimeView.setText(selectedTimeText);
            }
        });

        timePicker.show();
    }
    /**
     * 构建选择时间
     */
    private void buildTimePickerData(){
        // Current hour and minute, formatted in the device's default time zone.
        long millis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(millis);
        SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
        String minute = sdf1.format(millis);
        timePicker = new OptionsPickerView(context);
        // The shared lists are cleared in place so repeated calls do not append duplicate options.
        timeOptions.clear();
        timeSlots.clear();
        timeMinuteOptions.clear();
        // The first day label is dropped only between 23:30 and 23:59. Example: at 23:45 the
        // options start with the second label, while at 23:10 all three remain.
        if (Integer.parseInt(hour) >= 23 && Integer.parseInt(minute) >= 30){
            timeOptions.add(new TimeBean("明天"));
            timeOptions.add(new TimeBean("后天"));
        }else{
            timeOptions.add(new TimeBean("今天"));
            timeOptions.add(new TimeBean("明天"));
            timeOptions.add(new TimeBean("后天"));
        }

        // 小时选项
        timeSlots.add(ServiceTimeUtil.getHourOptions());
        // Positions after the first take the full-day hour lists.
        timeSlots.add(ServiceTimeUtil.getAllHourOptions());
        timeSlots.add(ServiceTimeUtil.getAllHourOptions());
        // 分钟选项
        timeMinuteOptions.add(ServiceTimeUtil.getRemainingMinuteOptions());
        // Minute lists follow the same pattern: remaining minutes for the first position, full
        // minute lists for the rest.
        timeMinuteOptions.add(ServiceTimeUtil.getMinuteOptionsForAllHours());
        timeMinuteOptions.add(ServiceTimeUtil.getMinuteOptionsForAllHours());
    }


    /**
     * Derives the skill name, price and unit from the checked bean, then sets the label, price
     * rows, totals and submit button to match.
     */
    public void refreshSkillSelection(){
        // With no skills loaded, the submit row is disabled and greyed and both price rows are
        // hidden.
        if(skillList == null || skillList.isEmpty()){
            serviceNameView.setTextColor(getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            serviceNameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            orderSureLayout.setClickable(false);
            orderSureLayout.setBackgroundResource(R.drawable.bg_btn_f8f8f8_8dp);
            sureTitleView.setTextColor(getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            platformLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.GONE);
            serviceNameView.setText("点击选择");
            return;
        }
        
        // 清空上次的选择，再查找选中的项
        skillName = "";
        // The last checked bean wins. skillPrice and skillUnit keep their previous values when
        // none is checked.
        for (int i = 0; i < skillList.size(); i++) {
            SkillListBean item = skillList.get(i);
            if(item.isChecked()){
                skillName = item.getSkillName();
                skillPrice = item.getSkillPrice();
                skillUnit = item.getSkillUnit();
            }
        }

        // 更新显示状态
        if (!TextUtils.isEmpty(skillName)) {
            // 有选中项，显示选中的技能
            serviceNameView.setTextColor(getResources().getColor(R.color.color_333333));
            serviceNameView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            serviceNameView.setText(skillName);

            // 显示单价区域
            platformLayout.setVisibility(View.VISIBLE);
            platformPriceView.setText(skillPrice+"水晶");
            // Example: skillPrice 120, customPrice 0 and quantity 3 give totalUnitPrice 120 and
            // totalPrice 360.
            totalUnitPrice = skillPrice+customPrice;
            totalPrice = (skillPrice+customPrice)*quantity;
            totalAmountView.setText(""+totalPrice);
            if(type == 1){
                customerLayout.setVisibility(View.VISIBLE);
            }else if(type == 3){
                customerLayout.setVisibility(View.GONE);
            }

            // The submit row is made clickable only for a positive price. Otherwise it keeps its
            // current clickable state and look.
            if(skillPrice > 0){
                orderSureLayout.setClickable(true);
                orderSureLayout.setBackgroundResource(R.drawable.bg_btn_a76dff_8dp);
                sureTitleView.setTextColor(getResources().getColor(R.color.ffffff));
            }
        } else {
            // 没有选中项，显示默认状态
            serviceNameView.setTextColor(getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            serviceNameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            orderSureLayout.setClickable(false);
            orderSureLayout.setBackgroundResource(R.drawable.bg_btn_f8f8f8_8dp);
            sureTitleView.setTextColor(getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            platformLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.GONE);

            serviceNameView.setText("点击选择");
        }
}

    // 更新选择状态的封装方法
    public void updateSkillSelection(boolean isReset){
        // A reset unchecks every skill and restores the default label and disabled button. It
        // leaves skillPrice and the totals as they were.
        if(isReset){ // 如果是重置状态
            for (int i = 0; i < skillList.size(); i++) {
                skillList.get(i).setChecked(false);
            }

            // 重置显示状态
            serviceNameView.setTextColor(getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            serviceNameView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            orderSureLayout.setClickable(false);
            orderSureLayout.setBackgroundResource(R.drawable.bg_btn_f8f8f8_8dp);
            sureTitleView.setTextColor(getResources().getColor(com.dorsanor.chat.R.color.color_999999));
            platformLayout.setVisibility(View.GONE);
            customerLayout.setVisibility(View.GONE);
            serviceNameView.setText("点击选择");
        }else{
            refreshSkillSelection();
        }
    }

    public void decreaseQuantity(){
        // Example: at 2 a tap gives 1 and minus stays enabled. The next tap finds 1, keeps it and
        // disables minus until increaseQuantity enables it again.
        if (quantity > 1) {
            quantity--;
            minusView.setClickable(true);
            minusView.setTextColor(getResources().getColor(R.color.tv_plus_color));
        } else {
            // 数量已经最少为1
            quantity = 1;
            minusView.setClickable(false);
            minusView.setTextColor(getResources().getColor(R.color.tv_minus_color));
        }

        // Totals are recomputed even when the count did not change.
        totalUnitPrice = skillPrice+customPrice;
        totalPrice = quantity * (skillPrice+customPrice);
        totalAmountView.setText("" + totalPrice);
        numberView.setText(""+quantity);
    }

    /**
     * 显示选择服务的底部弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showServiceDialog(){
        if(serviceSheetDialog != null){
            // A new sheet view is inflated on each opening while the adapter and its skillList are
            // reused, so checked flags carry over between openings.
            sheetView = LayoutInflater.from(this).inflate(com.dorsanor.chat.R.layout.choose_service_bottom_sheet_dialog, null ,false);
            cancelButton = sheetView.findViewById(com.dorsanor.chat.R.id.btn_cancel);
            confirmButton = sheetView.findViewById(com.dorsanor.chat.R.id.btn_confirm);
            serviceList = sheetView.findViewById(com.dorsanor.chat.R.id.tv_service_list);
            // 设置 RecyclerView
            serviceList.setLayoutManager(new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            serviceList.setAdapter(serviceAdapter);

            serviceSheetDialog.setCanceledOnTouchOutside(true);
            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            serviceSheetDialog.getWindow().setDimAmount(0f); // 设置背景透明
            serviceSheetDialog.setContentView(sheetView);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel clears every check, so any earlier confirmed selection is lost as
                    // well.
                    updateSkillSelection(true);
                    serviceSheetDialog.dismiss();
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm keeps the adapter's checked flags and recomputes the screen from
                    // them.
                    updateSkillSelection(false);
                    serviceSheetDialog.dismiss();
                }
            });
            // 在 view 布局完成后设置 BottomSheetBehavior
            sheetView.post(() -> setupBottomSheetBehavior());
            // show() runs before the posted setup. That setup runs after the sheet is attached,
            // when the sheet view has the parent that BottomSheetBehavior.from reads; its peek
            // height is the full screen height and it cannot be swiped away.
            serviceSheetDialog.show();
        }
    }

    /**
     * 配置BottomSheetBehavior
     */
    private void setupBottomSheetBehavior() {
        // 获取 BottomSheetBehavior
        sheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        // 设置折叠时的高度
        sheetBehavior.setPeekHeight(ScreenUtil.getScreenHeight(this));
        // 禁止用户手动隐藏
        sheetBehavior.setHideable(false);
    }

    /**
     * Sends two independent requests: one for uid's avatar, nickname and id, and one for the
     * current user's coin balance. Their order of arrival does not matter.
     */
    public void loadUserInfo(String uid){
        NewHttpUtils.getUserInfo(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // Replies with a non-zero code or null data are ignored. Parse errors, including a
                // missing userinfo object, are caught and logged.
                if(code == 0){
                    if(data != null){
                        try {
                            JSONObject jsonObj = JSON.parseObject(data.toString());
                            JSONObject userinfoObj = jsonObj.getJSONObject("userinfo");
                            String avatar = userinfoObj.getString("avatar");
                            // Corner radius of 12 pixels, with the image decoded at 300 by 300.
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)).override(300, 300);
                            // 使用 Glide 加载图片
                            Glide.with(context)
                                    .load(avatar)
                                    .apply(options)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(avatarView);
                            userNameView.setText(userinfoObj.getString("user_nickname"));
                            userIdView.setText("ID  "+userinfoObj.getString("unique_id"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        NewHttpUtils.getUserInfo(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code == 0){
                    if(data != null){
                        try {
                            JSONObject jsonObj = JSON.parseObject(data.toString());
                            JSONObject userinfoObj = jsonObj.getJSONObject("userinfo");
                            // getInteger yields an Integer. A missing coin value fails while
                            // unboxing, which is caught below, and the balance is left unchanged.
                            int coin = userinfoObj.getInteger("coin");
                            balance = coin;
                            balanceView.setText(coin+"水晶");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }



    // 加载技能列表
    public void loadSkillList(String uid){
        // uid is the current user for invites and fromUid for orders.
        NewHttpUtils.getUserSkill(uid, "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code == 0){
                    try {
                        JSONArray skillArray = JSON.parseArray(data.toString());
                        // An empty array leaves the existing list and adapter untouched.
                        if(skillArray.size()>0){
                            skillList.clear();
                            SkillListBean bean;
                            for (int i = 0; i < skillArray.size(); i++) {
                                JSONObject skillObj = skillArray.getJSONObject(i);
                                String skillName = skillObj.getString("skillName");
                                String skillId0 = skillObj.getString("skillId");
                                int skillPrice = skillObj.getInteger("unitPrice");
                                String skillUnit = skillObj.getString("unitTypeName");
                                String skillSmallImg = skillObj.getString("skillSmallImg");
                                bean = new SkillListBean(skillName,skillId0,skillPrice,skillUnit,skillSmallImg);
                                // Pre-checks the skill whose id matches the skillId extra from the
                                // intent.
                                if (skillId != null && skillId.equals(skillId0)){
                                    bean.setChecked(true);
                                }
                                // After the clear, i always equals the current size, so this
                                // appends in server order.
                                skillList.add(i,bean);
                            }
                            // Labels and totals are refreshed here only when a skillId extra was
                            // given; otherwise they wait for the user's choice.
                            if(skillId != null){
                                updateSkillSelection(false);
                            }
                            // Needed because the adapter reads the same list instance.
                            serviceAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    ToastUtil.show(msg);
                }
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(msg);
            }
        });

    }

    // 增加要购买的数量
    @SuppressLint("SetTextI18n")
    public void increaseQuantity(){
        // There is no upper bound. The minus button is re-enabled once the count goes above 1.
        quantity++;
        if (quantity > 1) {
            minusView.setClickable(true);
            minusView.setTextColor(getResources().getColor(R.color.tv_plus_color));
        }
        totalUnitPrice = skillPrice+customPrice;
        totalPrice = quantity * (skillPrice+customPrice);
        totalAmountView.setText("" +totalPrice);
        numberView.setText(""+quantity);
    }
    /**
     * 创建订单
     */
    public void createOrder(String skillId, String skillName, String skillThumb,String pwd){
        // Arguments in order: current user, provider, skill, dayIndex, quantity, serviceClock, two
        // empty strings, unit price and pay password.
        NewHttpUtils.createOrder(userId, fromUid, skillId, dayIndex+"", quantity+"", serviceClock,"", "",totalUnitPrice+"", pwd, new NewHttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String msg, Object data) {
                dismissProgress();
                if(code == 0 && data != null){
                    JSONObject orderObj = JSON.parseObject(data.toString());
                    // Writes skillInfo to the haveSkillInfo preferences: 1 when the screen was
                    // opened with a skillId extra, 0 otherwise. commit writes synchronously.
                    if (SetCustomOrderActivity.this.skillId != null){
                        SharedPreferences pref = UserInfo.context.getSharedPreferences("haveSkillInfo", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("skillInfo","1");
                        editor.commit();
                    }else{
                        SharedPreferences pref = UserInfo.context.getSharedPreferences("haveSkillInfo", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("skillInfo","0");
                        editor.commit();
                    }
                    // Type 3 chat message with orderStatus 1. The order id and service time come
                    // from the reply's orderid and serviceTime fields, and the total from the
                    // displayed text.
                    JSONObject customMessageObj = new JSONObject();
                    customMessageObj.put("type","3");
                    customMessageObj.put("chatId",chatId);
                    customMessageObj.put("chatName",chatName);
                    customMessageObj.put("skillName",skillName);
                    customMessageObj.put("skillThumb",skillThumb);
                    customMessageObj.put("orederId",orderObj.getString("orderid"));
                    customMessageObj.put("serviceTime",orderObj.getString("serviceTime"));
                    customMessageObj.put("nums",String.valueOf(quantity));
                    customMessageObj.put("totalPrice",totalAmountView.getText().toString());
                    customMessageObj.put("skillUnit",skillUnit);
                    customMessageObj.put("orderStatus",1);
                    customMessageObj.put("receptStatus",0);
                    IMManger.sendCustomOrderMessage(SetCustomOrderActivity.this,customMessageObj);
                    finish();
                }else{
                    // On a non-zero code or null data, the screen stays open and shows the server
                    // message.
                    ToastUtil.show(msg);
                }
            }
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                dismissProgress();
            }
        });

    }
    /**
     * 发送邀单
     */
    public void submitInviteOrder(String skillId, String skillName, String skillThumb){
        // The submit row stays disabled, with progress shown, until one of the callbacks
        // re-enables it, so repeated taps send no second invite.
        orderSureLayout.setEnabled(false);
        showProgress(this);
        // Unlike createOrder, quantity comes before dayIndex here and no password is sent.
        NewHttpUtils.setCustomOrder(userId, fromUid, skillId, quantity + "", dayIndex + "", serviceClock, totalUnitPrice +"", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                dismissProgress();
                orderSureLayout.setEnabled(true);
                if (code == 0 && data != null) {
                    JSONObject orderObj = JSON.parseObject(data.toString());
                    JSONObject customMessageObj = new JSONObject();
                    // Type 1 message with orderStatus 0. The order id is read from the reply's id
                    // field rather than orderid.
                    customMessageObj.put("type", "1");
                    customMessageObj.put("chatId", chatId);
                    customMessageObj.put("chatName", chatName);
                    customMessageObj.put("skillName", skillName);
                    customMessageObj.put("skillThumb", skillThumb);
                    customMessageObj.put("orederId", orderObj.getString("id"));
                    customMessageObj.put("serviceTime", orderObj.getString("serviceTime"));
                    customMessageObj.put("nums", String.valueOf(quantity));
                    customMessageObj.put("totalPrice", ""+totalAmountView.getText().toString());
                    customMessageObj.put("skillUnit", skillUnit);
                    customMessageObj.put("orderStatus", 0);
                    customMessageObj.put("receptStatus", 0);
                    IMManger.sendCustomOrderMessage(SetCustomOrderActivity.this, customMessageObj);
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                orderSureLayout.setEnabled(true);
                dismissProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                orderSureLayout.setEnabled(true);
                dismissProgress();
            }
        });
    }

    // 显示支付密码弹窗
    public void showPayPasswordDialog(String skillId, String skillName,String skillThumb) {
        // Each call stores a new dialog in the field, so createOrderWithPassword closes whichever
        // one is current.
        payPasswordDialog = new PayPasswordDialog(context, false, new PayPasswordDialog.onItemClickListener() {
            @Override
            public void onPasswordEntered(String password,View view) {
                // Progress is shown before the request; every callback of createOrderWithPassword
                // hides it again.
                showProgress(SetCustomOrderActivity.this);
                createOrderWithPassword(skillId, skillName,skillThumb,password,view);
            }
        });
        payPasswordDialog.show();
    }

    // 输入支付密码后创建订单
    public void createOrderWithPassword(String skillId, String skillName,String skillThumb, String paymentPassword,View view) {
        // Same request as createOrder, but with the entered password. view comes from the dialog
        // callback and is re-enabled on every failure path so the user can try again.
        NewHttpUtils.createOrder(userId, fromUid, skillId, dayIndex + "", quantity + "", serviceClock, "", "", totalUnitPrice+"", paymentPassword, new NewHttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String msg, Object data) {
                dismissProgress();
                if (code == 0 && data != null) {
                    // The password dialog is closed only on success; after a failure it stays open
                    // for another attempt.
                    if(payPasswordDialog != null && payPasswordDialog.isShowing()){
                        payPasswordDialog.closeDialog();
                    }
                    JSONObject orderObj = JSON.parseObject(data.toString());
                    if (SetCustomOrderActivity.this.skillId != null) {
                        SharedPreferences pref = UserInfo.context.getSharedPreferences("haveSkillInfo", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("skillInfo", "1");
                        editor.commit();
                    } else {
                        SharedPreferences pref = UserInfo.context.getSharedPreferences("haveSkillInfo", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("skillInfo", "0");
                        editor.commit();
                    }
                    JSONObject customMessageObj = new JSONObject();
                    customMessageObj.put("type", "3");
                    customMessageObj.put("chatId", chatId);
                    customMessageObj.put("chatName", chatName);
                    customMessageObj.put("skillName", skillName);
                    customMessageObj.put("skillThumb", skillThumb);
                    customMessageObj.put("orederId", orderObj.getString("orderid"));
                    customMessageObj.put("serviceTime", orderObj.getString("serviceTime"));
                    customMessageObj.put("nums", String.valueOf(quantity));
                    customMessageObj.put("totalPrice", totalAmountView.getText().toString());
                    customMessageObj.put("skillUnit", skillUnit);
                    customMessageObj.put("orderStatus", 1);
                    customMessageObj.put("receptStatus", 0);
                    IMManger.sendCustomOrderMessage(SetCustomOrderActivity.this, customMessageObj);
                    finish();
                } else {
                    view.setEnabled(true);
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                view.setEnabled(true);
                dismissProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                view.setEnabled(true);
                dismissProgress();
            }
        });
    }

    //创建并显示等待框
    public void showProgress(Activity context) {
        try {
            // Any existing dialog is dismissed and replaced, so only one is tracked at a time.
            if(progressDialog!=null){
                dismissProgress();
                progressDialog=null;
            }
            progressDialog=new MProgressDialog(context);
            progressDialog.show();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }
    //隐藏等待框
    public void dismissProgress() {
        try {
            // Does nothing when no dialog exists or it is already hidden. Dismiss errors are
            // logged.
            if(progressDialog!=null&&progressDialog.isShowing()){
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
