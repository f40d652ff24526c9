/*
 * Checks the main screen for a signed-in user that setUp stores before every test: the five tabs,
 * the publish menu, the intents other screens deliver to a running MainActivity, and the IM
 * sign-in with its unread badge. shown finds which tab page sits directly in the fragment
 * container, and run.backend is read to count requests caused by a tab switch.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("start.json");
        // The same signed-in, auto-login user the login tests store; MainActivity reads it through
        // UserInfo when it starts.
        AppRun.storeUser("{\"id\":\"1001\",\"userId\":\"u1001\",\"JWT\":\"jwt-1001\",\"userSig\":\"sig-1001\",\"autoLogin\":true,\"agree\":true}");
    }

    @After
    public void tearDown() throws Exception {
        run.stop();
    }

    /** The tab page that is shown, one of the container's direct pages. */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only a visible page whose root view is a direct child of fragment_container counts,
            // which skips hidden tabs and fragments nested inside a tab page. With no match it
            // returns null, and the caller's getClass then throws NullPointerException.
            if (f.isVisible() && f.getView() != null && f.getView().getParent() == main.findViewById(R.id.fragment_container)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        MainActivity main = AppRun.launch(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Simple class names in tab order; index i must match tab i.
        String[] pages = {"HomeFragment", "MoveWheatFragment", "SquareFragment", "ConversationFragment", "MineFragment"};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            // Runs the pending fragment transaction of the tab switch before the shown page is
            // checked.
            AppRun.settle();
            assertEquals(pages[i], shown(main).getClass().getSimpleName());
            AppRun.screen(main, "main-tab-" + i);
        }
    }

    @Test
    public void publishButtonOpensTheBountyAndThePostPages() {
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.click(main.findViewById(R.id.btnMainPublish));
        AppRun.click(AppRun.dialog().findViewById(R.id.btnBounty));
        // findPage finds the bounty page in the main activity; back pops it so the publish button
        // is reachable again for the second choice.
        assertNotNull(main.findPage(com.dorsanor.heishi.fragment.home.PublishOfferRewardFragment.class));
        main.onBackPressed();
        AppRun.settle();
        AppRun.click(main.findViewById(R.id.btnMainPublish));
        AppRun.click(AppRun.dialog().findViewById(R.id.btnDynamic));
        assertNotNull(main.findPage(com.dorsanor.heishi.fragment.square.PublishDynamicFragment.class));
    }

    @Test
    public void chestAndTheExtrasCallersPass() {
        // Built through a controller rather than AppRun.launch so newIntent can later hand intents
        // to this same instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle();
        MainActivity main = controller.get();
        main.showTreasureChest();
        AppRun.settle();
        assertNotNull(AppRun.dialog().findViewById(R.id.stvConfirm));

        // navigateToMainWithExt starts MainActivity with the URL; passing that intent to newIntent
        // makes the running instance forward it to RouterActivity with the URL as the url extra.
        RouterUtil.navigateToMainWithExt("banwan://open?page=OrderCenterFragment");
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dorsanor.heishi.activity.RouterActivity", routed.getComponent().getClassName());
        assertEquals("banwan://open?page=OrderCenterFragment", routed.getStringExtra("url"));

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppRun.settle();
        // Counted from the mine tab, the show-card intent must switch back to the home tab and
        // cause exactly one more offerReward.get request.
        int before = run.backend.requests("offerReward.get").size();
        RouterUtil.navigateToMainShowCard(true);
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRun.settle();
        assertEquals("HomeFragment", shown(main).getClass().getSimpleName());
        assertEquals(before + 1, run.backend.requests("offerReward.get").size());
    }

    @Test
    public void signsInToImAndCountsAndRemindsIncomingMessages() {
        MainActivity main = AppRun.launch(MainActivity.class);
        // Launching the main screen signs in to IM with the stored userId.
        assertEquals("u1001", V2TIMManager.getInstance().getLoginUser());
        View badge = main.findViewById(R.id.msgUnread);
        assertEquals(View.GONE, badge.getVisibility());

        // receiveForTest delivers one text message from u2002; the badge turns from GONE to
        // VISIBLE with count 1 and the message text appears on screen as a reminder.
        V2TIMManager.getInstance().receiveForTest("u2002", V2TIMManager.getMessageManager().createTextMessage("在吗"));
        AppRun.settle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", ((android.widget.TextView) badge).getText().toString());
        assertTrue("reminded", String.join("|", AppRun.texts(main)).contains("在吗"));
    }
}
