/*
 * Checks the first start: the splash screen sends its channel config request and then hands over
 * to the login screen, which shows the agreement dialog. setUp creates a fresh AppRun on
 * start.json for each test, and tearDown stops it.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorsanor.heishi.activity.SplashActivity;
import com.dorsanor.heishi.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("start.json");
    }

    @After
    public void tearDown() throws Exception {
        run.stop();
    }

    @Test
    public void launcherReachesLoginWithAgreement() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        AppRun.launch(SplashActivity.class);
        // last reads the latest request recorded for the named backend call, so this asserts on
        // what the splash itself sent.
        assertEquals("channel_huawei", run.backend.last("Config.getChannelConfig").params.getString("channelName"));
        Activity login = AppRun.followNext();
        assertTrue(login instanceof LoginActivity);
        assertNotNull("agreement dialog", AppRun.dialog());
        assertTrue(AppRun.texts(login).contains("同意"));
    }
}
