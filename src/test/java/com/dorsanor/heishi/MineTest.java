package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.heishi.fragment.home.GameCardFragment;
import com.dorsanor.heishi.fragment.home.UserDetailFragment;
import com.dorsanor.heishi.fragment.mine.AuthenticationFragment;
import com.dorsanor.heishi.fragment.mine.CrystalDetailsFragment;
import com.dorsanor.heishi.fragment.mine.EditProfileFragment;
import com.dorsanor.heishi.fragment.mine.FansFragment;
import com.dorsanor.heishi.fragment.mine.HelpCenterFragment;
import com.dorsanor.heishi.fragment.mine.MineFragment;
import com.dorsanor.heishi.fragment.mine.ReviseInfoFragment;
import com.dorsanor.heishi.fragment.mine.SettingFragment;
import com.dorsanor.heishi.fragment.mine.ShopFragment;
import com.dorsanor.heishi.fragment.mine.VisitorFragment;
import com.dorsanor.heishi.fragment.mine.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xpage.PageSwitcher;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab and the pages it leads to, signed in as user.json, against mine.json. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("mine.json");
        AppRun.storeUser(new String(Files.readAllBytes(AppRun.resource("user.json").toPath()), StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The main page with its mine tab chosen. */
    private static MainActivity mineTab() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppRun.settle();
        return main;
    }

    private static MineFragment mine(FragmentActivity main) {
        return page(main, MineFragment.class);
    }

    /** A view of a page (the tabs share ids, so views are looked up in their own page). */
    private static <T extends View> T view(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    /** The page of the given class in the activity, or null. */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The page shown on top of the activity's page stack. */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            Fragment f = pages.get(i);
            if (f.getView() != null && !f.isHidden() && f.getClass().getName().startsWith("com.dorsanor")) {
                return f;
            }
        }
        return null;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page class a page container activity was started for. */
    private static String pageOf(Intent intent) {
        return intent.getStringExtra(PageSwitcher.KEY_PAGE);
    }

    /** Opens the activity the app started last and returns it. */
    private static FragmentActivity follow() throws Exception {
        return (FragmentActivity) AppRun.followNext();
    }

    /** The value shown on the right of a row. */
    private static String value(Fragment page, int id) {
        return ((TextView) ((SuperTextView) view(page, id)).getChildAt(1)).getText().toString();
    }

    /** Clicks the visible view under root that shows the text (a title bar action, a dialog button). */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        AppRun.click(found);
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void back(FragmentActivity activity) {
        activity.onBackPressed();
        AppRun.settle();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        MainActivity main = mineTab();
        MineFragment mine = mine(main);
        assertEquals("老玩家", text(mine, R.id.tvNickName));
        assertEquals("880001", text(mine, R.id.tvUserId));
        assertEquals("2", text(mine, R.id.tvAttentionCount));
        assertEquals("2", text(mine, R.id.tvFansCount));
        assertEquals("2", text(mine, R.id.tvTrackCount));
        assertEquals("2", text(mine, R.id.tvVisitorCount));
        List<String> shown = AppRun.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("3", "128.5", "游戏达人", "游戏名片", "实名认证")));

        int[] inPage = {R.id.btnShop, R.id.btnAuthentication, R.id.btnHelpCenter, R.id.btnSetting, R.id.btnRecording, R.id.btnSeashell};
        Class<?>[] pages = {ShopFragment.class, AuthenticationFragment.class, HelpCenterFragment.class, SettingFragment.class,
                CrystalDetailsFragment.class, WalletFragment.class};
        for (int i = 0; i < inPage.length; i++) {
            AppRun.click(view(mine, inPage[i]));
            assertEquals(pages[i], top(main).getClass());
            back(main);
            assertEquals(mine, top(main));
        }

        int[] newPage = {R.id.ivAvatar, R.id.layoutAttention, R.id.layoutFans, R.id.layoutTrack, R.id.layoutVisitor, R.id.btnOpenReceiveOrder};
        Class<?>[] opened = {UserDetailFragment.class, FansFragment.class, FansFragment.class, VisitorFragment.class, VisitorFragment.class,
                GameCardFragment.class};
        for (int i = 0; i < newPage.length; i++) {
            AppRun.click(view(mine, newPage[i]));
            assertEquals(opened[i].getName(), pageOf(nextStarted()));
        }

        int[] web = {R.id.btnUserLevel, R.id.btnBeginnerGuide};
        String[] titles = {"用户等级", "新手引导"};
        for (int i = 0; i < web.length; i++) {
            AppRun.click(view(mine, web[i]));
            Intent page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertTrue(page.getStringExtra("router").endsWith("/userId/1001/token/jwt-1001"));
        }

        AppRun.click(view(mine, R.id.btnCrystalBalance));
        assertEquals("com.dorsanor.heishi.activity.ChargeActivity", nextStarted().getComponent().getClassName());
        AppRun.click(view(mine, R.id.btnCustomerService));
        assertEquals("777001", nextStarted().getStringExtra("chatId"));
        AppRun.click(view(mine, R.id.btnDailyTask));
        assertTrue(AppRun.texts(main).contains("完成一次视频广告播放可获得宝箱\n宝箱内装有大量水晶哦！"));
    }

    /** The edit page of the signed-in user, opened from the mine tab through the user's own page. */
    private static FragmentActivity editProfile() throws Exception {
        MainActivity main = mineTab();
        AppRun.click(view(mine(main), R.id.ivAvatar));
        FragmentActivity detail = follow();
        AppRun.click(view(page(detail, UserDetailFragment.class), R.id.btnEdit));
        return follow();
    }

    /** A real PNG file as the picker would hand it over. */
    private static LocalMedia picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8E44AD);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        return media;
    }

    @Test
    public void editProfileChangesAvatarAndNickname() throws Exception {
        FragmentActivity activity = editProfile();
        EditProfileFragment edit = page(activity, EditProfileFragment.class);
        assertEquals("老玩家", value(edit, R.id.btnNickName));

        AppRun.click(view(edit, R.id.ivAvatar));
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(picture()));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        AppRun.settle();
        AppRun.advance(100);
        String avatar = run.backend.last("user.upUserInfo").params.getString("avatar");
        assertTrue(avatar, avatar.startsWith("https://cdn.example/"));
        assertNotNull("uploaded to the OSS stand-in", run.backend.requests().stream()
                .filter(r -> r.path.startsWith("/oss/") && avatar.endsWith(r.path.substring(r.path.lastIndexOf('/'))))
                .findFirst().orElse(null));
        assertEquals("头像更新成功", AppRun.toast());

        AppRun.click(view(edit, R.id.btnNickName));
        ReviseInfoFragment revise = (ReviseInfoFragment) top(activity);
        assertEquals("老玩家", text(revise, R.id.editNickname));
        AppRun.type(view(revise, R.id.editNickname), "新昵称");
        clickText(view(revise, R.id.titleBar), "保存");
        assertEquals("新昵称", run.backend.last("user.upUserInfo").params.getString("nickname"));
        assertEquals(edit, top(activity));
    }
}
