/*
 * Boots the app under Robolectric against a local BackendServer and drives it the way a user
 * would. The constructor pauses the choreographer and points the app's HTTP base URL and storage
 * endpoint at the server. After that, every launch, click, typing step and pull ends in settle(),
 * which advances the main looper a frame at a time until OkGo's HTTP dispatcher is idle.
 * Activities the app starts are taken from the shadow application's intent queue, and screen()
 * captures the activity plus any dialog showing over it. stop() must run after each test, clearing
 * process-wide state before the server shuts down.
 */
package com.dorsanor.heishi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.dorsanor.common.http.NewHttpClient;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the backend stand-in: starts the server with a data file,
 * points the app at it, lets the main looper and the app's HTTP calls settle, follows the activities
 * the app starts, and records each screen (its visible texts and a PNG under target/screens).
 */
public final class AppRun {

    /**
     * Exposed so tests can reach the server directly.
     */
    public final BackendServer backend;

    private AppRun(BackendServer backend) {
        this.backend = backend;
        // Frames run only when the clock moves (settle() moves it a frame at a time): a running
        // animation that never ends, such as the home page's barrage, would otherwise keep every
        // idle() producing frames.
        ShadowChoreographer.setPaused(true);
        // The server's addresses reach the app through two system properties and NewHttpClient's
        // baseUrl field. Storage calls go to the /oss path on the same server.
        System.setProperty("heishi.baseUrl", backend.baseUrl());
        System.setProperty("oss.endpoint", backend.base() + "/oss");
        NewHttpClient.getInstance().baseUrl = backend.baseUrl();
    }

    /** A backend answering from the data file under src/test/resources/backend/. */
    public static AppRun with(String dataFile) throws Exception {
        // The constructor sets up the app's environment, so creating one AppRun per test also
        // points the app at that test's server.
        return new AppRun(BackendServer.start(resource(dataFile)));
    }

    /** A file given by path, or by name under src/test/resources/backend/. */
    public static File resource(String name) {
        File file = new File(name);
        // A path that exists is used as given. Otherwise the name is resolved in the backend data
        // folder, so "user.json" becomes src/test/resources/backend/user.json.
        return file.exists() ? file : new File("src/test/resources/backend/" + name);
    }

    /** Stores a signed-in user as the app keeps it, so the next start logs in automatically. */
    public static void storeUser(String userJson) {
        // commit() writes synchronously, so the value is stored before the next launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit()
                .putString("per_user_model", userJson).commit();
    }

