/**
 * Stand-in for XAOP's PermissionUtils (library not served): l(perms...) tells whether all are
 * granted; n(perms...).g(callback).p() requests them from the resumed activity (through a headless
 * fragment) and calls onGranted when all were granted, onDenied otherwise or when no activity is
 * in front. Needs XAOP.h(application) first.
 */
package com.xuexiang.xaop.util;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public final class PermissionUtils {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private static Application sApplication;
    private static WeakReference<Activity> sResumed = new WeakReference<>(null);

    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    /** Called by XAOP.h: keeps the application and tracks the activity in front. */
    public static void init(Application application) {
        if (sApplication != null) {
            return;
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sResumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sResumed.get() == activity) {
                    sResumed = new WeakReference<>(null);
                }
            }
        });
    }

    /** Whether all the permissions are granted. */
    public static boolean l(String... permissions) {
        if (sApplication == null) {
            throw new IllegalStateException("XAOP.h(application) has not been called");
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(sApplication, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A request for the permissions. */
    public static PermissionUtils n(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils g(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Requests the permissions and reports to the callback. */
    public void p() {
        if (l(permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity activity = sResumed.get();
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()
                || ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved()) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "xaop.PermissionRequest").commit();
    }

    /** Headless fragment asking for the permissions; removes itself once answered. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a0;

        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
