/*
 * Sets status bar color, transparency and icon darkness for an activity. Meizu devices are handled
 * here directly; other devices go through xui's StatusBarUtils. setStatusBarMode picks a method
 * from the ROM type given by RomUtils: MIUI reflection, Flyme reflection, or plain system UI
 * flags. The reflection paths swallow or report failure instead of throwing, so on a non-matching
 * ROM they leave the bar as it was.
 */
package com.dorsanor.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorsanor.common.bean.BrandUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Cached ROM type; -1 means not yet detected, and the first setStatusBarMode call fills it
     * from RomUtils.getStatusBarType.
     */
    public static int sStatusBarType = -1;

    /**
     * 用于 Miui 设置状态栏字体颜色
     *
     * @param activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    private static void setMiuiStatusBarDarkMode(Object activity, boolean dark) {
        // Accepts an Activity or a Window; for any other object it does nothing.
        Window window = null;
        if (activity instanceof Activity) {
            window = ((Activity) activity).getWindow();
        } else if (activity instanceof Window) {
            window = (Window) activity;
        }
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // Loads the MIUI-only flag class by reflection; where it is absent, the exception
                // is caught below and nothing changes.
                @SuppressLint("PrivateApi") Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags(value, mask) is called with the MIUI flag as mask, so passing the
                // flag sets dark icons and passing 0 clears them.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                //只需要将第一个参数设置为0即为清除黑色字体
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                // android 6.0 以上同时通过系统标志设置字体颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (RomUtils.supportsSystemUiLightMode())) {
                    if (dark) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * On Meizu the bar is made transparent first, and setStatusBarMode then receives the inverse
     * of dark with a status bar assumed.
     */
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (BrandUtil.isBrandMeizu()) {
            setTranslucentStatusBar(activity);
            setStatusBarMode(activity, !dark, true);
        } else {
            StatusBarUtils.initStatusBarStyle(activity, dark);
        }
    }

    /**
     * 更改状态栏为暗黑模式
     *
     * @param activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    private static void setCommonDarkMode(Object activity, boolean dark, boolean hasStatusBar) {
        // LIGHT_STATUS_BAR gives dark icons; when hasStatusBar is set, LAYOUT_FULLSCREEN is added
        // so content lays out under the bar.
        View decorView = null;
        if (activity instanceof Activity) {
            decorView = ((Activity) activity).getWindow().getDecorView();
        } else if (activity instanceof Window) {
            decorView = ((Window) activity).getDecorView();
        }
        if (decorView == null) {
            return;
        }
        if (dark) {
            if (hasStatusBar) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (hasStatusBar) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 用于 Meizu 设置状态栏字体颜色
     *
     * @param activity
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     */
    private static boolean setFlymeDarkMode(Object activity, boolean dark) {
        // Reads the private bit constant and the meizuFlags field of LayoutParams, sets or clears
        // the bit, and writes the params back with setAttributes. Returns false when the window or
        // a field is missing.
        try {
            WindowManager.LayoutParams lp;
            Window window = null;
            if (activity instanceof Activity) {
                window = ((Activity) activity).getWindow();
            } else if (activity instanceof Window) {
                window = (Window) activity;
            }
            if (window == null) {
                return false;
            }
            lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     *
     * @param activity  需要设置的窗口
     * @param dark      是否把状态栏字体及图标颜色设置为深色
     * @param hastStatu 是否需要状态栏
     */
    public static void setStatusBarMode(Activity activity, boolean dark, boolean hastStatu) {
        // Below Android 6.0 this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (sStatusBarType == -1) {
                sStatusBarType = RomUtils.getStatusBarType();
            }
            // Type 3 uses system UI flags, type 2 the Flyme path and type 1 the MIUI path; any
            // other value changes nothing.
            switch (sStatusBarType) {
                case 3:
                    setCommonDarkMode(activity, dark, hastStatu);
                    break;
                case 2:
                    //魅族 6.0 使用 Flyme 方式，6.0 以上使用通用方式
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        setCommonDarkMode(activity, dark, hastStatu);
                    } else {
                        setFlymeDarkMode(activity, dark);
                    }
                    break;
                case 1:
                    setMiuiStatusBarDarkMode(activity, dark);
                    break;
            }
        }
    }

    /**
     * colorResourceId is a color resource id, resolved through resources. The translucent flag is
     * cleared and system bar backgrounds are enabled, so that setStatusBarColor takes effect.
     */
    public static void setStatusBarColor(Activity activity, int colorResourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResourceId));
        }
    }

    /**
     * Meizu gets the local transparent setup; other brands use xui's translucent helper.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (BrandUtil.isBrandMeizu()) {
            setTranslucentStatusBar(activity);
        } else {
            StatusBarUtils.translucent(activity);
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public static void setTranslucentStatusBar(Activity activity) {
        // From Lollipop the bar is fully transparent, with content laid out beneath it; KitKat
        // falls back to the translucent flag, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

}
