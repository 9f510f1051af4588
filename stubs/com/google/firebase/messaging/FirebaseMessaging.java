/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which can't be had here: it only keeps the auto-init
 * switch that the app sets; no token is fetched, as no push server can be reached.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
