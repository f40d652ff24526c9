/**
 * Part of the XRouter stand-in (library not served): the route table that XRouter's annotation
 * processor would generate. Maps each path to its activity's class name, and each service
 * interface to the app class implementing it; classes are loaded by name with Class.forName.
 */
package com.xuexiang.xrouter.routes;

import java.util.HashMap;
import java.util.Map;

public final class RouteTable {
    private static final Map<String, String> ACTIVITIES = new HashMap<>();
    private static final Map<String, String> SERVICES = new HashMap<>();

    static {
        ACTIVITIES.put("/app/SplashActivity", "com.dorsanor.heishi.activity.SplashActivity");
        ACTIVITIES.put("/login/LoginActivity", "com.dorsanor.heishi.activity.login.LoginActivity");
        ACTIVITIES.put("/login/RefineInfoActivity", "com.dorsanor.heishi.activity.login.RefineInfoActivity");
        ACTIVITIES.put("/main/MainActivity", "com.dorsanor.heishi.activity.MainActivity");
        ACTIVITIES.put("/activity/ChargeActivity", "com.dorsanor.heishi.activity.ChargeActivity");
        ACTIVITIES.put("/activity/RouterActivity", "com.dorsanor.heishi.activity.RouterActivity");
        ACTIVITIES.put("/activity/SquareDetailActivity", "com.dorsanor.heishi.activity.SquareDetailActivity");
        ACTIVITIES.put("/activity/VideoDynamicActivity", "com.dorsanor.heishi.activity.VideoDynamicActivity");
        ACTIVITIES.put("/chat/SetCustomOrderActivity", "com.dorsanor.chat.ui.page.SetCustomOrderActivity");
        ACTIVITIES.put("/chat/ServiceChatActivity", "com.dorsanor.chat.ui.page.ServiceChatActivity");
        ACTIVITIES.put("/common/video/VideoPlayActivity", "com.dorsanor.common.video.VideoPlayActivity");
        ACTIVITIES.put("/common/activity/NewWebViewActivity", "com.dorsanor.common.activity.NewWebViewActivity");

        SERVICES.put("com.xuexiang.xrouter.facade.service.SerializationService",
                "com.dorsanor.heishi.utils.service.JsonSerializationService");
    }

    private RouteTable() {
    }

    /** Class name of the activity routed at path, or null. */
    public static String activity(String path) {
        return ACTIVITIES.get(path);
    }

    /** Class name of the app's implementation of the service interface, or null. */
    public static String service(String interfaceName) {
        return SERVICES.get(interfaceName);
    }
}
