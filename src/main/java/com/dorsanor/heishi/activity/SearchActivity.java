/*
 * Screen for searching users by keyword. It switches between two panels: one with past keywords
 * and recommended users, and one with paged search results. A TextWatcher mirrors the input into
 * currentKeyword. The search button records the keyword in history and fetches page 1, and
 * pull-to-refresh and load-more then page through results using the shared pageIndex counter.
 * History, recommended users and results are each held in a list that its adapter was built with,
 * so every change is made to that list and followed by a notify call. Tapping any user opens the
 * user detail route with the user's id as "toUid".
 */
package com.dorsanor.heishi.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.R;
import com.dorsanor.heishi.adapter.HistorySearchAdapter;
import com.dorsanor.heishi.adapter.SearchPeopleRecommendAdapter;
import com.dorsanor.heishi.model.HistorySearchBean;
import com.dorsanor.heishi.model.HistorySearchInfo;
import com.dorsanor.heishi.model.RelatedUsersBean;
import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

@Router
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Text field whose content is copied into currentKeyword by the TextWatcher registered in
     * onCreate.
     */
    private EditText keywordInput;
    private ImageView clearKeywordsButton;
    private TextView searchButton;
    private TextView cancelButton;
    /**
     * Panel shown while there is no active search: history chips plus recommended users.
     */
    private LinearLayout noSearchDataLayout;
    /**
     * Panel shown after a search with a non-empty keyword; only one of the two panels is visible
     * at a time.
     */
    private LinearLayout searchDataLayout;
    private RecyclerView historyRecyclerView;
    private ImageView clearHistoryButton;
    /**
     * One refresh layout serves keyword paging: refresh reloads page 1 and load-more fetches the
     * next page.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView noDataRecyclerView;
    private RecyclerView dataRecyclerView;
    private HistorySearchAdapter historyAdapter;
    private SearchPeopleRecommendAdapter noDataAdapter;
    private SearchPeopleRecommendAdapter dataAdapter;
    private DeviceInfo deviceInfo;
    /**
     * Holds the history list; every change to historyKeywords is written back through setList.
     */
    private HistorySearchInfo historySearchInfo;
    //历史记录
    private List<HistorySearchBean> historyKeywords = new ArrayList<>();
    //无搜索数据展示的用户
    private List<RelatedUsersBean> noDataUsers = new ArrayList<>();
    //搜索用户数据
    private List<RelatedUsersBean> dataUsers = new ArrayList<>();
    /**
     * Page number of the keyword search, starting at 1. loadRecommendedUsers also reads it to
     * choose between replacing and appending, so the two requests share this counter.
     */
    private int pageIndex = 1;
    /**
     * Keyword used by search, refresh and load-more. It stays null until the field first changes,
     * and becomes "" once the field is cleared.
     */
    private String currentKeyword;

    /**
     * This field and the two below are filled from DeviceInfo on every loadRecommendedUsers call
     * and sent only when present.
     */
    private String customId;
    private String oaid;
    private String imei;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the layout is drawn under a translucent status bar.
        StatusBarUtils.translucent(this);
        setContentView(R.layout.activity_search);
        // Registers this screen with ActivityManager; onDestroy passes it back through
        // finishActivity.
        ActivityManager.getInstance().push(this);
        deviceInfo = DeviceInfo.getInstance();
        historySearchInfo = HistorySearchInfo.getInstance();
        keywordInput = findViewById(R.id.editKeywords);
        clearKeywordsButton = findViewById(R.id.btnDeleteKeywords);
        searchButton = findViewById(R.id.itv_search_btn);
        cancelButton = findViewById(R.id.btnCancel);
        noSearchDataLayout = findViewById(R.id.noSearchData);
        searchDataLayout = findViewById(R.id.searchData);
        historyRecyclerView = findViewById(R.id.historyRecycler);
        clearHistoryButton = findViewById(R.id.btnDeleteHistory);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        noDataRecyclerView = findViewById(R.id.noDataRecycler);
        dataRecyclerView = findViewById(R.id.dataRecycler);
        // Starting state: no keyword yet, so the clear button is hidden and the
        // history/recommendation panel is shown.
        clearKeywordsButton.setVisibility(View.GONE);
        noSearchDataLayout.setVisibility(View.VISIBLE);
        searchDataLayout.setVisibility(View.GONE);

        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // currentKeyword follows the text. Clearing the field from the keyboard resets it to
            // "" and hides the clear button.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    currentKeyword = editable.toString();
                    clearKeywordsButton.setVisibility(View.VISIBLE);
                } else {
                    currentKeyword = "";
                    clearKeywordsButton.setVisibility(View.GONE);
                }
            }
        });

        //历史搜索
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // getList can return null when nothing is stored, so an empty list takes its place.
        // Without it, the adapter and addHistory would iterate over null.
        historyKeywords = historySearchInfo.getList();
        if (historyKeywords == null) {
            historyKeywords = new ArrayList<>();
        }
        historyAdapter = new HistorySearchAdapter(SearchActivity.this, historyKeywords, new HistorySearchAdapter.onClickListener() {
            @Override
            public void onItemClick(HistorySearchBean bean) {
                // Picking a history chip only fills the field and currentKeyword; it does not
                // start a search until the search button is pressed. Entries with an empty keyword
                // are ignored.
                if (!TextUtils.isEmpty(bean.getKeyword())) {
                    keywordInput.setText(bean.getKeyword());
                    currentKeyword = bean.getKeyword();
                    clearKeywordsButton.setVisibility(View.VISIBLE);
                }
            }
        });
        historyRecyclerView.setAdapter(historyAdapter);

        //未搜任何数据-推荐人数据
        noDataRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps a reference to noDataUsers, which is why loadRecommendedUsers clears
        // and refills that same list instead of replacing it.
        noDataAdapter = new SearchPeopleRecommendAdapter(SearchActivity.this, noDataUsers, new SearchPeopleRecommendAdapter.onClickListener() {
            @Override
            public void onUserClick(RelatedUsersBean bean) {
                // Both user lists open the same detail route, identified by the "path" key, with
                // the tapped user's id.
                Bundle bundleA = new Bundle();
                bundleA.putString("path", "UserDetailFragment");
                bundleA.putString("toUid", bean.getId());
                RouterUtil.navigateToRouter(bundleA);
            }
        });
        noDataRecyclerView.setAdapter(noDataAdapter);

        //搜出来的数据
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataAdapter = new SearchPeopleRecommendAdapter(SearchActivity.this, dataUsers, new SearchPeopleRecommendAdapter.onClickListener() {
            @Override
            public void onUserClick(RelatedUsersBean bean) {
                Bundle bundleA = new Bundle();
                bundleA.putString("path", "UserDetailFragment");
                bundleA.putString("toUid", bean.getId());
                RouterUtil.navigateToRouter(bundleA);
            }
        });
        dataRecyclerView.setAdapter(dataAdapter);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh restarts paging from page 1, and searchUsers then clears the old
                // results. With no keyword the spinner is just stopped so it does not hang.
                if (!TextUtils.isEmpty(currentKeyword)) {
                    pageIndex = 1;
                    searchUsers(pageIndex, currentKeyword);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (!TextUtils.isEmpty(currentKeyword)) {
                    // pageIndex is advanced before the request. If that page fails, searchUsers
                    // rolls it back, so a failed page 3 leaves pageIndex at 2 and the next
                    // load-more asks for page 3 again.
                    pageIndex++;
                    searchUsers(pageIndex, currentKeyword);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        searchButton.setOnClickListener(this);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clearKeywordsButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        // On a fresh start nothing has been typed, so currentKeyword is null and the recommended
        // users load at once.
        if (TextUtils.isEmpty(currentKeyword)) {
            loadRecommendedUsers();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void addHistory(String keyword) {
        //先查询有无此记录
        if (keyword.length() >= 8) {
            keyword = keyword.substring(0, 8);
        }
        // Duplicates are checked after truncation, so "abcdefghXY" counts as already present once
        // "abcdefghij" has been stored. A match returns without changing the list.
        for (HistorySearchBean historySearchBean : historyKeywords) {
            if (historySearchBean.getKeyword().equals(keyword)) {
                return;
            }
        }
        HistorySearchBean bean = new HistorySearchBean();
        bean.setKeyword(keyword);
        // New keywords go to the end of the list, which is the right end of the horizontal history
        // row, and are then saved back.
        historyKeywords.add(bean);
        historyAdapter.notifyDataSetChanged();
        historySearchInfo.setList(historyKeywords);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void confirmClearHistory() {
        // History is cleared only when the dialog's confirm callback runs; dismissing the dialog
        // leaves it untouched.
        TipsDialog msp = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
            @Override
            public void confirm() {
                historyKeywords.clear();
                historyAdapter.notifyDataSetChanged();
                historySearchInfo.setList(historyKeywords);
            }
        });
        msp.show();
        // The message and button text are set after show() and work on the dialog instance just
        // created.
        msp.setMessageText("确定要删除历史搜索记录吗?");
        msp.setConfirmText("确定");
    }

    private void resetSearch() {
        // Setting the text to "" also runs the TextWatcher. The explicit reset below then restores
        // the idle panel even when a search was showing.
        keywordInput.setText("");
        currentKeyword = "";
        clearKeywordsButton.setVisibility(View.GONE);
        noSearchDataLayout.setVisibility(View.VISIBLE);
        searchDataLayout.setVisibility(View.GONE);
    }

    //无搜索数据
    public void appendTopUsers(JSONArray jsonArray) {
        // Takes at most 5 users from each response. A response of 3 users adds 3, and one of 12
        // adds only the first 5.
        Integer i = 5;
        if (jsonArray.size() < i) {
            i = jsonArray.size();
        }
        for (int index = 0; index < i; index++) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            String skinUrl = jsonObject.getString("skinUrl");
            String birthday = jsonObject.getString("birthday");
            String voice = jsonObject.getString("voice");
            String voice_l = jsonObject.getString("voice_l");
            String profession = jsonObject.getString("profession");
            String unique_id = jsonObject.getString("unique_id");
            String signature = jsonObject.getString("signature");
            String onlineStatus = jsonObject.getString("onlineStatus");
            String sex = jsonObject.getString("sex");
            String avatar = jsonObject.getString("avatar");
            String is_official = jsonObject.getString("is_official");
            String constellation = jsonObject.getString("constellation");
            String user_nickname = jsonObject.getString("user_nickname");
            String guild_id = jsonObject.getString("guild_id");
            String is_novice = jsonObject.getString("is_novice");
            // Each field is read as a string by key, so any field missing from the JSON ends up
            // null on the bean.
            String id = jsonObject.getString("id");
            String addr = jsonObject.getString("addr");
            String age = jsonObject.getString("age");
            String hobbyStr = jsonObject.getString("hobby");
            RelatedUsersBean bean = new RelatedUsersBean();
            bean.setSkinUrl(skinUrl);
            bean.setBirthday(birthday);
            bean.setVoice(voice);
            bean.setVoice_l(voice_l);
            bean.setProfession(profession);
            bean.setUnique_id(unique_id);
            bean.setSignature(signature);
            bean.setOnlineStatus(onlineStatus);
            bean.setSex(sex);
            bean.setAvatar(avatar);
            bean.setIs_official(is_official);
            bean.setUser_nickname(user_nickname);
            bean.setGuild_id(guild_id);
            bean.setIs_novice(is_novice);
            bean.setId(id);
            bean.setAddr(addr);
            bean.setAge(age);
            bean.setHobby(hobbyStr);
            // The raw hobby string is passed both as-is and to setHobbyList; any splitting happens
            // inside the bean.
            bean.setHobbyList(hobbyStr);
            // An empty or missing constellation is shown as the "未设置" label instead of a blank.
            if (TextUtils.isEmpty(constellation)) {
                bean.setConstellation("未设置");
            } else {
                bean.setConstellation(constellation);
            }
            noDataUsers.add(bean);
        }
    }

    //搜索后出现的数据
    public void appendDataUsers(JSONArray jsonArray) {
        // Unlike appendTopUsers, this adds every user in the page without a cap, appending to
        // results already loaded.
        for (int index = 0; index < jsonArray.size(); index++) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            String skinUrl = jsonObject.getString("skinUrl");
            String birthday = jsonObject.getString("birthday");
            String voice = jsonObject.getString("voice");
            String voice_l = jsonObject.getString("voice_l");
            String profession = jsonObject.getString("profession");
            String unique_id = jsonObject.getString("unique_id");
            String signature = jsonObject.getString("signature");
            String onlineStatus = jsonObject.getString("onlineStatus");
            String sex = jsonObject.getString("sex");
            String avatar = jsonObject.getString("avatar");
            String is_official = jsonObject.getString("is_official");
            String constellation = jsonObject.getString("constellation");
            String user_nickname = jsonObject.getString("user_nickname");
            String guild_id = jsonObject.getString("guild_id");
            String is_novice = jsonObject.getString("is_novice");
            String id = jsonObject.getString("id");
            String addr = jsonObject.getString("addr");
            String age = jsonObject.getString("age");
            String hobbyStr = jsonObject.getString("hobby");

            RelatedUsersBean bean = new RelatedUsersBean();
            bean.setSkinUrl(skinUrl);
            bean.setBirthday(birthday);
            bean.setVoice(voice);
            bean.setVoice_l(voice_l);
            bean.setProfession(profession);
            bean.setUnique_id(unique_id);
            bean.setSignature(signature);
            bean.setOnlineStatus(onlineStatus);
            bean.setSex(sex);
            bean.setAvatar(avatar);
            bean.setIs_official(is_official);
            bean.setUser_nickname(user_nickname);
            bean.setGuild_id(guild_id);
            bean.setIs_novice(is_novice);
            bean.setId(id);
            bean.setAddr(addr);
            bean.setAge(age);
            bean.setHobby(hobbyStr);
            bean.setHobbyList(hobbyStr);
            if (TextUtils.isEmpty(constellation)) {
                bean.setConstellation("未设置");
            } else {
                bean.setConstellation(constellation);
            }
            dataUsers.add(bean);
        }
    }

    //无搜索数据时，加载列表
    public void loadRecommendedUsers() {
        // Builds a device descriptor: customId only when non-empty, and oaid and imei only when
        // non-empty and not "0". appVersion is always sent.
        String channel = deviceInfo.getChannel();
        JSONObject obj = new JSONObject();
        customId = deviceInfo.getWjid();
        oaid = deviceInfo.getOaid();
        imei = deviceInfo.getImei();
        if (!TextUtils.isEmpty(customId)) {
            obj.put("customId", customId);
        }

        if (!TextUtils.isEmpty(oaid) && !oaid.equals("0")) {
            obj.put("oaid", oaid);
        }
        if (!TextUtils.isEmpty(imei) && !imei.equals("0")) {
            obj.put("imei", imei);
        }
        obj.put("appVersion", deviceInfo.getVersionCode());
        NewHttpUtils.searchUsersWithDevice(UserInfo.getInstance().getId(), "", "1", "", "", "", channel, obj, new NewHttpCallBack() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(int flag, String msg, Object obj) {
                // A non-zero flag or a null payload ends the callback without touching the list or
                // the refresh layout.
                if (flag != 0) {
                    return;
                }
                if (obj == null) {
                    return;
                }
                // The payload's string form is parsed as a JSON array of user objects.
                JSONArray result = JSON.parseArray(obj.toString());
                if (result == null || result.size() == 0) {
                    // With pageIndex at 1 (the onCreate call, or a first search page that came
                    // back empty), an empty answer keeps the idle panel visible. Load-more is then
                    // marked as having no more data.
                    if (pageIndex == 1) {
                        noSearchDataLayout.setVisibility(View.VISIBLE);
                        searchDataLayout.setVisibility(View.GONE);
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // On page 1 the list is cleared before adding, so repeated calls replace the
                    // recommendations instead of stacking them.
                    if (pageIndex == 1) {
                        noDataUsers.clear();
                        appendTopUsers(result);
                        refreshLayout.finishRefresh();
                    } else {
                        appendTopUsers(result);
                        refreshLayout.finishLoadMore();
                    }
                    noDataAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //搜索后数据
    @SuppressLint("NotifyDataSetChanged")
    public void searchUsers(int currentIndex, String keyword) {
        // Page 1 clears the old results right away, so stale users disappear before the response
        // arrives; later pages keep and extend the list.
        if (currentIndex == 1) {
            dataUsers.clear();
            dataAdapter.notifyDataSetChanged();
        }
        NewHttpUtils.searchUsersByKeyword(UserInfo.getInstance().getId(), keyword, currentIndex, "", "", new NewHttpCallBack() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(int flag, String msg, Object obj) {
                // A failure on page 1 ends the refresh as unsuccessful. On a later page, pageIndex
                // is set back to the previous page so a retry requests the same page.
                if (flag != 0 || obj == null) {
                    if (currentIndex == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        pageIndex = currentIndex - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    return;
                }
                JSONArray result = JSON.parseArray(obj.toString());
                if (result == null || result.size() == 0) {
                    // A first page with no matches falls back to the idle panel and reloads the
                    // recommended users. In every empty case further loading is marked as
                    // exhausted.
                    if (currentIndex == 1) {
                        noSearchDataLayout.setVisibility(View.VISIBLE);
                        searchDataLayout.setVisibility(View.GONE);
                        //加载推荐用户数据
                        loadRecommendedUsers();
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Both branches append; page 1 was already cleared before the request, so
                    // appending there yields a fresh list.
                    if (currentIndex == 1) {
                        appendDataUsers(result);
                        refreshLayout.finishRefresh();
                    } else {
                        appendDataUsers(result);
                        refreshLayout.finishLoadMore();
                    }
                    dataAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The panel switches right after the request is sent, without waiting for the response. An
        // empty keyword just shows the idle panel and sends nothing.
        if (id == R.id.itv_search_btn) {
            if (!TextUtils.isEmpty(currentKeyword)) {
                // History stores the keyword cut to 8 characters, while the search below uses the
                // full keyword.
                addHistory(currentKeyword);
                //搜索页面并有数据
                pageIndex = 1;
                searchUsers(pageIndex, currentKeyword);
                noSearchDataLayout.setVisibility(View.GONE);
                searchDataLayout.setVisibility(View.VISIBLE);
            } else {
                //搜索页面无数据
                noSearchDataLayout.setVisibility(View.VISIBLE);
                searchDataLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.btnDeleteKeywords) {
            //清除Edit输入框
            resetSearch();
        } else if (id == R.id.btnDeleteHistory) {
            //确认清除历史搜索记录信息
            confirmClearHistory();
        }
    }
}
