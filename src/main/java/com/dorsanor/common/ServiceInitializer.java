/*
 * Content provider that does all its work at startup: Android creates it before
 * Application.onCreate, and its onCreate initializes the TUI router and config, registers default,
 * light and dark themes, applies them, then calls onPostInit. Subclasses override the theme
 * getters and onPostInit to add their own resources and setup; the base returns 0 for every theme
 * and does nothing after init. The data methods answer null or 0, so it serves no content.
 * startDeclared lets the application make these providers start where the runtime has not created
 * them.
 */
package com.dorsanor.common;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceInitializer extends ContentProvider {

    /**
     * Makes sure the ServiceInitializer providers the manifest declares have started, by acquiring
     * each through its authority. On a device Android has already created them before
     * Application.onCreate, so this only finds them; a runtime that does not create providers by
     * itself (a JVM test host) gets them created here.
     */
    public static void startDeclared(Context context) {
        ProviderInfo[] providers;
        try {
            providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, nothing is started.
            return;
        }
        // The providers array is null when the package declares no providers.
        if (providers == null) {
            return;
        }
        for (ProviderInfo provider : providers) {
            try {
                // isAssignableFrom accepts subclasses as well as this class, so every declared
                // provider extending ServiceInitializer is started; other providers, and names
                // whose class does not load, are skipped.
                if (!ServiceInitializer.class.isAssignableFrom(Class.forName(provider.name))) {
                    continue;
                }
            } catch (ClassNotFoundException e) {
                continue;
            }
            // Acquiring a client makes the system create the provider and run its onCreate; the
            // client is released at once because no calls are made through it.
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(provider.authority);
            if (client != null) {
                client.release();
            }
        }
    }

    @Override
    public boolean onCreate() {
        // The application context is used so the TUI components hold no reference to the
        // provider's own context.
        Context context = getContext().getApplicationContext();
        TUIRouter.init(context);
        TUIConfig.init(context);
        TUIThemeManager.addDefaultTheme(getDefaultThemeResId());
        TUIThemeManager.addLightTheme(getLightThemeResId());
        TUIThemeManager.addDarkTheme(getDarkThemeResId());
        // applyTheme runs only on API 24 and later; on older versions the themes are registered
        // but not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TUIThemeManager.applyTheme(context);
        }
        // Runs last, after the router, config and themes are set up, so subclass setup can rely on
        // them.
        onPostInit(context);
        return false;
    }

    public int getDefaultThemeResId() {
        return 0;
    }

    public int getLightThemeResId() {
        return 0;
    }

    public int getDarkThemeResId() {
        return 0;
    }

    public void onPostInit(Context context) {

    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
