/** Stand-in for XUI's ResUtils (library not served): resolves colors and drawables through a context. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {

    private ResUtils() {
    }

    /** Color of a color resource, through the application context. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }

    /** Color of a color resource, through the given context. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Drawable of a styled attribute (a drawable reference, vector included, or a plain color); null when unset. */
    public static Drawable getDrawableAttrRes(Context context, TypedArray array, int index) {
        int resId = array.getResourceId(index, 0);
        if (resId != 0) {
            return AppCompatResources.getDrawable(context, resId);
        }
        return array.hasValue(index) ? array.getDrawable(index) : null;
    }
}
