/*
 * Base Application that stores itself in a static context when created and then runs the
 * subclass's injectDependencies; subclasses also supply settings and can switch Logger output on
 * or off.
 */
package com.mydomain.common.base;

import android.app.Application;
import android.content.Context;

import com.mydomain.common.log.Logger;

public abstract class BaseApplication extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before injectDependencies so that injection code can already read getContext().
        context = this;
        injectDependencies();
    }

    protected abstract void injectDependencies();

    protected abstract AppSettings getSettings();

    protected void setDebugEnabled(boolean enabled) {
        Logger.isEnabled = enabled;
    }
}
