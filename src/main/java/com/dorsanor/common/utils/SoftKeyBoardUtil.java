/*
 * Gives the screen size from display metrics and the soft keyboard height saved in chat
 * preferences, with a fallback when no height is saved.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.TUIConstants;

public class SoftKeyBoardUtil {
    private static SharedPreferences preferences = CommonAppContext.instance.getSharedPreferences(
            TUIConstants.TUIChat.SP_NAME, Context.MODE_PRIVATE);
    private static int cachedHeight;

    public static int[] getScreenSize() {
        int[] size = new int[2];
        DisplayMetrics dm = CommonAppContext.instance.getResources().getDisplayMetrics();
        size[0] = dm.widthPixels;
        size[1] = dm.heightPixels;
        return size;
    }

    public static int getKeyboardHeight() {
        if (cachedHeight != 0) {
            return cachedHeight;
        }
        int keyBoardHeight = preferences.getInt(TUIConstants.TUIChat.SOFT_KEY_BOARD_HEIGHT_KEY, 0);
        cachedHeight = keyBoardHeight;
        // When nothing is saved, returns 2/5 of the screen height; for example, 2400 px gives 960.
        // cachedHeight stays 0 in that case, so later calls read preferences again.
        if (keyBoardHeight == 0) {
            keyBoardHeight = getScreenSize()[1] * 2 / 5;
        }
        return keyBoardHeight;
    }
}
