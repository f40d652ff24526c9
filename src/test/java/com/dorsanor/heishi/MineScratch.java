package com.dorsanor.heishi;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.fragment.mine.*;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineScratch {
    static Fragment top(FragmentActivity a) {
        java.util.List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            Fragment f = pages.get(i);
            if (f.getView() != null && !f.isHidden() && f.getClass().getName().startsWith("com.dorsanor")) return f;
        }
        return null;
    }
    static MainActivity main() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppRun.settle();
        return main;
    }
    static Fragment mine(MainActivity m) {
        return m.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get();
    }
    static void shot(Activity a, String n) throws Exception { AppRun.layout(a); AppRun.screen(a, n); }
    @Test
    public void scratch() throws Exception {
        AppRun run = AppRun.with("mine.json");
        try {
            AppRun.storeUser(new String(java.nio.file.Files.readAllBytes(AppRun.resource("user.json").toPath()), "UTF-8"));
            int[] inPage = {R.id.btnSetting, R.id.btnShop, R.id.btnAuthentication, R.id.btnHelpCenter};
            String[] names = {"setting", "shop", "auth", "help"};
            for (int i = 0; i < inPage.length; i++) {
                MainActivity m = main();
                AppRun.click(mine(m).requireView().findViewById(inPage[i]));
                shot(m, "s-" + names[i]);
            }
            MainActivity m = main();
            AppRun.click(mine(m).requireView().findViewById(R.id.btnSetting));
            AppRun.click(top(m).requireView().findViewById(R.id.btnSafe));
            shot(m, "s-safe");
            AppRun.click(top(m).requireView().findViewById(R.id.btnPayPassword));
            shot(m, "s-pay-ask");
            AppRun.click(AppRun.dialog().findViewById(R.id.itv_confirm));
            shot(m, "s-pay");
            m.onBackPressed(); AppRun.settle();
            AppRun.click(top(m).requireView().findViewById(R.id.btnDeleteAccount));
            shot(m, "s-delete");
            m = main();
            AppRun.click(mine(m).requireView().findViewById(R.id.btnSetting));
            AppRun.click(top(m).requireView().findViewById(R.id.btnQuit));
            shot(m, "s-quit");
            m = main();
            AppRun.click(mine(m).requireView().findViewById(R.id.btnSetting));
            AppRun.click(top(m).requireView().findViewById(R.id.btnContact));
            shot(m, "s-contact");
            m = main();
            AppRun.click(mine(m).requireView().findViewById(R.id.btnHelpCenter));
            AppRun.click(top(m).requireView().findViewById(R.id.btnFeedBack));
            shot(m, "s-feedback");
            m = main();
            AppRun.click(mine(m).requireView().findViewById(R.id.btnShop));
            AppRun.click(top(m).requireView().findViewById(R.id.ivAvatarSkin));
            shot(m, "s-skins");
            m = main();
            ((com.xuexiang.xpage.base.XPageFragment) mine(m)).openPage(ReviewDetailFragment.class); AppRun.settle();
            shot(m, "s-review");
            m = main();
            ((com.xuexiang.xpage.base.XPageFragment) mine(m)).openPage(OpenReceiveOrderFragment.class); AppRun.settle();
            shot(m, "s-openorder");
            int[] newPage = {R.id.layoutFans, R.id.layoutAttention, R.id.layoutVisitor, R.id.layoutTrack, R.id.ivAvatar, R.id.btnOpenReceiveOrder};
            String[] nn = {"fans", "follows", "visitors", "track", "detail", "gamecard"};
            for (int i = 0; i < newPage.length; i++) {
                m = main();
                AppRun.click(mine(m).requireView().findViewById(newPage[i]));
                FragmentActivity a = (FragmentActivity) AppRun.followNext();
                shot(a, "s-" + nn[i]);
                if (i == 4) {
                    AppRun.click(top(a).requireView().findViewById(R.id.btnEdit));
                    FragmentActivity e = (FragmentActivity) AppRun.followNext();
                    shot(e, "s-edit");
                    AppRun.click(top(e).requireView().findViewById(R.id.btnSign));
                    shot(e, "s-sign");
                    e.onBackPressed(); AppRun.settle();
                    AppRun.click(top(e).requireView().findViewById(R.id.btnOccupation));
                    shot(e, "s-occupation");
                }
                if (i == 5) {
                    AppRun.click(top(a).requireView().findViewById(R.id.btnAdd));
                    shot(a, "s-skilltype");
                    AppRun.click(top(a).requireView().findViewById(R.id.btnTechGod));
                    shot(a, "s-selectgame");
                    androidx.recyclerview.widget.RecyclerView l = top(a).requireView().findViewById(R.id.listGame);
                    AppRun.click(l.findViewHolderForAdapterPosition(1).itemView);
                    shot(a, "s-apply");
                }
            }
            System.out.println("UNANSWERED " + new java.util.LinkedHashSet<>(run.backend.unanswered()));
        } finally {
            run.stop();
        }
    }
    interface XPageFragmentAccess {}
}
