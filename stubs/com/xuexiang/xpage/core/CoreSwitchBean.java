/**
 * Stand-in for XPage's CoreSwitchBean (library not served): describes one page switch - the page
 * class, its arguments, whether it goes on the back stack (setAddToBackStack(boolean), default true), whether it
 * opens in a new activity, and the request code / opening page for a result.
 */
package com.xuexiang.xpage.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageFragment;

public class CoreSwitchBean {
    final Class<? extends XPageFragment> pageClass;
    final Bundle bundle = new Bundle();
    boolean addToBackStack = true;
    boolean newActivity;
    int requestCode = -1;
    Fragment opener;

    public CoreSwitchBean(Class<? extends XPageFragment> pageClass) {
        this.pageClass = pageClass;
    }

    /** Whether the page is pushed on the fragment back stack, so Back pops it. */
    public CoreSwitchBean setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }

    // Read by XPageActivity and PageSwitcher.

    public Class<? extends XPageFragment> getPageClass() {
        return pageClass;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public boolean isNewActivity() {
        return newActivity;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Fragment getOpener() {
        return opener;
    }
}
