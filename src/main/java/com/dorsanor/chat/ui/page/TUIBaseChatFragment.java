/*
 * Builds the chat page's view in code and hands its parts to subclasses. onCreateView creates the
 * ChatView that also serves as the root. initView, which subclasses call later, readies the
 * message components and takes the title bar, so it needs onCreateView to have run first.
 */
package com.dorsanor.chat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.presenter.ChatPresenter;
import com.dorsanor.chat.ui.view.ChatView;
import com.dorsanor.common.component.TitleBarLayout;

/**
 * The base of a chat page: its view is a ChatView (chatLayout); initView sets up the message
 * list and input and takes the chat's title bar. Subclasses give the chat and its presenter.
 */
public abstract class TUIBaseChatFragment extends Fragment {

    protected View rootView;
    protected ChatView chatLayout;
    protected TitleBarLayout titleBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The chat view needs an Activity context (its quick-reply list is built with one).
        chatLayout = new ChatView(requireActivity());
        rootView = chatLayout;
        return rootView;
    }

    protected void initView() {
        chatLayout.initMessageComponents();
        // titleBar stays null until initView runs.
        titleBar = chatLayout.getTabBar();
    }

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();
}
