/*
 * Registers itself as a static instance when the process starts and initializes the radio player.
 * Other code reaches it through getInstance and shares one Volley request queue that is built the
 * first time it is requested.
 */
package com.telneria.nepalirashifal;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.telneria.nepalirashifal.radio.RadioPlayer;

public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    public static boolean isRadioActivityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs.
        mInstance = this;
        RadioPlayer.initPlayer(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // The queue uses the application context, so it does not hold on to any activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }
}
