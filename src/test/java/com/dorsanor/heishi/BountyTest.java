package com.dorsanor.heishi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorsanor.heishi.activity.MainActivity;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BountyTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("bounty.json");
        AppRun.storeUser(new String(Files.readAllBytes(AppRun.resource("user.json").toPath()), "UTF-8"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(0x00fffff0);
    }

    @Test
    public void exploreHall() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class);
        main.openPage(com.dorsanor.heishi.fragment.home.OfferRewardHallFragment.class);
        AppRun.settle();
        AppRun.layout(main);
        AppRun.settle();
        AppRun.screen(main, "x-hall");
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.listOfferRewardHall);
        AppRun.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnGrabOrder));
        System.out.println("TOAST " + AppRun.toast() + " " + run.backend.last("dynamicOfferReward.addCount"));
        android.view.ViewGroup bar = main.findViewById(R.id.titleBar);
        System.out.println("BAR " + AppRun.texts(main));
        // click 我的
        clickText(main.findViewById(R.id.titleBar), "我的");
        Activity my = AppRun.followNext();
        System.out.println("MY " + my);
        AppRun.layout(my);
        AppRun.settle();
        AppRun.screen(my, "x-my");
        androidx.recyclerview.widget.RecyclerView mine = my.findViewById(R.id.listOfferReward);
        AppRun.click(mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCheckGrabOrder));
        Activity god = AppRun.followNext();
        AppRun.layout(god);
        AppRun.settle();
        AppRun.screen(god, "x-god");
        androidx.recyclerview.widget.RecyclerView gods = god.findViewById(R.id.listChooseGod);
        AppRun.click(gods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSwipeLeft));
        AppRun.click(gods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSwipeLeft));
        AppRun.screen(god, "x-team");
        Dialog team = AppRun.dialog();
        AppRun.click(team.findViewById(R.id.btnYes));
        Thread.sleep(3000);
        AppRun.settle();
        System.out.println("CONFIRM " + run.backend.last("reward.confirmOfferReward") + " finishing=" + god.isFinishing() + " toast=" + AppRun.toast());
        System.out.println("UNANSWERED " + run.backend.unanswered());
    }

    @Test
    public void exploreHome() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.layout(main);
        AppRun.advance(1000);
        AppRun.layout(main);
        AppRun.advance(4000);
        AppRun.screen(main, "x-home");
        android.view.ViewGroup barrage = main.findViewById(R.id.barrageView);
        System.out.println("BARRAGE children " + barrage.getChildCount());
        for (int i = 0; i < barrage.getChildCount(); i++) {
            System.out.println(" tag " + barrage.getChildAt(i).getTag());
        }
        AppRun.click(barrage.getChildAt(0));
        Dialog join = AppRun.dialog();
        AppRun.screen(main, "x-join");
        AppRun.click(join.findViewById(R.id.btnJoin));
        ((com.xuexiang.xui.widget.edittext.MultiLineEditText) join.findViewById(R.id.editRemark)).setContentText("我打辅助很稳");
        AppRun.click(join.findViewById(R.id.btnConfirm));
        System.out.println("JOIN " + AppRun.toast() + " " + run.backend.last("offerReward.join"));
        AppRun.click(main.findViewById(R.id.btnCard));
        Dialog card = AppRun.dialog();
        AppRun.screen(main, "x-card");
        androidx.recyclerview.widget.RecyclerView talents = card.findViewById(R.id.listTalent);
        AppRun.click(talents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSelect));
        System.out.println("SELECT " + run.backend.last("offerReward.selectUser") + " " + AppRun.texts(main));
        System.out.println("UNANSWERED " + run.backend.unanswered());
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            AppRun.click(view);
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
