/*
 * Base XPage fragment whose l() builds a ViewBinding and returns its root. The binding comes from
 * reflectively calling the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
 * given as this class's type argument. One lazily created loading dialog is shared by getLoader,
 * showLoader and dismissLoader, and onDestroyView dismisses it and drops the binding. The page
 * helpers build a PageOption for a page class, set new activity, back stack or request code, and
 * open it from this fragment; attachArgument adds one keyed argument using the put that matches
 * its runtime type. onResume and onPause report page start and end to MobclickAgent.
 */
package com.dorsanor.heishi.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.dorsanor.common.CommonAppContext;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.utils.Utils;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.actionbar.TitleUtils;
import com.xuexiang.xui.widget.progress.loading.IMessageLoader;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<Binding extends ViewBinding> extends XPageFragment {

    @Nullable
    protected Binding binding;

    /**
     * Shared by getLoader, showLoader and dismissLoader; onDestroyView dismisses it but keeps the
     * reference for reuse.
     */
    private IMessageLoader messageLoader;

    /**
     * Given to the dynamic title bar by createTitleBar; it makes the same E() call as the listener
     * in bindTitleBar.
     */
    private void onBackClick(View view) {
        E();
    }

    public Context getSafeContext() {
        // Tries the attached context, then getContext, then the host activity, and finally the
        // application context of CommonAppContext.instance, so callers still get a context after
        // the fragment is detached.
        if (isAdded()) {
            return requireContext();
        } else if (getContext() != null) {
            return getContext();
        } else if (getActivity() != null) {
            return getActivity();
        } else {
            return CommonAppContext.instance.getApplicationContext();
        }
    }

    /**
     * 获取默认的加载框
     */
    public IMessageLoader getLoader() {
        if (messageLoader == null) {
            // Built from getSafeContext and made cancelable once; later calls return that same
            // instance unchanged.
            messageLoader = WidgetUtils.getMiniLoadingDialog(getSafeContext());
            messageLoader.setCancelable(true);
        }
        return messageLoader;
    }

    /**
     * 获取默认的加载框
     */
    public IMessageLoader showLoader(String message) {
        if (messageLoader == null) {
            messageLoader = WidgetUtils.getMiniLoadingDialog(getSafeContext(), message);
            messageLoader.setCancelable(true);
        } else {
            // An existing loader is reused and only its message changes, so the context chosen at
            // creation stays.
            messageLoader.updateMessage(message);
        }
        return messageLoader;
    }

    @Override
    protected View l(LayoutInflater inflater, ViewGroup container) {
        binding = inflateBinding(inflater, container);
        // Requires a readable binding class with inflate(LayoutInflater, ViewGroup, boolean);
        // otherwise inflateBinding yields null and getRoot throws NullPointerException.
        return binding.getRoot();
    }

    @Override
    protected void o() {
    }

    @Override
    protected void p() {
        // s() runs before o(); BaseStatusLoaderFragment calls this method first and only then
        // starts its loading steps.
        s();
        o();
    }

    @Override
    protected void k() {
        // Passes the host activity's focused view to Utils.hideSoftInput; skipped when the
        // fragment has no activity.
        if (getActivity() != null) {
            Utils.hideSoftInput(getActivity().getCurrentFocus());
        }
    }

    protected TitleBar createTitleBar() {
        // The cast requires i() to return a ViewGroup; g() and onBackClick are passed on to
        // TitleUtils.addTitleBarDynamic.
        return TitleUtils.addTitleBarDynamic(((ViewGroup) i()), g(), this::onBackClick);
    }


    protected void bindTitleBar(TitleBar titleBarr) {
        if (titleBarr != null) {
            // A null bar is ignored; otherwise a listener making the same E() call as onBackClick
            // is handed to k().
            titleBarr.k(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    E();
                }
            });
        }
    }

    //主题变换监听处理
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup rootContainer = (ViewGroup) i();
        View child = rootContainer.getChildAt(0);
        // Only a TitleBar at index 0 is removed and replaced by a fresh one from createTitleBar;
        // any other first child is left alone.
        if (child instanceof TitleBar) {
            rootContainer.removeViewAt(0);
            createTitleBar();
        }
    }

    public <T extends XPageFragment> Fragment createPage(Class<T> clazz) {
        PageOption option = new PageOption(clazz);
        option.setNewActivity(true);
        return option.open(this);
    }

    public <T extends XPageFragment> Fragment createPageWithArgs(Class<T> clazz, Bundle args) {
        PageOption option = new PageOption(clazz);
        option.setNewActivity(true);
        // Every entry of args is copied into the option before it opens.
        option.putAll(args);
        return option.open(this);
    }

    public <T extends XPageFragment> Fragment createPageWithArg(Class<T> clazz, String key, Object args) {
        PageOption option = new PageOption(clazz);
        option.setNewActivity(true);
        return attachArgument(option, key, args);
    }

    public Fragment attachArgument(PageOption option, String key, Object args) {
        // Checks run top to bottom. String and the boxed types are Serializable too, so they must
        // come before the Serializable branch, and a class implementing both Parcelable and
        // Serializable is stored as Parcelable. For example an ArrayList goes to putSerializable,
        // while an object with neither interface, and null as well, falls to the last branch and
        // is stored as a JSON string.
        if (args instanceof Integer) {
            option.putInt(key, (Integer) args);
        } else if (args instanceof Float) {
            option.putFloat(key, (Float) args);
        } else if (args instanceof String) {
            option.putString(key, (String) args);
        } else if (args instanceof Boolean) {
            option.putBoolean(key, (Boolean) args);
        } else if (args instanceof Long) {
            option.putLong(key, (Long) args);
        } else if (args instanceof Double) {
            option.putDouble(key, (Double) args);
        } else if (args instanceof Parcelable) {
            option.putParcelable(key, (Parcelable) args);
        } else if (args instanceof Serializable) {
            option.putSerializable(key, (Serializable) args);
        } else {
            option.putString(key, serializeArgument(args));
        }
        return option.open(this);
    }

    public <T extends XPageFragment> Fragment createPageWithArgCached(Class<T> clazz, String key, Object args) {
        // Same as createPageWithArgFlag with the back stack flag true; unlike createPageWithArg it
        // never calls setNewActivity.
        return createPageWithArgFlag(clazz, true, key, args);
    }

    public <T extends XPageFragment> Fragment createPageWithArgFlag(Class<T> clazz, boolean flag, String key, Object args) {
        PageOption option = new PageOption(clazz);
        option.setAddToBackStack(flag);
        return attachArgument(option, key,  args);
    }

    public <T extends XPageFragment> Fragment createPageWithRequestCode(Class<T> clazz, int requestCode) {
        PageOption option = new PageOption(clazz);
        option.setRequestCode(requestCode);
        return option.open(this);
    }


    public void dismissLoader() {
        // Dismisses only while the loader reports loading; the instance is kept for later
        // getLoader or showLoader calls.
        if (messageLoader != null && messageLoader.isLoading()) {
            messageLoader.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes away, but the reference stays, so a later
        // showLoader reuses the same dialog.
        if (messageLoader != null)
            messageLoader.dismiss();
        super.onDestroyView();
        // Cleared after super.onDestroyView; code must not read binding until l() assigns it
        // again.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面
        MobclickAgent.onPageEnd(f());
    }

    /**
     * 序列化参数
     */
    public String serializeArgument(Object arg) {
        // Fetches the SerializationService registered with XRouter and turns arg into JSON;
        // attachArgument uses this for values with no typed put.
        return XRouter.getInstance().navigation(SerializationService.class).object2Json(arg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面
        MobclickAgent.onPageStart(f());
    }

    @NonNull
    protected Binding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // 拿到类上描述的泛型⭐️
        // 获取当前类的泛型类
        Type tClass = getClass().getGenericSuperclass();

        // Only the direct superclass is read, so a subclass of a subclass that fixed Binding finds
        // no type argument and binding stays as it was.
        if (tClass instanceof ParameterizedType) { // 判断不为空 是指定类型的子实例
            // 拿到泛型数组，一般只盛放一个泛型 所以是 [0]
            Type bindingType = ((ParameterizedType) tClass).getActualTypeArguments()[0];
            Class<Binding> vbClass = (Class<Binding>) bindingType;

            try {
                // 获取到该泛型中 inflate(LayoutInflater, ViewGroup, boolean) 方法
                // 注意 getMethod 返回的是对于 vbClass 导出 的public 的【包含父类】方法 ✅
                // 而 getDeclaredMethod 返回的是对于 vbClass 导出 的 【非父类】的所有方法 ✅
                Method inflate = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // 然后调用 这个方法 传参 所以这里把 LayoutInflater 传递过去 得到 ViewBinding 实例对象
                // invoke 是调用 然后第一个参数是进行操作的实例 后面的是具体的参数列表
                binding = (Binding) inflate.invoke(null, layoutInflater, parent, false);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Errors are only printed; binding keeps whatever it held, which is null after
                // onDestroyView, and l() then fails on getRoot.
                e.printStackTrace();
            }
        }
        return binding;
    }
}
