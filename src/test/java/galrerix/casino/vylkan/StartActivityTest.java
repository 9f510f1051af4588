/*
 * Robolectric tests of StartActivity as a router that finishes itself and forwards to
 * MainActivity. The forwarded url is either built from the configured URL, the stored push token
 * and a one-time first-login redirect, or taken directly from a url extra it was given. Extras
 * without a url start nothing. REGISTRATION and FIRST_LOGIN are the expected encoded suffixes,
 * shared with the messaging service tests, and ConfigReader's cached instance is reset after each
 * test.
 */
package galrerix.casino.vylkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Percent-encoded registration path carrying the token abc that the tests store; %3D stands
     * for = and %26 for &.
     */
    public static final String REGISTRATION = "&url=push-notification%2Fmobile-application%2Fsave%3Fx-app-token-id%3Dabc"
            + "%26x-app-name%3Dnet.vulkandeluxe.casino";
    /**
     * %252F is a slash encoded twice, because the redirect value sits inside the already encoded
     * url parameter.
     */
    public static final String FIRST_LOGIN = "%26redirect%3D%252F%2523popup-reg";

    /**
     * The same preference file that the messaging service test reads the token from.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("net.vulkandeluxe.casino", Context.MODE_PRIVATE);

    @After
    public void dropConfig() {
        // Clears the cached singleton so that a replacement installed by one test does not carry
        // over to the next.
        ReflectionHelpers.setStaticField(ConfigReader.class, "instance", null);
    }

    /**
     * Runs the activity through setup, checks that it finished itself and started MainActivity,
     * and returns that intent so callers can check its url.
     */
    private Intent launch(Intent intent) {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void storedTokenOpensTheSiteWithRegistrationAndFirstLoginRedirectOnce() {
        prefs.edit().putString("push_token", "abc").apply();

        // The first launch with a stored token adds the first-login redirect; the second launch,
        // in the same test so the preferences persist, must leave it out.
        assertEquals("https://www.example.com/?s=45" + REGISTRATION + FIRST_LOGIN,
                launch(null).getStringExtra("url"));
        assertEquals("https://www.example.com/?s=45" + REGISTRATION, launch(null).getStringExtra("url"));
    }

    @Test
    public void configOutsideTheListGivesThePlainUrl() {
        // A config URL ending in s=44 instead of s=45 falls outside the list that receives
        // suffixes, so the URL passes through unchanged despite the stored token.
        ReflectionHelpers.setStaticField(ConfigReader.class, "instance", new ConfigReader() {
            @Override
            public String getUrl() {
                return "https://www.example.com/?s=44";
            }
        });
        prefs.edit().putString("push_token", "abc").apply();

        assertEquals("https://www.example.com/?s=44", launch(null).getStringExtra("url"));
    }

    @Test
    public void urlExtraOpensThatUrlAndDropsPushUrl() {
        Intent intent = new Intent().putExtra("url", "https://www.example.com/promo");

        assertEquals("https://www.example.com/promo", launch(intent).getStringExtra("url"));
        // A given url extra must also leave no push_url entry in the preferences.
        assertFalse(prefs.contains("push_url"));
    }

    @Test
    public void extrasWithoutUrlDoNotCrash() {
        // Built directly instead of through launch, because launch would expect MainActivity to
        // have been started; here nothing may start and nothing may throw.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                new Intent().putExtra("other", 1)).setup().get();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
