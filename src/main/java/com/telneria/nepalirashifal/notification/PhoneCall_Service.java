/*
 * Same call-muting scheme as OutgoingCallReceiver, but with its own static state, kept apart from
 * that class's fields. Its CallBr mutes the music on a ringing phone-state broadcast or an
 * outgoing-call broadcast, and restores the saved level when the phone goes idle. Off-hook states
 * fall through untouched, so an answered incoming call keeps the level that ringing set. Unlike
 * OutgoingCallReceiver, it does not cancel the notification when its task is removed.
 */
package com.telneria.nepalirashifal.notification;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneCall_Service extends Service {

   private CallBr br_call;
    /**
     * Static, so every CallBr this class registers sees whether the music is currently lowered. An
     * idle broadcast with no earlier call finds it false and leaves the volume alone.
     */
    private static boolean isPhoneIdleInCall = false;
    // the music volume before a call lowered it, restored when the phone is idle again
    private static int musicVolume;
    Context _context;
    private static final String ACTION_IN = "android.intent.action.PHONE_STATE";
    private static final String ACTION_OUT = "android.intent.action.NEW_OUTGOING_CALL";

    public PhoneCall_Service() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("PhoneCallService", "Service onStartCommand");
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_OUT);
        filter.addAction(ACTION_IN);
        // A repeated start replaces the receiver, and onDestroy unregisters it.
        if (br_call != null) this.unregisterReceiver(br_call);
        br_call = new CallBr();
        this.registerReceiver(br_call, filter);

        // START_STICKY lets the system recreate the service after it is killed. The intent is not
        // read, so that restart still registers a receiver.
        return Service.START_STICKY;
    }

    public class CallBr extends BroadcastReceiver {
        Bundle bundle;
        String state;
        public boolean wasRinging = false;
        public String inCall, outCall;

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("PhoneCallService", "Service called");

            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (intent.getAction().equals(ACTION_IN)) {
                Log.e("PhoneCallService", "Action In");
                if ((bundle = intent.getExtras()) != null) {
                    state = bundle.getString(TelephonyManager.EXTRA_STATE);
                    if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        inCall = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                        // As in OutgoingCallReceiver, ringing mutes the music.
                        lowerMusic(audioManager);
                        Log.e("PhoneCallService", "Action 1");
                    } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                        // isPhoneIdleInCall is set while a call has the music lowered.
                        if (isPhoneIdleInCall) {
                            isPhoneIdleInCall = false;
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
                            Log.e("PhoneCallService", "Action 2");
                        }
                    }
                }
            } else if (intent.getAction().equals(ACTION_OUT)) {
                // The outgoing number is not read; muting only needs a non-null extras bundle.
                if ((bundle = intent.getExtras()) != null) {
                    // Outgoing calls drop music to the lowest volume; idle raises it back.
                    lowerMusic(audioManager);
                    Log.e("PhoneCallService", "Action 3");

                }
            }
        }

        /** Lowers the music for a call, keeping the volume it had for idle to restore. */
        private void lowerMusic(AudioManager audioManager) {
            // With music at 7, ringing saves 7 and mutes. A second lowering before idle, such as
            // an outgoing call, sees the flag and keeps 7, and idle then restores 7 and clears the
            // flag.
            if (!isPhoneIdleInCall) musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            isPhoneIdleInCall = true;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, -100, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a service destroyed before onStartCommand ever registered a
        // receiver; unregistering a receiver that was never registered would throw
        // IllegalArgumentException.
        if (br_call != null) this.unregisterReceiver(br_call);
    }
}
