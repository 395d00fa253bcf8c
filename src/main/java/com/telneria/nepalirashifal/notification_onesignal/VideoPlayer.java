/*
 * Plays a YouTube video inside a Fragment_YouTube made from the VIDEOCODE extra and shows the
 * VIDEO_DESC and PUBLISHED_DATE extras under it. It also loads a banner ad whose unit ID comes
 * from BANNER_AD_ID in the default SharedPreferences. Both Back and the toolbar's Up arrow lead to
 * MainActivity through onBackPressed.
 */
package com.telneria.nepalirashifal.notification_onesignal;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubePlayerView;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.view.activities.MainActivity;

public class VideoPlayer extends AppCompatActivity {
 private static final int RECOVERY_DIALOG_REQUEST = 1;
 private YouTubePlayerView youTubeView;
 String newsTitle,videoCode,videoDesc,publishedDate;
 TextView textViewVideoDtl,textViewVideoDate;

 Toolbar toolbar;
 LinearLayout adViewContainer;
 NotificationManager mainNotificationManager;
 @Override
 protected void onCreate(final Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.youtube_player);
  toolbar=(Toolbar)findViewById(R.id.toolbar);
  textViewVideoDtl=(TextView)findViewById(R.id.textViewVideoDtl);
  textViewVideoDate=(TextView)findViewById(R.id.textViewVideoDate);
  setSupportActionBar(toolbar);
  toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
  getSupportActionBar().setDisplayHomeAsUpEnabled(true);

  adViewContainer=(LinearLayout)findViewById(R.id.adViewContainer);
  SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
  String id=prefs.getString("BANNER_AD_ID","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

   // adViewContainer is assigned a few lines up, before the ad method adds its view into it.
   showGoogleBannerAd(id);

  Bundle bundle=getIntent().getExtras();
  // A null extras bundle makes the first get throw, and the catch then skips the whole block, so
  // no fragment or text is set. A single missing key only yields null, which the text views show
  // as empty.
  try
  {
    newsTitle = (String) bundle.get("VIDEOTITLE");
    videoCode = (String) bundle.get("VIDEOCODE");
    videoDesc =  (String) bundle.get("VIDEO_DESC");
    publishedDate = (String) bundle.get("PUBLISHED_DATE");
    String title_bar_text = (String) bundle.get("TITLE_BAR_TEXT");
    toolbar.setTitle(title_bar_text);
   textViewVideoDtl.setText(videoDesc);
    textViewVideoDate.setText(publishedDate);
    // newInstance receives the code as given, including null when VIDEOCODE is absent.
    final Fragment_YouTube fragment = Fragment_YouTube.newInstance(videoCode);
    getSupportFragmentManager().beginTransaction().replace(R.id.youtube_fragment, fragment).commit();
    getSupportActionBar().setTitle(title_bar_text);
   }
  catch (NullPointerException e)
  {
   e.printStackTrace();
  }

    // Runs after the try, so the action bar ends up with the VIDEOTITLE text rather than
    // TITLE_BAR_TEXT, or with no title text when the bundle was null.
    getSupportActionBar().setTitle(newsTitle);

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
 @Override
 protected void onResume() {

  super.onResume();
 }
 @Override
 public void onBackPressed() {
  super.onBackPressed();
  Intent intent = new Intent(this, MainActivity.class);
  // NEW_TASK with REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a
  // new one.
  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
  startActivity(intent);
  finish();
 }

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
  int id = item.getItemId();
  // Up is routed through onBackPressed so it behaves the same as Back; super.onOptionsItemSelected
  // still runs afterwards.
  if (id == android.R.id.home) {
   onBackPressed();
  }
  return super.onOptionsItemSelected(item);
 }



 @Override
 protected void onDestroy() {
  super.onDestroy();
 }
}
