/*
 * Lets the user withdraw earnings. It shows the balance, the chosen payout account and a
 * three-column grid of withdrawal tiers, then submits a request for one account and one tier.
 * onCreate reads the available amount from the launching intent and builds the views. Each
 * onResume reloads the saved account from shared preferences and fetches the balance again. The
 * account bean, the tier list and the selected tier are shared by the click handler, the confirm
 * dialog and the network callbacks.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.GridSpacingItemDecoration;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.adapter.CashOutRuleAdapter;
import com.dorsanor.person.bean.CashAccountBean;
import com.dorsanor.person.bean.CashOutRuleBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CashOutActivity extends BaseActivity implements View.OnClickListener{
    private ActivityResultLauncher launcher;
    private TitleBarLayout titleBarLayout;
    private ImageView imgType;
    private TextView txtType,myProfit,txtProfitDetail,txtCanCashMoney,txtNameAccount,txtCashDetail,txtCashOut,txtRule;
    private LinearLayout layCashType;
    private RecyclerView mRecyCle;
    /**
     * Current payout account. Null means no account is saved, and onClick then refuses to submit.
     */
    private CashAccountBean bean;
    /**
     * Amount passed in by the launching intent as a string. It is parsed only when withdraw is
     * tapped and compared against a tier's coin value.
     */
    private String available_amount;
    private TipsDialog tipsDialog;
    private UserInfo userInfo;
    /**
     * Tiers in the order the server returned them. Index 0 is the default tier used when none has
     * been tapped.
     */
    private List<CashOutRuleBean> mList = new ArrayList<>();
    private CashOutRuleAdapter adapter;
    /**
     * Tier the user tapped. It stays null until a tap, and until then onClick and the dialog use
     * mList.get(0) instead.
     */
    private CashOutRuleBean cashOutRuleBean;
    /**
     * Formats amounts with two decimals, so "12.5" becomes "12.50".
     */
    DecimalFormat decimalFormat=new DecimalFormat("0.00");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_cash_out);
        userInfo = UserInfo.getInstance();
        available_amount = getIntent().getStringExtra("available_amount");
        initView();

        // Registered in onCreate, since activity result launchers must be registered before the
        // activity starts. On RESULT_OK the returned "bean" extra replaces the current account and
        // its row is redrawn.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode()== Activity.RESULT_OK){
                    bean = (CashAccountBean) result.getData().getSerializableExtra("bean");
                    setBean(bean);
                }
            }
        });

    }

    /**
     * Type "1" selects the wx_pay icon and its label, and any other type shows ali_pay. The
     * account string then fills the account row.
     */
    private void setBean(CashAccountBean bean) {
        if(bean.getType().equals("1")){//微信
            imgType.setImageResource(R.drawable.wx_pay);
            txtType.setText("微信");
        }else {
            imgType.setImageResource(R.drawable.ali_pay);
            txtType.setText("支付宝");
        }

        txtNameAccount.setText(bean.getAccount());
    }

    private void initView() {
        titleBarLayout = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.demo_title_bar_bg));
        titleBarLayout.setTitle("收入提现", ITitleBarLayout.Position.MIDDLE);
        // Hides the title bar's right-hand group, leaving the back action and the title.
        titleBarLayout.getRightGroup().setVisibility(View.GONE);

        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgType = (ImageView) findViewById(com.dorsanor.person.R.id.imgType);
        txtType = (TextView) findViewById(com.dorsanor.person.R.id.txtType);
        myProfit = (TextView) findViewById(com.dorsanor.person.R.id.myProfit);
        txtProfitDetail = (TextView) findViewById(com.dorsanor.person.R.id.txtProfitDetail);
        layCashType = findViewById(com.dorsanor.person.R.id.layCashType);
        txtCanCashMoney = findViewById(com.dorsanor.person.R.id.txtCanCashMoney);
        txtNameAccount = findViewById(com.dorsanor.person.R.id.txtNameAccount);
        txtCashDetail = findViewById(com.dorsanor.person.R.id.txtCashDetail);
        mRecyCle = findViewById(com.dorsanor.person.R.id.mRecyCle);
        txtCashOut = findViewById(com.dorsanor.person.R.id.txtCashOut);



        //查看收益点击事件
        txtProfitDetail.setOnClickListener(this);
        //选择提现账号类型
        layCashType.setOnClickListener(this);
        //查看提现明细点击事件
        txtCashDetail.setOnClickListener(this);
        //提现点击事件
        txtCashOut.setOnClickListener(this);



        //提现额度几档
        adapter = new CashOutRuleAdapter(this, mList, new CashOutRuleAdapter.onPlayItemClickListener() {
            @Override
            public void getItem(CashOutRuleBean item) {
                //全部置为不选中
                for(CashOutRuleBean bean:mList){
                    bean.setCheck(false);
                }
                //点击的这一个置为选中
                cashOutRuleBean = item;
                item.setCheck(true);
                // Clearing every flag before setting one keeps exactly one tier checked. The full
                // refresh redraws both the old and the new selection.
                adapter.notifyDataSetChanged();
            }
        });
        // Three columns, the same span count given to the spacing decoration, so both agree on
        // cell positions.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyCle.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        mRecyCle.setLayoutManager(mLayoutManager);
        mRecyCle.setAdapter(adapter);

        //获取提现规则列表
        getRulesList("1");

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The saved account is JSON stored under the user id followed by "c_account", so id 42
        // gives the key "42c_account". Reading it on every resume, not only in onCreate, refreshes
        // the row whenever the screen comes back to the front.
        String accountStr = SharedPrefUtils.getInstance().getString(userInfo.getId()+"c_account");
        if(!TextUtils.isEmpty(accountStr)){
            bean = new Gson().fromJson(accountStr,CashAccountBean.class);
            setBean(bean);
        }else {
            // With nothing saved, bean is cleared so that withdraw asks for an account. The row
            // falls back to the wx_pay look with an add-account prompt.
            bean=null;
            imgType.setImageResource(R.drawable.wx_pay);
            txtType.setText("微信");
            txtNameAccount.setText("添加提现账号");
        }


        // The balance is fetched on every resume, so myProfit is refreshed each time the screen
        // returns.
        getUserBalance();

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==com.dorsanor.person.R.id.txtProfitDetail){
            //查看收益点击事件


        }else if(view.getId()==com.dorsanor.person.R.id.layCashType){
            //选择提现账号类型
            ARouter.getInstance().build("/person/AddWithCashAccountActivity").navigation();

        }else if(view.getId()==com.dorsanor.person.R.id.txtCashDetail){
            //查看提现明细点击事件

        }else if(view.getId()==com.dorsanor.person.R.id.txtCashOut){
            //提现点击事件
            if(bean==null){
                ToastUtil.toastShortMessage("请选择提现账户");
                return;
            }
            // Checks run in order: account present, amount string present, then amount against the
            // tier. The first failure shows a toast and stops.
            if(TextUtils.isEmpty(available_amount)){
                ToastUtil.toastShortMessage("当前可提现金额不足");
                return;
            }
            // parseDouble throws on a non-numeric string, so available_amount must hold a number
            // by this point.
            Double amount = Double.parseDouble(available_amount);
            Double aDouble;
            if(cashOutRuleBean == null){
                // If the rules have not arrived yet, the tap only requests them again, and the
                // user must tap once more after they load.
                if(mList.size()<=0){
                    getRulesList("1");
                    return;
                }else {
                    aDouble = Double.parseDouble(mList.get(0).getCoin());//默认提现档位
                }
            }else {
                aDouble = Double.parseDouble(cashOutRuleBean.getCoin());//提现档位
            }
            // For example, an available amount of "50" with a tier coin of "30" passes, while a
            // coin of "100" stops with the insufficient-amount toast. This check uses getCoin,
            // while the dialog shows getCoin_rmb.
            if(amount<aDouble){
                ToastUtil.toastShortMessage("当前可提现金额不足");
                return;
            }

            // Nothing is sent until the dialog is confirmed. The tier id uses the same fallback to
            // mList.get(0) as the message text, so the id sent matches the amount shown.
            tipsDialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
                @Override
                public void confirm() {
                    if(cashOutRuleBean == null){
                        setCash2(bean.getId(),mList.get(0).getId());
                    }else {
                        setCash2(bean.getId(),cashOutRuleBean.getId());
                    }
                }
            });
            tipsDialog.show();
            tipsDialog.setConfirmText("确认");
            if(cashOutRuleBean == null){
                tipsDialog.setMessageText("确认提现"+mList.get(0).getCoin_rmb()+"元吗？");
            }else {
                tipsDialog.setMessageText("确认提现"+cashOutRuleBean.getCoin_rmb()+"元吗？");
            }
        }
    }

    //提交提现申请
    private void setCash2(String account_id,String rules_id){
        // Progress is shown before the request and hidden at the start of each of the three
        // callbacks.
        showProgress(CashOutActivity.this);
        NewHttpUtils.setCash(userInfo.getId(), account_id, rules_id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                hideProgress();
                // On code 0 with a body, the response's amount_rmb replaces the balance in
                // myProfit. Any other outcome toasts the server message.
                if(code==0 && response!=null){
                    ToastUtil.toastShortMessage("申请成功，待审核");
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    String amount_rmb = jsonObject.getString("amount_rmb");
                    myProfit.setText(decimalFormat.format(Float.parseFloat(amount_rmb)));

                }else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            @Override
            public void onError(int code, String errorMessage) {
                super.onError(code, errorMessage);
                hideProgress();
            }
        });
    }

    //获取用户余额（提现页面的收益）
    public void getUserBalance(){
        // Only code 0 with a body updates myProfit, so any other outcome leaves the previous text
        // in place.
        NewHttpUtils.getBalance(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                if(code==0 && response!=null){
                    JSONObject jsonObject = JSON.parseObject(response.toString());
                    String amount_rmb = jsonObject.getString("amount_rmb");
                    myProfit.setText(decimalFormat.format(Float.parseFloat(amount_rmb)));
                }
            }
        });
    }

    //获取提现规则列表
    private void getRulesList(String type){
        NewHttpUtils.getCashRules(userInfo.getId(), type, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                if(code==0 && response!=null){
                    JSONArray jsonArray = JSON.parseArray(response.toString());
                    // Each element is re-serialised and parsed by Gson into a tier, then appended
                    // to mList. Index 0 is pre-checked to match the fallback onClick uses when no
                    // tier has been tapped.
                    for(int i=0;i<jsonArray.size();i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CashOutRuleBean bean = new Gson().fromJson(jsonObject.toJSONString(),CashOutRuleBean.class);
                        if(i==0){
                            bean.setCheck(true);
                        }else {
                            bean.setCheck(false);
                        }
                        mList.add(bean);
                    }
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }
}