    /** Stores the signed-in user of a file given as for resource(), such as user.json. */
    public static void storeUserFile(String name) throws java.io.IOException {
        storeUser(new String(Files.readAllBytes(resource(name).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Stops the backend and clears what outlives a test in this JVM: the app-wide reminder queue,
     * the dialogs still showing and the in-process IM state.
     */
    public void stop() throws Exception {
        // Reads the helper's private singleton field by reflection. If the field is missing,
        // cleanup fails with an exception.
        java.lang.reflect.Field helper = com.dorsanor.common.utils.RemindMessageHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        Object reminders = helper.get(null);
        if (reminders != null) {
            for (String name : new String[]{"messageQueue", "disposables"}) {
                java.lang.reflect.Field field = reminders.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(reminders);
                // clear() is invoked reflectively, so each of the named fields must hold an object
                // with a public no-argument clear method.
                value.getClass().getMethod("clear").invoke(value);
            }
            // Sets the singleton field to null, so the next test does not see this test's helper.
            helper.set(null, null);
        }
        // Dialogs are dismissed before settle(), so the work their dismissal posts runs on the
        // looper.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        settle();
        // The picker drops a tap within 600 ms of its last one by the device's uptime, which
        // restarts with each test while the picker's memory of the last tap does not.
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // -1000 lies well before any uptime, so the next test's first tap falls outside the
        // picker's window.
        lastTap.setLong(null, -1000);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().resetForTest();
        // The backend stops last, after the looper has run everything the cleanup posted.
        backend.stop();
    }

    /**
     * Runs the main looper, a frame at a time, until the app has no HTTP call in flight and nothing
     * left to run.
     */
    public static void settle() {
        // Ten seconds of wall-clock time cap the wait, so a call that never finishes cannot hang
        // the test.
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        // Requires three quiet rounds in a row, because a response can reach the looper just after
        // a single idle round.
        while (System.currentTimeMillis() < end && quiet < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            OkHttpClient client = OkGo.getInstance().getOkHttpClient();
            // OkGo's client can be null before the app sets it up. Both running and queued calls
            // count as busy.
            boolean busy = client != null && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            // A real sleep gives OkHttp's threads time to make progress, and it is longer while
            // calls are in flight.
            sleep(busy ? 20 : 5);
        }
        // A final idle runs whatever is due at the current looper time without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets posted delays of up to the given time run, with a frame every 16 ms. */
    public static void advance(long millis) {
        // Steps in 16 ms frames, with a shorter last step: 40 ms runs as 16, then 16, then 8.
        for (long done = 0; done < millis; done += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(16, millis - done)));
        }
        settle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        // setup() takes the activity through create, start, resume and becoming visible before
        // settle() lets its requests finish.
        T activity = Robolectric.buildActivity(type).setup().get();
        settle();
        return activity;
    }

    /** The intent of the activity the app asked for last, or null when it asked for none. */
    public static Intent nextStarted() {
        // getNextStartedActivity also removes the intent from the queue, so each call, including
        // the ones made through nextActivity and followNext, consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the activity the app asked for last, or null. */
    public static String nextActivity() {
        Intent next = nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Starts the activity the app asked for last, or returns null when it asked for none. */
    public static Activity followNext() throws ClassNotFoundException {
        Intent next = nextStarted();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        // The class named by the intent must be an Activity, or asSubclass throws.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built with the app's own intent, so getIntent() inside it sees the
        // extras the app added.
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    /** The page of the type shown on top of the activity's page stack, or null. */
    public static <T extends Fragment> T page(Activity activity, Class<T> type) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // Searches from the end of the manager's list, which is treated as the top of the stack.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        return null;
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static TextView byText(View root, String text) {
        // A view that is not visible hides its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters, so styled text still matches plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pulls the list down to refresh (or up to load more) once the layout is idle, and lets it settle. */
    public static void pull(SmartRefreshLayout layout, boolean refresh) {
        // Waits up to 50 rounds of 100 ms for any earlier refresh to end. The assert then fails if
        // the layout does not start a new one.
        for (int i = 0; i < 50 && layout.getState() != RefreshState.None; i++) {
            advance(100);
        }
        org.junit.Assert.assertTrue(refresh ? layout.autoRefresh(0) : layout.autoLoadMore(0));
        // The same wait again lets the started refresh, and the requests it makes, finish.
        for (int i = 0; i < 50 && layout.getState() != RefreshState.None; i++) {
            advance(100);
        }
    }

    /** Clicks the view and lets what it starts settle. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** Measures and lays out the activity's window at the screenshot size (480x854). */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exactly 480x854, so the layout matches what screen() draws.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 854);
    }

    public static void type(TextView field, String text) {
        // setText fires the text's watchers as typing would, and settle() then runs what they
        // start.
        field.setText(text);
        settle();
    }

    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the latest dialog only while it is still showing; a dismissed dialog reads as
        // null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees on the activity and the dialog over it, in screen order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null) {
            // Dialog texts follow the activity's texts, since the dialog sits on top.
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText contributes its hint, as a user would see it. Every other text
            // view contributes its text.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            // Text that is blank after trimming is skipped.
            if (shown != null && shown.toString().trim().length() > 0) {
                out.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Writes the activity, with the dialog over it, to target/screens/NAME.png and its texts to NAME.txt. */
    public static File screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 854;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(root, canvas, w, h);
        Dialog dialog = dialog();
        if (dialog != null) {
            // Drawn on the same canvas after the activity, so the dialog covers it.
            draw(dialog.getWindow().getDecorView(), canvas, w, h);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String texts = String.join("\n", texts(activity));
        Files.write(new File(dir, name + ".txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        // Prints the screen's path and each of its texts on its own indented line.
        System.out.println("SCREEN " + name + " (" + activity.getClass().getSimpleName() + ") -> " + png.getPath() + "\n  " + texts.replace("\n", "\n  "));
        return png;
    }

    private static void draw(View view, Canvas canvas, int w, int h) {
        // Each view is measured and laid out at w x h again before drawing, so the capture does
        // not depend on any earlier layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        view.draw(canvas);
    }
}
