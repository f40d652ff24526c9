/*
 * Manages the user's withdrawal accounts: it loads them from the server into a list shown by
 * CashAccountAdapter, adds one through AddCashAccountDialog, deletes one after a confirmation
 * dialog, and returns a tapped account to the calling screen. The list object is shared with the
 * adapter and refilled in place by getCashAccounts, which both add and delete call again after the
 * server reports status 0. The chosen account is also stored as JSON in SharedPrefUtils under the
 * user id followed by "c_account", and deleting that same account removes the stored entry.
 * Requests that show a progress indicator hide it in every callback they override.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.AddCashAccountDialog;
import com.dorsanor.common.dialog.TUIKitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.adapter.CashAccountAdapter;
import com.dorsanor.person.bean.CashAccountBean;

import java.util.ArrayList;
import java.util.List;

public class AddWithCashAccountActivity extends BaseActivity {
    private TitleBarLayout titleBarLayout;
    private RecyclerView mRecyView;
    private AddCashAccountDialog addCashAccountDialog;
    /**
     * Same list object the adapter displays; getCashAccounts clears and refills it and then
     * notifies the adapter, so reassigning this field would detach it from the adapter.
     */
    private List<CashAccountBean> mList = new ArrayList<>();
    private CashAccountAdapter adapter;
    /**
     * Its id keys every request here and the stored preference.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_add_withcash_account);
        userInfo = UserInfo.getInstance();
        // Must run after setContentView, since it looks up views in that layout.
        intiView();
    }

    private void intiView() {
        mRecyView = (RecyclerView) findViewById(com.dorsanor.person.R.id.mRecyView);

        titleBarLayout = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.demo_title_bar_bg));
        titleBarLayout.setTitle("提现账号", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setText("添加");
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(R.color.color_9147F5));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tap creates a new dialog and keeps it in addCashAccountDialog, so setCashAccounts
        // can dismiss the one shown once the server accepts the account.
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCashAccountDialog = new AddCashAccountDialog(AddWithCashAccountActivity.this, new AddCashAccountDialog.getAccountListener() {
                    @Override
                    public void onAccountSubmit(int type, String account,String name) {
                        // The dialog stays open while the request runs and is dismissed only on
                        // status 0, so a rejected account leaves it open for another try.
                        showProgress(AddWithCashAccountActivity.this);
                        setCashAccounts(type, account,name);
                    }
                });
                addCashAccountDialog.show();

            }
        });
        adapter = new CashAccountAdapter(this, mList, new CashAccountAdapter.delCashAccountListener() {
            @Override
            public void delAccount(final String id) {
                // Deletion runs only from the positive button; the negative button's listener does
                // nothing itself.
                new TUIKitDialog(AddWithCashAccountActivity.this)
                        .build()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setTitle("确定要删除这个账号吗？")
                        .setWidthRatio(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delCashAccount(id);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }

            @Override
            public void onClickItem(CashAccountBean bean) {
                // Remember the chosen account for this user
                 SharedPrefUtils.getInstance().putString(AddWithCashAccountActivity.this.userInfo.getId()+"c_account",new Gson().toJson(bean));
                // putExtra accepting the bean means CashAccountBean is Serializable or Parcelable;
                // the caller reads it under the key "bean".
                setResult(RESULT_OK, new Intent().putExtra("bean", bean));
                finish();
            }
        });
        mRecyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mRecyView.setAdapter(adapter);
        getCashAccounts();
    }

    /**
     * Replaces the list only when status is 0 and data is not null; data.toString() must be a JSON
     * array whose objects carry id, type, name and account strings. For example an array with two
     * objects yields two beans in that order, and an empty array leaves the list empty; any other
     * status keeps the rows already shown.
     */
    private void getCashAccounts() {
        NewHttpUtils.getAccountList(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int status, String msg, Object data) {
                if (status == 0) {
                    if (data != null) {
                        mList.clear();
                        JSONArray jsonArray = JSON.parseArray(data.toString());
                        if (jsonArray.size() > 0) {
                            for (int j = 0; j < jsonArray.size(); j++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                CashAccountBean accountBean = new CashAccountBean();
                                // fastjson getString returns null for a missing key, so a bean may
                                // hold null fields.
                                String id = jsonObject1.getString("id");
                                String type = jsonObject1.getString("type");
                                String name = jsonObject1.getString("name");
                                String account = jsonObject1.getString("account");
                                accountBean.setId(id);
                                accountBean.setAccount(account);
                                accountBean.setType(type);
                                accountBean.setName(name);
                                mList.add(accountBean);
                            }
                        } else {
                            mList.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void setCashAccounts(int type, String number,String name) {
        // The int type is sent as a string, e.g. 2 becomes "2", and the arguments pass name before
        // the account number.
        NewHttpUtils.setUserAccount(userInfo.getId(), type + "",name,number, new NewHttpCallBack() {
            @Override
            public void onSuccess(int status, String msg, Object data) {
                hideProgress();
                // The server's message is shown for every status, success or not.
                ToastUtil.toastShortMessage(msg);
                if (status == 0) {
                    if (addCashAccountDialog != null && addCashAccountDialog.isShowing()) {
                        addCashAccountDialog.dismiss();
                    }
                    // The list is reloaded from the server and not updated locally, so the new
                    // account's id comes from the server.
                    getCashAccounts();
                }
            }

            @Override
            public void onError(int status, String msg) {
                super.onError(status, msg);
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
     * Called after the user confirms in the delete dialog; on status 0 it reloads the list and
     * clears the stored chosen account when its id matches the deleted one, e.g. stored id "12"
     * with id "12" is cleared while "13" is kept.
     */
    public void delCashAccount(final String id) {
        showProgress(this);
        NewHttpUtils.deleteUserAccount(userInfo.getId(), id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int status, String msg, Object data) {
                hideProgress();
                if (status == 0) {
                    // getCashAccounts is asynchronous, so the preference check below runs before
                    // the refreshed list arrives.
                    getCashAccounts();
                    // Forget the saved account if it was the one just deleted
                    String c_account = SharedPrefUtils.getInstance().getString(AddWithCashAccountActivity.this.userInfo.getId() + "c_account");
                    if (!TextUtils.isEmpty(c_account)){
                     CashAccountBean accountBeanString  = new Gson().fromJson(c_account,CashAccountBean.class);
                     if (id.equals(accountBeanString.getId())){
                         SharedPrefUtils.getInstance().clear(AddWithCashAccountActivity.this.userInfo.getId() + "c_account");
                     }
                    }

                }
            }

            @Override
            public void onError(int status, String msg) {
                // Progress is hidden here and in onNetError too, so a failed request does not
                // leave the indicator showing.
                super.onError(status, msg);
                hideProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }


}
