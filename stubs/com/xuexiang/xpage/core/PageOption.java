/**
 * Stand-in for XPage's PageOption (library not served): builder for opening a page.
 * setNewActivity(newActivity), setAddToBackStack(addToBackStack), setRequestCode(requestCode), putAll(bundle), o/put*(key, value) set it up;
 * open(fragment) opens it from a page, open(activity) from an XPageActivity. The page is added to the
 * host XPageActivity's container (and its back stack), or shown in the container activity when a
 * new activity is asked for or the host is not an XPageActivity.
 */
package com.xuexiang.xpage.core;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xpage.PageSwitcher;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;

import java.io.Serializable;

public class PageOption {
    private final CoreSwitchBean bean;

    public PageOption(Class<? extends XPageFragment> pageClass) {
        bean = new CoreSwitchBean(pageClass);
    }

    /** Open the page in a new (container) activity. */
    public PageOption setNewActivity(boolean newActivity) {
        bean.newActivity = newActivity;
        return this;
    }

    /** Push the page on the back stack of the host's container (default true). */
    public PageOption setAddToBackStack(boolean addToBackStack) {
        bean.addToBackStack = addToBackStack;
        return this;
    }

    /** Open for a result: the opening page's onActivityResult gets this request code. */
    public PageOption setRequestCode(int requestCode) {
        bean.requestCode = requestCode;
        return this;
    }

    /** Adds all entries of the bundle to the page arguments. */
    public PageOption putAll(Bundle bundle) {
        if (bundle != null) {
            bean.bundle.putAll(bundle);
        }
        return this;
    }

    public PageOption putInt(String key, int value) {
        bean.bundle.putInt(key, value);
        return this;
    }

    public PageOption putFloat(String key, float value) {
        bean.bundle.putFloat(key, value);
        return this;
    }

    public PageOption putString(String key, String value) {
        bean.bundle.putString(key, value);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        bean.bundle.putBoolean(key, value);
        return this;
    }

    public PageOption putLong(String key, long value) {
        bean.bundle.putLong(key, value);
        return this;
    }

    public PageOption putDouble(String key, double value) {
        bean.bundle.putDouble(key, value);
        return this;
    }

    public PageOption putParcelable(String key, Parcelable value) {
        bean.bundle.putParcelable(key, value);
        return this;
    }

    public PageOption putSerializable(String key, Serializable value) {
        bean.bundle.putSerializable(key, value);
        return this;
    }

    /**
     * Opens the page from the given page. Returns the new page fragment when it was added to the
     * host activity's container, null when it was started in a new activity.
     */
    public Fragment open(XPageFragment fragment) {
        bean.opener = fragment;
        FragmentActivity host = fragment.getActivity();
        if (host instanceof XPageActivity) {
            return ((XPageActivity) host).i(bean);
        }
        PageSwitcher.launch(host, fragment, bean);
        return null;
    }

    /** Opens the page from the given activity (its container, or a new activity with setNewActivity(true)). */
    public Fragment open(XPageActivity activity) {
        return activity.i(bean);
    }
}
