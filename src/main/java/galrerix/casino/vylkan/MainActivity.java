/*
 * The main screen, built on the library BaseActivity and supplied through its injector with a new
 * AppSettings and an empty ActivityCallback. On creation it decides whether to add a home-screen
 * shortcut to StartActivity, gated by the "first_start" preference. On three device brands that
 * flag is cleared before the check, so no shortcut is requested there. Pausing and resuming keep
 * MyApplication.isInForeground in step with whether this screen is visible.
 */
package galrerix.casino.vylkan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import galrerix.casino.vylkan.callback.ActivityCallback;

import com.mydomain.common.base.ActivityInjector;
import com.mydomain.common.base.AppSettings;
import com.mydomain.common.base.activity.BaseActivity;

import net.vulkandeluxe.casino.R;

public class MainActivity extends BaseActivity {

    /**
     * The injector is created at field initialisation, before onCreate, so getInjector never
     * returns null, even during super.onCreate.
     */
    private ActivityInjector injector = new ActivityInjector(
            new AppSettings(),
            new ActivityCallback() {
            });
    private SharedPreferences prefs;

    @Override
    protected ActivityInjector getInjector() {
        return injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same private preference file that StartActivity and the messaging service
        // use, so first_start shares storage with push_token and first_login.
        prefs = getSharedPreferences("net.vulkandeluxe.casino", MODE_PRIVATE);

        // The brand is lowercased before comparing, so any capitalisation matches. A match sets
        // first_start to false, so the check below skips createShortcut.
        if (Build.BRAND.toLowerCase().equals("xiaomi")) {
            prefs.edit().putBoolean("first_start", false).apply();
        }
        if (Build.BRAND.toLowerCase().equals("meizu")) {
            prefs.edit().putBoolean("first_start", false).apply();
        }
        if (Build.BRAND.toLowerCase().equals("lenovo")) {
            prefs.edit().putBoolean("first_start", false).apply();
        }
        // The key defaults to true when missing, so on other brands the shortcut is requested only
        // on the first launch. The flag is written before createShortcut runs, so an exception
        // there is not retried on the next start.
        if (prefs.getBoolean("first_start",true)) {
            prefs.edit().putBoolean("first_start", false).apply();
            createShortcut();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A static flag shared across the process. In this code only this activity's pause and
        // resume change it.
        MyApplication.isInForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.isInForeground = true;
    }

    /**
     * There are three outcomes by API level. Below 25 the manager is never fetched and the legacy
     * broadcast is sent. On exactly 25 the manager is fetched, but the O check fails, so the
     * broadcast is still used. From 26 a pinned shortcut is requested, or a toast is shown.
     */
    public void createShortcut() {
        ShortcutManager shortcutManager = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutManager = getSystemService(ShortcutManager.class);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (shortcutManager != null) {
                // If the launcher cannot pin shortcuts, only the toast is shown and no fallback is
                // tried.
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    Intent pinShortcutIntent = new Intent(this, StartActivity.class);
                    // A shortcut intent must carry an action, or ShortcutInfo.Builder.setIntent
                    // rejects it.
                    pinShortcutIntent.setAction("LOCATION_SHORTCUT");
                    // The shortcut id is the app-name string, so repeated requests refer to the
                    // same shortcut id.
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(this, getString(R.string.app_name)).
                                    setShortLabel(getString(R.string.app_name)).
                                    setLongLabel(getString(R.string.app_name)).
                                    setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher)).
                                    setIntent(pinShortcutIntent).
                                    build();

                    // The null callback means the app is not told whether the user accepted the
                    // pin.
                    shortcutManager.requestPinShortcut(pinShortcutInfo, null);
                } else {
                    Toast.makeText(this, "Pinned shortcuts are not supported!",
                            Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            // Add shortcut for devices with API < 26
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // Setting "duplicate" to false asks the launcher not to add a second icon with the
            // same name.
            intent.putExtra("duplicate", false);
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(getApplicationContext(),
                            R.mipmap.ic_launcher));

            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                    new Intent(getApplicationContext(), StartActivity.class));
            // The broadcast's outcome is not checked; whether an icon appears depends on the
            // launcher.
            sendBroadcast(intent);
        }
    }
}
