/*
 * Screen for composing a reward order. The user picks a service and one of its game zones from
 * lists fetched over HTTP, sets a round count and a per-round crystal offer, and picks a start
 * time from a three-level day/hour/minute picker. The round count and offer live in fields that
 * the text watchers and the +/- buttons both update, and each update recomputes the total shown as
 * count × offer. The fetched lists are shared by the pickers and by the preselection of a draft
 * passed in the haveRewardJson extra. Publishing checks the selections, a minimum total and the
 * balance, then hands the order as JSON to the dynamic-publishing route and closes this screen.
 */
package com.dorsanor.square.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dorsanor.common.adapter.SelectServiceAdapter;
import com.dorsanor.common.adapter.SelectServiceZoneAdapter;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.HobbysBean;
import com.dorsanor.common.bean.ServiceZoneBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.CrystalNotEnoughDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.listener.IPickerViewData;
import com.dorsanor.common.picker.OptionsPickerView;
import com.dorsanor.common.picker.PickerViewData;
import com.dorsanor.common.picker.TimeBean;
import com.dorsanor.common.utils.MoneyUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.square.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every tappable view except the title bar's back button registers this activity as its listener,
 * and onClick dispatches on the view id.
 */
public class PublishRewardActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarLayout titleBarLayout;
    private RelativeLayout layGameZone, layService;
    private TextView txtAdd, txtMunit;
    private TextView mAddReward;
    private EditText editOfferNum, editGameNum;         //局数
    private ImageView iconGame;
    private TextView txtGameName, txtGameZone, total;
    private List<HobbysBean> hobbysBeans = new ArrayList<>();
    private List<ServiceZoneBean> serviceZoneBeans = new ArrayList<>();
    private UserInfo userInfo;
    private int num = 1;             //局数
    private int price = 100;         //报价
    private int totalPrice = 100;    //总价  num * price
    private CrystalNotEnoughDialog crystalNotEnoughDialog;
    /**
     * Crystal balance from the "coin" intent extra, kept as text; it is parsed as a double only
     * when publishing, to compare against the shown total.
     */
    private String coin;
    /**
     * hobbyId and serviceId come from a draft JSON and are used to preselect the matching entries
     * once the service and zone lists have loaded.
     */
    private String hobbyId, serviceId, haveNum, haveRewardNum,haveRewardJson;
    /**
     * Currently chosen zone; null means none is chosen, and publishing refuses to go on while it
     * is null. Picking a new service resets it to null.
     */
    private ServiceZoneBean serviceZoneBean;
    /**
     * Currently chosen service; null blocks both publishing and opening the zone picker.
     */
    private HobbysBean hobbysBean;
    private int nums = 1;
    private LinearLayout chooseTime, tip;
    private String skillTime;
    private TextView skill_average_price, txtSkillName, serviceTimeText, warning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_reward);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        // The user id from this instance is needed by both fetches, so it must be set before
        // initView starts the service list request.
        userInfo = UserInfo.getInstance();
        coin = getIntent().getStringExtra("coin");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up the singleton again on each return to the screen, for example after coming back
        // from the charge page.
        userInfo = UserInfo.getInstance();
    }

    private void initView() {

        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("悬赏下单", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_C577FF));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        layService = findViewById(R.id.layService);
        layGameZone = findViewById(R.id.layGameZone);

        txtMunit = findViewById(R.id.txtMunit);
        txtAdd = findViewById(R.id.txtAdd);
        editGameNum = findViewById(R.id.editGameNum);
        editOfferNum = findViewById(R.id.editOfferNum);
        mAddReward = findViewById(R.id.itv_add_reward);
        iconGame = findViewById(R.id.iconGame);
        txtGameName = findViewById(R.id.txtGameName);
        txtGameZone = findViewById(R.id.txtGameZone);
        txtSkillName = findViewById(R.id.skill_name);
        skill_average_price = findViewById(R.id.skill_average_price);
        chooseTime = findViewById(R.id.tv_choose_time);
        serviceTimeText = findViewById(R.id.tv_service_time_text);
        tip = findViewById(R.id.tip);
        warning = findViewById(R.id.warning);

        total = findViewById(R.id.total);

        // The field defaults (price 100, total 100) are shown first; a draft, if present,
        // overwrites them a few lines below.
        editOfferNum.setText(price + "");
        total.setText(totalPrice + "水晶");

        // Grey placeholder text stays until a service or zone is chosen, either by tap or by draft
        // preselection.
        txtGameName.setText("点击选择");
        txtGameZone.setText("点击选择");
        txtGameName.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_999999));
        txtGameZone.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_999999));

        mAddReward.setOnClickListener(this);
        txtAdd.setOnClickListener(this);
        txtMunit.setOnClickListener(this);
        layService.setOnClickListener(this);
        layGameZone.setOnClickListener(this);
        chooseTime.setOnClickListener(this);

        // Runs after serviceTimeText is bound, because it writes the default time into that view
        // and fills dayType and svctm.
        initTimePickerItem();

        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(com.dorsanor.common.R.color.read_dot_bg));
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(com.dorsanor.common.R.color.read_dot_bg));
        SpannableString spannableString = new SpannableString(getResources().getString(com.dorsanor.common.R.string.reward_warning));
        // The colour ranges are fixed character offsets into the reward_warning string, so that
        // text must be at least 33 characters long or setSpan throws.
        spannableString.setSpan(span, 10, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span1, 26, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        warning.setText(spannableString);

        //得到服务列表数据
        getKillAll(false);

        // Restores a previous draft. num and rewardNum must be integer strings because they are
        // parsed with Integer.parseInt. The total label is built by multiplying them with ".00"
        // stripped, so for num "3" and rewardNum "100" it shows "300水晶". These texts are set
        // before the watchers below are attached, so that is why num and price are assigned by
        // hand here.
        haveRewardJson = getIntent().getStringExtra("haveRewardJson");
        if(!TextUtils.isEmpty(haveRewardJson)){
            JSONObject object = JSON.parseObject(haveRewardJson);
            hobbyId = object.getString("hobbyId");
            serviceId = object.getString("serviceId");
            haveNum = object.getString("num");
            haveRewardNum = object.getString("rewardNum");
            editGameNum.setText(haveNum + "");
            editOfferNum.setText(haveRewardNum + "");
            String totalMoney = MoneyUtil.moneyMul(haveNum, haveRewardNum).replace(".00","");
            total.setText(totalMoney + "水晶");
            num = Integer.parseInt(haveNum);
            price = Integer.parseInt(haveRewardNum);
        }

        // Empty text is ignored, so clearing the field keeps the last num and total. Any non-empty
        // text must parse as an int. With price 100, typing "4" sets num 4 and shows "400水晶".
        editGameNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    num = Integer.parseInt(editable.toString());
                    totalPrice = num * price;
                    total.setText(totalPrice + "水晶");
                }
            }
        });

        // Same pattern for the offer. With num 3, typing "20" sets price 20 and shows "60水晶". An
        // empty field leaves price at its last value.
        editOfferNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    price = Integer.parseInt(editable.toString());
                    totalPrice = num * price;
                    total.setText(totalPrice + "水晶");
                }
            }
        });

    }

    /**
     * Rebuilt by initTimeData on every call, so each opening of the time picker starts from a
     * fresh view.
     */
    private OptionsPickerView pvTimeOptions;

    @Override
    public void onClick(View view) {

        // Plus button. An empty or "0" count is reset to "1" without adding. Otherwise, for
        // example, count 2 with price 100 becomes 3 and the total becomes "300水晶". Setting the
        // texts also fires the watchers, which compute the same values.
        if (view.getId() == R.id.txtAdd) {

            String num_ = editGameNum.getText().toString().trim();
            if (TextUtils.isEmpty(num_) || num_.equals("0")) {
                editGameNum.setText("1");
                return;
            }
            num = Integer.parseInt(num_) + 1;
            totalPrice = num * price;
            editGameNum.setText(num + "");
            editOfferNum.setText(price + "");
            total.setText(totalPrice + "水晶");

        } else if (view.getId() == R.id.txtMunit) {

            String num_ = editGameNum.getText().toString().trim();
            if (TextUtils.isEmpty(num_) || num_.equals("1") || num_.equals("0")) {
                return;
            }
            num = Integer.parseInt(num_) - 1;
            totalPrice = num * price;
            editGameNum.setText(num + "");
            editOfferNum.setText(price + "");
            total.setText(totalPrice + "水晶");

        } else if (view.getId() == R.id.itv_add_reward) {

            // Checks run in a fixed order: service, zone, round count, offer, minimum total, then
            // balance. Each failure shows a toast and stops. The local num and price strings
            // shadow the int fields and are read straight from the inputs.
            if (hobbysBean == null) {
                ToastUtil.toastShortMessage("请先选择服务");
                return;
            }

            if (serviceZoneBean == null) {
                ToastUtil.toastShortMessage("请先选择游戏区服");
                return;
            }

            String num = editGameNum.getText().toString().trim();
            if (TextUtils.isEmpty(num) || num.equals("0")) {
                ToastUtil.toastShortMessage("局数不能为空");
                return;
            }

            String price = editOfferNum.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtil.toastShortMessage("悬赏水晶不能为空");
                return;
            }

            // The minimum applies to count × offer, so 2 rounds at 20 gives 40, which is rejected,
            // while 3 rounds at 20 gives 60, which passes.
            Double averagePrice = Double.parseDouble(MoneyUtil.moneyMul(num, price));
            if (averagePrice < 50) {
                ToastUtil.toastShortMessage("最少悬赏50水晶");
                return;
            }

            // Compares the balance against the number in the total label with the "水晶" suffix
            // removed, not against the fields. When the balance is short, the dialog's buy action
            // opens the charge page and nothing is published.
            Double aDouble = Double.parseDouble(coin);
            String trim = total.getText().toString().trim();
            String subString = trim.replace("水晶", "");
            if (aDouble < Double.parseDouble(subString)) {
                crystalNotEnoughDialog = new CrystalNotEnoughDialog(PublishRewardActivity.this, new CrystalNotEnoughDialog.goBuyListener() {
                    @Override
                    public void onGoBuy() {
                        RouterUtil.navigateToCharge();
                    }
                });
                crystalNotEnoughDialog.show();
                return;
            }

            // The payload carries the chosen ids, the typed count and offer as strings, and the
            // time as dayType (0 today, 1 tomorrow, 2 the day after) plus svctm in "HH:mm". It is
            // passed as the "rewardJson" string extra, and this screen finishes after the
            // navigation.
            JSONObject data = new JSONObject();
            data.put("hobbyId", hobbysBean.getId());
            data.put("serviceId", serviceZoneBean.getId());
            data.put("num", num);
            data.put("rewardNum", editOfferNum.getText().toString().trim());
            data.put("dayType", dayType);
            data.put("svctm", svctm);

            ARouter.getInstance().build("/square/PublicDynamicActivity").withString("rewardJson", data.toJSONString()).navigation();

            finish();

        } else if (view.getId() == R.id.layService) {

            // Only the zone label is blanked here; the chosen zone object itself is cleared only
            // when a service is actually tapped in the picker.
            txtGameZone.setText("");
            // The service list is only fetched when nothing has been loaded yet. Items are
            // appended, not replaced. The picker shows once the list is there.
            if (hobbysBeans.size() <= 0) {
                getKillAll(true);
            } else {
                showServicePicker();
            }

        } else if (view.getId() == R.id.layGameZone) {

            // Zones depend on the chosen service, so there is nothing to list until a service has
            // been picked.
            if (hobbysBean == null) {
                ToastUtil.toastShortMessage("请先选择服务");
                return;
            }

            serviceZoneBeans.clear();
            ServiceZoneBean serviceZoneBean = new ServiceZoneBean();
            serviceZoneBean.setId("0");
            serviceZoneBean.setCheck(true);
            serviceZoneBean.setName("不限");
            serviceZoneBeans.add(serviceZoneBean);

            // Fetches this service's zones and opens the zone picker once they arrive, because
            // show is true.
            getSkillServerList(hobbysBean.getId(), true);

        } else if (view.getId() == R.id.tv_choose_time) {
            chooseTime();
        }
    }

    /**
     * Rebuilds the picker data from the current clock on every opening, so the hours and minutes
     * offered for today are never earlier than those computed at that moment. The picker starts at
     * the first entry of each level.
     */
    public void chooseTime() {

        //选项选择器
        initTimeData();

        pvTimeOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvTimeOptions.setTitle("选择时间");
        pvTimeOptions.setCyclic(false, false, false);
        //设置默认选中的三级项目
        pvTimeOptions.setSelectOptions(0, 0, 0);
        //监听确定选择按钮
        pvTimeOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                skillTime = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3).getPickerViewText();

                String substring = skillTime.substring(0, 2);//今天、明天或后天
                String substring1 = skillTime.substring(2, 4);//时
                String substring2 = skillTime.substring(5, 7);//分

                if (substring.equals("今天")) {
                    dayType = 0;
                } else if (substring.equals("明天")) {
                    dayType = 1;
                } else if (substring.equals("后天")) {
                    dayType = 2;
                }

                svctm = substring1 + ":" + substring2;

                serviceTimeText.setText(skillTime);
            }
        });
        pvTimeOptions.show();
    }

    /**
     * Day offset sent with the order: 0 today, 1 tomorrow, 2 the day after. It defaults to today
     * until a time is set.
     */
    private int dayType = 0;

    /**
     * Fills the three linked picker levels. Index 0 of each level holds today's data (hours from
     * the next allowed slot), and indices 1 and 2 hold full 24-hour days. The day labels drop "今天"
     * from 23:30 onward. Hour text comes from SimpleDateFormat "HH", which is 24-hour, so the
     * check is hour 23 with minutes at 30 or more.
     */
    private void initTimeData() {

        long currentTime = System.currentTimeMillis();
        String hour = new SimpleDateFormat("HH").format(currentTime);
        String mm = new SimpleDateFormat("mm").format(currentTime);

        pvTimeOptions = new OptionsPickerView(this);
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();

        if (Integer.parseInt(hour) >= 23 && Integer.parseInt(mm) >= 30) {
            options1Items.add(new TimeBean("明天"));
            options1Items.add(new TimeBean("后天"));
        } else {
            options1Items.add(new TimeBean("今天"));
            options1Items.add(new TimeBean("明天"));
            options1Items.add(new TimeBean("后天"));
        }

        ArrayList<String> d1 = getTodayHourData();
        ArrayList<String> d2 = getHourData();
        ArrayList<String> d3 = getHourData();
        options2Items.add(d1);
        options2Items.add(d2);
        options2Items.add(d3);

        ArrayList<ArrayList<IPickerViewData>> mD2 = getmD2();
        ArrayList<ArrayList<IPickerViewData>> mD = getmD();
        ArrayList<ArrayList<IPickerViewData>> mD1 = getmD();
        options3Items.add(mD2);
        options3Items.add(mD);
        options3Items.add(mD1);
    }

    /**
     * Sets the initial time without user input by taking the first entry of each level. At 10:20,
     * for example, this gives "今天10点45分", dayType 0 and svctm "10:45".
     */
    public void initTimePickerItem() {
        //选项选择器
        initTimeData();

        skillTime = options1Items.get(0).getPickerViewText()
                + options2Items.get(0).get(0)
                + options3Items.get(0).get(0).get(0).getPickerViewText();

        String substring = skillTime.substring(0, 2);//今天、明天或后天
        String substring1 = skillTime.substring(2, 4);//时
        String substring2 = skillTime.substring(5, 7);//分

        if (substring.equals("今天")) {
            dayType = 0;
        } else if (substring.equals("明天")) {
            dayType = 1;
        } else if (substring.equals("后天")) {
            dayType = 2;
        }

        svctm = substring1 + ":" + substring2;


        serviceTimeText.setText(skillTime);
    }

    /**
     * Both helpers read a fresh Calendar on each call, in 24-hour form (0–23) and as minutes
     * (0–59).
     */
    private int currentHour() {

        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    private int currentMin() {

        Calendar c1 = Calendar.getInstance();
        int min = c1.get(Calendar.MINUTE);
        return min;
    }

    /**
     * Today's hours start at the current hour, or the next one from minute 30 onward. At 10:40 the
     * list is "11点" to "23点", 13 entries. From 23:30 the start wraps to 0, giving all 24 hours.
     * Single-digit hours get a leading zero so the fixed-position parsing still works.
     */
    private ArrayList<String> getTodayHourData() {
        int hour = currentHour();

        if (currentMin() >= 30) {
            if (currentHour() >= 23) {
                hour = 0;
            } else {
                hour = hour + 1;
            }
        }

        ArrayList<String> hours = new ArrayList<>();

        for (int i = hour; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i + "点");
            } else {
                hours.add(i + "点");
            }
        }
        return hours;
    }

    /**
     * A full day, "00点" to "23点", always 24 entries, used for tomorrow and the day after.
     */
    private ArrayList<String> getHourData() {

        ArrayList<String> hours = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i + "点");
            } else {
                hours.add(i + "点");
            }
        }
        return hours;
    }

    /**
     * Quarter-hour choices for a whole hour: "00分", "15分", "30分", "45分". The zero case is written
     * out so every label stays two digits wide.
     */
    private ArrayList<IPickerViewData> getMinData() {

        ArrayList<IPickerViewData> min = new ArrayList<>();
        for (int i = 0; i < 4; i++) {

            String time;
            if (i < 1) {
                time = "00分";
            } else {
                time = (i * 15) + "分";
            }

            PickerViewData pickerViewData = new PickerViewData(time);
            min.add(pickerViewData);
        }

        return min;
    }

    /**
     * One minute list per hour, 24 in all, so each index lines up with getHourData.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD() {

        ArrayList<ArrayList<IPickerViewData>> mD = new ArrayList<>();
        for (int i = 0; i < 24; i++) {

            mD.add(getMinData());
        }

        return mD;
    }

    /**
     * Gives one minute list per hour in today's hour list, using the same start-hour rule, so
     * hourNum equals the size of getTodayHourData and the picker indices stay aligned. Only the
     * first hour gets the trimmed minute list; later hours get all four quarters.
     */
    private ArrayList<ArrayList<IPickerViewData>> getmD2() {
        int hour = currentHour();

        if (currentMin() >= 30) {
            if (currentHour() >= 23) {
                hour = 0;
            } else {
                hour = hour + 1;
            }
        }

        int hourNum = 24 - hour;

        ArrayList<ArrayList<IPickerViewData>> mD2 = new ArrayList<>();
        for (int i = 0; i < hourNum; i++) {

            if (i == 0) {
                mD2.add(getTodyMinData());
            } else {
                mD2.add(getMinData());
            }
        }

        return mD2;
    }


    /**
     * Skips the minute slots that are too soon in the first offered hour. Minutes 0–14 give "30分"
     * and "45分" of the current hour, and 15–29 give only "45分". Minutes 30–44 give all four slots
     * of the next hour, and 45–59 start at "15分" of the next hour. So at 10:50 the first choice is
     * 11:15.
     */
    private ArrayList<IPickerViewData> getTodyMinData() {

        int mm = 0;

        int min = currentMin();
        if (min >= 45 && min < 60) {
            mm = 1;
        } else if (min >= 0 && min < 15) {
            mm = 2;
        } else if (min >= 15 && min < 30) {
            mm = 3;
        }

        ArrayList<IPickerViewData> min_ = new ArrayList<>();
        for (int i = mm; i < 4; i++) {

            String time;
            if (i < 1) {
                time = "00分";
            } else {
                time = (i * 15) + "分";
            }

            PickerViewData pickerViewData = new PickerViewData(time);
            min_.add(pickerViewData);
        }

        return min_;
    }

    /**
     * Service time as "HH:mm", taken from the picker label and sent with the order.
     */
    private String svctm;

    /**
     * The three picker levels. options2Items.get(d) holds the hour labels for day d, and
     * options3Items.get(d).get(h) holds the minute choices for hour h of that day, so the inner
     * list sizes must match.
     */
    private ArrayList<TimeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<IPickerViewData>>> options3Items = new ArrayList<>();

    /**
     * Loads the user's services. When show is true, a progress indicator is shown and the service
     * picker opens after loading. New items are appended to hobbysBeans and the first parsed item
     * is marked checked. Nothing is added unless code is 0 and data is non-null.
     */
    private void getKillAll(final boolean show) {

        if (show) {
            showProgress(this);
        }

        NewHttpUtils.getAllSkills(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                if (code == 0 && data != null) {

                    JSONArray array = JSON.parseArray(data.toString());
                    HobbysBean bean;
                    for (int i = 0; i < array.size(); i++) {
                        bean = new Gson().fromJson(array.getString(i), HobbysBean.class);
                        if (i == 0) {
                            bean.setCheck(true);
                        }
                        hobbysBeans.add(bean);
                    }

                    // Preselection from a draft: the service with the draft's hobbyId gets its
                    // icon and name shown and takes the check mark from the first item. If no
                    // service is chosen yet, it becomes the choice and its zones are loaded
                    // without opening the picker.
                    if (hobbyId != null && hobbysBeans.size() > 0) {
                        for (int i = 0; i < hobbysBeans.size(); i++) {
                            if (hobbysBeans.get(i).getId().equals(hobbyId)) {
                                Glide.with(PublishRewardActivity.this)
                                        .load(hobbysBeans.get(i).getThumb())
                                        .error(com.dorsanor.common.R.drawable.default_user_icon)
                                        .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(iconGame);
                                txtGameName.setText(hobbysBeans.get(i).getName());
                                if (i != 0) {
                                    hobbysBeans.get(0).setCheck(false);
                                }
                                hobbysBeans.get(i).setCheck(true);

                                if (hobbysBean == null) {
                                    hobbysBean = hobbysBeans.get(i);
                                    getSkillServerList(hobbysBean.getId(), false);
                                }
                                break;
                            }
                        }
                    }
                    if (show) {
                        showServicePicker();
                    }
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
            }
        });
    }

    /**
     * The progress indicator is shown whatever show is, and the zone list is emptied before the
     * request, so a failed request leaves it empty. Items are parsed one by one with Gson, and
     * only when code is 0.
     */
    private void getSkillServerList(String gameid, boolean show) {

        showProgress(this);

        serviceZoneBeans.clear();

        NewHttpUtils.getSkillServerList(userInfo.getId(), gameid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                if (code == 0) {

                    JSONArray array = JSON.parseArray(data.toString());
                    ServiceZoneBean bean;
                    for (int i = 0; i < array.size(); i++) {
                        bean = new Gson().fromJson(array.getString(i), ServiceZoneBean.class);
                        serviceZoneBeans.add(bean);
                    }

                    // Preselection from a draft: the zone with the draft's serviceId takes the
                    // check mark from the first item, its name is shown, and it becomes the choice
                    // only if none was chosen yet.
                    if (serviceId != null) {

                        for (int i = 0; i < serviceZoneBeans.size(); i++) {
                            if (serviceZoneBeans.get(i).getId().equals(serviceId)) {

                                if (i != 0) {
                                    serviceZoneBeans.get(0).setCheck(false);
                                }
                                serviceZoneBeans.get(i).setCheck(true);
                                txtGameZone.setText(serviceZoneBeans.get(i).getName());
                                if (serviceZoneBean == null) {
                                    serviceZoneBean = serviceZoneBeans.get(i);
                                }

                                break;
                            }
                        }
                    }
                    if (show) {
                        showZonePicker();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }

    /**
     * Holds the most recently shown picker so an item tap can dismiss it.
     */
    private Dialog pickerDialog;

    /**
     * Lists the services; the tapped one becomes the choice, and its zones must be chosen anew.
     */
    private void showServicePicker() {
        pickerDialog = showPicker("选择服务", new SelectServiceAdapter(this, hobbysBeans, new SelectServiceAdapter.onItemClickListener() {
            @Override
            public void onItem(int position) {
                for (HobbysBean bean : hobbysBeans) {
                    bean.setCheck(false);
                }
                hobbysBean = hobbysBeans.get(position);
                hobbysBean.setCheck(true);
                serviceZoneBean = null;
                Glide.with(PublishRewardActivity.this)
                        .load(hobbysBean.getThumb())
                        .error(com.dorsanor.common.R.drawable.default_user_icon)
                        .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconGame);
                txtGameName.setText(hobbysBean.getName());
                pickerDialog.dismiss();
            }
        }));
    }

    /**
     * Lists the zones of the chosen service; the tapped one becomes the choice.
     */
    private void showZonePicker() {
        pickerDialog = showPicker("选择区服", new SelectServiceZoneAdapter(this, serviceZoneBeans, new SelectServiceZoneAdapter.onItemClickListener() {
            @Override
            public void onItem(int position) {
                for (ServiceZoneBean bean : serviceZoneBeans) {
                    bean.setCheck(false);
                }
                serviceZoneBean = serviceZoneBeans.get(position);
                serviceZoneBean.setCheck(true);
                txtGameZone.setText(serviceZoneBean.getName());
                pickerDialog.dismiss();
            }
        }));
    }

    /**
     * Shows the adapter's items in a vertical list inside a titled AlertDialog and returns the
     * dialog, so the caller can dismiss it later.
     */
    private Dialog showPicker(String title, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        return new AlertDialog.Builder(this).setTitle(title).setView(list).show();
    }

}
