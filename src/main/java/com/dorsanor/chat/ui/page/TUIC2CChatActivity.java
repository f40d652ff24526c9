/*
 * Hosts a one-to-one chat page. startChat pushes the activity onto the ActivityManager stack and
 * copies the chat info and the intent extras isChoose, json and greet into a new fragment's
 * arguments. It then gives the fragment a freshly initialized presenter and swaps it into the
 * empty_view container, and onDestroy asks the ActivityManager to finish this activity.
 */
package com.dorsanor.chat.ui.page;

import android.os.Bundle;

import com.dorsanor.chat.R;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.presenter.C2CChatPresenter;
import com.dorsanor.common.utils.ActivityManager;

public class TUIC2CChatActivity extends TUIBaseChatActivity {

    private TUIC2CChatFragment chatFragment;
    private C2CChatPresenter presenter;

    /**
     * 页面入口，拉起页面
     */
    @Override
    public void startChat(ChatInfo info) {
        //存入activity栈
        ActivityManager.getInstance().push(this);
        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", info);

        boolean isChoose = getIntent().getBooleanExtra("isChoose", false);
        String json = getIntent().getStringExtra("json");
        String greet = getIntent().getStringExtra("greet");

        bundle.putString("json", json);
        bundle.putBoolean("isChoose", isChoose);
        bundle.putString("greet", greet);

        chatFragment.setArguments(bundle);
        presenter = new C2CChatPresenter();
        presenter.init();

        // The presenter has to be set before the transaction is committed, because the fragment's
        // initView reads it once its view is created.
        chatFragment.setPresenter(presenter);
        // commitAllowingStateLoss lets the swap go ahead even after the activity state was saved,
        // at the cost of that change not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
    }
}
