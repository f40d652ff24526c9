package com.dorsanor.heishi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts the manifest's launcher activity under Robolectric with the
 * backend stand-in up (data file from -Ddata=..., default start.json), follows each activity the app
 * opens and records every screen under target/screens. -Duser=FILE stores that signed-in user first;
 * -Dtab=N then chooses tab N of the last page (the main page's tabs) and records it too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun run = AppRun.with(System.getProperty("data", "start.json"));
        try {
            String user = System.getProperty("user");
            if (user != null && !user.isEmpty()) {
                AppRun.storeUser(new String(java.nio.file.Files.readAllBytes(AppRun.resource(user).toPath()), "UTF-8"));
            }
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
            Activity activity = AppRun.launch(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class));
            int n = 1;
            AppRun.screen(activity, n + "-" + activity.getClass().getSimpleName());
            Activity last = activity;
            while (n < 10 && (activity = AppRun.followNext()) != null) {
                n++;
                AppRun.screen(activity, n + "-" + activity.getClass().getSimpleName());
                last = activity;
            }
            String tab = System.getProperty("tab");
            com.google.android.material.tabs.TabLayout tabs = last.findViewById(R.id.tabLayout);
            if (tab != null && !tab.isEmpty() && tabs != null) {
                tabs.getTabAt(Integer.parseInt(tab)).select();
                AppRun.settle();
                AppRun.screen(last, (n + 1) + "-" + last.getClass().getSimpleName() + "-tab" + tab);
            }
            System.out.println("REQUESTS " + run.backend.requests());
        } finally {
            run.stop();
        }
    }
}
