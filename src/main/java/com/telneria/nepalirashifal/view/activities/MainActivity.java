/*
 * Main screen. On creation it sets the toolbar, adds the home fragment on a fresh start, starts
 * the call-watching service and checks the store version. The version check reads static fields of
 * Splash_Screen, which must already hold the store version and its message when onCreate runs. It
 * also writes the user's Ignore choice back into Splash_Screen, so the dialog stays hidden for the
 * rest of the process.
 */
package com.telneria.nepalirashifal.view.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.notification.OutgoingCallReceiver;
import com.telneria.nepalirashifal.view.fragments.home.Fragment_Home;

/**
 * Holds the toolbar and the fragment container; the home grid is its first fragment.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static reference to the most recently created instance; it is replaced on every onCreate.
     */
    public static MainActivity sInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sInstance = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would throw away that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_layout, new Fragment_Home()).commit();
        }

        // lowers the music while a call rings or is on
        startService(new Intent(this, OutgoingCallReceiver.class));
        // Runs on every onCreate, including after rotation, so the dialog can reappear until
        // Ignore is pressed.
        checkVersion();
    }

    /**
     * Asks to update when the store version from the app details differs from this build's.
     */
    private void checkVersion() {
        String versionName;
        try {
            // Reads versionName from this build's manifest. If the package cannot be found, the
            // check is skipped.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // The store version must not be null, because equals is called on it. Any difference shows
        // the dialog, older or newer, and even "2.1.0" against "2.1".
        if (!Splash_Screen.CURRENT_APP_PLAYSTORE_VERSION.equals(versionName) && !Splash_Screen.IS_VERSION_IGNORED) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(Splash_Screen.APP_VERSION_MESSAGE)
                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the app's store page by package id in whichever app handles
                            // that link.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    })
                    .setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The choice is kept only in a static field, so the dialog can come
                            // back after the process restarts.
                            Splash_Screen.IS_VERSION_IGNORED = true;
                        }
                    })
                    .show();
        }
    }
}
