/*
 * Fragment base whose p() runs the parent's p(), then showLoading and the subclass's loadData, and
 * onRetry repeats those two steps. showLoading first makes sure a status holder exists, built once
 * from getStatusContentView, and then calls its c().
 */
package com.dorsanor.heishi.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.widget.LoaderStatusView;
import com.xuexiang.xui.widget.statelayout.StatusLoader;

public abstract class BaseStatusLoaderFragment<Binding extends ViewBinding> extends BaseFragment<Binding> {

    protected LoaderStatusView statusView;
    protected StatusLoader.Holder statusHolder;

    private StatusLoader.Adapter statusAdapter = new StatusLoader.Adapter() {
        @Override
        public View a(StatusLoader.Holder holder, View view, int status) {
            // Each adapter call builds a new LoaderStatusView and stores it in statusView, so the
            // field holds the latest one.
            statusView = new LoaderStatusView(holder.a(), status, holder.b());
            return statusView;
        }
    };

    @Override
    protected void p() {
        super.p();
        showLoading();
        loadData();
    }

    protected abstract void loadData();

    protected void showLoading() {
        initStatusLoader();
        statusHolder.c();
    }

    protected void initStatusLoader() {
        // Built only once, so getStatusContentView is read on first use only.
        if (statusHolder == null) {
            statusHolder = StatusLoader.from(statusAdapter)
                    .b(getStatusContentView());
            statusHolder.f(this::onRetry);
        }
    }

    protected void onRetry(View view) {
        showLoading();
        loadData();
    }

    /**
     * @return 返回需要显示状态的视图
     */
    protected abstract View getStatusContentView();

}
