/*
 * Drives the app under Robolectric from the splash screen through phone sign-up, the profile step
 * and every main tab, using only the touch helper below. Screens are reached in order through
 * AppRun, which also supplies the open dialog, the last toast, typing, settling and a recorded
 * backend whose calls can be checked. The run is stopped in the finally block, so it ends even
 * when an assertion fails.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.SplashActivity;
import com.dorsanor.heishi.activity.login.RefineInfoActivity;
import com.dorsanor.heishi.fragment.home.PublishOfferRewardFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On a phone of 360x740 dp, walks from the launcher to each main tab by touch: each control is
 * touched in its middle, as a finger would, so the walk fails where a control has no size, lies
 * off the screen or is covered by another view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    @Test
    public void signUpAndEveryTabByTouch() throws Exception {
        AppRun run = AppRun.with("start.json");
        try {
            AppRun.launch(SplashActivity.class);
            // followNext returns the activity the previous screen started, so each screen is taken
            // only after the one before it hands over.
            Activity login = AppRun.followNext();
            touch(AppRun.dialog().findViewById(R.id.btnConfirm));
            touch(login.findViewById(R.id.cbAgree));
            touch(login.findViewById(R.id.btnOtherLogin));
            AppRun.type(login.findViewById(R.id.editPhone), "13800000002");
            touch(login.findViewById(R.id.btnGetSms));
            AppRun.type(AppRun.dialog().findViewById(R.id.editTextTextPersonName), "7");
            touch(AppRun.dialog().findViewById(R.id.btnSubmit));
            AppRun.type(login.findViewById(R.id.editSms), "1234");
            touch(login.findViewById(R.id.btnLogin));

            RefineInfoActivity refine = (RefineInfoActivity) AppRun.followNext();
            touch(refine.findViewById(R.id.ivWomen));
            touch(((RecyclerView) refine.findViewById(R.id.rvInterest)).findViewHolderForAdapterPosition(0).itemView);
            touch(refine.findViewById(R.id.btnNextStep));
            // Reads the last recorded user.upUserInfo call, so this checks what the profile step
            // actually sent.
            assertEquals("1,2", run.backend.last("user.upUserInfo").params.getString("interest"));

            MainActivity main = (MainActivity) AppRun.followNext();
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            // Walking from the last tab down means that, when tab 0 starts selected, every touch
            // moves the selection, so a tab that ignores touches fails.
            for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
                touch(tabs.getTabAt(i).view);
                assertEquals(i, tabs.getSelectedTabPosition());
            }
            touch(main.findViewById(R.id.btnNotice));
            touch(AppRun.dialog().findViewById(R.id.tvConfirm));
            // The notice dialog is confirmed with nothing typed, so the expected result is this
            // toast.
            assertEquals("广播内容不能为空!", AppRun.toast());
            touch(AppRun.dialog().findViewById(R.id.ivClose));
            touch(main.findViewById(R.id.btnMainPublish));
            touch(AppRun.dialog().findViewById(R.id.btnBounty));
            assertNotNull(main.findPage(PublishOfferRewardFragment.class));
        } finally {
            run.stop();
        }
    }

    /**
     * Presses the middle of the view and lets go, as a finger does. The view must have a size, lie
     * inside its window and be the one that the press reaches.
     */
    private static void touch(View view) {
        // A view with no id, such as a list item, is named by its class in failure messages.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // The middle of the view in window coordinates, so a view at (20, 100) that is 80 by 40 is
        // pressed at (60, 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " lies off the screen", x < root.getWidth() && y < root.getHeight() && at[0] >= 0 && at[1] >= 0);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Inside a scrolling parent, a view shows as pressed only after the tap timeout, so the
        // clock runs just past it before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        // If another view took the down event, the target never becomes pressed.
        assertTrue(name + " is covered: the touch did not reach it", view.isPressed());
        // The up event keeps the down time, so the view treats it as the end of the same press and
        // clicks.
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        AppRun.settle();
    }
}
