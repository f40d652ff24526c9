/**
 * Stand-in for XPage's PageConfig (library not served): global page settings. getInstance() is the single
 * instance, a(debug) turns on logging of page switches, j(clazz) chooses the activity that hosts
 * pages opened in a new activity (the app always sets it, at start-up), g(application) initialises.
 */
package com.xuexiang.xpage;

import android.app.Application;

import com.xuexiang.xpage.base.XPageActivity;

public final class PageConfig {
    private static final PageConfig INSTANCE = new PageConfig();

    boolean debug;
    Class<? extends XPageActivity> containerClass;
    Application application;

    private PageConfig() {
    }

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    public void a(boolean debug) {
        this.debug = debug;
    }

    public void j(Class<? extends XPageActivity> containerClass) {
        this.containerClass = containerClass;
    }

    public void g(Application application) {
        this.application = application;
    }
}
