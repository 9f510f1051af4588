/*
 * An entry activity that works out a URL and passes it to MainActivity. If a stored push token is
 * longer than one character, it starts from the config URL and, for four listed s values, appends
 * the token, the application id and, on first login only, a redirect. A "url" extra on the
 * launching intent replaces that result. Only a URL longer than three characters starts
 * MainActivity and finishes this screen.
 */
package galrerix.casino.vylkan;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mydomain.common.base.activity.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StartActivity extends AppCompatActivity {

    private SharedPreferences prefs;

    private String redirectUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("net.vulkandeluxe.casino", MODE_PRIVATE);
        String token = prefs.getString("push_token", "");

        if (token.length() > 1) {
            redirectUrl = ConfigReader.getInstance().getUrl();
            String redirect = "";
            try {
                if (prefs.getBoolean("first_login", true)) {
                    // first_login is shared with the messaging service, so whichever of the two
                    // builds a link first adds the redirect and clears the flag.
                    redirect = "&redirect=" + URLEncoder.encode("/#popup-reg", "utf-8");
                    prefs.edit().putBoolean("first_login", false).apply();
                }
                Uri uri = Uri.parse(redirectUrl);
                String value = uri.getQueryParameter("s");

                if (value != null && (value.equals("45") || value.equals("35") ||
                        value.equals("39") || value.equals("53"))) {
                    // The whole path and its query are encoded again as the url value, so their
                    // own & and = characters don't split the outer query.
                    redirectUrl += "&url=" + URLEncoder.encode("push-notification/mobile-application/save?x-app-token-id=" +
                            URLEncoder.encode(token, "utf-8") + "&x-app-name=" +
                            URLEncoder.encode(BuildConfig.APPLICATION_ID, "utf-8") + redirect, "utf-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (getIntent().getExtras() != null) {
            try {
                // If the extras lack "url", toString throws NullPointerException, which is caught,
                // and redirectUrl keeps its earlier value.
                prefs.edit().putString("push_url", getIntent().getExtras().get("url").toString()).apply();
                redirectUrl = getIntent().getExtras().get("url").toString();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        if (redirectUrl.length() > 3) {
            BaseActivity.start(this, MainActivity.class, redirectUrl, true, false, false, false, false, null);
            prefs.edit().remove("push_url").apply();
            finish();
        }
    }
}
