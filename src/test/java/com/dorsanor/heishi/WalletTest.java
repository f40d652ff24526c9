/*
 * Drives the wallet, charge and order screens of the signed-in app under Robolectric, against
 * backend data loaded from wallet.json. Each test reaches its screen by clicking real views. It
 * then checks what the screens show, the toasts and dialogs, and the parameters the app sent, read
 * back from run.backend by request identifier. Helpers call AppRun.settle after every action, so
 * the app's responses are in place before an assertion reads them. Rows are read only after a
 * layout pass. tearDown resets the static PayTask answer and stops the run, so one test's state
 * never reaches the next.
 */
package com.dorsanor.heishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.activity.ChargeActivity;
import com.dorsanor.heishi.activity.MainActivity;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.heishi.fragment.mine.CashAccountFragment;
import com.dorsanor.heishi.fragment.mine.CashOutFragment;
import com.dorsanor.heishi.fragment.mine.OrderFragment;
import com.dorsanor.heishi.fragment.mine.WalletFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Wallet, charge and orders, signed in, against the backend data in wallet.json. Each job test
 * writes its pages under target/screens/wallet-*.png.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {


    /**
     * Created fresh for every test in setUp. Tests and sent() read its backend to see which
     * requests the app made and with what parameters.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // The backend answers come from wallet.json. The stored user file is what lets every test
        // start already signed in.
        run = AppRun.with("wallet.json");
        AppRun.storeUserFile("user.json");
    }

    @After
    public void tearDown() throws Exception {
        // answerPaidForTest is static and one test switches it to true. It is reset before the run
        // stops so a later charge test still sees an unpaid result.
        PayTask.answerPaidForTest(false);
        run.stop();
    }

    // ---- helpers ----

    /** The main page with the mine tab chosen. */
    private static ActivityController<MainActivity> mineTab() {
        // setup() takes the activity through create, start and resume. Tab index 4 is the mine
        // tab. Settling afterwards lets that page load its data before callers read its views.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppRun.settle();
        return main;
    }

    /** The row view at the position of the list, after laying the window out. */
    private static View row(Activity activity, RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for positions without a laid-out holder, so
        // layout runs first. A position that still has no holder after layout ends in a
        // NullPointerException here.
        AppRun.layout(activity);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Any view that is not a TextView fails with a ClassCastException, which points at a wrong id
     * in the test.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Polls for at most 5000 ms of wall-clock time, settling between checks. On timeout it returns
     * without failing, so callers assert the same condition again afterwards.
     */
    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            AppRun.settle();
        }
    }

    /**
     * Clicks the confirm view of the dialog AppRun.dialog() returns. If no dialog is showing, that
     * call gives null, as the cash-out test asserts, and this fails with a NullPointerException.
     */
    private static void confirm() {
        AppRun.click(AppRun.dialog().findViewById(R.id.itv_confirm));
    }

    /**
     * Reads one parameter of the most recent request with the identifier. When no such request was
     * sent, last returns null, as other tests assert, so this fails rather than returning a value.
     */
    private String sent(String identifier, String param) {
        return run.backend.last(identifier).params.getString(param);
    }

    // ---- job 1: wallet ----

    @Test
    public void walletShowsBalancesRecordsHistoryAndExchangesShells() throws Exception {
        MainActivity main = mineTab().get();
        // The seashell button opens the wallet page inside the main activity, so its views are
        // found from main.
        AppRun.click(main.findViewById(R.id.btnSeashell));
        assertEquals("￥128.8", text(main.findViewById(R.id.tvAllProfit)));
        assertEquals("￥320", text(main.findViewById(R.id.tvVerifyMoney)));
        List<String> records = AppRun.texts(main);
        assertTrue(records.contains("接单收入"));
        assertTrue(records.contains("订单编号:5001"));
        AppRun.screen(main, "wallet-1-records");
        // The rules link is found by its text inside the title bar. The click requests the
        // withdrawRules content and starts an activity whose router extra carries the fetched
        // text.
        AppRun.click(AppRun.byText(main.findViewById(R.id.titleBar), "规则"));
        assertEquals("withdrawRules", sent("getContentByIdentifier", "identifier"));
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(rules.getStringExtra("router").contains("贝壳满10元可提现"));

        // The history button moves the wallet's pager to page 1 and asks for the first page of
        // cash records. The pager position is read only after a layout.
        AppRun.click(main.findViewById(R.id.btnCashHistory));
        AppRun.layout(main);
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(AppRun.texts(main).contains("已打款"));
        assertEquals("1", sent("cash.getRecordList", "pageNum"));
        AppRun.screen(main, "wallet-2-cash-history");

        // On the wallet page btnCashOut is the exchange button. It first shows a confirmation, and
        // nothing is transferred until confirm().
        AppRun.click(main.findViewById(R.id.btnCashOut));
        assertTrue(AppRun.texts(main).contains("请确认是否要将贝壳兑换为水晶！"));
        confirm();
        assertEquals("1001", sent("transferWallet", "userId"));
        // The expected balances are consistent with the shells going to zero and 320 + 128.8 × 10
        // = 1608 crystals.
        assertEquals("￥0.00", text(main.findViewById(R.id.tvAllProfit)));
        assertEquals("￥1608", text(main.findViewById(R.id.tvVerifyMoney)));
    }

    @Test
    public void crystalRecordsLoadMoreUntilNoMoreAndRefreshFromPageOne() {
        MainActivity main = mineTab().get();
        AppRun.click(main.findViewById(R.id.btnRecording));
        RecyclerView list = main.findViewById(R.id.listCrystalDetails);
        // The record list sits directly inside its SmartRefreshLayout, so pulls are made on the
        // parent.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("+60", text(row(main, list, 0).findViewById(R.id.tvCrystalCount)));
        assertEquals("-30", text(row(main, list, 1).findViewById(R.id.tvCrystalCount)));

        // A pull with false loads the next page. Page 2 adds one row, taking the count from 2 to
        // 3.
        AppRun.pull(refresh, false);
        assertEquals("2", sent("user.getUserWalletLog", "pageNum"));
        assertEquals(3, list.getAdapter().getItemCount());
        // Page 3 comes back empty and the count stays at 3, which shows an empty page is appended
        // as nothing rather than clearing the list.
        AppRun.pull(refresh, false);
        assertEquals("3", sent("user.getUserWalletLog", "pageNum"));
        assertEquals("an empty page adds nothing", 3, list.getAdapter().getItemCount());

        // A pull with true goes back to page 1 and replaces the rows, so the count drops back to
        // 2.
        AppRun.pull(refresh, true);
        assertEquals("1", sent("user.getUserWalletLog", "pageNum"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The cash-out page over the wallet page, opened from the wallet page's page stack. */
    private static ActivityController<MainActivity> cashOut() {
        ActivityController<MainActivity> main = mineTab();
        AppRun.click(main.get().findViewById(R.id.btnSeashell));
        // openPage opens the cash-out page in the same activity, over the wallet page. Both pages'
        // views are therefore reachable from main, which is why ids can collide.
        AppRun.page(main.get(), WalletFragment.class).openPage(CashOutFragment.class);
        AppRun.settle();
        return main;
    }

    /** The account page the cash-out page opens from its account line. */
    private static Activity accounts(MainActivity main) throws Exception {
        // The account line starts a new activity. followNext returns that started activity so its
        // views can be used.
        AppRun.click(main.findViewById(R.id.tvAccount));
        return AppRun.followNext();
    }

    @Test
    public void cashAccountIsAddedAndChosenForCashOut() throws Exception {
        ActivityController<MainActivity> controller = cashOut();
        MainActivity main = controller.get();
        // With no account chosen, the account line shows the prompt to add one.
        assertEquals("添加提现账号", text(main.findViewById(R.id.tvAccount)));

        Activity accounts = accounts(main);
        RecyclerView list = accounts.findViewById(R.id.listCashAccount);
        assertEquals(2, list.getAdapter().getItemCount());
        AppRun.click(AppRun.byText(accounts.findViewById(R.id.titleBar), "添加"));
        Dialog add = AppRun.dialog();
        // The dialog's type is left at its first choice. That choice sends type 1 and shows the
        // WeChat label later in this test.
        AppRun.type(add.findViewById(R.id.iet_account), "wx_lilei");
        AppRun.type(add.findViewById(R.id.iet_name), "李雷");
        AppRun.click(add.findViewById(R.id.itv_submit));
        assertFalse(add.isShowing());
        assertEquals("wx_lilei", sent("cash.setUserAccount", "account"));
        assertEquals("李雷", sent("cash.setUserAccount", "name"));
        assertEquals("1", sent("cash.setUserAccount", "type"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("wx_lilei", text(row(accounts, list, 2).findViewById(R.id.tvAccount)));
        AppRun.screen(accounts, "wallet-3-cash-accounts");

        // Choosing a row finishes the account activity. The cash-out page shows the choice only
        // after pause().resume(), which is why the label is checked after that cycle.
        row(accounts, list, 2).performClick();
        AppRun.settle();
        assertTrue(accounts.isFinishing());
        controller.pause().resume();
        AppRun.settle();
        assertEquals("wx_lilei", text(main.findViewById(R.id.tvAccount)));
        assertEquals("微信", text(main.findViewById(R.id.tvType)));
    }

    @Test
    public void deletingTheChosenAccountAsksFirstAndForgetsTheChoice() throws Exception {
        ActivityController<MainActivity> controller = cashOut();
        MainActivity main = controller.get();
        Activity accounts = accounts(main);
        // Row 0 is the account with id 1. Choosing it sets the account the delete below must
        // forget.
        row(accounts, (RecyclerView) accounts.findViewById(R.id.listCashAccount), 0).performClick();
        controller.pause().resume();
        AppRun.settle();
        assertEquals("wx_laowanjia", text(main.findViewById(R.id.tvAccount)));

        accounts = accounts(main);
        // Reopening the account page passes the chosen account's id as the accountId argument, so
        // the page knows which account is chosen.
        assertEquals(1, AppRun.page(accounts, CashAccountFragment.class).requireArguments().getInt("accountId"));
        RecyclerView list = accounts.findViewById(R.id.listCashAccount);
        AppRun.click(row(accounts, list, 0).findViewById(R.id.ivDelete));
        assertTrue(AppRun.texts(accounts).contains("确定要删除这个账号吗?"));
        // Deleting asks first. No delete request may be sent before the confirmation is accepted.
        assertNull(run.backend.last("cash.delUserAccount"));
        confirm();
        assertEquals("1", sent("cash.delUserAccount", "id"));
        // After the chosen account is deleted, backing out and resuming the cash-out page restores
        // the add-account prompt.
        accounts.onBackPressed();
        assertTrue(accounts.isFinishing());
        controller.pause().resume();
        AppRun.settle();
        assertEquals("添加提现账号", text(main.findViewById(R.id.tvAccount)));
    }

    @Test
    public void addAccountDialogAsksForEachEmptyFieldOfTheChosenType() throws Exception {
        Activity accounts = accounts(cashOut().get());
        AppRun.click(AppRun.byText(accounts.findViewById(R.id.titleBar), "添加"));
        Dialog add = AppRun.dialog();
        // Validation stops at the first empty field and shows one toast. The account is checked
        // before the name, with messages for the WeChat type.
        AppRun.click(add.findViewById(R.id.itv_submit));
        assertEquals("请输入微信账号", AppRun.toast());
        AppRun.type(add.findViewById(R.id.iet_account), "wx_lilei");
        AppRun.click(add.findViewById(R.id.itv_submit));
        assertEquals("请输入微信实名的真实姓名", AppRun.toast());

        // The type selector opens a popup window. Choosing Alipay there changes the tip and the
        // wording of both validation messages.
        AppRun.click(add.findViewById(R.id.ill_select_type));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.click(popup.findViewById(R.id.itv_ali));
        assertEquals("支付宝", text(add.findViewById(R.id.itv_tips)));
        // The account is cleared so the Alipay account message shows before the name message.
        AppRun.type(add.findViewById(R.id.iet_account), "");
        AppRun.click(add.findViewById(R.id.itv_submit));
        assertEquals("请输入支付宝账号", AppRun.toast());
        AppRun.type(add.findViewById(R.id.iet_account), "13900000003");
        AppRun.click(add.findViewById(R.id.itv_submit));
        assertEquals("请输入支付宝账号姓名", AppRun.toast());
        // No submit in this test had every field filled, so no account request may reach the
        // backend.
        assertNull(run.backend.last("cash.setUserAccount"));
    }

    @Test
    public void cashOutNeedsAnAccountAndEnoughBalanceAndShowsTheServersRefusal() throws Exception {
        ActivityController<MainActivity> controller = cashOut();
        MainActivity main = controller.get();
        // The wallet page under it has a button of the same id (its exchange button).
        View cashOutButton = AppRun.page(main, CashOutFragment.class).getView().findViewById(R.id.btnCashOut);
        // The account is checked before any amount. Without an account the click shows a toast and
        // goes no further.
        AppRun.click(cashOutButton);
        assertEquals("请选择提现账户", AppRun.toast());

        Activity accounts = accounts(main);
        RecyclerView list = accounts.findViewById(R.id.listCashAccount);
        // Row 1 is the Alipay account. Its id, 2, is the accountid the successful request below
        // must carry.
        row(accounts, list, 1).performClick();
        controller.pause().resume();
        AppRun.settle();
        assertEquals("支付宝", text(main.findViewById(R.id.tvType)));
        assertEquals("128.8", text(main.findViewById(R.id.tvMoney)));

        RecyclerView rules = main.findViewById(R.id.listCashOut);
        // The list holds the cash-out amounts. Row 2 is ￥200, above the 128.8 available, so the
        // check fails in the app and no confirmation dialog opens.
        row(main, rules, 2).performClick();
        AppRun.click(cashOutButton);
        assertEquals("￥200 is more than 128.8", "当前可提现金额不足", AppRun.toast());
        assertNull(AppRun.dialog());

        // Row 1 is 50.0, which passes the local check and asks for confirmation. The backend then
        // refuses it, and its message is shown as the toast.
        row(main, rules, 1).performClick();
        AppRun.click(cashOutButton);
        assertTrue(AppRun.texts(main).contains("确认提现50.0元吗？"));
        confirm();
        assertEquals("可提现贝壳不足", AppRun.toast());

        // Row 0 is accepted. Its rule id 11 and the account id 2 are the parameters sent with the
        // request.
        row(main, rules, 0).performClick();
        AppRun.screen(main, "wallet-4-cash-out");
        AppRun.click(cashOutButton);
        confirm();
        assertEquals("申请成功，待审核", AppRun.toast());
        assertEquals("11", sent("cash.setCash", "ruleId"));
        assertEquals("2", sent("cash.setCash", "accountid"));
    }

    // ---- job 2: charge ----

    @Test
    public void chargeByAlipayIsUnpaidUntilATestMakesThePaymentPass() throws Exception {
        MainActivity main = mineTab().get();
        // The crystal balance opens the charge activity. The balance it shows, 320, matches the
        // wallet's figure.
        AppRun.click(main.findViewById(R.id.btnCrystalBalance));
        Activity charge = AppRun.followNext();
        assertTrue(charge instanceof ChargeActivity);
        assertEquals("320", text(charge.findViewById(R.id.shb_balance)));
        RecyclerView rules = charge.findViewById(R.id.recycler_view);
        assertEquals(3, rules.getAdapter().getItemCount());

        // The payment app check is passed by installing a package with the Alipay package name in
        // the shadow package manager.
        PackageInfo alipayApp = new PackageInfo();
        alipayApp.packageName = "com.eg.android.AlipayGphone";
        shadowOf(charge.getPackageManager()).installPackage(alipayApp);
        // Row 1 is the option with charge id 2. The ali choice is sent as type 2.
        row(charge, rules, 1).performClick();
        AppRun.click(charge.findViewById(R.id.ali));
        AppRun.click(charge.findViewById(R.id.do_pay));
        // The payment result arrives asynchronously, so the test polls for the toast. With the
        // paid answer still false, the payment fails even though the order was created.
        until(() -> "支付失败".equals(AppRun.toast()));
        assertEquals("支付失败", AppRun.toast());
        assertEquals("2", sent("charge.getOrder", "chargeId"));
        assertEquals("2", sent("charge.getOrder", "type"));
        AppRun.screen(charge, "wallet-5-charge");

        // Once the paid answer is true, a second pay click on the same page succeeds without
        // choosing anything again.
        PayTask.answerPaidForTest(true);
        AppRun.click(charge.findViewById(R.id.do_pay));
        until(() -> "支付成功".equals(AppRun.toast()));
        assertEquals("支付成功", AppRun.toast());
    }

    @Test
    public void payStopsWithoutThePaymentAppAndShowsTheServersRefusal() throws Exception {
        // Opening the charge page through the router leaves WeChat Pay as the default method.
        RouterUtil.navigateToCharge();
        Activity charge = AppRun.followNext();
        AppRun.click(charge.findViewById(R.id.do_pay));
        assertEquals("WeChat Pay is chosen first", "该设备未安装微信", AppRun.toast());
        AppRun.click(charge.findViewById(R.id.ali));
        AppRun.click(charge.findViewById(R.id.do_pay));
        assertEquals("该设备未安装支付宝", AppRun.toast());
        // Neither missing payment app may create an order, so the installed-app check comes before
        // the order request.
        assertNull(run.backend.last("charge.getOrder"));

        PackageInfo alipayApp = new PackageInfo();
        alipayApp.packageName = "com.eg.android.AlipayGphone";
        shadowOf(charge.getPackageManager()).installPackage(alipayApp);
        // Row 2 has charge id 3, which the backend refuses. The pay button stays clickable after
        // the refusal, so the user can try again.
        row(charge, (RecyclerView) charge.findViewById(R.id.recycler_view), 2).performClick();
        AppRun.click(charge.findViewById(R.id.do_pay));
        assertEquals("3", sent("charge.getOrder", "chargeId"));
        assertEquals("该充值档位已下架", AppRun.toast());
        assertTrue(charge.findViewById(R.id.do_pay).isClickable());

        // The privacy link opens a WebViewActivity whose router extra carries the agreement text.
        AppRun.click(charge.findViewById(R.id.go_charge_privacy));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("router").contains("充值的水晶仅限本平台使用"));
    }

    // ---- job 3: orders ----

    @Test
    public void orderCentreShowsOrdersByStateAndTheirDetail() throws Exception {
        Activity orders = orderCentre();
        // Tab 0 asks for orders with an empty status. Tab 2 below sends status 2, so each tab's
        // position maps to the status parameter it sends.
        RecyclerView list = tab(orders, 0);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("", sent("orders.getOrders", "status"));
        View first = row(orders, list, 0);
        assertEquals("待接单", text(first.findViewById(R.id.tvOrderStatus)));
        assertEquals("立即确认", text(first.findViewById(R.id.tvAgree)));
        assertEquals("服务中", text(row(orders, list, 1).findViewById(R.id.tvOrderStatus)));
        assertEquals("评价服务", text(row(orders, list, 2).findViewById(R.id.tvEvaluate)));
        AppRun.screen(orders, "wallet-6-orders");

        tab(orders, 2);
        assertEquals("2", sent("orders.getOrders", "status"));
        assertTrue(AppRun.texts(orders).contains("DD202412110006"));

        // Tapping an order opens its detail inside the same activity. It is laid out before the
        // detail views are read.
        row(orders, tab(orders, 0), 0).performClick();
        AppRun.settle();
        AppRun.layout(orders);
        assertEquals("待接单", text(orders.findViewById(R.id.tvOrderStatus)));
        assertEquals("小鹿", text(orders.findViewById(R.id.tvNickName)));
        assertEquals("DD202412120001", text(orders.findViewById(R.id.tvOrderNo)));
        AppRun.screen(orders, "wallet-7-order-detail");
    }

    /** The order centre as the order message and the call screen open it: the route "OrderCenterFragment". */
    private static Activity orderCentre() throws Exception {
        Bundle route = new Bundle();
        route.putString("path", "OrderCenterFragment");
        // The route needs two activity starts to reach the order page, so the helper follows two
        // started activities and keeps the second.
        RouterUtil.navigateToRouter(route);
        AppRun.followNext();
        Activity orders = AppRun.followNext();
        AppRun.layout(orders);
        AppRun.settle();
        return orders;
    }

    /** The list of the order tab at the position. */
    private static RecyclerView tab(Activity orders, int position) {
        ((ViewPager2) orders.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // The pager moves without animation. Settling, laying out and settling again lets the new
        // tab's fragment be created, resumed and loaded.
        AppRun.settle();
        AppRun.layout(orders);
        AppRun.settle();
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            // Only the fragment of the shown tab is expected to be resumed, so that fragment's
            // list is taken. If none is resumed, the test fails with an AssertionError.
            if (f instanceof OrderFragment && f.isResumed()) {
                return f.getView().findViewById(R.id.listOrder);
            }
        }
        throw new AssertionError("no order tab shown");
    }

    @Test
    public void sellerConfirmsOrRefusesANewOrder() throws Exception {
        Activity orders = orderCentre();
        RecyclerView list = tab(orders, 0);
        // The number of order-list requests is counted beforehand, so the check below proves the
        // accept makes exactly one reload.
        int loads = run.backend.requests("orders.getOrders").size();
        AppRun.click(row(orders, list, 0).findViewById(R.id.tvAgree));
        assertEquals("接单成功", AppRun.toast());
        assertEquals("5001", sent("orders.receiptOrder", "orderid"));
        assertEquals("the list reloads", loads + 1, run.backend.requests("orders.getOrders").size());

        // After the order is accepted, the same row offers the refuse action, which asks for
        // confirmation first.
        View refuse = row(orders, list, 0).findViewById(R.id.tvRefuse);
        assertEquals("拒绝接单", text(refuse));
        AppRun.click(refuse);
        assertTrue(AppRun.texts(orders).contains("确定拒绝这个订单吗?"));
        confirm();
        assertEquals("操作成功", AppRun.toast());
        assertEquals("5001", sent("orders.refuseOrder", "orderid"));
    }

    @Test
    public void buyerAnswersTheSellersServiceRequest() throws Exception {
        Activity orders = orderCentre();
        RecyclerView accepted = tab(orders, 2);
        View row = row(orders, accepted, 1);
        assertEquals("同意服务", text(row.findViewById(R.id.tvAgree)));
        // Agreeing sends receptStatus 2 and refusing sends 1, both for order 5006. The row is
        // fetched again for the second click because the list may rebuild.
        AppRun.click(row.findViewById(R.id.tvAgree));
        assertEquals("2", sent("orders.upReceptStatus", "receptStatus"));
        AppRun.click(row(orders, accepted, 1).findViewById(R.id.tvRefuse));
        assertEquals("1", sent("orders.upReceptStatus", "receptStatus"));
        assertEquals("5006", sent("orders.upReceptStatus", "orderid"));
    }

    @Test
    public void buyerCannotCancelAnOrderTheServerRefuses() throws Exception {
        Activity orders = orderCentre();
        RecyclerView pending = tab(orders, 1);
        View row = row(orders, pending, 1);
        assertEquals("待接单", text(row.findViewById(R.id.tvOrderStatus)));
        // The cancel is confirmed on the app side, but the backend refuses it. Its message reaches
        // the user as a toast.
        AppRun.click(row.findViewById(R.id.tvCancel));
        confirm();
        assertEquals("5005", sent("orders.cancelOrder", "orderid"));
        assertEquals("大神已接单，不能取消", AppRun.toast());
    }

    @Test
    public void buyerCompletesTheServiceOrAsksForARefundWithAReason() throws Exception {
        Activity orders = orderCentre();
        RecyclerView list = tab(orders, 0);
        // Completing asks for confirmation before sending the completeOrder request.
        AppRun.click(row(orders, list, 1).findViewById(R.id.tvComplete));
        assertTrue(AppRun.texts(orders).contains("请确保服务结束后再完成订单 , 完成后钱款将进入对方账户"));
        confirm();
        assertEquals("5002", sent("orders.completeOrder", "orderid"));

        AppRun.click(row(orders, list, 1).findViewById(R.id.tvRefund));
        AppRun.layout(orders);
        assertEquals("30.0水晶", text(orders.findViewById(R.id.tvRefundAmount)));
        // Submitting with no reason chosen is stopped in the app with a toast.
        AppRun.click(orders.findViewById(R.id.btnSubmit));
        assertEquals("还没有选择退款原因", AppRun.toast());
        AppRun.click(orders.findViewById(R.id.layoutRefundReason));
        ((AlertDialog) AppRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        assertEquals("大神未按约定服务", text(orders.findViewById(R.id.tvRefundReason)));
        AppRun.type(orders.findViewById(R.id.editDesc), "没有按时上线");
        AppRun.screen(orders, "wallet-8-refund");
        AppRun.click(orders.findViewById(R.id.btnSubmit));
        assertEquals("已发出申请", AppRun.toast());
        // The sent content joins the reason and the typed description as reason(description).
        assertEquals("大神未按约定服务(没有按时上线)", sent("refund.setRefund", "content"));
        assertEquals("5002", sent("refund.setRefund", "orderid"));
    }

    @Test
    public void sellerHandlesTheRefundRequest() throws Exception {
        Activity orders = orderCentre();
        RecyclerView list = tab(orders, 0);
        // Row 3 offers refund handling. Its page shows the buyer's reason with its note in
        // parentheses, and the amount in crystals.
        AppRun.click(row(orders, list, 3).findViewById(R.id.tvHandleRefund));
        AppRun.layout(orders);
        assertEquals("退款原因：下错单了(选错了游戏)", text(orders.findViewById(R.id.tvRefundReason)));
        assertEquals("退款金额：20.0水晶", text(orders.findViewById(R.id.tvRefundAmount)));
        AppRun.screen(orders, "wallet-9-handle-refund");
        AppRun.click(orders.findViewById(R.id.btnRefuse));
        assertTrue(AppRun.texts(orders).contains("拒绝退款, 用户可以申请平台介入处理, 确定拒绝退款?"));
        confirm();
        assertEquals("操作成功", AppRun.toast());
        // Refusing a refund sends status 4 for the order.
        assertEquals("4", sent("refund.setRefundStatus", "status"));
        assertEquals("5004", sent("refund.setRefundStatus", "orderid"));
    }

    @Test
    public void buyerEvaluatesWithStarsUpToThreeLabelsAndText() throws Exception {
        Activity orders = orderCentre();
        RecyclerView list = tab(orders, 0);
        AppRun.click(row(orders, list, 2).findViewById(R.id.tvEvaluate));
        AppRun.layout(orders);
        // Submitting with no text is refused in the app before any request is made.
        AppRun.click(orders.findViewById(R.id.btnSubmit));
        assertEquals("请输入评价内容", AppRun.toast());

        RecyclerView labels = orders.findViewById(R.id.listLabel);
        // Four labels are tapped. The fourth is refused with a toast, so only the first three are
        // kept and sent as 1,2,3.
        for (int i = 0; i < 4; i++) {
            row(orders, labels, i).performClick();
            AppRun.settle();
        }
        assertEquals("最多只能选择三个标签", AppRun.toast());
        ((RatingBar) orders.findViewById(R.id.scaleRatingBar)).setRating(4);
        AppRun.type(orders.findViewById(R.id.editContent), "技术很好，很耐心");
        AppRun.screen(orders, "wallet-10-evaluate");
        AppRun.click(orders.findViewById(R.id.btnSubmit));
        assertEquals("评价成功", AppRun.toast());
        assertEquals("4", sent("comment.setComment", "star"));
        assertEquals("1,2,3", sent("comment.setComment", "label"));
        assertEquals("技术很好，很耐心", sent("comment.setComment", "content"));
        assertEquals("5003", sent("comment.setComment", "orderid"));
    }

    /**
     * Tab 4 is the completed tab. Row 1 there already has an evaluation, so its button opens that
     * evaluation instead of an empty form.
     */
    @Test
    public void sellerSeesTheEarlierEvaluationAndRatesTheBuyer() throws Exception {
        Activity orders = orderCentre();
        RecyclerView completed = tab(orders, 4);
        View row = row(orders, completed, 1);
        assertEquals("查看评价", text(row.findViewById(R.id.tvEvaluate)));
        AppRun.click(row.findViewById(R.id.tvEvaluate));
        EditText content = orders.findViewById(R.id.editContent);
        assertEquals("老板很爽快，沟通顺畅", content.getText().toString());
        assertEquals(5f, ((RatingBar) orders.findViewById(R.id.scaleRatingBar)).getRating(), 0f);
        // Submitting without changes sends the earlier five stars through setEvaluate for order
        // 5008.
        AppRun.click(orders.findViewById(R.id.btnSubmit));
        assertEquals("5", sent("comment.setEvaluate", "star"));
        assertEquals("5008", sent("comment.setEvaluate", "orderid"));
    }
}
