/*
 * A centered popup that lets the user place an order between two seated users, entering a unit
 * price and a count. onCreate binds the payee's and guest's avatars and names and wires the order
 * button. That button checks that both inputs are nonempty and calls submitOrder, which sends the
 * order request and closes the popup on success.
 */
package com.dorsanor.voiceroom.trtcvoiceroom.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dorsanor.common.R;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.AvatarImageView;
import com.dorsanor.voiceroom.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.xuexiang.xui.utils.XToastUtils;

public class DispatchDialog extends CenterPopupView {
    private AvatarImageView guestAvatar;
    private TextView guestName;
    private AvatarImageView payeeAvatar;
    private TextView payeeName;
    private EditText priceEdit, countEdit;
    private TextView placeOrderButton;

    private VoiceRoomSeatEntity payee;
    private VoiceRoomSeatEntity guest;
    private Context context;

    /**
     * Both seat entities must be non-null, because onCreate reads their avatars and names without
     * checks.
     */
    public DispatchDialog(@NonNull Context context, VoiceRoomSeatEntity payee, VoiceRoomSeatEntity guest) {
        super(context);
        this.context = context;
        this.payee = payee;
        this.guest = guest;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        payeeAvatar = findViewById(R.id.ivPayeeAvatar);
        payeeName = findViewById(R.id.tvPayeeName);

        guestAvatar = findViewById(R.id.ivGuestAvatar);
        guestName = findViewById(R.id.tvGuestName);

        priceEdit = findViewById(R.id.editPrice);
        countEdit = findViewById(R.id.editCount);

        placeOrderButton = findViewById(R.id.btnPlaceOrder);

        // Loads each avatar URL with a null second argument.
        payeeAvatar.loadAvatar(payee.userAvatar, null);
        guestAvatar.loadAvatar(guest.userAvatar, null);

        payeeName.setText(payee.userName);
        guestName.setText(guest.userName);

        placeOrderButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed and checked only for emptiness; they are not parsed, and they
                // reach the request as strings.
                String unitPrice = priceEdit.getText().toString().trim();
                String count = countEdit.getText().toString().trim();
                if (TextUtils.isEmpty(unitPrice)) {
                    XToastUtils.toast("请输入订单金额");
                    return;
                }
                if (TextUtils.isEmpty(count)) {
                    XToastUtils.toast("请输入订单数量");
                    return;
                }

                submitOrder(unitPrice, count);

            }
        });


    }

    /**
     * Sends the guest id, the payee id, the current user's id, the price and the count. Success
     * requires code 0 and a non-null result object; then a pending-confirmation toast is shown and
     * the popup closes. Otherwise the server message is shown and the popup stays open for another
     * try.
     */
    public void submitOrder(String unitPrice, String count) {
        NewHttpUtils.createChatRoomOrder(guest.userId, payee.userId, UserInfo.getInstance().getId(), unitPrice, count, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                if (code == 0 && obj != null) {
                    ToastUtil.showToast("派单成功,等待老板确认!");
                    dismiss();
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Layout that contains the views onCreate looks up by id.
        return R.layout.dialog_dispatch;
    }

    @Override
    protected int getMaxWidth() {
        // Width is 80% of XPopupUtils.getAppWidth(context), truncated: 1080 gives 864.
        return (int) (XPopupUtils.getAppWidth(context) * 0.8f);
    }
}
