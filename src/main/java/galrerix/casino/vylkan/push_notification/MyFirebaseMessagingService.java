/*
 * A Firebase messaging service with two entry points. A new token is saved as push_token, then a
 * link is built from the config URL the same way StartActivity builds one, and MainActivity is
 * started with it. An incoming message becomes a notification; tapping it opens MainActivity with
 * the message's url data as an extra. Messages without a notification part are dropped.
 */
package galrerix.casino.vylkan.push_notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import galrerix.casino.vylkan.BuildConfig;
import galrerix.casino.vylkan.ConfigReader;
import galrerix.casino.vylkan.MainActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mydomain.common.base.activity.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.vulkandeluxe.casino.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SharedPreferences prefs = getSharedPreferences("net.vulkandeluxe.casino", MODE_PRIVATE);
        // The token is saved before the link is built, so StartActivity finds it on a later
        // launch.
        prefs.edit().putString("push_token", token).apply();
        String link = ConfigReader.getInstance().getUrl();
        String redirect = "";
        try {
            // Both this and StartActivity read and clear first_login, so only the first of the two
            // to run adds the redirect.
            if (prefs.getBoolean("first_login", true)) {
                redirect = "&redirect=" + URLEncoder.encode("/#popup-reg", "utf-8");
                prefs.edit().putBoolean("first_login", false).apply();
            }
            Uri uri = Uri.parse(link);
            String value = uri.getQueryParameter("s");

            // && binds tighter than ||, so each alternative carries its own null check. For
            // example, s=35 matches, while a URL without s gives null and the link stays as read.
            if (value != null && value.equals("45") || value != null && value.equals("35") ||
                    value != null && value.equals("39") || value != null && value.equals("53")) {
                // The token and app id are encoded once, then the whole path is encoded again. For
                // example, "a b" becomes "a+b" inside and "a%2Bb" in the final link.
                link += "&url=" + URLEncoder.encode("push-notification/mobile-application/save?x-app-token-id=" +
                        URLEncoder.encode(token, "utf-8") + "&x-app-name=" +
                        URLEncoder.encode(BuildConfig.APPLICATION_ID, "utf-8") + redirect, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onNewToken() link = [" + link + "]");
        // MainActivity is started from the service context every time a token is issued, not only
        // on first run.
        BaseActivity.start(this, MainActivity.class, link, true, false, false, false, false, null);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // getNotification returns null for data-only messages; the resulting NullPointerException
        // is caught, so such messages show nothing.
        try {
            showNotification(remoteMessage.getNotification().getBody(), remoteMessage.getData().get("url"), remoteMessage.getNotification().getTitle());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showNotification(String message, String link, String title) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity instead of stacking a
        // new screen on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("url", link);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so an older notification tapped later opens the newest url. FLAG_ONE_SHOT lets
        // it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.shape)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; creating one with an existing id again
        // only updates its name, so calling this on every message is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Vulkan24",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The notification id is fixed, so each new notification replaces the previous one instead
        // of adding another.
        notificationManager.notify(4445 /* ID of notification */, notificationBuilder.build());
    }

    private void logTaskDone() {
        Log.d(TAG, "Short lived task is done.");
    }
}
