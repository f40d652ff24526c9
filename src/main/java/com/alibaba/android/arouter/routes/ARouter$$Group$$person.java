/*
 * Registers the routes of the person group: when called, it fills a map supplied by the caller.
 * Each key is a path string and each value is a RouteMeta naming the activity class to open for
 * that path. The single method adds one entry per route and holds no state of its own, so the map
 * it is given is the only thing it changes. Every entry is an activity route in group person with
 * the same last three arguments. Only the key, the target class and the stored path differ from
 * line to line.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorsanor.person.activity.AccountSettingActivity;
import com.dorsanor.person.activity.AddWithCashAccountActivity;
import com.dorsanor.person.activity.ApplyGameCardActivity;
import com.dorsanor.person.activity.ApplyMoveWheatActivity;
import com.dorsanor.person.activity.BanwanUpActivity;
import com.dorsanor.person.activity.BuyChatFreelyActivity;
import com.dorsanor.person.activity.BuyDepositActivity;
import com.dorsanor.person.activity.CashOutActivity;
import com.dorsanor.person.activity.ChangePwdActivity;
import com.dorsanor.person.activity.ContactUsActivity;
import com.dorsanor.person.activity.DeleteAccountActivity;
import com.dorsanor.person.activity.DetailActivity;
import com.dorsanor.person.activity.EditAddressActivity;
import com.dorsanor.person.activity.EditNickNameActivity;
import com.dorsanor.person.activity.EditSchoolActivity;
import com.dorsanor.person.activity.EditSignatureActivity;
import com.dorsanor.person.activity.EditUserActivity;
import com.dorsanor.person.activity.EvaluateActivity;
import com.dorsanor.person.activity.FeedBackActivity;
import com.dorsanor.person.activity.FollowFansActivity;
import com.dorsanor.person.activity.FootPrintActivity;
import com.dorsanor.person.activity.HandleRefundActivity;
import com.dorsanor.person.activity.HelpCenterActivity;
import com.dorsanor.person.activity.LookOtherAllActivity;
import com.dorsanor.person.activity.MeCenterActivity;
import com.dorsanor.person.activity.MyBagActivity;
import com.dorsanor.person.activity.MyGameCardActivity;
import com.dorsanor.person.activity.MyUpCouponActivity;
import com.dorsanor.person.activity.MyWalletActivity;
import com.dorsanor.person.activity.OrderCenterActivity;
import com.dorsanor.person.activity.OrderDetailActivity;
import com.dorsanor.person.activity.PeopleCenterActivity;
import com.dorsanor.person.activity.RealNameActivity;
import com.dorsanor.person.activity.RealNamedActivity;
import com.dorsanor.person.activity.ReceiptOrderActivity;
import com.dorsanor.person.activity.RefundActivity;
import com.dorsanor.person.activity.SelectHobbysActivity;
import com.dorsanor.person.activity.SelectOccupationActivity;
import com.dorsanor.person.activity.SelectSkillActivity;
import com.dorsanor.person.activity.SetPwdActivity;
import com.dorsanor.person.activity.SettingActivity;
import com.dorsanor.person.activity.ShoppingMallActivity;
import com.dorsanor.person.activity.SkillPageActivity;
import com.dorsanor.person.activity.SkillTypeActivity;
import com.dorsanor.person.activity.VisitorActivity;
import com.dorsanor.person.ui.bag.coupon.CouponActivity;
import com.dorsanor.person.ui.bag.prop.PropActivity;
import com.dorsanor.person.ui.bag.skin.UserSkinActivity;

import java.util.Map;

/**
 * Implements the ARouter IRouteGroup contract through its one method, loadInto. Nothing here
 * records whether loadInto has already run, so a second call replaces each of the 48 entries with
 * a fresh RouteMeta.
 */
