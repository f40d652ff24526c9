package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.heishi.activity.SplashActivity;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.heishi.activity.login.LoginActivity;
import com.dorsanor.heishi.activity.login.RefineInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in and sign-up through the login screens, against the backend data in start.json. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String KNOWN = "{\"id\":\"1001\",\"userId\":\"u1001\",\"JWT\":\"jwt-1001\",\"userSig\":\"sig-1001\",\"autoLogin\":true,\"agree\":true}";

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.with("start.json");
    }

    @After
    public void tearDown() throws Exception {
        run.stop();
    }

    private static <T extends android.view.View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The login screen with the agreement accepted and the phone step open. */
    private LoginActivity phoneStep() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        AppRun.click(AppRun.dialog().findViewById(R.id.btnConfirm));
        ((android.widget.CheckBox) view(login, R.id.cbAgree)).setChecked(true);
        AppRun.click(view(login, R.id.btnOtherLogin));
        return login;
    }

    @Test
    public void agreementIsAskedOnceAndItsLinksOpenThePages() throws Exception {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        Dialog agreement = AppRun.dialog();
        TextView links = agreement.findViewById(R.id.secondContent);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[1].onClick(links);
        AppRun.settle();
        assertEquals("PrivacyPolicy", run.backend.last("getContentByIdentifier").params.getString("identifier"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("router").contains("我们重视你的隐私"));
        assertTrue("a link leaves the dialog open", agreement.isShowing());

        AppRun.click(agreement.findViewById(R.id.btnConfirm));
        assertFalse(agreement.isShowing());
        assertTrue(UserInfo.getInstance().isAgree());
        AppRun.launch(LoginActivity.class);
        assertNull("accepted once, not asked again", AppRun.dialog());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        AppRun.click(AppRun.dialog().findViewById(R.id.btnCancel));
        assertTrue(login.isFinishing());
        assertFalse(UserInfo.getInstance().isAgree());
    }

    @Test
    public void phoneSignInWithCaptchaAndSmsCode() {
        LoginActivity login = phoneStep();
        AppRun.type(view(login, R.id.editPhone), "13800000001");
        AppRun.click(view(login, R.id.btnGetSms));
        Dialog captcha = AppRun.dialog();
        assertNotNull("captcha image from the backend", ((ImageView) captcha.findViewById(R.id.ivValidCode)).getDrawable());
        AppRun.type(captcha.findViewById(R.id.editTextTextPersonName), "7");
        AppRun.click(captcha.findViewById(R.id.btnSubmit));
        assertEquals("13800000001", run.backend.last("login.getCode").params.getString("account"));
        assertEquals("验证码已发送", AppRun.toast());

        AppRun.type(view(login, R.id.editSms), "0000");
        AppRun.click(view(login, R.id.btnLogin));
        assertNotNull(run.backend.last("login.login"));
        assertNull("a sign-in the server refuses closes its loading dialog", AppRun.dialog());
        AppRun.type(view(login, R.id.editSms), "1234");
        AppRun.click(view(login, R.id.btnLogin));
        UserInfo user = UserInfo.getInstance();
        assertEquals("jwt-1001", user.getJWT());
        assertEquals("老玩家", user.getName());
        assertTrue(user.isAutoLogin());
        assertEquals("com.dorsanor.heishi.activity.MainActivity", AppRun.nextActivity());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneSignInRefusesWhatTheCodeRefuses() {
        LoginActivity login = phoneStep();
        AppRun.click(view(login, R.id.btnGetSms));
        assertEquals("手机号不能为空", AppRun.toast());
        AppRun.type(view(login, R.id.editPhone), "1380000");
        AppRun.click(view(login, R.id.btnGetSms));
        assertEquals("请输入正确的手机号码", AppRun.toast());
        assertNull(run.backend.last("captchaImage"));

        AppRun.type(view(login, R.id.editPhone), "13800000001");
        AppRun.click(view(login, R.id.btnGetSms));
        com.alibaba.fastjson.JSONObject asked = run.backend.last("captchaImage").params;
        assertTrue("signed, with the device", asked.containsKey("sign") && asked.getString("params").contains("deviceInfo"));
        Dialog captcha = AppRun.dialog();
        AppRun.click(captcha.findViewById(R.id.btnSubmit));
        assertEquals("请输入计算结果", AppRun.toast());
        AppRun.type(captcha.findViewById(R.id.editTextTextPersonName), "8");
        AppRun.click(captcha.findViewById(R.id.btnSubmit));
        assertEquals("计算结果错误", AppRun.toast());
    }

    @Test
    public void newUserGoesOnToChooseSexAndInterests() {
        LoginActivity login = phoneStep();
        AppRun.type(view(login, R.id.editPhone), "13800000002");
        AppRun.click(view(login, R.id.btnGetSms));
        Dialog captcha = AppRun.dialog();
        AppRun.type(captcha.findViewById(R.id.editTextTextPersonName), "7");
        AppRun.click(captcha.findViewById(R.id.btnSubmit));
        AppRun.type(view(login, R.id.editSms), "1234");
        AppRun.click(view(login, R.id.btnLogin));
        assertEquals(RefineInfoActivity.class.getName(), AppRun.nextActivity());

        RefineInfoActivity refine = AppRun.launch(RefineInfoActivity.class);
        RecyclerView interests = view(refine, R.id.rvInterest);
        AppRun.layout(refine);
        assertEquals(4, interests.getAdapter().getItemCount());
        AppRun.click(view(refine, R.id.ivWomen));
        interests.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.click(view(refine, R.id.btnNextStep));
        assertEquals("2", run.backend.requests("user.upUserInfo").get(0).params.getString("sex"));
        assertEquals("1,2", run.backend.last("user.upUserInfo").params.getString("interest"));
        assertEquals("com.dorsanor.heishi.activity.MainActivity", AppRun.nextActivity());
        assertTrue(UserInfo.getInstance().isAutoLogin());
    }

    @Test
    public void interestsShowForAUserWithNoHobbies() {
        AppRun.storeUser(KNOWN);
        RefineInfoActivity refine = AppRun.launch(RefineInfoActivity.class);
        AppRun.layout(refine);
        assertEquals(4, ((RecyclerView) view(refine, R.id.rvInterest)).getAdapter().getItemCount());
    }

    @Test
    public void oneTapSignInRunsItsPathsAroundTheCarrierService() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        AppRun.click(AppRun.dialog().findViewById(R.id.btnConfirm));
        ((android.widget.CheckBox) view(login, R.id.cbAgree)).setChecked(true);
        AppRun.click(view(login, R.id.btnOneClickLogin));
        assertNotNull(run.backend.last("user.getOAuthSig"));
        assertTrue("no SIM: the service's message", AppRun.toast().contains("一键登录不可用"));

        shadowOf((TelephonyManager) login.getSystemService(TelephonyManager.class)).setSimOperator("46000");
        AppRun.click(view(login, R.id.btnOneClickLogin));
        Dialog authPage = AppRun.dialog();
        assertTrue(authPage.isShowing());
        assertEquals("手机认证服务由中国移动提供", ((TextView) authPage.findViewById(R.id.cmcc_ouath_state_text)).getText().toString());
        AppRun.click(authPage.findViewById(R.id.cmcc_ouath_other_way));
        assertFalse("other way goes back to the phone sign-in", authPage.isShowing());
    }

    @Test
    public void autoLoginSkipsTheLoginScreenUnlessTheAccountIsClosed() {
        AppRun.storeUser(KNOWN);
        AppRun.launch(SplashActivity.class);
        assertEquals("jwt-1001", run.backend.last("user.isCloseAccount").params.getString("token"));
        assertEquals("com.dorsanor.heishi.activity.MainActivity", AppRun.nextActivity());

        AppRun.storeUser(KNOWN.replace("jwt-1001", "jwt-closed"));
        AppRun.launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), AppRun.nextActivity());
        assertEquals("", UserInfo.getInstance().getId());
    }

    @Test
    public void logoutClearsTheUser() throws Exception {
        AppRun.storeUser(KNOWN);
        Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("isLogout", true)).setup();
        long end = System.currentTimeMillis() + 5000;
        while (!"".equals(UserInfo.getInstance().getId()) && System.currentTimeMillis() < end) {
            AppRun.settle();
        }
        assertFalse(UserInfo.getInstance().isAutoLogin());
        assertEquals("", UserInfo.getInstance().getId());
        assertEquals("", UserInfo.getInstance().getJWT());
        assertTrue("the agreement is not asked again", UserInfo.getInstance().isAgree());
    }
}
