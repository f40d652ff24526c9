/*
 * Drives a people search screen with two panels. The recommendation panel holds up to five users,
 * fetched with an empty keyword. The results panel is filled page by page from the same endpoint
 * using the typed keyword. A text watcher keeps the keywords field in step with the input, and the
 * search button, pull-to-refresh and load-more all read that field and the shared page counter
 * before calling getSearchPeople. Each response is parsed into RelatedUsersBean objects, appended
 * to the list given to the matching adapter, and then the adapter is notified. Searches with a
 * keyword also add a shortened copy of it to a history list that is exchanged with
 * HistorySearchInfo and shown horizontally.
 */
package com.dorsanor.heishi.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.heishi.main.adapter.HistorySearchAdapter;
import com.dorsanor.heishi.main.adapter.SearchPeopleRecommendAdapter;
import com.dorsanor.heishi.main.bean.HistorySearchBean;
import com.dorsanor.heishi.main.bean.HistorySearchInfo;
import com.dorsanor.heishi.main.bean.RelatedUsersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the search, clear-keyword and clear-history buttons; the cancel
 * button has its own listener that only finishes the activity.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText editKeywords;
    private ImageView btnDeleteKeywords, btnDeleteHistory;
    private TextView btnSearch, btnCancel;
    private LinearLayout noSearchData, searchData;
    private RecyclerView historyRecycler, noDataRecycler, dataRecycler;
    private DeviceInfo mDeviceInfo;
    /**
     * These are re-read from mDeviceInfo at the start of every request, so they only hold the
     * values used by the most recent call.
     */
    private String deviceWjid;
    private String deviceOaid;
    private String deviceImei;

    private HistorySearchAdapter historySearchAdapter;
    private HistorySearchInfo historySearchInfo;
    /**
     * Replaced in onCreate by the list from HistorySearchInfo and never reassigned afterwards;
     * history edits go into this list object and are followed by notifyDataSetChanged.
     */
    private List<HistorySearchBean> historySearchBeans = new ArrayList<>();
    /**
     * Mirrors the search box: null until the first edit, then the text or an empty string. Search,
     * refresh and load-more all read it, so they query whatever is typed now, which may differ
     * from the last searched term.
     */
    private String keywords;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page of the keyword results; reset to 1 by a new search or a refresh and incremented
     * before each load-more request.
     */
    private int page = 1;
    private SearchPeopleRecommendAdapter noSearchPeopleRecommendAdapter, searchPeopleRecommendAdapter;
    /**
     * noSearchList backs the recommendation panel and searchList backs the results panel; each is
     * the list passed to its adapter, so the code only clears and appends them and never reassigns
     * them.
     */
    private List<RelatedUsersBean> noSearchList = new ArrayList<>();
    private List<RelatedUsersBean> searchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色+状态字体颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setLightStatusBar(this, true, true);
        setContentView(com.dorsanor.heishi.main.R.layout.activity_search);

        mDeviceInfo = DeviceInfo.getInstance();
        historySearchInfo = HistorySearchInfo.getInstance();
        editKeywords = findViewById(com.dorsanor.heishi.main.R.id.editKeywords);
        btnDeleteKeywords = findViewById(com.dorsanor.heishi.main.R.id.btnDeleteKeywords);
        btnSearch = findViewById(com.dorsanor.heishi.main.R.id.btnSearch);
        btnCancel = findViewById(com.dorsanor.heishi.main.R.id.btnCancel);
        noSearchData = findViewById(com.dorsanor.heishi.main.R.id.noSearchData);
        searchData = findViewById(com.dorsanor.heishi.main.R.id.searchData);
        historyRecycler = findViewById(com.dorsanor.heishi.main.R.id.historyRecycler);
        btnDeleteHistory = findViewById(com.dorsanor.heishi.main.R.id.btnDeleteHistory);
        smartRefreshLayout = findViewById(com.dorsanor.heishi.main.R.id.smartRefreshLayout);
        noDataRecycler = findViewById(com.dorsanor.heishi.main.R.id.noDataRecycler);
        dataRecycler = findViewById(com.dorsanor.heishi.main.R.id.dataRecycler);

        // Starts with the recommendation panel visible and the results panel hidden; the search
        // button, the clear button and empty first pages switch between the two.
        btnDeleteKeywords.setVisibility(View.GONE);
        noSearchData.setVisibility(View.VISIBLE);
        searchData.setVisibility(View.GONE);

        editKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keywords follows the text. Deleting the text by hand resets it to "" and hides
                // the delete button.
                if (!TextUtils.isEmpty(editable.toString())) {
                    keywords = editable.toString();
                    btnDeleteKeywords.setVisibility(View.VISIBLE);
                } else {
                    keywords = "";
                    btnDeleteKeywords.setVisibility(View.GONE);
                }
            }
        });
        historyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A null from getList is replaced with an empty list, so the adapter and the add and clear
        // methods always have a list to work on.
        historySearchBeans = historySearchInfo.getList();
        if (historySearchBeans == null) {
            historySearchBeans = new ArrayList<>();
        }
        historySearchAdapter = new HistorySearchAdapter(this, historySearchBeans, new HistorySearchAdapter.onClickListener() {
            @Override
            public void chooseKeyword(HistorySearchBean historySearchBean) {
                if (!TextUtils.isEmpty(historySearchBean.getKeyword())) {
                    // setText fires the text watcher, which already updates keywords and the
                    // delete button; picking a history entry only fills the box and does not start
                    // a search.
                    editKeywords.setText(historySearchBean.getKeyword());
                    keywords = historySearchBean.getKeyword();
                    btnDeleteKeywords.setVisibility(View.VISIBLE);
                }
            }
        });
        historyRecycler.setAdapter(historySearchAdapter);

        noDataRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        noSearchPeopleRecommendAdapter = new SearchPeopleRecommendAdapter(this, noSearchList, new SearchPeopleRecommendAdapter.onClickListener() {
            @Override
            public void goSomeoneProfile(RelatedUsersBean relatedUsersBean) {
                RouterUtil.forwardPeople(relatedUsersBean.getId(), relatedUsersBean.getUser_nickname());
            }
        });
        noDataRecycler.setAdapter(noSearchPeopleRecommendAdapter);

        dataRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Same click handling as the recommendation adapter, but backed by searchList.
        searchPeopleRecommendAdapter = new SearchPeopleRecommendAdapter(this, searchList, new SearchPeopleRecommendAdapter.onClickListener() {
            @Override
            public void goSomeoneProfile(RelatedUsersBean relatedUsersBean) {
                RouterUtil.forwardPeople(relatedUsersBean.getId(), relatedUsersBean.getUser_nickname());
            }
        });
        dataRecycler.setAdapter(searchPeopleRecommendAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a keyword there is nothing to re-query, so the refresh indicator is
                // closed at once; otherwise results reload from page 1 with the current box text.
                if (!TextUtils.isEmpty(keywords)) {
                    page = 1;
                    getSearchPeople(page, keywords);
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(keywords)) {
                    // The counter advances before the request, so after page 1 a load-more asks
                    // for page 2. It is not rolled back when that page is empty; the next refresh
                    // or search resets it.
                    page++;
                    getSearchPeople(page, keywords);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        btnSearch.setOnClickListener(this);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnDeleteKeywords.setOnClickListener(this);
        btnDeleteHistory.setOnClickListener(this);


        // TextUtils.isEmpty treats the initial null keywords as empty, so the recommendation panel
        // is filled when the screen opens.
        if (TextUtils.isEmpty(keywords)) {
            getRecommendPeople();
        }
    }

    /**
     * Fetches one page of results for key. searchList is emptied only when a non-empty first page
     * arrives; load-more responses are added to it.
     */
    public void getSearchPeople(int page, String key) {
        // Builds the device object. customId is added when non-empty, oaid and imei only when
        // non-empty and not the string "0", and appVersion always; absent values are left out of
        // the JSON.
        String channel = mDeviceInfo.getChannel();
        JSONObject deviceObject = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            deviceObject.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            deviceObject.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            deviceObject.put("imei", deviceImei);
        }
        deviceObject.put("appVersion", mDeviceInfo.getVersionCode());

        // The callback reads the page parameter captured by this call, not the field, so a later
        // load-more that bumps the field does not change how this response is handled.
        NewHttpUtils.SearchMore(UserInfo.getInstance().getId(), key, page + "", "", "", "", channel, deviceObject, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object data) {
                if (code == 0) {
                    if (data == null) {
                        return;
                    }
                    // data is turned into text and parsed as a JSON array; a response whose code
                    // is not 0 is ignored entirely.
                    JSONArray array = JSON.parseArray(data.toString());
                    if (array != null && array.size() != 0) {
                        // Page 1 replaces the results and closes the refresh indicator; later
                        // pages append and close the load-more indicator.
                        if (page == 1) {
                            searchList.clear();
                            addSearchPeopleList(array);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            addSearchPeopleList(array);
                            smartRefreshLayout.finishLoadMore();
                        }
                        searchPeopleRecommendAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means no matches, so the recommendation panel is
                        // shown again and refilled. For any empty page the footer switches to
                        // no-more-data.
                        if (page == 1) {
                            noSearchData.setVisibility(View.VISIBLE);
                            searchData.setVisibility(View.GONE);
                            getRecommendPeople();
                        }
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * Requests the recommendation list by calling SearchMore with an empty keyword and page "1",
     * using the same device object rules as getSearchPeople.
     */
    public void getRecommendPeople() {
        String channel = mDeviceInfo.getChannel();
        JSONObject deviceObject = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            deviceObject.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            deviceObject.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            deviceObject.put("imei", deviceImei);
        }
        deviceObject.put("appVersion", mDeviceInfo.getVersionCode());

        NewHttpUtils.SearchMore(UserInfo.getInstance().getId(), "", 1 + "", "", "", "", channel, deviceObject, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String errMsg, Object data) {
                if (code == 0) {
                    if (data == null) {
                        return;
                    }
                    JSONArray array = JSON.parseArray(data.toString());
                    if (array != null && array.size() != 0) {
                        // Unlike getSearchPeople, this tests the page field, so noSearchList is
                        // cleared only while the field is 1, even though the request itself is
                        // always for page 1.
                        if (page == 1) {
                            noSearchList.clear();
                            addNoSearchPeopleList(array);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            addNoSearchPeopleList(array);
                            smartRefreshLayout.finishLoadMore();
                        }
                        noSearchPeopleRecommendAdapter.notifyDataSetChanged();
                    } else {
                        // The panels are switched only while the page field is 1; the footer is
                        // set to no-more-data either way.
                        if (page == 1) {
                            noSearchData.setVisibility(View.VISIBLE);
                            searchData.setVisibility(View.GONE);
                        }
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * Maps each object of the array to a RelatedUsersBean and appends it to searchList. fastjson's
     * getString yields null for keys an object lacks, and hobby is passed to both setHobby and
     * setHobbyList.
     */
    public void addSearchPeopleList(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            String skinUrl = object.getString("skinUrl");
            String birthday = object.getString("birthday");
            String voice = object.getString("voice");
            String voice_l = object.getString("voice_l");
            String profession = object.getString("profession");
            String unique_id = object.getString("unique_id");
            String signature = object.getString("signature");
            String onlineStatus = object.getString("onlineStatus");
            String sex = object.getString("sex");
            String avatar = object.getString("avatar");
            String is_official = object.getString("is_official");
            String constellation = object.getString("constellation");
            String user_nickname = object.getString("user_nickname");
            String guild_id = object.getString("guild_id");
            String is_novice = object.getString("is_novice");
            String id = object.getString("id");
            String addr = object.getString("addr");
            String age = object.getString("age");
            String hobby = object.getString("hobby");
            RelatedUsersBean data = new RelatedUsersBean();
            data.setSkinUrl(skinUrl);
            data.setBirthday(birthday);
            data.setVoice(voice);
            data.setVoice_l(voice_l);
            data.setProfession(profession);
            data.setUnique_id(unique_id);
            data.setSignature(signature);
            data.setOnlineStatus(onlineStatus);
            data.setSex(sex);
            data.setAvatar(avatar);
            data.setIs_official(is_official);
            data.setUser_nickname(user_nickname);
            data.setGuild_id(guild_id);
            data.setIs_novice(is_novice);
            data.setId(id);
            data.setAddr(addr);
            data.setAge(age);
            data.setHobby(hobby);
            data.setHobbyList(hobby);
            // An empty or missing constellation is replaced by a fixed placeholder text, so beans
            // built here never carry an empty constellation.
            if (TextUtils.isEmpty(constellation)) {
                data.setConstellation("未设置");
            } else {
                data.setConstellation(constellation);
            }
            searchList.add(data);
        }
    }

    /**
     * Same mapping as addSearchPeopleList, but into noSearchList and capped: a 12-item array adds
     * 5 users, and a 3-item array adds all 3.
     */
    public void addNoSearchPeopleList(JSONArray array) {
        // at most five recommended users
        for (int i = 0; i < 5 && i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            String skinUrl = object.getString("skinUrl");
            String birthday = object.getString("birthday");
            String voice = object.getString("voice");
            String voice_l = object.getString("voice_l");
            String profession = object.getString("profession");
            String unique_id = object.getString("unique_id");
            String signature = object.getString("signature");
            String onlineStatus = object.getString("onlineStatus");
            String sex = object.getString("sex");
            String avatar = object.getString("avatar");
            String is_official = object.getString("is_official");
            String constellation = object.getString("constellation");
            String user_nickname = object.getString("user_nickname");
            String guild_id = object.getString("guild_id");
            String is_novice = object.getString("is_novice");
            String id = object.getString("id");
            String addr = object.getString("addr");
            String age = object.getString("age");
            String hobby = object.getString("hobby");
            RelatedUsersBean data = new RelatedUsersBean();
            data.setSkinUrl(skinUrl);
            data.setBirthday(birthday);
            data.setVoice(voice);
            data.setVoice_l(voice_l);
            data.setProfession(profession);
            data.setUnique_id(unique_id);
            data.setSignature(signature);
            data.setOnlineStatus(onlineStatus);
            data.setSex(sex);
            data.setAvatar(avatar);
            data.setIs_official(is_official);
            data.setUser_nickname(user_nickname);
            data.setGuild_id(guild_id);
            data.setIs_novice(is_novice);
            data.setId(id);
            data.setAddr(addr);
            data.setAge(age);
            data.setHobby(hobby);
            data.setHobbyList(hobby);
            if (TextUtils.isEmpty(constellation)) {
                data.setConstellation("未设置");
            } else {
                data.setConstellation(constellation);
            }
            noSearchList.add(data);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the three buttons registered with this listener.
        int id = view.getId();
        if (id == com.dorsanor.heishi.main.R.id.btnSearch) {
            if (!TextUtils.isEmpty(keywords)) {
                // The keyword is recorded in history before the request, so it is kept even if the
                // search returns nothing.
                addKeywordToHistoryLog(keywords);
                // A new search always starts from the first page.
                page = 1;
                getSearchPeople(page, keywords);
                // The results panel is shown immediately; if the first page comes back empty,
                // getSearchPeople switches back to the recommendation panel.
                noSearchData.setVisibility(View.GONE);
                searchData.setVisibility(View.VISIBLE);
            } else {
                // Searching with an empty box sends no request and only returns to the
                // recommendation panel.
                noSearchData.setVisibility(View.VISIBLE);
                searchData.setVisibility(View.GONE);
            }
        } else if (id == com.dorsanor.heishi.main.R.id.btnDeleteKeywords) {
            deleteKeyword();
        } else if (id == com.dorsanor.heishi.main.R.id.btnDeleteHistory) {
            clearKeywordToHistoryLog();
        }
    }

    /**
     * Clears the box and returns to the recommendation panel; searchList and page are left as they
     * were.
     */
    private void deleteKeyword() {
        // setText("") already makes the watcher set keywords to "" and hide the button; the next
        // two lines do the same directly.
        editKeywords.setText("");
        keywords = "";
        btnDeleteKeywords.setVisibility(View.GONE);
        noSearchData.setVisibility(View.VISIBLE);
        searchData.setVisibility(View.GONE);
    }

    /**
     * Stores at most the first eight characters and skips the keyword when an entry with that
     * exact text exists. Example: "abcdefghijk" is stored as "abcdefgh", and a later search for
     * "abcdefghxyz" adds nothing because it shortens to the same text.
     */
    private void addKeywordToHistoryLog(String oldKeyword) {
        String keyword = oldKeyword;
        if (keyword.length() >= 8) {
            keyword = keyword.substring(0, 8);
        }
        for (HistorySearchBean bean : historySearchBeans) {
            // getKeyword is called on every entry, so each stored bean must have a non-null
            // keyword.
            if (bean.getKeyword().equals(keyword)) {
                return;
            }
        }
        HistorySearchBean historySearchBean = new HistorySearchBean();
        historySearchBean.setKeyword(keyword);
        historySearchBeans.add(historySearchBean);
        historySearchAdapter.notifyDataSetChanged();
        // After the in-place add, the updated list is passed to HistorySearchInfo.
        historySearchInfo.setList(historySearchBeans);
    }

    private void clearKeywordToHistoryLog() {
        // Nothing is cleared until the dialog calls confirm.
        TipsDialog dialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
            @Override
            public void confirm() {
                // Clears in place so the list object the adapter was given stays the one in use,
                // then passes the empty list to HistorySearchInfo.
                historySearchBeans.clear();
                historySearchAdapter.notifyDataSetChanged();
                historySearchInfo.setList(historySearchBeans);
            }
        });
        dialog.show();
        dialog.setContent("确定要删除历史搜索记录吗?");
        dialog.setTxtConfirm("确定");
    }

}