public class ARouter$$Group$$person implements IRouteGroup {
    /**
     * Adds entries to atlas without clearing it first, so entries already in the map under other
     * keys stay. Any existing entry under one of these exact keys is replaced by Map.put. A null
     * atlas fails with NullPointerException on the first put. Keys are case-sensitive strings: a
     * lookup for /person/accountsettingactivity finds nothing here, since only
     * /person/AccountSettingActivity is stored as a key.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The arguments to RouteMeta.build are, in order: route type, destination class, path,
        // group, parameter type map, priority and extras. Here the key is
        // /person/AccountSettingActivity, but the path kept inside the RouteMeta is the lowercase
        // /person/accountsettingactivity. So code reading the path from the meta sees a different
        // string than the one used to find it. The null map records no parameter types, and -1 and
        // Integer.MIN_VALUE repeat unchanged on every line below.
        atlas.put("/person/AccountSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/person/accountsettingactivity", "person", null, -1, Integer.MIN_VALUE));
        // Entries run in alphabetical order of key, which has no effect on map lookups. A new
        // route may go on any line, but keeping the order makes a duplicate key easier to spot. A
        // duplicate would quietly replace the earlier entry, because the later put wins.
        atlas.put("/person/AddWithCashAccountActivity", RouteMeta.build(RouteType.ACTIVITY, AddWithCashAccountActivity.class, "/person/addwithcashaccountactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/ApplyGameCardActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyGameCardActivity.class, "/person/applygamecardactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/ApplyMoveWheatActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyMoveWheatActivity.class, "/person/applymovewheatactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/BanwanUpActivity", RouteMeta.build(RouteType.ACTIVITY, BanwanUpActivity.class, "/person/banwanupactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/BuyChatFreelyActivity", RouteMeta.build(RouteType.ACTIVITY, BuyChatFreelyActivity.class, "/person/buychatfreelyactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/BuyDepositActivity", RouteMeta.build(RouteType.ACTIVITY, BuyDepositActivity.class, "/person/buydepositactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/CashOutActivity", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/person/cashoutactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/person/changepwdactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/ContactUsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/person/contactusactivity", "person", null, -1, Integer.MIN_VALUE));
        // CouponActivity is imported from the ui.bag.coupon package, yet its key stays flat at
        // /person/CouponActivity, so this key follows only the class name and not its package.
        atlas.put("/person/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/person/couponactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/DeleteAccountActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/person/deleteaccountactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/DetailActivity", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/person/detailactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/EditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/person/editaddressactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/EditNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, EditNickNameActivity.class, "/person/editnicknameactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/EditSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, EditSchoolActivity.class, "/person/editschoolactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/EditSignatureActivity", RouteMeta.build(RouteType.ACTIVITY, EditSignatureActivity.class, "/person/editsignatureactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/EditUserActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserActivity.class, "/person/edituseractivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/EvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/person/evaluateactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/person/feedbackactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/FollowFansActivity", RouteMeta.build(RouteType.ACTIVITY, FollowFansActivity.class, "/person/followfansactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/FootPrintActivity", RouteMeta.build(RouteType.ACTIVITY, FootPrintActivity.class, "/person/footprintactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/HandleRefundActivity", RouteMeta.build(RouteType.ACTIVITY, HandleRefundActivity.class, "/person/handlerefundactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/HelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/person/helpcenteractivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/LookOtherAllActivity", RouteMeta.build(RouteType.ACTIVITY, LookOtherAllActivity.class, "/person/lookotherallactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/MeCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MeCenterActivity.class, "/person/mecenteractivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/MyBagActivity", RouteMeta.build(RouteType.ACTIVITY, MyBagActivity.class, "/person/mybagactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/MyGameCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyGameCardActivity.class, "/person/mygamecardactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/MyUpCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MyUpCouponActivity.class, "/person/myupcouponactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/MyWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/person/mywalletactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/OrderCenterActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCenterActivity.class, "/person/ordercenteractivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/person/orderdetailactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/PeopleCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PeopleCenterActivity.class, "/person/peoplecenteractivity", "person", null, -1, Integer.MIN_VALUE));
        // PropActivity, like CouponActivity, comes from a package under ui.bag but is keyed
        // without the ui/bag segments.
        atlas.put("/person/PropActivity", RouteMeta.build(RouteType.ACTIVITY, PropActivity.class, "/person/propactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/RealNameActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameActivity.class, "/person/realnameactivity", "person", null, -1, Integer.MIN_VALUE));
        // RealNamedActivity and RealNameActivity above differ by one letter and are separate keys
        // pointing at separate classes. Mixing up the two spellings at a call site opens the other
        // screen rather than failing to find a route.
        atlas.put("/person/RealNamedActivity", RouteMeta.build(RouteType.ACTIVITY, RealNamedActivity.class, "/person/realnamedactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/ReceiptOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ReceiptOrderActivity.class, "/person/receiptorderactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/person/refundactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SelectHobbysActivity", RouteMeta.build(RouteType.ACTIVITY, SelectHobbysActivity.class, "/person/selecthobbysactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SelectOccupationActivity", RouteMeta.build(RouteType.ACTIVITY, SelectOccupationActivity.class, "/person/selectoccupationactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SelectSkillActivity", RouteMeta.build(RouteType.ACTIVITY, SelectSkillActivity.class, "/person/selectskillactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, SetPwdActivity.class, "/person/setpwdactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/person/settingactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/ShoppingMallActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMallActivity.class, "/person/shoppingmallactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SkillPageActivity", RouteMeta.build(RouteType.ACTIVITY, SkillPageActivity.class, "/person/skillpageactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/SkillTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SkillTypeActivity.class, "/person/skilltypeactivity", "person", null, -1, Integer.MIN_VALUE));
        atlas.put("/person/VisitorActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/person/visitoractivity", "person", null, -1, Integer.MIN_VALUE));
        // This is the only key with extra segments: UserSkinActivity is reached only through
        // /person/ui/bag/skin/UserSkinActivity, and its stored path is the lowercase
        // /person/ui/bag/skin/userskinactivity. It still belongs to group person because the group
        // is passed explicitly as the fourth argument and is not taken from the depth of the path.
        atlas.put("/person/ui/bag/skin/UserSkinActivity", RouteMeta.build(RouteType.ACTIVITY, UserSkinActivity.class, "/person/ui/bag/skin/userskinactivity", "person", null, -1, Integer.MIN_VALUE));
    }
}
