/*
 * Checks under Robolectric that starting the application leaves its settings injected, the static
 * context pointing at the application, ConfigReader returning the expected start URL, and
 * messaging auto-init switched on.
 */
package galrerix.casino.vylkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void hostCreatesTheApplicationWithItsSettingsAndContext() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();

        assertNotNull(application.settings);
        assertEquals(application, MyApplication.getContext());
        // StartActivityTest and the messaging tests build their expected links on this same URL.
        assertEquals("https://www.example.com/?s=45", ConfigReader.getInstance().getUrl());
        // FirebaseMessaging's flag starts false, so a true result means startup called
        // setAutoInitEnabled(true).
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled());
    }
}
