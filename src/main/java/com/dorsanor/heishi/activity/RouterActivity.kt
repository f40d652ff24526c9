/*
 * Forwards an incoming intent to one target page and then closes itself, so it acts only as a
 * dispatcher. A target is chosen in one of two ways: a "bundle" extra whose "path" key names the
 * page, or a "url" string extra parsed as a URI with scheme "banwan" and a "page" query parameter.
 * Most branches build a PageOption for an XPage fragment, copy selected values into it as ints,
 * and open it in a new activity. When no branch matches, nothing opens, no message is shown, and
 * the activity still finishes.
 */
package com.dorsanor.heishi.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.heishi.fragment.home.ReportPeopleFragment
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.fragment.message.CommentUserFragment
import com.dorsanor.heishi.fragment.message.InteractionFragment
import com.dorsanor.heishi.fragment.message.SystemFragment
import com.dorsanor.heishi.fragment.mine.OrderCenterFragment
import com.dorsanor.heishi.fragment.mine.PayPasswordFragment
import com.xuexiang.xpage.base.XPageActivity
import com.xuexiang.xpage.core.PageOption
import com.xuexiang.xrouter.annotation.Router
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.app.notify.NotificationUtils
import com.xuexiang.xutil.common.StringUtils

/**
 * 统一路由分发
 */
@Router
class RouterActivity : XPageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // When a bundle is present it takes precedence, and the url extra is never consulted.
        val bundle = intent.getBundleExtra("bundle")
        val uri = intent.getStringExtra("url")
        if (bundle != null) {
            // The bundle must carry "path"; if it is missing, the !! operator throws a
            // NullPointerException before any page opens.
            val path = bundle.getString("path")!!
            // Path strings must match these literals exactly, including case.
            when (path) {
                "WebViewActivity" -> {
                    val title = bundle.getString("title")
                    val url = bundle.getString("extraUrl")

                    WebViewActivity.open(baseContext, url, title, false)
                }
                "OrderCenterFragment" -> {
                    val option = PageOption(OrderCenterFragment::class.java)
                    // The page is hosted in its own new activity because this activity is finished
                    // at the end of onCreate.
                    option.setNewActivity(true)
                    option.open(this)
                }
                "ReportPeopleFragment" -> {
                    val userId = bundle.getString("userId")
                    val option = PageOption(ReportPeopleFragment::class.java)
                    option.setNewActivity(true)
                    // The id arrives as a string and is handed on as an Int, so "42" reaches the
                    // report page as userId 42.
                    option.putInt("userId", StringUtils.toInt(userId))
                    option.open(this)
                }
                "UserDetailFragment" -> {
                    // This branch reads the bundle key "toUid" but hands the value on under
                    // "userId", the same key the report page receives.
                    val userId = bundle.getString("toUid")
                    val option = PageOption(UserDetailFragment::class.java)
                    option.setNewActivity(true)
                    option.putInt("userId", StringUtils.toInt(userId))
                    option.open(this)
                }
                "SystemFragment" -> {
                    val option = PageOption(SystemFragment::class.java)
                    option.setNewActivity(true)
                    option.open(this)
                }
                "InteractionFragment" -> {
                    // Read directly as an int, so a missing "type" becomes 0 under Bundle.getInt
                    // rules.
                    val type = bundle.getInt("type")
                    val option = PageOption(InteractionFragment::class.java)
                    option.setNewActivity(true)
                    option.putInt("type", type)
                    option.open(this)
                }
                "PayPasswordFragment" -> {
                    val option = PageOption(PayPasswordFragment::class.java)
                    option.setNewActivity(true)
                    // The pay-password page is always opened with the fixed type 0 from this
                    // route.
                    option.putInt("type", 0)
                    option.open(this)
                }
            }
        } else {
            // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty url gets
            // past this check.
            if (!TextUtils.isEmpty(uri)) {
                // The url is already known to be non-null here; the elvis operator only satisfies
                // Kotlin's nullable type.
                val uriStr = uri ?: ""
                val resultUri = Uri.parse(uriStr)
                val scheme = resultUri.scheme ?: ""
                if (scheme == "banwan") {
                    val page = resultUri.getQueryParameter("page")
                    if (page != null) {
                        when (page) {
                            "UserDetailFragment" -> {
                                val userId = resultUri.getQueryParameter("toUid")
                                val option = PageOption(UserDetailFragment::class.java)
                                option.setNewActivity(true)
                                option.putInt("userId", StringUtils.toInt(userId))
                                option.open(this)
                            }
                            "InteractionFragment" -> {
                                // Query parameters are always strings, so type is converted before
                                // it is put into the page option.
                                val tyep = resultUri.getQueryParameter("type")
                                val id = resultUri.getQueryParameter("id")
                                val option = PageOption(InteractionFragment::class.java)
                                option.setNewActivity(true)
                                option.putInt("type", StringUtils.toInt(tyep))
                                option.open(this)
                                // Cancels the notification whose id equals the "id" query
                                // parameter, after the page has been opened.
                                NotificationUtils.cancel(StringUtils.toInt(id))
                            }
                            "CommentUserFragment" -> {
                                val id = resultUri.getQueryParameter("id")
                                val option = PageOption(CommentUserFragment::class.java)
                                option.setNewActivity(true)
                                option.open(this)
                                NotificationUtils.cancel(StringUtils.toInt(id))
                            }
                            "OrderCenterFragment" -> {
                                val option = PageOption(OrderCenterFragment::class.java)
                                option.setNewActivity(true)
                                option.open(this)
                            }
                            "ChargeActivity" -> {
                                // The charge screen is reached through RouterUtil rather than
                                // through a PageOption.
                                RouterUtil.navigateToCharge()
                            }
                        }
                    }
                }

            } else {
                // Reached only when there is no bundle and the url extra is null or empty.
                XToastUtils.toast("跳转失败")
            }
        }
        // Runs on every path, including unmatched routes, so this activity never stays on the back
        // stack.
        finish()
    }

}
