package com.dorsanor.heishi;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorsanor.heishi.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineScratch {
    static String top(FragmentActivity a) {
        java.util.List<Fragment> fs = a.getSupportFragmentManager().getFragments();
        StringBuilder b = new StringBuilder();
        for (Fragment f : fs) b.append(f.getClass().getSimpleName()).append(f.isHidden() ? "(h)" : "").append(",");
        return b.toString();
    }
    static void dump(AppRun run, Activity a, String name) throws Exception {
        AppRun.screen(a, name);
        System.out.println("TOP " + (a instanceof FragmentActivity ? top((FragmentActivity) a) : a) + " toast=" + AppRun.toast());
        System.out.println("UNANSWERED " + run.backend.unanswered());
    }
    @Test
    public void scratch() throws Exception {
        AppRun run = AppRun.with(System.getProperty("data", "mine.json"));
        try {
            AppRun.storeUser(new String(java.nio.file.Files.readAllBytes(AppRun.resource("user.json").toPath()), "UTF-8"));
            MainActivity main = AppRun.launch(MainActivity.class);
            ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
            AppRun.settle();
            Fragment mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.dorsanor.heishi.fragment.mine.MineFragment).findFirst().get();
            AppRun.click(mine.requireView().findViewById(R.id.btnSetting));
            dump(run, main, "m-setting");
            Fragment setting = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.dorsanor.heishi.fragment.mine.SettingFragment).findFirst().get();
            AppRun.click(setting.requireView().findViewById(R.id.btnUpdate));
            AppRun.advance(3000);
            dump(run, main, "m-update");
            System.out.println("REQ " + run.backend.requests());
        } finally {
            run.stop();
        }
    }
}
