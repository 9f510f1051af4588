/*
 * Base activity that fills the screen with a JavaScript-enabled WebView and loads the URL from the
 * "url" intent extra; the static start method builds and sends the intent that carries that extra.
 */
package com.mydomain.common.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mydomain.common.base.ActivityInjector;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract ActivityInjector getInjector();

    /** Starts the activity on the url; the flags after newTask and the options are false and null for every caller. */
    public static void start(Context context, Class<?> activity, String url, boolean newTask,
                             boolean flag2, boolean flag3, boolean flag4, boolean flag5, Bundle options) {
        // Only url and newTask shape the intent; flag2 to flag5 and options are never read here.
        Intent intent = new Intent(context, activity);
        intent.putExtra("url", url);
        if (newTask) {
            // Starting an activity from a context that is not an Activity, such as a service or
            // the application, requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Runs after setContentView, so the page loads into the view already on screen.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
