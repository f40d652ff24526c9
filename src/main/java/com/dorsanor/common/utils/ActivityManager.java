/*
 * Keeps a lazily created, process-wide stack of activities so they can be finished one at a time
 * or all together. It also stores a current activity separately, which only setCurrentActivity
 * changes.
 */
package com.dorsanor.common.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityManager {
    /**
     * The stack is static, so every caller of getInstance shares it; it stays null until the first
     * push.
     */
    private static Stack<Activity> activityStack;
    private static ActivityManager instance;
    private static Activity currentActivity;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    // 添加Activity到堆栈
    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }


    // 结束所有Activity
    public void finishAll() {
        if (activityStack == null) {
            return;
        }
        // Each activity is finished before the stack is cleared; the same Stack object is kept and
        // reused by later pushes.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void finishActivity(Activity activity) {
        if (activityStack != null) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity item = iterator.next();
                if (item.equals(activity)) {
                    // Removing through the iterator avoids a ConcurrentModificationException, and
                    // the loop keeps going, so every equal entry, duplicates included, is removed
                    // and finished.
                    iterator.remove();
                    item.finish();
                }
            }
        }
    }
}
