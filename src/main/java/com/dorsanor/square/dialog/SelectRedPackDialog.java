/*
 * Collects red-packet settings in a bottom dialog, checks them against the user's crystal balance
 * and passes the result on as a PublicRedPackBean. Two radio groups set redType (total or
 * per-packet amount) and repyType (no condition or collect likes). These fields are read only when
 * submit is pressed. On submit, the crystal amount, packet count and, when needed, the like count
 * are checked in that order. The required crystals are then compared with the balance passed to
 * the constructor. If the balance is enough, the listener gets the bean and the dialog closes.
 * Otherwise a CrystalNotEnoughDialog offers a route to the charge screen.
 */
package com.dorsanor.square.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.CrystalNotEnoughDialog;
import com.dorsanor.common.utils.MoneyUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.square.R;
import com.dorsanor.square.bean.PublicRedPackBean;

public class SelectRedPackDialog extends Dialog {

    private Activity mActivity;
    private RadioGroup radioGrRedRule;
    private RadioGroup radioGrRedTJ;
    private EditText txtRedNum;//红包个数
    private EditText txtZanNum;//点赞红包个数
    private TextView txtCancle;
    private TextView txtSubmit;
    private TextView txtRedFlag;
    private RelativeLayout layZan;
    /**
     * Crystal amount input; its meaning follows redType.
     */
    private EditText txtSingNum;
    // 1: 红包总水晶, 0: 单个红包水晶
    private int redType = 1;
    // 0: 无条件, 1: 集赞
    private int repyType = 0;
    private UserInfo userInfo;

    /**
     * Parsed with Double.parseDouble at submit, so it must be a decimal string; null or
     * non-numeric text throws there.
     */
    private String coin;//当前个人水晶

    private CrystalNotEnoughDialog crystalNotEnoughDialog;

    private onPayClickListener listener;


    public interface onPayClickListener {
        void goConfirm(PublicRedPackBean bean);
    }

    public SelectRedPackDialog(Activity mActivity, String coin, SelectRedPackDialog.onPayClickListener listener) {
        super(mActivity, com.dorsanor.common.R.style.x_dialog_with_alpha);
        this.mActivity = mActivity;
        this.coin = coin;
        this.listener = listener;
        userInfo = UserInfo.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_redpack);

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = dm.widthPixels;
        final Window window = getWindow();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        initView();
    }


    private void initView() {
        txtCancle = (TextView) findViewById(R.id.txtCancle);
        txtSubmit = (TextView) findViewById(R.id.txtSubmit);
        radioGrRedRule = (RadioGroup) findViewById(R.id.radioGrRedRule);
        radioGrRedTJ = (RadioGroup) findViewById(R.id.radioGrRedTJ);
        txtSingNum = (EditText) findViewById(R.id.txtSingNum);
        txtRedNum = (EditText) findViewById(R.id.txtRedNum);
        txtZanNum = (EditText) findViewById(R.id.txtZanNum);
        layZan = (RelativeLayout) findViewById(R.id.layZan);
        txtRedFlag = (TextView) findViewById(R.id.txtRedFlag);

        radioGrRedRule.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioRedLeft) {
                    redType = 1;
                    // The label tells the user whether the amount field is the total for all
                    // packets or the amount per packet.
                    txtRedFlag.setText("红包总水晶");

                } else if (checkedId == R.id.radioRedRight) {
                    redType = 0;
                    txtRedFlag.setText("单个红包水晶");

                }
            }
        });

        radioGrRedTJ.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioRedTLeft) {//无条件
                    // The like-count row is hidden but keeps its text; that text is ignored
                    // because the like count is read only while repyType is 1.
                    layZan.setVisibility(View.GONE);
                    repyType = 0;

                } else if (checkedId == R.id.radioRedTRight) {
                    layZan.setVisibility(View.VISIBLE);
                    repyType = 1;

                }
            }
        });


        txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two values are only copied from redType and repyType just before the bean
                // is built.
                int reqRemove = 0;
                int responseRemove = 0;
                // 第一个为 红包type 第二个为 额外条件type

                String money;
                String txtSingleNum = txtSingNum.getText().toString().trim();//水晶个数

                // Each check rejects only an empty string or the exact text "0"; a failed check
                // shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(txtSingleNum) && !txtSingleNum.equals("0")) {
                    //输入红包个数
                    String txtRedPackNum = txtRedNum.getText().toString().trim();//红包个数

                    if (!TextUtils.isEmpty(txtRedPackNum) && !txtRedPackNum.equals("0")) {


                        if (repyType == 1) {
                            String txtLikeNum = txtZanNum.getText().toString().trim();//集赞个数
                            if (TextUtils.isEmpty(txtLikeNum) || txtLikeNum.equals("0")) {
                                //提示输入赞数
                                ToastUtil.toastShortMessage("请输入集赞红包个数");

                                // Returns without dismissing, so the user can enter the like count
                                // and submit again.
                                return;
                            }
                        }
                        //提交前判断个人水晶的数量
                        //先判断红包是单个还是总数
                        Double totalNum = 0d;
                        // The balance is parsed on every submit, so it reflects the coin value
                        // given when the dialog was constructed.
                        Double totalMoney = Double.parseDouble(coin);

                        if (redType == 0) {

                            // For the per-packet rule, the charged amount comes from
                            // MoneyUtil.moneyMul applied to the amount text and the packet-count
                            // text, and that result is sent as the money.
                            money = MoneyUtil.moneyMul(txtSingleNum, txtRedPackNum);
                            totalNum = Double.parseDouble(money);

                        } else if (redType == 1) {

                            // For the total rule, the entered amount is both the charge and the
                            // money sent, whatever the packet count is.
                            money = txtSingleNum;
                            totalNum = Double.parseDouble(money);
                        } else {
                            money = "";
                        }
                        // Equality passes, so the whole balance can be spent. Example with the
                        // total rule: entering 20 against a coin of "15" gives 20 > 15 and opens
                        // the not-enough dialog, while a coin of "20" lets the bean through.
                        if (totalNum <= totalMoney) {
                            //金额满足条件
                            reqRemove = redType;
                            responseRemove = repyType;
                            String likeNum = "0";
                            if (repyType == 1) {
                                likeNum = txtZanNum.getText().toString().trim();//点赞个数
                            }

                            PublicRedPackBean bean = new PublicRedPackBean();
                            bean.setRule(reqRemove + "");
                            bean.setCondition(responseRemove + "");
                            // The like count stays "0" unless the collect-likes condition is
                            // selected.
                            bean.setLikenum(likeNum);
                            bean.setMoney(money);
                            bean.setNumber(txtRedPackNum);
                            // The listener runs before dismiss, and the dialog closes only on this
                            // success path.
                            listener.goConfirm(bean);
                            dismiss();


                        } else {
                            // A new not-enough dialog is created on each failed submit. Choosing
                            // to buy calls dismiss and then routes to the charge screen through
                            // RouterUtil.
                            crystalNotEnoughDialog = new CrystalNotEnoughDialog(mActivity, new CrystalNotEnoughDialog.goBuyListener() {
                                @Override
                                public void onGoBuy() {
                                    dismiss();
                                    RouterUtil.navigateToCharge();
                                }
                            });
                            crystalNotEnoughDialog.show();
                        }


                    } else {
                        //提示输入红包个数
                        ToastUtil.toastShortMessage("请输入红包个数");
                    }

                } else {
                    //提示输入水晶个数
                    ToastUtil.toastShortMessage("请输入水晶个数");
                }
            }
        });
    }


}
