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
            AppRun.click(main.findViewById(R.id.ivAvatar));
            Activity detail = AppRun.followNext();
            dump(run, detail, "m-detail");
            AppRun.click(detail.findViewById(R.id.btnEdit));
            Activity edit = AppRun.followNext();
            dump(run, edit, "m-edit");
            AppRun.click(edit.findViewById(R.id.btnNickName));
            dump(run, edit, "m-nick");
        } finally {
            run.stop();
        }
    }
}
