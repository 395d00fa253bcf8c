/*
 * Shows a banner ad and hosts a Fragment_FbVideo built from the launching intent's extras, renamed
 * for the fragment: video_code becomes FragData, desc becomes description and channel becomes
 * channel_name. The ad unit ID comes from the default SharedPreferences key BANNER_AD_ID, with a
 * built-in default when none is stored. Back navigation goes to MainActivity instead of whatever
 * was below this screen.
 */
package com.telneria.nepalirashifal.notification_onesignal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.view.activities.MainActivity;

public class Activity_Fragmet_Parent extends AppCompatActivity {

    String newsTitle;
    String newsDesc;
    TextView tvTitle, tvDesc;
    Toolbar toolbar;
 LinearLayout adViewContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forex);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // adViewContainer must be assigned before showGoogleBannerAd runs, because that method
        // adds the ad view into it.
        adViewContainer=(LinearLayout)findViewById(R.id.adViewContainer);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        String id=prefs.getString("BANNER_AD_ID","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        showGoogleBannerAd(id);



        String videoCode = getIntent().getStringExtra("video_code");
        String fb = getIntent().getStringExtra("channel");
        String title = getIntent().getStringExtra("title");
        String desc = getIntent().getStringExtra("desc");
        Fragment fragment = new Fragment_FbVideo();

        Bundle bd = new Bundle();
        bd.putString("FragData", videoCode);
        bd.putString("description", desc);
        bd.putString("channel_name", fb);
        fragment.setArguments(bd);


        // replace swaps out any fragment already in the youtube_fragment container, so only this
        // one is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.youtube_fragment, fragment).commit();

    }

    @Override
    protected void onPause() {

        super.onPause();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent nav = new Intent(this,MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
        // a new copy.
        nav.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(nav);
        finish();
    }


    /**
     * Each call creates a new SMART_BANNER AdView, sized to the screen width, and appends it to
     * the container before loading.
     */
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
