/*
 * Robolectric tests of MyFirebaseMessagingService, driven by calling its callbacks directly. A new
 * token is saved and opens MainActivity on the registration URL in a new task. A message with a
 * notification part posts one notification whose tap opens the message's url, and a later
 * message's url replaces the earlier one. A data-only message posts nothing.
 */
package galrerix.casino.vylkan.push_notification;

import static galrerix.casino.vylkan.StartActivityTest.FIRST_LOGIN;
import static galrerix.casino.vylkan.StartActivityTest.REGISTRATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import galrerix.casino.vylkan.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * setupService creates the service and runs its onCreate, and each test instance gets its own
     * service.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    private NotificationManager notifications() {
        return application.getSystemService(NotificationManager.class);
    }

    @Test
    public void newTokenIsStoredAndOpensTheSiteWithRegistration() {
        service.onNewToken("abc");

        // Saved under push_token in the same preference file that StartActivity reads.
        assertEquals("abc", application.getSharedPreferences("net.vulkandeluxe.casino", Context.MODE_PRIVATE)
                .getString("push_token", null));
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A new token before any launch gets both the registration and the first-login suffix,
        // matching StartActivity's first launch.
        assertEquals("https://www.example.com/?s=45" + REGISTRATION + FIRST_LOGIN, started.getStringExtra("url"));
        // A service has no task of its own, so the start has to carry NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void messageShowsANotificationThatOpensItsUrl() {
        service.onMessageReceived(new RemoteMessage(
                Collections.singletonMap("url", "https://www.example.com/bonus"),
                new RemoteMessage.Notification("Bonus", "A new bonus waits")));

        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        // Exactly one notification, posted on the channel whose id is default.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        assertEquals("default", notification.getChannelId());
        assertEquals("Bonus", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new bonus waits", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent inside the content PendingIntent shows what a tap would open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://www.example.com/bonus", tap.getStringExtra("url"));
    }

    @Test
    public void secondMessageWhileTheFirstIsUntappedOpensItsOwnUrl() {
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("url", "https://www.example.com/first"),
                new RemoteMessage.Notification("First", "First")));
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("url", "https://www.example.com/second"),
                new RemoteMessage.Notification("Second", "Second")));

        // The notification at index 0 must open the second url, so a later message's PendingIntent
        // must not keep the earlier message's extras.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("https://www.example.com/second",
                shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void messageWithoutNotificationPartPostsNothing() {
        // The notification part is null, so no notification may be posted.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("url", "https://www.example.com/"), null));

        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }
}
