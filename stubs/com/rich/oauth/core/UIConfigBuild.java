package com.rich.oauth.core;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for RichAuth's auth-page configuration (library not served): the custom content view
 * and every setting it was given, keyed by the builder method's name (m0 is the login button's
 * text).
 */
public class UIConfigBuild {
    final View authContentView;
    final Map<String, Object[]> settings;

    UIConfigBuild(View authContentView, Map<String, Object[]> settings) {
        this.authContentView = authContentView;
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
    }

    public static class Builder {
        private View authContentView;
        private final Map<String, Object[]> settings = new LinkedHashMap<>();

        private Builder put(String name, Object... values) {
            settings.put(name, values);
            return this;
        }

        /** The custom content view of the auth page. */
        public Builder Y(View view) {
            authContentView = view;
            return this;
        }

        public Builder E0(int a, boolean b) { return put("E0", a, b); }
        public Builder f0(boolean a) { return put("f0", a); }
        public Builder s0(int a) { return put("s0", a); }
        public Builder u0(int a, boolean b) { return put("u0", a, b); }
        public Builder t0(int a) { return put("t0", a); }
        public Builder r0(int a) { return put("r0", a); }
        public Builder k0(int a) { return put("k0", a); }
        public Builder m0(String a) { return put("m0", a); }
        public Builder p0(int a) { return put("p0", a); }
        public Builder n0(boolean a) { return put("n0", a); }
        public Builder q0(int a) { return put("q0", a); }
        public Builder l0(int a) { return put("l0", a); }
        public Builder o0(int a) { return put("o0", a); }
        public Builder j0(int a) { return put("j0", a); }
        public Builder h0(int a) { return put("h0", a); }
        public Builder i0(int a) { return put("i0", a); }
        public Builder v0(int a, int b) { return put("v0", a, b); }
        public Builder B0(int a) { return put("B0", a); }
        public Builder C0(int a) { return put("C0", a); }
        public Builder w0(int a) { return put("w0", a); }
        public Builder x0(int a) { return put("x0", a); }
        public Builder D0(int a) { return put("D0", a); }
        public Builder d0(int a) { return put("d0", a); }
        public Builder e0(int a) { return put("e0", a); }
        public Builder g0(boolean a) { return put("g0", a); }
        public Builder c0(int a) { return put("c0", a); }
        public Builder a0(int a) { return put("a0", a); }
        public Builder b0(int a) { return put("b0", a); }
        public Builder y0(int a) { return put("y0", a); }
        public Builder z0(int a) { return put("z0", a); }
        public Builder A0(int a) { return put("A0", a); }
        public Builder Z(boolean a) { return put("Z", a); }
        public Builder X(int a) { return put("X", a); }

        /** Builds the configuration. */
        public UIConfigBuild W() {
            return new UIConfigBuild(authContentView, settings);
        }
    }
}
