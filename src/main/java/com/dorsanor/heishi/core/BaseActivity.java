/*
 * Base activity that runs initConfig before the superclass onCreate, then registers itself with
 * ActivityManager and makes the status bar translucent. onDestroy passes it to
 * ActivityManager.finishActivity. F() stores and returns the root of a ViewBinding, which
 * inflateBinding makes by reflectively calling the static inflate(LayoutInflater) of the binding
 * class named as this class's type argument. The activity also hands out one lazily made loading
 * dialog, wraps its base context with ViewPump, and opens or finds XPage fragments by class.
 */
package com.dorsanor.heishi.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsanor.common.utils.ActivityManager;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseActivity<Binding extends ViewBinding> extends XPageActivity {

    @Nullable
    protected Binding binding;

    /**
     * Empty hook; onCreate calls it before super.onCreate, so an override takes effect ahead of
     * the superclass setup.
     */
    protected void initConfig() {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initConfig();
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().push(this);
        StatusBarUtils.translucent(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
    }

    private MiniLoadingDialog loadingDialog;

    @Override
    protected View F() {
        this.binding = inflateBinding(getLayoutInflater());
        // Gives null when inflateBinding could not build a binding, for example when the type
        // argument is unreadable or inflate throws.
        return this.binding != null ? binding.getRoot() : null;
    }

    @Nullable
    protected Binding inflateBinding(LayoutInflater layoutInflater) {
        // 拿到类上描述的泛型⭐️
        // 获取当前类的泛型类
        Type tClass = getClass().getGenericSuperclass();

        // Only the direct superclass is read: for class B extends A with A extends
        // BaseActivity<XBinding>, B's superclass is plain A, so no binding is made.
        if (tClass instanceof ParameterizedType) { // 判断不为空 是指定类型的子实例
            // 拿到泛型数组，一般只盛放一个泛型 所以是 [0]
            Type binding = ((ParameterizedType) tClass).getActualTypeArguments()[0];
            Class<Binding> vbClass = (Class<Binding>) binding;

            try {
                // 获取到该泛型中 inflate(layoutInflater: LayoutInflater) 个方法
                // 注意 getMethod 返回的是对于 vbClass 导出 的public 的【包含父类】方法 ✅
                // 而 getDeclaredMethod 返回的是对于 vbClass 导出 的 【非父类】的所有方法 ✅
                Method inflate = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // 然后调用 这个方法 传参 所以这里把 LayoutInflater 传递过去 得到 ViewBinding 实例对象
                // invoke 是调用 然后第一个参数是进行操作的实例 后面的是具体的参数列表
                this.binding = (Binding) inflate.invoke(null, layoutInflater);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Errors are only printed; binding keeps its earlier value, which is null on first
                // use.
                e.printStackTrace();
            }
        }
        return this.binding;
    }

    public MiniLoadingDialog getLoadingDialog() {
        // Built on first call with this activity as context; later calls return the same dialog.
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getMiniLoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    public <T extends XPageFragment> T openPage(Class<T> clazz) {
        CoreSwitchBean coreSwitchBean = new CoreSwitchBean(clazz);
        coreSwitchBean.setAddToBackStack(true);
        // The back stack flag is set before the switch request goes to the superclass, and the
        // result is cast to T unchecked.
        return (T) super.i(coreSwitchBean);
    }


    public <T extends XPageFragment> T findPage(Class<T> clazz) {
        return super.B(clazz);
    }
}
