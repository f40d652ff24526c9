/*
 * Shows a call's two participants side by side with a follow button: the user from the bound model
 * on the left and the signed-in user, taken from the UserInfo singleton, on the right. The
 * constructor inflates the layout and caches its views, so bindUser and setNameColor can use them
 * afterwards. bindUser sets both names at once, then starts network requests whose callbacks fill
 * in the avatars and the follow button's text. Tapping the button sends a follow request and
 * updates the text from its reply.
 */
package com.dorsanor.chat.voice.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.chat.voice.R;
import com.dorsanor.chat.voice.base.CallingUserModel;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.SuperTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class TUICallingUserView extends BaseUserView {
    private RadiusImageView leftAvatar;
    private SuperTextView followButton;
    private TextView leftName;
    private RadiusImageView rightAvatar;
    private TextView rightName;
    private UserInfo userInfo;

    /**
     * Holds the application context rather than the one passed in, and is used both for inflation
     * and for avatar loading in callbacks.
     */
    private Context context;

    public TUICallingUserView(Context context) {
        super(context);
        this.context = context.getApplicationContext();
        initViews();
    }

    /**
     * Asks the server whether the current user follows userId and sets the button text from the
     * returned status. A nonzero code, a null body or any status outside 0 to 3 leaves the text as
     * it was.
     */
    private void loadFollowStatus(String userId) {
        NewHttpUtils.checkAttention(userInfo.getId(), userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0 && object != null) {
                    String isfollow = JSON.parseObject(object.toString()).getString("status");
                    // 0/2: 未关注，1/3: 已关注
                    if (isfollow.equals("0")||isfollow.equals("2")) {
                        followButton.setText("+关注");
                    } else if (isfollow.equals("1")||isfollow.equals("3")) {
                        followButton.setText("已关注");
                    }
                }
            }
        });
    }

    /**
     * Fetches userId's profile and loads its avatar into imageView, passing sex along to the image
     * helper. Nothing is loaded unless code is 0 and a body is present.
     */
    private void loadAvatar(String userId, ImageView imageView) {
        NewHttpUtils.getUserInfo(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0 && object != null) {
                    JSONObject jo = JSON.parseObject(object.toString()).getJSONObject("userinfo");
                    String avatar = jo.getString("avatar");
                    String sex = jo.getString("sex");
                    GlideImageUtil.loadAvatar(context, avatar, sex, imageView);
                }
            }
        });
    }

    /**
     * Must run before bindUser or setNameColor, since it assigns the view fields they use; the
     * constructor calls it for that reason.
     */
    private void initViews() {
        // The signed-in user's id fills the right-hand side and acts as the follower in both
        // follow requests.
        userInfo = UserInfo.getInstance();
        LayoutInflater.from(context).inflate(R.layout.tuicalling_user_view, this);

        leftAvatar = (RadiusImageView) findViewById(R.id.img_avatar_left);
        followButton = (SuperTextView) findViewById(R.id.stv_follow);
        leftName = (TextView) findViewById(R.id.tv_name_left);

        rightAvatar = (RadiusImageView) findViewById(R.id.img_avatar_right);
        rightName = (TextView) findViewById(R.id.tv_name_right);
    }

    /**
     * Sends a follow request and sets the button text from the reply's isattent value, using the
     * same 0/2 and 1/3 mapping as loadFollowStatus. A code of 1 shows the server message as a
     * toast, and onError shows err.
     */
    private void setAttent(String userId) {
        NewHttpUtils.attentUser(userInfo.getId(), userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0 && object != null) {
                    String attent = JSON.parseObject(object.toString()).getString("isattent");
                    if (attent.equals("0")||attent.equals("2")) {
                        followButton.setText("+关注");
                    } else if (attent.equals("1")||attent.equals("3")) {
                        followButton.setText("已关注");
                    }
                } else if (code == 1) {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }

            @Override
            public void onError(int status, String err) {
                super.onError(status, err);
                ToastUtil.show(err);
            }
        });

    }

    @Override
    public void setNameColor(int color) {
        super.setNameColor(color);
        leftName.setTextColor(color);
        rightName.setTextColor(color);
    }

    @Override
    public void bindUser(CallingUserModel model) {
        super.bindUser(model);
        loadAvatar(model.userId, leftAvatar);
        // Falls back to the id when the name is empty or null. For example, userName "" with
        // userId "1001" shows "1001".
        leftName.setText(TextUtils.isEmpty(model.userName) ? model.userId : model.userName);
        loadAvatar(userInfo.getId(), rightAvatar);
        rightName.setText(TextUtils.isEmpty(userInfo.getName()) ? userInfo.getId() : userInfo.getName());

        loadFollowStatus(model.userId);

        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // model is captured by the listener, and the button text changes only once the
                // server replies.
                setAttent(model.userId);
            }
        });
    }
}
