/*
 * Lets a new user pick interests from a server-provided grid and saves the choice before opening
 * the main screen. onCreate wires the views and posts message 0, and the handler then runs
 * initData to load every skill. On success, initData posts message 1 so that initData2 can mark
 * the user's saved hobbies in that same list and build the adapter. The count label and the next
 * image follow the selected count, first from the saved hobbies and later from the adapter's click
 * callback. Tapping next joins the checked ids and names into comma lists and uploads them.
 */
package com.dorsanor.login.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dorsanor.login.R;
import com.dorsanor.login.adapter.InterestingAdapter;
import com.dorsanor.login.bean.InterestingBean;

import java.util.ArrayList;
import java.util.List;

public class SelectInterestingActivity extends Activity implements View.OnClickListener {

    private static String TAG = SelectInterestingActivity.class.getSimpleName();
    private Context context;

    private UserInfo mUserInfo;

    private String uid;
    /**
     * Filled by initData, marked by initData2, and read by onClick to collect the checked entries.
     */
    private List<InterestingBean> interestingBenList = new ArrayList<>();

    private InterestingAdapter adapter;
    private RecyclerView rvItem;

    private LinearLayout mNext;
    private ImageView mNextImg;

    private String interesting = "";
    private String hobby = "";

    private TextView mCount;

    private int number = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mUserInfo = UserInfo.getInstance();
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_select_interesting);

        uid = UserInfo.getInstance().getId();
        mCount = (TextView) findViewById(R.id.select_interesting_count);
        rvItem = (RecyclerView) findViewById(R.id.irv_hobby);

        rvItem.setLayoutManager(new GridLayoutManager(context, 3));


        mNext = (LinearLayout) findViewById(R.id.select_interesting_next);
        mNext.setClickable(false);
        mNextImg = (ImageView) findViewById(R.id.next_img);
        // Starts with the unselected next image; it switches to the selected one only once the
        // count goes above zero.
        mNextImg.setImageResource(R.drawable.select_next);
        mNext.setOnClickListener(this);

        // An uptime of 10 ms has long passed, so message 0 is handled as soon as the main looper
        // is free, after onCreate returns.
        MsgHandler.sendEmptyMessageAtTime(0, 10);
    }

    /**
     * Created while the activity is constructed on the main thread, so both messages are handled
     * there, and message 1 is only ever sent after the skills have loaded.
     */
    private Handler MsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initData();
                    break;
                case 1:
                    initData2();
                    break;
            }
        }
    };


    public void initData() {
        NewHttpUtils.getAllSkills(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // Any non-zero code leaves the list untouched and never posts message 1, so no
                // adapter is built.
                if (code == 0) {
                    JSONArray array = JSON.parseArray(data.toString());

                    // Cleared first so that a repeated load replaces the previous skills instead
                    // of appending to them.
                    interestingBenList.clear();

                    for (int i = 0; i < array.size(); i++) {
                        InterestingBean bean = new Gson().fromJson(array.getString(i), InterestingBean.class);
                        interestingBenList.add(bean);
                    }
                    // Hobbies are fetched only after the skill list exists, because initData2
                    // marks entries in it by id.
                    MsgHandler.sendEmptyMessageAtTime(1, 10);
                }
            }
        });
    }

    public void initData2() {
        NewHttpUtils.getHobby(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    JSONArray array = JSON.parseArray(data.toString());
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String id = obj.getString("id");
                        boolean checked = obj.getBoolean("checked");
                        for (InterestingBean bean : interestingBenList) {
                            // A hobby counts only if its id matches a loaded skill and its checked
                            // flag is true: for [{id:"3",checked:true},{id:"5",checked:false}],
                            // only skill 3 is marked and number becomes 1.
                            if (bean.getId().equals(id) && checked) {
                                bean.setChecked(true);
                                number++;
                            }
                        }
                    }
                    mCount.setText(number + "");
                    if (number > 0) {
                        mNextImg.setImageResource(R.drawable.select_next_selected);
                        mNext.setClickable(true);
                    } else {
                        mNextImg.setImageResource(R.drawable.select_next);
                        mNext.setClickable(false);
                    }

                    // The listener receives the adapter's current count, so the label and the next
                    // button track every later tap.
                    adapter = new InterestingAdapter(SelectInterestingActivity.this, interestingBenList, number, new InterestingAdapter.OnItemClickListener() {
                        @Override
                        public void onclick(int number, InterestingBean bean, int position) {
                            mCount.setText(number + "");
                            if (number > 0) {
                                mNextImg.setImageResource(R.drawable.select_next_selected);
                                mNext.setClickable(true);
                            } else {
                                mNextImg.setImageResource(R.drawable.select_next);
                                mNext.setClickable(false);
                            }
                        }
                    });
                    rvItem.setAdapter(adapter);
                }
            }
        });
    }


    public String addString(String str) {
        return str + ",";
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.select_interesting_next) {
            // Reset on each tap so that a second press after a failed upload does not append to
            // the earlier lists.
            interesting = "";
            hobby = "";

            for (InterestingBean bean : interestingBenList) {
                String id = bean.getId();
                String name = bean.getName();
                if (bean.isChecked()) {
                    // Ids and names are built in list order, each followed by a comma; for
                    // example, checked skills 2/A and 7/B give "2,7," and "A,B,".
                    interesting = interesting + id + ",";
                    addString(name);
                    hobby = hobby + name + ",";
                    addString(name);
                }
            }
            // With nothing checked, both strings stay empty, so the user is asked to pick at least
            // one interest and nothing is sent.
            if (TextUtils.isEmpty(interesting)) {
                ToastUtil.toastLongMessage("请至少选择一个兴趣");
                return;
            }
            if (TextUtils.isEmpty(hobby)) {
                ToastUtil.toastLongMessage("请至少选择一个兴趣");
                return;
            }

            if (!TextUtils.isEmpty(interesting)) {
                // Drops the trailing comma, so "2,7," becomes "2,7".
                interesting = interesting.substring(0, interesting.length() - 1);
            }

            if (!TextUtils.isEmpty(hobby)) {
                hobby = hobby.substring(0, hobby.length() - 1);
            }

            NewHttpUtils.updateUserInterest(uid, interesting, hobby, new NewHttpCallBack() {
                @Override
                public void onSuccess(int code, String message, Object data) {
                    if (code == 0) {
                        // Only a zero code marks interests as chosen, enables auto-login and moves
                        // to the main screen; otherwise the user stays here and can press next
                        // again.
                        mUserInfo.setChooseInteresting(true);
                        mUserInfo.setSendRecommendMsg(true);
                        mUserInfo.setAutoLogin(true);
                        RouterUtil.navigateToMain();
                        finish();
                    }
                }
            });
        }
    }
}
