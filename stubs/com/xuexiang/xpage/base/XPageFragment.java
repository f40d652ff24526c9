/**
 * Stand-in for XPage's XPageFragment (library not served): a page. l(inflater, container) builds
 * its view; once the view exists p() (init page) runs s() (init views: initViews(), initView(),
 * initData()) and o() (init listeners). f()/g() are the page name/title from @Page(name). Pages
 * are opened with openPage(...) (into the host XPageActivity's container, on its back stack) or
 * openNewPage(...) (in a new container activity), and closed with popToBack() and its aliases.
 * setFragmentResult(code, data) hands a result back: to the opening page's onActivityResult when
 * the page was opened for a result in the same activity (delivered when it is closed; the link to
 * the opener is not kept across activity re-creation), or as the activity result when the page is
 * the root page of its container activity.
 */
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;

import java.io.Serializable;

public abstract class XPageFragment extends Fragment {

    private static final long ANIM_DURATION = 300;

    private View mRootView;
    private Fragment mResultTarget;
    private int mRequestCode = -1;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    /** Builds the page's content view. */
    protected abstract View l(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = l(inflater, container);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        p();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    /** Init page: views, then listeners. */
    protected void p() {
        s();
        o();
    }

    /** Init views: runs the initViews / initView / initData hooks. */
    protected void s() {
        initViews();
        initView();
        initData();
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /** Init listeners. */
    protected void o() {
    }

    /** Hides the soft keyboard of the page; runs when the page is closed. */
    protected void k() {
        Activity activity = getActivity();
        if (activity != null) {
            Utils.hideSoftInput(activity.getCurrentFocus());
        }
    }

    /** The page's root view (the view from l()), null when it has none. */
    protected View i() {
        return mRootView;
    }

    /** The page name: @Page(name), else the class's simple name. */
    protected String f() {
        Page page = getClass().getAnnotation(Page.class);
        return page != null && page.name().length() > 0 ? page.name() : getClass().getSimpleName();
    }

    /** The page title: the page name. */
    protected String g() {
        return f();
    }

    protected Context d() {
        return getContext();
    }

    protected Context getPageContext() {
        return getContext();
    }

    protected Context getBaseContext() {
        return getContext();
    }

    /** The hosting activity. */
    protected Context getHostContext() {
        return getActivity();
    }

    /** True once the page is removed, detached, or has no view. */
    public boolean isPageClosed() {
        return !isAdded() || isRemoving() || getView() == null;
    }

    // ---- opening pages ----

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz) {
        return new PageOption(clazz).open(this);
    }

    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, Bundle bundle) {
        return new PageOption(clazz).putAll(bundle).open(this);
    }

    /** Opens a page with one argument; values that are not Bundle types are passed as JSON. */
    public <T extends XPageFragment> Fragment openPage(Class<T> clazz, String key, Object value) {
        Bundle bundle = new Bundle();
        putValue(bundle, key, value);
        return new PageOption(clazz).putAll(bundle).open(this);
    }

    public <T extends XPageFragment> Fragment openPageWithArg(Class<T> clazz, String key, Object value) {
        return openPage(clazz, key, value);
    }

    public <T extends XPageFragment> Fragment openPageWithBundle(Class<T> clazz, Bundle bundle) {
        return openPage(clazz, bundle);
    }

    /** Opens the page in a new container activity. */
    public <T extends XPageFragment> Fragment openNewPage(Class<T> clazz) {
        return new PageOption(clazz).setNewActivity(true).open(this);
    }

    private static void putValue(Bundle bundle, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            bundle.putString(key, new Gson().toJson(value));
        }
    }

    // ---- closing pages and results ----

    /** Sets the result handed back to the page (or activity) that opened this page. */
    public void setFragmentResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
        Activity activity = getActivity();
        if (mResultTarget == null && isRootPage() && activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    void setResultTarget(Fragment target, int requestCode) {
        mResultTarget = target;
        mRequestCode = requestCode;
    }

    private boolean isRootPage() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(XPageActivity.KEY_ROOT_PAGE, false);
    }

    /**
     * Closes this page: pops it (and any page above it) off the back stack; a page added without
     * back stack entry is removed; the root page of a container activity, or a page that is not in
     * a page container, finishes its activity. A pending result goes to the opening page.
     */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        k();
        String tag = getTag();
        if (tag != null && isInBackStack(fm, tag)) {
            fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (!isRootPage() && getId() == XPageActivity.CONTAINER_ID
                && fm == activity.getSupportFragmentManager()) {
            fm.beginTransaction().remove(this).commit();
        } else {
            activity.finish();
        }
        Fragment target = mResultTarget;
        if (target != null) {
            mResultTarget = null;
            target.onActivityResult(mRequestCode, mResultCode, mResultData);
        }
    }

    public void popBack() {
        popToBack();
    }

    public void popPage() {
        popToBack();
    }

    public void popSelf() {
        popToBack();
    }

    /** Back click: closes the page. */
    protected void E() {
        popToBack();
    }

    private static boolean isInBackStack(FragmentManager fm, String tag) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @Page(anim = slide) pages are added with TRANSIT_FRAGMENT_OPEN: the new page slides in from
     * the right while the page below stays; popping reverses it (TRANSIT_FRAGMENT_CLOSE).
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN && enter) {
            animation = slide(1f, 0f);
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE && !enter) {
            animation = slide(0f, 1f);
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                || transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            animation = new AlphaAnimation(1f, 1f);
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    private static Animation slide(float fromX, float toX) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
    }
}
