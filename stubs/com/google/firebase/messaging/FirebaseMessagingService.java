/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which can't be had here: a plain Service whose
 * onNewToken and onMessageReceived whoever plays the push server (the tests) calls.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
