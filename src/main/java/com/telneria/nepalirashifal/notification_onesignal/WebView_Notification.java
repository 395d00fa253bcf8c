/*
 * An activity that shows a banner ad and then opens, in its own WebView, the page whose address
 * arrives in the launching intent's "follow_link" extra. onCreate adds the ad first, then attaches
 * a client that keeps link clicks inside this WebView and hides the progress bar once a page
 * finishes, then hands the link to load_url. Leaving with Back always starts MainActivity, while
 * the toolbar's Up button goes to the declared parent activity instead.
 */
package com.telneria.nepalirashifal.notification_onesignal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.view.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class WebView_Notification extends AppCompatActivity {

    Toolbar toolbar;
    WebView webView;
    ProgressBar pBar;
    LinearLayout adViewContainer;
    String themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        adViewContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WebView_Notification.this);
        // The ad unit id comes from default shared preferences under "BANNER_AD_ID"; the literal
        // is used only when no value has been stored.
        String adId = prefs.getString("BANNER_AD_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        showGoogleBannerAd(adId);

        webView = (WebView) findViewById(R.id.web_view);
        pBar = (ProgressBar) findViewById(R.id.progressBar);
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setUserAgentString("http://horoscope.example/");
        final String link = getIntent().getStringExtra("follow_link");
        load_url(link);
    }

    /**
     * Needs adViewContainer to be found already, which is why onCreate looks it up before calling
     * this. The view is sized as a smart banner and added to the layout before the default ad
     * request is loaded.
     */
    public void showGoogleBannerAd(String adId) {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adId);
        adViewContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(WebView_Notification.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The Referer header goes with this loadUrl request. JavaScript and automatic image loading
     * are switched on, and the user agent is set, before the page is requested so that they apply
     * to it.
     */
    public void load_url(final String endPoint) {

        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", "http://horoscope.example/");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString("Nepali Rashifal");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(endPoint, extraHeaders);
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pBar.setVisibility(View.GONE);
        }
    }

}
