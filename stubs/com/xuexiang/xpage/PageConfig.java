/**
 * Stand-in for XPage's PageConfig (library not served): global page settings. getInstance() is the single
 * instance, debug(debug) turns on logging of page switches, setContainActivityClazz(clazz) chooses the activity that hosts
 * pages opened in a new activity (the app always sets it, at start-up), init(application) initialises.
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

    public void debug(boolean debug) {
        this.debug = debug;
    }

    public void setContainActivityClazz(Class<? extends XPageActivity> containerClass) {
        this.containerClass = containerClass;
    }

    public void init(Application application) {
        this.application = application;
    }
}
