/*
 * Exercises the mine tab and the pages it leads to for a user loaded from user.json, checking
 * shown text, which page opens, and the params of each backend request recorded by run.backend.
 * Helpers spell out the navigation: mineTab selects tab 4, openFromMine and top find pages pushed
 * inside the same activity, and nextStarted, pageOf and follow cover pages started as new
 * activities through PageSwitcher's page extra. secondUser swaps in another stored user for
 * branches that depend on account state, followed by a fresh mineTab so the new user is read.
 * Uploads run on their own thread, so waitFor advances the looper until the expected request has
 * arrived.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.utils.MD5Util;
import com.dorsanor.heishi.activity.ChargeActivity;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.heishi.activity.login.LoginActivity;
import com.dorsanor.heishi.dialog.AuditionDialog;
import com.dorsanor.heishi.fragment.home.GameCardFragment;
import com.dorsanor.heishi.fragment.home.UserDetailFragment;
import com.dorsanor.heishi.fragment.mine.AuthenticatedFragment;
import com.dorsanor.heishi.fragment.mine.AuthenticationFragment;
import com.dorsanor.heishi.fragment.mine.CrystalDetailsFragment;
import com.dorsanor.heishi.fragment.mine.EditProfileFragment;
import com.dorsanor.heishi.fragment.mine.FansAdapter;
import com.dorsanor.heishi.fragment.mine.FansFragment;
import com.dorsanor.heishi.fragment.mine.GameAdapter;
import com.dorsanor.heishi.fragment.mine.HelpCenterFragment;
import com.dorsanor.heishi.fragment.mine.MineFragment;
import com.dorsanor.heishi.fragment.mine.OpenReceiveOrderFragment;
import com.dorsanor.heishi.fragment.mine.ReviewDetailFragment;
import com.dorsanor.heishi.fragment.mine.ReviseInfoFragment;
import com.dorsanor.heishi.fragment.mine.SafeFragment;
import com.dorsanor.heishi.fragment.mine.SettingFragment;
import com.dorsanor.heishi.fragment.mine.ShopFragment;
import com.dorsanor.heishi.fragment.mine.VisitorFragment;
import com.dorsanor.heishi.fragment.mine.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.PageSwitcher;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The mine tab and the pages it leads to, signed in as user.json, against mine.json. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("mine.json");
        AppRun.storeUserFile("user.json");
    }

    @After
    public void tearDown() throws Exception {
        // Only the update test sets xupdate.url; system properties live for the whole JVM, so
        // clearing it here keeps it out of later tests.
        System.clearProperty("xupdate.url");
        run.stop();
    }

    /** Signs in as the second user of mine.json: no expert, certified, has a pay password, may not close the account. */
    private static void secondUser() {
        // Replaces the stored user. Callers launch mineTab afterwards so the new user is the one
        // read; a page already open keeps the old one.
        AppRun.storeUser("{\"id\":\"1002\",\"userId\":\"u1002\",\"JWT\":\"jwt-1002\",\"userSig\":\"sig-1002\","
                + "\"name\":\"小白菜\",\"phone\":\"13800000002\",\"autoLogin\":true,\"agree\":true}");
    }

    /** The main page with its mine tab chosen. */
    private static MainActivity mineTab() {
        // Tab 4 is the last tab; settle runs the fragment change before the page is used.
        MainActivity main = AppRun.launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppRun.settle();
        return main;
    }

    private static MineFragment mine(FragmentActivity main) {
        // AppRun.page finds the MineFragment instance inside the given activity.
        return AppRun.page(main, MineFragment.class);
    }

    /** A view of a page (the tabs share ids, so views are looked up in their own page). */
    private static <T extends View> T view(Fragment page, int id) {
        // requireView throws IllegalStateException when the page has no view yet, which points at
        // a page that was never shown.
        return page.requireView().findViewById(id);
    }

    private static String text(Fragment page, int id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    /** The page shown on top of the activity's page stack. */
    private static Fragment top(FragmentActivity activity) {
        // Scans from the most recently added fragment backwards, so the first match is the page on
        // top.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            Fragment f = pages.get(i);
            // A page whose view's grandparent is a RecyclerView is held by a paging container and
            // is skipped even when visible.
            boolean inPager = f.getView() != null && f.getView().getParent() instanceof View
                    && ((View) f.getView().getParent()).getParent() instanceof RecyclerView;
            // The page must have a view, not be hidden, not sit in a pager, and belong to the
            // app's own package, which leaves out library fragments. Returns null when none
            // matches.
            if (f.getView() != null && !f.isHidden() && !inPager && f.getClass().getName().startsWith("com.dorsanor")) {
                return f;
            }
        }
        return null;
    }

    /** The page class a page container activity was started for. */
    private static String pageOf(Intent intent) {
        // Reads the page class name under PageSwitcher.KEY_PAGE; getStringExtra gives null when
        // the intent has no such extra, as for a WebViewActivity intent.
        return intent.getStringExtra(PageSwitcher.KEY_PAGE);
    }

    /** Opens the activity the app started last and returns it. */
    private static FragmentActivity follow() throws Exception {
        // The cast throws ClassCastException when the activity started last is not a
        // FragmentActivity.
        return (FragmentActivity) AppRun.followNext();
    }

    /** The value shown on the right of a row. */
    private static String value(Fragment page, int id) {
        // Reads child 1 of a SuperTextView row as its right-hand value, so this depends on the
        // row's child order.
        return ((TextView) ((SuperTextView) view(page, id)).getChildAt(1)).getText().toString();
    }

    /** Clicks the visible view under root that shows the text (a title bar action, a dialog button). */
    private static void clickText(View root, String text) {
        View found = AppRun.byText(root, text);
        // Fails with a message naming the missing text instead of a NullPointerException inside
        // click.
        assertNotNull("no view shows " + text, found);
        AppRun.click(found);
    }

    /** Lets the main looper run until the condition holds (an upload runs on its own thread). */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is five seconds of real time, not looper time, because the upload thread
        // runs in real time; the main looper advances 50 ms per turn so its callbacks run. The
        // last assert fails with timed out if the condition never holds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.advance(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void back(FragmentActivity activity) {
        // Pops the top page; settle runs the pop before callers check top.
        activity.onBackPressed();
        AppRun.settle();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        MainActivity main = mineTab();
        MineFragment mine = mine(main);
        // The name, id and four counts are those the backend gives the first user; each counter is
        // read inside the mine page because other tabs reuse the ids.
        assertEquals("老玩家", text(mine, R.id.tvNickName));
        assertEquals("880001", text(mine, R.id.tvUserId));
        assertEquals("2", text(mine, R.id.tvAttentionCount));
        assertEquals("2", text(mine, R.id.tvFansCount));
        assertEquals("2", text(mine, R.id.tvTrackCount));
        assertEquals("2", text(mine, R.id.tvVisitorCount));
        List<String> shown = AppRun.texts(main);
        // The list goes into the message, so a failure prints everything that was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("3", "128.5", "游戏达人", "游戏名片", "实名认证")));

        // Entries that push a page inside the main activity, paired by index with the expected
        // page class; each must be on top after the click, and back must return to the mine page.
        int[] inPage = {R.id.btnShop, R.id.btnAuthentication, R.id.btnHelpCenter, R.id.btnSetting, R.id.btnRecording, R.id.btnSeashell};
        Class<?>[] pages = {ShopFragment.class, AuthenticationFragment.class, HelpCenterFragment.class, SettingFragment.class,
                CrystalDetailsFragment.class, WalletFragment.class};
        for (int i = 0; i < inPage.length; i++) {
            AppRun.click(view(mine, inPage[i]));
            assertEquals(pages[i], top(main).getClass());
            back(main);
            assertEquals(mine, top(main));
        }

        // Entries that start a new page activity instead. Attention and fans both open
        // FansFragment, track and visitor both open VisitorFragment, and the expert entry opens
        // GameCardFragment.
        int[] newPage = {R.id.ivAvatar, R.id.layoutAttention, R.id.layoutFans, R.id.layoutTrack, R.id.layoutVisitor, R.id.btnOpenReceiveOrder};
        Class<?>[] opened = {UserDetailFragment.class, FansFragment.class, FansFragment.class, VisitorFragment.class, VisitorFragment.class,
                GameCardFragment.class};
        for (int i = 0; i < newPage.length; i++) {
            AppRun.click(view(mine, newPage[i]));
            assertEquals(opened[i].getName(), pageOf(AppRun.nextStarted()));
        }

        int[] web = {R.id.btnUserLevel, R.id.btnBeginnerGuide};
        String[] titles = {"用户等级", "新手引导"};
        for (int i = 0; i < web.length; i++) {
            AppRun.click(view(mine, web[i]));
            Intent page = AppRun.nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            // The web pages get the user id 1001 and the JWT appended to the router path.
            assertTrue(page.getStringExtra("router").endsWith("/userId/1001/token/jwt-1001"));
        }

        AppRun.click(view(mine, R.id.btnCrystalBalance));
        assertEquals(ChargeActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        AppRun.click(view(mine, R.id.btnCustomerService));
        // The customer service entry opens a chat whose chatId is 777001, the same id the contact
        // page uses.
        assertEquals("777001", AppRun.nextStarted().getStringExtra("chatId"));
        AppRun.click(view(mine, R.id.btnDailyTask));
        // The daily task entry shows the chest text on screen instead of starting a page.
        assertTrue(AppRun.texts(main).contains("完成一次视频广告播放可获得宝箱\n宝箱内装有大量水晶哦！"));
    }

    /** The edit page of the signed-in user, opened from the mine tab through the user's own page. */
    private static FragmentActivity editProfile() throws Exception {
        // The avatar starts the user's own detail page and its edit button starts another page
        // activity; each follow opens the activity started last, so the two steps must stay in
        // this order.
        MainActivity main = mineTab();
        AppRun.click(view(mine(main), R.id.ivAvatar));
        FragmentActivity detail = follow();
        AppRun.click(view(AppRun.page(detail, UserDetailFragment.class), R.id.btnEdit));
        return follow();
    }

    /** A real PNG file as the picker would hand it over. */
    private static LocalMedia picture() throws Exception {
        // An 8x8 bitmap compressed as PNG gives a small file that can be decoded; setRealPath
        // points the media at this file, which the upload then reads.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8E44AD);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        return media;
    }

    @Test
    public void editProfileChangesAvatarAndNickname() throws Exception {
        FragmentActivity activity = editProfile();
        EditProfileFragment edit = AppRun.page(activity, EditProfileFragment.class);
        assertEquals("老玩家", value(edit, R.id.btnNickName));

        AppRun.click(view(edit, R.id.ivAvatar));
        ArrayList<LocalMedia> picked = new ArrayList<>(List.of(picture()));
        // The picker is not driven: calling its registered result listener with the list hands
        // over the file as a user's choice would. The avatar click above comes first so that
        // listener is the edit page's.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The avatar upload runs off the main thread, so the profile update shows up only after
        // waiting.
        waitFor(() -> run.backend.last("user.upUserInfo") != null);
        String avatar = run.backend.last("user.upUserInfo").params.getString("avatar");
        assertTrue(avatar, avatar.startsWith("https://cdn.example/"));
        // The storage upload is matched by the file name at the end of its path, which must also
        // end the avatar URL sent to user.upUserInfo.
        assertNotNull("uploaded to the OSS stand-in", run.backend.requests().stream()
                .filter(r -> r.path.startsWith("/oss/") && avatar.endsWith(r.path.substring(r.path.lastIndexOf('/'))))
                .findFirst().orElse(null));
        assertEquals("头像更新成功", AppRun.toast());

        AppRun.click(view(edit, R.id.btnNickName));
        // The nickname editor is pushed in the same activity and prefilled with the current name;
        // the cast fails if another page is on top.
        ReviseInfoFragment revise = (ReviseInfoFragment) top(activity);
        assertEquals("老玩家", text(revise, R.id.editNickname));
        AppRun.type(view(revise, R.id.editNickname), "新昵称");
        // The save action of the title bar is found by its text; after saving, the editor pops
        // back to the edit page.
        clickText(view(revise, R.id.titleBar), "保存");
        assertEquals("新昵称", run.backend.last("user.upUserInfo").params.getString("nickname"));
        assertEquals(edit, top(activity));
    }

    @Test
    public void anEmptyOrRefusedNicknameIsNotSaved() throws Exception {
        FragmentActivity activity = editProfile();
        AppRun.click(view(AppRun.page(activity, EditProfileFragment.class), R.id.btnNickName));
        Fragment revise = top(activity);
        // Whitespace only counts as empty and is refused before any request; a name the server
        // calls sensitive is refused too, and in both cases the editor stays on top.
        AppRun.type(view(revise, R.id.editNickname), "  ");
        clickText(view(revise, R.id.titleBar), "保存");
        assertEquals("请输入昵称", AppRun.toast());
        assertNull(run.backend.last("user.upUserInfo"));
        AppRun.type(view(revise, R.id.editNickname), "管理员");
        clickText(view(revise, R.id.titleBar), "保存");
        assertEquals("昵称包含敏感词", AppRun.toast());
        assertEquals(revise, top(activity));
    }

    @Test
    public void birthdayAndOccupationAreSaved() throws Exception {
        FragmentActivity activity = editProfile();
        EditProfileFragment edit = AppRun.page(activity, EditProfileFragment.class);
        // The birthday row shows the date and the star sign joined by a slash.
        assertEquals("1999-12-31/摩羯座", value(edit, R.id.btnBirthday));
        AppRun.click(view(edit, R.id.btnBirthday));
        Dialog picker = AppRun.dialog();
        // DatePicker months are zero-based, so month 5 is June and the saved value reads
        // 1998-06-20 with its new sign.
        findPopup(picker, DatePicker.class).updateDate(1998, 5, 20);
        // The date dialog is an AlertDialog; its positive button saves at once and the row updates
        // to the same value.
        AppRun.click(((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1998-06-20/双子座", run.backend.last("user.upUserInfo").params.getString("birthday"));
        assertEquals("1998-06-20/双子座", value(edit, R.id.btnBirthday));
        assertEquals("保存成功", AppRun.toast());

        AppRun.click(view(edit, R.id.btnOccupation));
        Fragment occupations = top(activity);
        RecyclerView rows = view(occupations, R.id.listOccupation);
        // Twelve occupations are listed; position 8 is sent as its text in the profession param,
        // and saving pops back to the edit page.
        assertEquals(12, rows.getAdapter().getItemCount());
        clickItem(rows, 8);
        clickText(view(occupations, R.id.titleBar), "保存");
        assertEquals("教育/培训", run.backend.last("user.upUserInfo").params.getString("profession"));
        assertEquals(edit, top(activity));
    }

    /** A page opened from the mine tab's entry, in the main page. */
    private static <T extends Fragment> T openFromMine(MainActivity main, int entry, Class<T> type) {
        // type.cast throws ClassCastException when another page is on top, which points at the
        // wrong entry.
        AppRun.click(view(mine(main), entry));
        return type.cast(top(main));
    }

    @Test
    public void settingsSetThePayPasswordAndLogOut() throws Exception {
        MainActivity main = mineTab();
        SettingFragment settings = openFromMine(main, R.id.btnSetting, SettingFragment.class);
        AppRun.click(view(settings, R.id.btnSafe));
        // The first user has no pay password, so the safety page asks before opening the set page.
        AppRun.click(view(top(main), R.id.btnPayPassword));
        Dialog ask = AppRun.dialog();
        assertTrue(AppRun.texts(main).contains("您还没有设置过支付密码，是否立即前往设置？"));
        AppRun.click(ask.findViewById(R.id.itv_confirm));
        Fragment pay = top(main);
        // The phone is masked to its first three and last four digits: 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", text(pay, R.id.tvPhone));
        AppRun.click(view(pay, R.id.tvGetCode));
        Dialog captcha = AppRun.dialog();
        AppRun.type(captcha.findViewById(R.id.editTextTextPersonName), "7");
        AppRun.click(captcha.findViewById(R.id.btnSubmit));
        // The SMS code is requested for the user's own phone through the same captcha dialog as
        // sign-in, with 7 as the accepted answer.
        assertEquals("13800000001", run.backend.last("login.getCode").params.getString("account"));
        assertEquals("验证码已发送", AppRun.toast());
        // splitEditTextView takes the six-digit SMS code.
        AppRun.type(view(pay, R.id.splitEditTextView), "246810");
        AppRun.type(view(pay, R.id.editPwd), "123456");
        AppRun.type(view(pay, R.id.editConfirmPwd), "123456");
        AppRun.click(view(pay, R.id.btnConfirm));
        // newPwd carries the MD5 of the typed password, so the expected value is MD5Util.md5 of
        // the same text.
        assertEquals(MD5Util.md5("123456"), run.backend.last("userPwd.forgetPwd").params.getString("newPwd"));
        assertEquals("支付密码设置成功，新的支付密码已生效", AppRun.toast());
        back(main);
        assertEquals(settings, top(main));

        // Quit asks for confirmation; confirming starts LoginActivity with isLogout set, clears
        // the user id and finishes the main activity.
        AppRun.click(view(settings, R.id.btnQuit));
        clickText(AppRun.dialog().getWindow().getDecorView(), "确定");
        Activity login = AppRun.followNext();
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.getIntent().getBooleanExtra("isLogout", false));
        assertEquals("", UserInfo.getInstance().getId());
        assertTrue(main.isFinishing());
    }

    /** The settings page, opened from the mine tab. */
    private static SettingFragment settings(MainActivity main) {
        return openFromMine(main, R.id.btnSetting, SettingFragment.class);
    }

    /** The pay password page as the safety page opens it (after the "not set yet" question when asked). */
    private static Fragment payPassword(MainActivity main) {
        AppRun.click(view(settings(main), R.id.btnSafe));
        AppRun.click(view(top(main), R.id.btnPayPassword));
        // A user who already has a pay password gets no question and goes straight to the change
        // page, so the dialog may be null.
        Dialog ask = AppRun.dialog();
        if (ask != null) {
            AppRun.click(ask.findViewById(R.id.itv_confirm));
        }
        return top(main);
    }

    @Test
    public void settingThePayPasswordRefusesAShortCodeAMismatchAndAWrongCode() {
        MainActivity main = mineTab();
        Fragment pay = payPassword(main);
        // The checks run in a fixed order: six-digit code, six-digit password, then a matching
        // confirmation, each with its own toast and none sending userPwd.forgetPwd.
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("请输入6位验证码", AppRun.toast());
        AppRun.type(view(pay, R.id.splitEditTextView), "111111");
        AppRun.type(view(pay, R.id.editPwd), "12345");
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("请输入6位数字密码", AppRun.toast());
        AppRun.type(view(pay, R.id.editPwd), "123456");
        AppRun.type(view(pay, R.id.editConfirmPwd), "654321");
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("两次密码输入不相同", AppRun.toast());
        assertNull(run.backend.last("userPwd.forgetPwd"));

        // With all local checks passed, the backend refuses 111111 as a wrong code and the page
        // stays on top.
        AppRun.type(view(pay, R.id.editConfirmPwd), "123456");
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("验证码错误", AppRun.toast());
        assertEquals(pay, top(main));
    }

    @Test
    public void changingThePayPasswordChecksTheOldOne() {
        secondUser();
        MainActivity main = mineTab();
        Fragment pay = payPassword(main);
        // The page title, the second text on screen, switches to the change wording for a user who
        // already has a password.
        assertEquals("修改支付密码", AppRun.texts(main).get(1));
        // The old password is checked for six digits first, then the confirmation for a match;
        // only then does the server compare the old one.
        AppRun.type(view(pay, R.id.editOldPwd), "123");
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("请输入6位数字原密码", AppRun.toast());
        AppRun.type(view(pay, R.id.editOldPwd), "000000");
        AppRun.type(view(pay, R.id.editPwd), "112233");
        AppRun.type(view(pay, R.id.editConfirmPwd), "112234");
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("两次密码输入不相同", AppRun.toast());
        AppRun.type(view(pay, R.id.editConfirmPwd), "112233");
        AppRun.click(view(pay, R.id.btnConfirm));
        // 000000 is refused by the backend; 135790 is the old password it accepts, and newPwd is
        // sent as the MD5 of 112233.
        assertEquals("原密码错误", AppRun.toast());
        AppRun.type(view(pay, R.id.editOldPwd), "135790");
        AppRun.click(view(pay, R.id.btnConfirm));
        assertEquals("支付密码修改成功，新的支付密码已生效", AppRun.toast());
        assertEquals(MD5Util.md5("112233"), run.backend.last("userPwd.updatePwd").params.getString("newPwd"));
        // A successful change pops back to the safety page.
        assertTrue(top(main) instanceof SafeFragment);
    }

    @Test
    public void deletingTheAccountNeedsTheServersConsentThenLogsOut() throws Exception {
        secondUser();
        MainActivity main = mineTab();
        AppRun.click(view(settings(main), R.id.btnSafe));
        AppRun.click(view(top(main), R.id.btnDeleteAccount));
        AppRun.click(view(top(main), R.id.btnNext));
        // The second user may not close the account: the next step toasts the refusal and sends no
        // login.cancelUser.
        assertEquals("不满足注销此账号的条件", AppRun.toast());
        assertNull(run.backend.last("login.cancelUser"));

        // Storing user.json again and relaunching switches back to the first user, who may close
        // the account.
        AppRun.storeUserFile("user.json");
        main = mineTab();
        AppRun.click(view(settings(main), R.id.btnSafe));
        AppRun.click(view(top(main), R.id.btnDeleteAccount));
        AppRun.click(view(top(main), R.id.btnNext));
        assertTrue(AppRun.texts(main).contains("账号一旦注销，无法登录，所有产品数据将无法找回。"));
        // Confirming the warning sends cancelUser with uid 1001, starts login with isLogout and
        // clears the user id.
        AppRun.click(AppRun.dialog().findViewById(R.id.itv_confirm));
        assertEquals("1001", run.backend.last("login.cancelUser").params.getString("uid"));
        assertEquals("账号已注销", AppRun.toast());
        Intent login = AppRun.nextStarted();
        assertTrue(login.getBooleanExtra("isLogout", false));
        assertEquals("", UserInfo.getInstance().getId());
    }

    @Test
    public void updateCheckOffersTheNewVersionOnWifiOnly() {
        MainActivity main = mineTab();
        SettingFragment settings = settings(main);
        // The version row shows v1.0.0; with no Wi-Fi network active the check stops with a toast
        // and sends no getUpdateInfo request.
        assertEquals("v1.0.0", value(settings, R.id.btnUpdate));
        AppRun.click(view(settings, R.id.btnUpdate));
        assertEquals("当前不是WiFi网络，不检查更新 (2001)", AppRun.toast());
        assertNull(run.backend.last("getUpdateInfo"));

        // Points the update checker at the backend; tearDown clears the property again.
        System.setProperty("xupdate.url", run.backend.base() + "/prod-api/getUpdateInfo");
        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        // Makes a connected Wi-Fi network the active one in the shadow ConnectivityManager, which
        // lets the same click go on to the request.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        AppRun.click(view(settings, R.id.btnUpdate));
        // The request sends the package name as appKey, and the dialog shows the new version and
        // its notes.
        assertEquals("com.dorsanor.heishi", run.backend.last("getUpdateInfo").params.getString("appKey"));
        List<String> shown = AppRun.texts(main);
        assertTrue(shown.toString(), shown.contains("发现新版本：V1.1.0"));
        assertTrue(shown.contains("1. 新增头像框\n2. 修复已知问题"));
    }

    @Test
    public void helpCentreOpensArticlesAndSendsFeedback() {
        MainActivity main = mineTab();
        HelpCenterFragment help = openFromMine(main, R.id.btnHelpCenter, HelpCenterFragment.class);
        // Both help entries open WebViewActivity, the agreement with its article text in the
        // router extra.
        AppRun.click(view(help, R.id.btnServiceAgreement));
        Intent article = AppRun.nextStarted();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("服务协议", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("router").contains("欢迎使用本应用"));
        AppRun.click(view(help, R.id.btnAboutUs));
        assertEquals("关于我们", AppRun.nextStarted().getStringExtra("title"));

        AppRun.click(view(help, R.id.btnFeedBack));
        Fragment feedback = top(main);
        // Whitespace-only feedback is refused locally; real feedback is sent with the user's phone
        // as contact, and the page pops back to the help centre.
        AppRun.type(view(feedback, R.id.editContent), "   ");
        AppRun.click(view(feedback, R.id.btnSubmit));
        assertEquals("反馈内容不能为空", AppRun.toast());
        AppRun.type(view(feedback, R.id.editContent), "语音房偶尔听不到声音");
        AppRun.click(view(feedback, R.id.btnSubmit));
        assertEquals("语音房偶尔听不到声音", run.backend.last("user.setFeedback").params.getString("content"));
        assertEquals("13800000001", run.backend.last("user.setFeedback").params.getString("contact"));
        assertEquals("提交成功", AppRun.toast());
        assertEquals(help, top(main));
    }

    @Test
    public void contactUsShowsTheVersionAndOpensTheServiceChat() {
        MainActivity main = mineTab();
        AppRun.click(view(settings(main), R.id.btnContact));
        Fragment contact = top(main);
        // The contact page shows the version without the v prefix the settings row uses.
        assertEquals("1.0.0", text(contact, R.id.tvVersion));
        AppRun.click(view(contact, R.id.tvCustomer));
        Intent chat = AppRun.nextStarted();
        assertEquals("com.dorsanor.chat.ui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        assertEquals("777001", chat.getStringExtra("chatId"));
    }

    @Test
    public void realNameCertificationSubmitsAndShowsTheCertifiedPage() throws Exception {
        MainActivity main = mineTab();
        AuthenticationFragment auth = openFromMine(main, R.id.btnAuthentication, AuthenticationFragment.class);
        AppRun.type(view(auth, R.id.editName), "王小明");
        // An 18-character ID number that passes the local check.
        AppRun.type(view(auth, R.id.editIdNumber), "110101199001011234");
        ((CheckBox) view(auth, R.id.cbAgree)).setChecked(true);
        AppRun.click(view(auth, R.id.btnSubmit));
        assertEquals("王小明", run.backend.last("user.setUserAuth").params.getString("name"));
        assertEquals("实名成功", AppRun.toast());
        // After success the main activity is back on the mine page, and a result page is started
        // as a new activity, which follow opens.
        assertEquals(mine(main), top(main));

        FragmentActivity result = follow();
        Fragment certified = top(result);
        assertTrue(certified instanceof AuthenticatedFragment);
        List<String> shown = AppRun.texts(result);
        assertTrue(shown.toString(), shown.containsAll(List.of("认证成功", "王小明", "110101199001011234")));

        secondUser();
        main = mineTab();
        // The second user is already certified, so the mine tab hides the certification entry.
        assertEquals("certified users see no certification entry", View.GONE, view(mine(main), R.id.btnAuthentication).getVisibility());
    }

    @Test
    public void certificationChecksItsFieldsAndShowsTheServersRefusal() throws Exception {
        MainActivity main = mineTab();
        AuthenticationFragment auth = openFromMine(main, R.id.btnAuthentication, AuthenticationFragment.class);
        AppRun.click(view(auth, R.id.tvAgreement));
        Intent agreement = AppRun.nextStarted();
        assertEquals("实名认证服务协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("router").contains("实名信息仅用于身份核验"));

        // Local checks run in order: name present, ID number length (eleven characters are
        // refused), then the agreement box; none sends user.setUserAuth.
        AppRun.click(view(auth, R.id.btnSubmit));
        assertEquals("请输入真实姓名", AppRun.toast());
        AppRun.type(view(auth, R.id.editName), "王小明");
        AppRun.type(view(auth, R.id.editIdNumber), "11010119900");
        AppRun.click(view(auth, R.id.btnSubmit));
        assertEquals("请输入正确的身份证号码", AppRun.toast());
        AppRun.type(view(auth, R.id.editIdNumber), "110101199001019999");
        AppRun.click(view(auth, R.id.btnSubmit));
        assertEquals("请先同意条款", AppRun.toast());
        assertNull(run.backend.last("user.setUserAuth"));

        ((CheckBox) view(auth, R.id.cbAgree)).setChecked(true);
        // With valid input the backend refuses the name and number pair; the refusal is toasted,
        // the result page still starts and shows failure, and its title action replaces it with a
        // fresh certification page.
        AppRun.click(view(auth, R.id.btnSubmit));
        assertEquals("姓名与身份证号不一致", AppRun.toast());
        FragmentActivity result = follow();
        assertTrue(AppRun.texts(result).contains("认证失败"));
        clickText(view(top(result), R.id.titleBar), "重新申请");
        assertTrue(top(result) instanceof AuthenticationFragment);
    }

    /** The game card page of the signed-in game expert, opened from the mine tab's expert entry. */
    private static FragmentActivity gameCard() throws Exception {
        // The expert entry starts the game card page activity, which follow opens.
        MainActivity main = mineTab();
        AppRun.click(view(mine(main), R.id.btnOpenReceiveOrder));
        return follow();
    }

    /** Clicks the item at position of the list once it is laid out. */
    private static void clickItem(RecyclerView list, int position) {
        // Measures the list 480 wide and at most 854 high, then lays it out, so holders exist for
        // the visible positions; a position below that height has no holder and the click throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        AppRun.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void applyingForAGameSkillSendsTheChosenOptions() throws Exception {
        FragmentActivity cards = gameCard();
        // The user's existing game card is listed on the card page.
        assertTrue(AppRun.texts(cards).contains("王者荣耀"));
        AppRun.click(view(top(cards), R.id.btnAdd));
        AppRun.click(view(top(cards), R.id.btnTechGod));
        Fragment select = top(cards);
        RecyclerView games = view(select, R.id.listGame);
        assertEquals(4, games.getAdapter().getItemCount());
        // Position 0 is the user's own game and is shown checked; picking position 1 opens its
        // apply page.
        assertTrue("the user's own game is marked", ((GameAdapter) games.getAdapter()).getData().get(0).isChecked());
        clickItem(games, 1);

        Fragment apply = top(cards);
        // The apply page preselects platform, server and level.
        assertEquals("QQ区", value(apply, R.id.btnPlatform));
        assertEquals("iOS", value(apply, R.id.btnServer));
        assertEquals("钻石", value(apply, R.id.btnLevel));
        AppRun.click(view(apply, R.id.btnLevel));
        Dialog levels = AppRun.dialog();
        // Position 2 of the level options becomes the row's value only after the confirm button.
        clickItem(levels.findViewById(R.id.listGameOptions), 2);
        AppRun.click(levels.findViewById(R.id.tvConfirm));
        assertEquals("王牌", value(apply, R.id.btnLevel));
        AppRun.type(view(apply, R.id.editPrice), "150");
        AppRun.type(view(apply, R.id.editRemark), "稳定上分，语音指挥");
        clickText(view(apply, R.id.titleBar), "保存");

        // The apply request carries the ids of the chosen game, platform, server and level, skill
        // type 0, and the price and remark as typed.
        JSONObject sent = run.backend.last("addUserSkill").params;
        assertEquals("2", sent.getString("skillId"));
        assertEquals("1", sent.getString("skillPlatformId"));
        assertEquals("1", sent.getString("skillServerId"));
        assertEquals("5", sent.getString("skillLevelId"));
        assertEquals("0", sent.getString("skillType"));
        assertEquals("150", sent.getString("unitPrice"));
        assertEquals("稳定上分，语音指挥", sent.getString("remark"));
        // Saving pops back to the game list.
        assertEquals(select, top(cards));
    }

    /** The apply page for the game at position of the tech-expert game list. */
    private static Fragment applyPage(FragmentActivity cards, int position) {
        // Path to an apply page: add, the tech-expert option, then the game at the given position.
        AppRun.click(view(top(cards), R.id.btnAdd));
        AppRun.click(view(top(cards), R.id.btnTechGod));
        clickItem(view(top(cards), R.id.listGame), position);
        return top(cards);
    }

    @Test
    public void skillApplicationsCheckThePriceAndShowTheServersRefusal() throws Exception {
        FragmentActivity cards = gameCard();
        Fragment apply = applyPage(cards, 0);
        // An empty price and a price of 50 are refused locally against the 100 minimum; 100 passes
        // locally, but the backend refuses position 0 as a game the user already has, and the page
        // stays.
        clickText(view(apply, R.id.titleBar), "保存");
        assertEquals("请输入价格不低于100水晶的价格", AppRun.toast());
        AppRun.type(view(apply, R.id.editPrice), "50");
        clickText(view(apply, R.id.titleBar), "保存");
        assertEquals("价格不能低于100", AppRun.toast());
        assertNull(run.backend.last("addUserSkill"));
        AppRun.type(view(apply, R.id.editPrice), "100");
        clickText(view(apply, R.id.titleBar), "保存");
        assertEquals("你已经添加过该游戏名片", AppRun.toast());
        assertEquals(apply, top(cards));

        // Back on the list, position 3 is a voice skill: its page shows the voice section, not the
        // game one, with its own 10 minimum.
        back(cards);
        clickItem(view(top(cards), R.id.listGame), 3);
        Fragment voice = top(cards);
        assertEquals(View.VISIBLE, view(voice, R.id.layoutVoice).getVisibility());
        assertEquals(View.GONE, view(voice, R.id.layoutGame).getVisibility());
        assertEquals("少女音", value(voice, R.id.btnTone));
        AppRun.type(view(voice, R.id.editVoicePrice), "5");
        clickText(view(voice, R.id.titleBar), "保存");
        assertEquals("价格不能低于10水晶", AppRun.toast());
        AppRun.type(view(voice, R.id.editVoicePrice), "20");
        clickText(view(voice, R.id.titleBar), "保存");
        // The voice application goes to addUserVoice, not addUserSkill, with the default tone and
        // advantage.
        JSONObject sent = run.backend.last("addUserVoice").params;
        assertEquals("4", sent.getString("skillId"));
        assertEquals("1", sent.getString("tone"));
        assertEquals("1", sent.getString("advantage"));
        assertEquals("20", sent.getString("unitPrice"));
    }

    private static void touch(View view, int action) {
        // A single event at (10, 10) with down time 0; dispatching it runs the view's touch
        // handling as a finger would, and settle runs what that posts.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        AppRun.settle();
    }

    @Test
    public void aRecordedVoiceSampleIsUploadedToTheProfile() throws Exception {
        // Recording and the sample file need these runtime permissions granted before the edit
        // page asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity activity = editProfile();
        EditProfileFragment edit = AppRun.page(activity, EditProfileFragment.class);
        assertEquals("长按录音", value(edit, R.id.btnSound));
        // Press shows the recording layout; releasing at once is under one second and is refused
        // with a toast.
        touch(view(edit, R.id.btnSound), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, view(edit, R.id.layoutRecording).getVisibility());
        touch(view(edit, R.id.btnSound), MotionEvent.ACTION_UP);
        assertEquals("录音小于1s，请重试", AppRun.toast());

        touch(view(edit, R.id.btnSound), MotionEvent.ACTION_DOWN);
        // Waits 1.2 s of real time between press and release so the recording passes the
        // one-second minimum.
        Thread.sleep(1200);
        touch(view(edit, R.id.btnSound), MotionEvent.ACTION_UP);
        Dialog audition = AppRun.dialog();
        // The audition view is found in the dialog's view tree; its length in whole seconds is
        // shown followed by two quotes, such as 1''.
        AuditionDialog listen = findPopup(audition, AuditionDialog.class);
        long seconds = listen.getVoiceLength();
        assertTrue(seconds >= 1);
        assertTrue(AppRun.texts(activity).contains(seconds + "''"));
        // The recorder under Robolectric writes nothing: the sample a microphone would have given.
        Files.write(new File(listen.getAuditionPath()).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        // Confirming uploads off the main thread; upUserInfo then carries the length as voice_l
        // and an .m4a name as voice.
        AppRun.click(audition.findViewById(R.id.btnConfirm));
        waitFor(() -> run.backend.last("user.upUserInfo") != null);
        JSONObject sent = run.backend.last("user.upUserInfo").params;
        assertEquals(String.valueOf(seconds), sent.getString("voice_l"));
        assertTrue(sent.getString("voice"), sent.getString("voice").endsWith(".m4a"));
        assertTrue("the sample reached the OSS stand-in", run.backend.requests().stream()
                .anyMatch(r -> r.path.startsWith("/oss/") && r.path.endsWith(".m4a")));
        // The edit page then shows the voice row with the same length.
        assertEquals(View.VISIBLE, view(edit, R.id.layoutVoice).getVisibility());
        assertEquals(seconds + "''", text(edit, R.id.tvVoiceLength));
    }

    private static <T> T findPopup(Dialog dialog, Class<T> type) {
        return findView(dialog.getWindow().getDecorView(), type);
    }

    private static <T> T findView(View root, Class<T> type) {
        // Depth-first search in child order that returns the root itself if it matches, and null
        // when no view in the tree has the type.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void incomeAndExpenseDetailListsTheRecordsPageByPage() {
        MainActivity main = mineTab();
        // No entry of the app opens this page (see the report); it is opened the way pages open pages.
        mine(main).openPage(ReviewDetailFragment.class);
        AppRun.settle();
        Fragment detail = top(main);
        RecyclerView list = view(detail, R.id.listReviewDetail);
        // The first page has two records, and income and expense show with their money and crystal
        // amounts and signs.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> shown = AppRun.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("充值", "+30 元", "+300 水晶", "送礼物", "5.2 元", "-52 水晶")));
        ((SmartRefreshLayout) view(detail, R.id.refreshLayout)).autoLoadMore();
        // Advancing the looper by one second lets the load-more request and its response run.
        AppRun.advance(1000);
        // The second page is asked for with p=2, and the count stays 2, so that page adds no
        // records.
        assertEquals("2", run.backend.last("user.getCoinRecord").params.getString("p"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void openingOrderTakingSendsUncertifiedUsersToCertification() throws Exception {
        MainActivity main = mineTab();
        // No entry of the app opens this page (see the report); it is opened the way pages open pages.
        mine(main).openPage(OpenReceiveOrderFragment.class);
        AppRun.settle();
        // The first user is not certified, so applying pushes the certification page in the same
        // activity.
        AppRun.click(view(top(main), R.id.btnApply));
        assertTrue(top(main) instanceof AuthenticationFragment);

        secondUser();
        main = mineTab();
        mine(main).openPage(OpenReceiveOrderFragment.class);
        AppRun.settle();
        // The certified second user is sent to their own game card, with their numeric id 1002 in
        // the page arguments.
        AppRun.click(view(top(main), R.id.btnApply));
        Intent card = AppRun.nextStarted();
        assertEquals(GameCardFragment.class.getName(), pageOf(card));
        assertEquals(1002, card.getBundleExtra(PageSwitcher.KEY_ARGS).getInt("userId"));
    }

    /** The list page an entry of the mine tab opens in a new activity. */
    private static FragmentActivity listFromMine(int entry) throws Exception {
        MainActivity main = mineTab();
        // The entry starts a list page activity; follow opens it and layout binds its rows so item
        // can find them.
        AppRun.click(view(mine(main), entry));
        FragmentActivity list = follow();
        AppRun.layout(list);
        return list;
    }

    private static RecyclerView list(FragmentActivity activity, int id) {
        return view(top(activity), id);
    }

    /** The view of the item at position of the list. */
    private static View item(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws NullPointerException for such rows.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void fansFollowsVisitorsAndSkinsAreListedAndASkinIsWorn() throws Exception {
        FragmentActivity fans = listFromMine(R.id.layoutFans);
        // Fans, follows, visitors and footprints each show their title and rows; fans show either
        // the mutual or the follow-back label.
        assertTrue(AppRun.texts(fans).containsAll(List.of("我的粉丝", "甜甜圈", "相互关注", "橘子汽水", "回关")));
        FragmentActivity follows = listFromMine(R.id.layoutAttention);
        assertTrue(AppRun.texts(follows).containsAll(List.of("我的关注", "甜甜圈", "夜猫子", "已关注")));
        FragmentActivity visitors = listFromMine(R.id.layoutVisitor);
        assertTrue(AppRun.texts(visitors).containsAll(List.of("最近来访", "橘子汽水", "访问了你的主页", "10分钟前", "浏览2次")));
        FragmentActivity footprints = listFromMine(R.id.layoutTrack);
        assertTrue(AppRun.texts(footprints).containsAll(List.of("浏览足迹", "甜甜圈", "访问了ta的主页")));

        MainActivity main = mineTab();
        ShopFragment shop = openFromMine(main, R.id.btnShop, ShopFragment.class);
        // The avatar frame list shows one frame that can be worn, one in use and one expired.
        AppRun.click(view(shop, R.id.ivAvatarSkin));
        AppRun.layout(main);
        assertTrue(AppRun.texts(main).containsAll(List.of("星河头像框", "使用后获取30天使用时间", "使用", "樱花头像框", "正在生效", "新手头像框", "已失效")));
        // Wearing row 0 sends useSkin with id 11 and reloads the list, hence two getSkinList
        // requests.
        AppRun.click(item(view(top(main), R.id.listAvatarSkin), 0, R.id.btnUse));
        assertEquals("11", run.backend.last("userSkin.useSkin").params.getString("id"));
        assertEquals("佩戴成功", AppRun.toast());
        assertEquals(2, run.backend.requests("userSkin.getSkinList").size());
    }

    @Test
    public void followingBackMarksTheFanAndUnfollowingRemovesTheRow() throws Exception {
        FragmentActivity fans = listFromMine(R.id.layoutFans);
        RecyclerView rows = list(fans, R.id.listFans);
        // Following back fan row 1 sends touid 1007; after the rows are laid out again it shows
        // the mutual label.
        AppRun.click(item(rows, 1, R.id.tvAttentionFans));
        assertEquals("1007", run.backend.last("user.setAttent").params.getString("touid"));
        AppRun.layout(fans);
        assertEquals("相互关注", ((TextView) item(rows, 1, R.id.tvAttentionFans)).getText().toString());

        FragmentActivity follows = listFromMine(R.id.layoutAttention);
        rows = list(follows, R.id.listFans);
        // Unfollowing removes the row from the adapter at once; removing the last one leaves the
        // adapter's empty view.
        AppRun.click(item(rows, 0, R.id.tvAttentionFans));
        assertEquals("1005", run.backend.last("user.setAttent").params.getString("touid"));
        assertEquals(1, rows.getAdapter().getItemCount());
        AppRun.layout(follows);
        AppRun.click(item(rows, 0, R.id.tvAttentionFans));
        assertTrue("the empty view once the last row goes",
                ((FansAdapter) rows.getAdapter()).hasEmptyView());

        AppRun.layout(fans);
        // Clicking a fan row opens that user's detail page with the numeric id in its arguments.
        AppRun.click(list(fans, R.id.listFans).findViewHolderForAdapterPosition(0).itemView);
        Intent user = AppRun.nextStarted();
        assertEquals(UserDetailFragment.class.getName(), pageOf(user));
        assertEquals(1005, user.getBundleExtra(PageSwitcher.KEY_ARGS).getInt("userId"));
    }

    @Test
    public void visitorsCanBeClearedAndTheNextPageEndsTheList() throws Exception {
        FragmentActivity visitors = listFromMine(R.id.layoutVisitor);
        SmartRefreshLayout refresh = view(top(visitors), R.id.refreshLayout);
        // Loading more asks for pageNum 2 (the coin record list uses p), and the count stays 2.
        refresh.autoLoadMore();
        AppRun.advance(1000);
        assertEquals("2", run.backend.last("foot.getVisit").params.getString("pageNum"));
        assertEquals(2, list(visitors, R.id.listVisitor).getAdapter().getItemCount());

        // Clear sends clearVisit with the user's uid and empties the adapter data; it sends no
        // foot.clearView request.
        clickText(view(top(visitors), R.id.titleBar), "清除");
        assertEquals("1001", run.backend.last("foot.clearVisit").params.getString("uid"));
        assertEquals("清除成功", AppRun.toast());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list(visitors, R.id.listVisitor).getAdapter()).getData().size());
        assertNull("the visitor list clears visits, not footprints", run.backend.last("foot.clearView"));
    }

    @Test
    public void skinsInUseOrExpiredAreNotWornAgain() {
        MainActivity main = mineTab();
        AppRun.click(view(openFromMine(main, R.id.btnShop, ShopFragment.class), R.id.ivAvatarSkin));
        AppRun.layout(main);
        RecyclerView skins = view(top(main), R.id.listAvatarSkin);
        // Row 1 is in use and row 2 has expired, so their use buttons send nothing; row 1 shows a
        // permanent validity.
        AppRun.click(item(skins, 1, R.id.btnUse));
        AppRun.click(item(skins, 2, R.id.btnUse));
        assertNull(run.backend.last("userSkin.useSkin"));
        assertEquals("有效期：永久", ((TextView) item(skins, 1, R.id.tvTime)).getText().toString());
    }
}
