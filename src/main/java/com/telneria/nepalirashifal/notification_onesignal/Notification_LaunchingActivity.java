/*
 * Shows the title and description extras of its launching intent as text under a banner ad, and
 * sends Back to MainActivity. The ad unit ID is read from BANNER_AD_ID in the default
 * SharedPreferences, with a built-in default when absent.
 */
package com.telneria.nepalirashifal.notification_onesignal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.view.activities.MainActivity;

public class Notification_LaunchingActivity extends AppCompatActivity {

    TextView tvTitle,tvDescription;
    String title,descriptionn;
    Toolbar toolbar;

    LinearLayout adViewContainer;
       @Override
       protected void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           setContentView(R.layout.notification_activity);


           adViewContainer=(LinearLayout)findViewById(R.id.adViewContainer);
           SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

           String id=prefs.getString("BANNER_AD_ID","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


           // Runs after adViewContainer is found, which the ad method needs in order to add its
           // view.
           showGoogleBannerAd(id);
           tvTitle=(TextView)findViewById(R.id.textViewTitleNotification);
           tvDescription=(TextView)findViewById(R.id.textViewDescriptionDetails);
           toolbar=(Toolbar)findViewById(R.id.toolbar);

           setSupportActionBar(toolbar);
           // The action bar exists here only because setSupportActionBar installed the toolbar on
           // the line above.
           getSupportActionBar().setDisplayHomeAsUpEnabled(true);
           // getExtras is dereferenced directly, so this screen must be launched with an extras
           // bundle. A missing key gives null, which the text views show as empty.
           title=getIntent().getExtras().getString("title");
           descriptionn=getIntent().getExtras().getString("description");
           tvTitle.setText(title);
           tvDescription.setText(descriptionn);
       }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No intent flags are set here, unlike VideoPlayer, so whether an existing MainActivity is
        // reused depends on its launch mode.
        startActivity(new Intent(Notification_LaunchingActivity.this, MainActivity.class));
        finish();
    }


    public void showGoogleBannerAd(String id)

    {
        AdView adViewBroadCast;
        adViewBroadCast = new AdView(this);
        adViewBroadCast.setAdSize(AdSize.SMART_BANNER);
        adViewBroadCast.setAdUnitId(id);
        adViewContainer.addView(adViewBroadCast);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        adViewBroadCast.loadAd(adRequest);
    }
}
