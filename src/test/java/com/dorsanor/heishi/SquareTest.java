package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.fragment.square.SquareChildFragment;
import com.dorsanor.heishi.fragment.square.TopicDynamicFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The square tab: posts, topics, publishing, post detail, video and red packets, against square.json. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    private static final String USER = "{\"id\":\"1001\",\"userId\":\"u1001\",\"JWT\":\"jwt-1001\",\"userSig\":\"sig-1001\",\"name\":\"老玩家\",\"autoLogin\":true,\"agree\":true}";
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("square.json");
        AppRun.storeUser(USER);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The main page with the square tab chosen; it opens on its 广场 (newest) list. */
    private static MainActivity squareTab() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        AppRun.layout(main);
        AppRun.advance(1000);
        return main;
    }

    /** The list of the square's child page of the given type (1 关注, 2 广场). */
    private static RecyclerView list(Activity activity, int type) {
        for (Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareChildFragment && f.requireArguments().getInt("type") == type) {
                return f.requireView().findViewById(R.id.listSquare);
            }
        }
        throw new AssertionError("no square list of type " + type);
    }

    private static View item(RecyclerView list, int position) {
        AppRun.layout((Activity) list.getContext());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void squareListsPostsRefreshesLoadsMoreAndOpensATopic() throws Exception {
        MainActivity main = squareTab();
        RecyclerView plaza = list(main, 2);
        assertEquals(2, plaza.getAdapter().getItemCount());
        assertTrue(AppRun.texts(main).contains("周末开黑，有没有一起上分的？王者荣耀钻石局，语音开麦。"));
        assertEquals("two pictures", 2, ((ViewGroup) item(plaza, 0).findViewById(R.id.nivImage)).getChildCount());
        assertEquals(View.VISIBLE, item(plaza, 1).findViewById(R.id.layoutVideo).getVisibility());
        AppRun.screen(main, "square-list");

        SmartRefreshLayout refresh = (SmartRefreshLayout) plaza.getParent().getParent();
        refresh.autoLoadMore();
        AppRun.advance(3000);
        assertEquals("2", run.backend.last("dynamic.getNew").params.getString("p"));
        assertEquals(3, plaza.getAdapter().getItemCount());
        refresh.autoRefresh();
        AppRun.advance(3000);
        assertEquals("1", run.backend.last("dynamic.getNew").params.getString("p"));
        assertEquals(2, plaza.getAdapter().getItemCount());

        AppRun.click(item(plaza, 0).findViewById(R.id.tvLabel));
        Activity topic = AppRun.followNext();
        assertEquals("1", run.backend.last("dynamic.getRecom").params.getString("categoryId"));
        assertTrue(AppRun.texts(topic).contains("王者新赛季打野怎么玩？求大神带。"));
        AppRun.screen(topic, "square-topic");
    }
}
