/*
 * Static facade over the TUI managers. Services are registered and called by name through
 * ServiceManager, and extensions go through ExtensionManager. Events are posted and subscribed by
 * event and sub-key through EventManager, and page navigation goes through TUIRouter. Each method
 * forwards to its manager's shared instance, so callers never hold a manager themselves.
 */
package com.dorsanor.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorsanor.common.interfaces.ITUIExtension;
import com.dorsanor.common.interfaces.ITUINotification;
import com.dorsanor.common.interfaces.ITUIService;

import java.util.Map;

public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return ServiceManager.getInstance().callService(serviceName, method, param);
    }

    public static Map<String, Object> callExtension(String key, Map<String, Object> param) {
        return ExtensionManager.getInstance().callExtension(key, param);
    }

    public static ITUIService getService(String serviceName) {
        return ServiceManager.getInstance().getService(serviceName);
    }

    public static void postEvent(String event, String subKey, Map<String, Object> param) {
        EventManager.getInstance().notifyEvent(event, subKey, param);
    }

    public static void subscribeEvent(String event, String subKey, ITUINotification notification) {
        EventManager.getInstance().registerEventSubscriber(event, subKey, notification);
    }

    public static void registerExtension(String key, ITUIExtension extension) {
        ExtensionManager.getInstance().registerExtension(key, extension);
    }

    public static void registerService(String service, ITUIService iTUIService) {
        ServiceManager.getInstance().registerService(service, iTUIService);
    }

    /**
     * Passes -1 as the request code, the same value that startRoute uses.
     */
    public static void startRouteFrom(@Nullable Object object, String path, Bundle bundle) {
        startRouteForResult(object, path, bundle, -1);
    }

    /**
     * The bundle is attached to the destination first, and the type of object then decides the
     * origin. A Fragment navigates from that fragment and any other Context navigates from that
     * context. Anything else, including null, navigates with no origin.
     */
    public static void startRouteForResult(@Nullable Object object, String path, Bundle bundle, int requestCode) {
        TUIRouter.Navigation nav = TUIRouter.getInstance().setDestination(path);
        nav.putExtras(bundle);
        if (object instanceof Fragment) {
            nav.navigateFromFragment((Fragment) object, requestCode);
        } else if (object instanceof Context) {
            nav.navigate((Context)object, requestCode);
        } else {
            nav.navigate(null, requestCode);
        }
    }

    /**
     * Same as startRouteFrom with a null origin.
     */
    public static void startRoute(String path, Bundle bundle) {
        startRouteForResult(null, path, bundle, -1);
    }

    public static void unsubscribeEvent(String event, String subKey, ITUINotification notification) {
        EventManager.getInstance().unregisterEventSubscriber(event, subKey, notification);
    }
}
