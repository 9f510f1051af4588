/*
 * Holds an AppSettings and an ActivityCallback given at construction, in final fields that nothing
 * reads or exposes.
 */
package com.mydomain.common.base;

import galrerix.casino.vylkan.callback.ActivityCallback;

public class ActivityInjector {
    private final AppSettings settings;
    private final ActivityCallback callback;

    public ActivityInjector(AppSettings settings, ActivityCallback callback) {
        this.settings = settings;
        this.callback = callback;
    }
}
