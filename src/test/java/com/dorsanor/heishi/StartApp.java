/*
 * Walks the app from its launcher activity through at most ten screens and saves a capture of
 * each, then prints every request the backend recorded. AppRun.with starts the backend before
 * anything launches. The finally block calls run.stop, so the backend is shut down even when a
 * launch or a capture throws.
 */
package com.dorsanor.heishi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts the manifest's launcher activity under Robolectric with the
 * backend stand-in up (data file from -Ddata=..., default start.json), follows each activity the app
 * opens and records every screen (and each tab of a tabbed page) under target/screens. -Duser=FILE
 * stores that signed-in user first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun run = AppRun.with(System.getProperty("data", "start.json"));
        try {
            String user = System.getProperty("user");
            if (user != null && !user.isEmpty()) {
                AppRun.storeUserFile(user);
            }
            // The launcher is resolved at run time from the manifest by querying a MAIN/LAUNCHER
            // intent limited to this package. get(0) takes the first match and throws when nothing
            // resolves.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
            Activity activity = AppRun.launch(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class));
            // n numbers the captures. The loop ends after ten screens or when followNext returns
            // null, so an app that keeps opening activities cannot run forever.
            int n = 1;
            AppRun.screen(activity, n + "-" + activity.getClass().getSimpleName());
            while (n < 10 && (activity = AppRun.followNext()) != null) {
                n++;
                AppRun.screen(activity, n + "-" + activity.getClass().getSimpleName());
                TabLayout tabs = activity.findViewById(R.id.tabLayout);
                // Tab 0 is already in the capture above, so the walk starts at tab 1. tabs is null
                // on activities without R.id.tabLayout, which skips the loop. settle runs the work
                // the selection posted before each capture.
                for (int i = 1; tabs != null && i < tabs.getTabCount(); i++) {
                    tabs.getTabAt(i).select();
                    AppRun.settle();
                    AppRun.screen(activity, n + "-" + activity.getClass().getSimpleName() + "-tab" + i);
                }
            }
            System.out.println("REQUESTS " + run.backend.requests());
        } finally {
            run.stop();
        }
    }
}
