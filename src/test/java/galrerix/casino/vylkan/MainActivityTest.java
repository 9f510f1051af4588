/*
 * Robolectric tests of MainActivity. They check that it loads the url extra in a
 * JavaScript-enabled WebView and pins exactly one launcher shortcut to StartActivity. They also
 * check that Xiaomi devices get no shortcut, that before Oreo the shortcut goes out as a broadcast
 * instead, and that MyApplication.isInForeground follows resume and pause. Every test launches
 * through the start helper with the same test URL.
 */
package galrerix.casino.vylkan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives create, start, postCreate, resume and visible, so each test begins with a
     * resumed activity.
     */
    private ActivityController<MainActivity> start() {
        Intent intent = new Intent().putExtra("url", "https://www.example.com/?s=45");
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Queried again on every call, so an assertion made after a second launch sees any pin that
     * launch added.
     */
    private List<ShortcutInfo> pinnedShortcuts() {
        return RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    @Test
    public void showsTheUrlAndPinsOneShortcutToTheLauncher() {
        MainActivity activity = start().get();

        // setContentView places the root view as the first child of the content frame, which is
        // where the WebView is found.
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals("https://www.example.com/?s=45", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(1, pinnedShortcuts().size());
        assertEquals(StartActivity.class.getName(),
                pinnedShortcuts().get(0).getIntent().getComponent().getClassName());

        // A second launch must not pin a duplicate, so the count has to stay at 1.
        start();
        assertEquals(1, pinnedShortcuts().size());
    }

    @Test
    public void xiaomiGetsNoShortcut() {
        // The brand is set before launch because the activity reads it while creating.
        ShadowBuild.setBrand("Xiaomi");

        start();

        assertEquals(0, pinnedShortcuts().size());
    }

    @Test
    public void beforeOreoTheShortcutIsBroadcast() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is changed through reflection; 25 is below Oreo
        // (26), which sends the activity down the broadcast path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            start();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // The first broadcast from the application must carry the launcher's install-shortcut
        // action, with the StartActivity intent inside it as the shortcut intent.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
        Intent shortcut = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(StartActivity.class.getName(), shortcut.getComponent().getClassName());
    }

    @Test
    public void foregroundFollowsResumeAndPause() {
        ActivityController<MainActivity> controller = start();
        // After setup the activity is resumed, so the flag is true; a pause by itself must clear
        // it.
        assertTrue(MyApplication.isInForeground);

        controller.pause();
        assertFalse(MyApplication.isInForeground);
    }
}
