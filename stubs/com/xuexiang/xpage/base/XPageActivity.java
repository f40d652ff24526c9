/**
 * Stand-in for XPage's XPageActivity (library not served): an AppCompatActivity whose content is
 * the view from F() (if any) with a fragment container on top. Pages (XPageFragment) are added to
 * that container and pushed on the fragment back stack, hiding the page below; Back pops the top
 * page. While the container shows a page the F() content is made invisible. An intent made by the
 * stand-in's PageSwitcher makes the activity show that page as its root page.
 */
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.PageSwitcher;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.List;

public class XPageActivity extends AppCompatActivity {

    /** Id of the page container (outside aapt's 0x7f... range and View.generateViewId's use). */
    static final int CONTAINER_ID = 0x00fffff0;
    /** Page argument marking the page a container activity was started for. */
    static final String KEY_ROOT_PAGE = "com.xuexiang.xpage.ROOT_PAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        final View content = F();
        if (content != null) {
            root.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    content.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    if (((ViewGroup) parent).getChildCount() == 0) {
                        content.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        root.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        if (savedInstanceState == null) {
            openRootPage();
        }
    }

    /** The activity's own content view, shown under the page container; null for none. */
    protected View F() {
        return null;
    }

    /**
     * Opens a page: adds it to this activity's container (on the back stack unless the bean says
     * otherwise) and returns it, or, when the bean asks for a new activity or this activity has no
     * container, starts the container activity and returns null.
     */
    public Fragment i(CoreSwitchBean bean) {
        if (bean.isNewActivity() || findViewById(CONTAINER_ID) == null) {
            Fragment opener = bean.getOpener();
            PageSwitcher.launch(opener != null && opener.getActivity() != null
                    ? opener.getActivity() : this, opener, bean);
            return null;
        }
        FragmentManager fm = getSupportFragmentManager();
        String name = bean.getPageClass().getName();
        Fragment page = fm.getFragmentFactory().instantiate(getClassLoader(), name);
        page.setArguments(new Bundle(bean.getBundle()));
        if (bean.getRequestCode() >= 0 && bean.getOpener() != null) {
            ((XPageFragment) page).setResultTarget(bean.getOpener(), bean.getRequestCode());
        }
        String tag = name + "#" + SystemClock.elapsedRealtimeNanos();
        FragmentTransaction ft = fm.beginTransaction();
        Page info = bean.getPageClass().getAnnotation(Page.class);
        if (info != null && info.anim() == CoreAnim.slide) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (bean.isAddToBackStack()) {
            Fragment top = topPage(fm);
            if (top != null) {
                ft.hide(top);
            }
        }
        ft.add(CONTAINER_ID, page, tag);
        if (bean.isAddToBackStack()) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
        PageSwitcher.log("open " + name + " in " + getClass().getName());
        return page;
    }

    /** Finds the topmost page of the given class in this activity, or null. */
    public <T extends XPageFragment> T B(Class<T> clazz) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (clazz.isInstance(f)) {
                return clazz.cast(f);
            }
        }
        return null;
    }

    /** Back pops the top page through its popToBack (so a pending page result is delivered). */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            Fragment top = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
            if (top instanceof XPageFragment) {
                ((XPageFragment) top).popToBack();
                return;
            }
        }
        super.onBackPressed();
    }

    private static Fragment topPage(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getId() == CONTAINER_ID && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private void openRootPage() {
        String name = getIntent().getStringExtra(PageSwitcher.KEY_PAGE);
        if (name == null) {
            return;
        }
        Bundle extras = getIntent().getBundleExtra(PageSwitcher.KEY_ARGS);
        Bundle args = extras != null ? new Bundle(extras) : new Bundle();
        args.putBoolean(KEY_ROOT_PAGE, true);
        FragmentManager fm = getSupportFragmentManager();
        Fragment page = fm.getFragmentFactory().instantiate(getClassLoader(), name);
        page.setArguments(args);
        if (page instanceof XPageFragment) {
            setTitle(((XPageFragment) page).f());
        }
        fm.beginTransaction().add(CONTAINER_ID, page, name).commit();
    }
}
