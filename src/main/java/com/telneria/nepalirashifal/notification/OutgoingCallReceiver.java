/*
 * Started service that registers a CallBr receiver for phone-state and outgoing-call broadcasts
 * and mutes the music stream during calls. Ringing, off-hook and outgoing-call events all go
 * through lowerMusic, and an idle state puts the saved volume back. The two static fields carry
 * that state between broadcasts: isPhoneIdleInCall marks that the volume is lowered, and
 * musicVolume holds the level to restore. Removing the app's task also cancels the radio
 * notification.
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

public class OutgoingCallReceiver extends Service {
	private static final String ACTION_IN = "android.intent.action.PHONE_STATE";
	private static final String ACTION_OUT = "android.intent.action.NEW_OUTGOING_CALL";
	private CallBr br_call;
	/**
	 * Static, so the lowered state outlives any one CallBr, including one swapped in by a repeated
	 * start.
	 */
	private static boolean isPhoneIdleInCall = false;
	// the music volume before a call lowered it, restored when the phone is idle again
	private static int musicVolume;
	Context _context;

	public OutgoingCallReceiver() {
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
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_OUT);
		filter.addAction(ACTION_IN);
		// A repeated start replaces the receiver, and onDestroy unregisters it.
		if (br_call != null) this.unregisterReceiver(br_call);
		br_call = new CallBr();
		this.registerReceiver(br_call, filter);

		// START_STICKY asks the system to recreate the service after it is killed. onStartCommand
		// does not read its intent, so a restart still registers the receiver.
		return Service.START_STICKY;
	}

	public class CallBr extends BroadcastReceiver {
		Bundle bundle;
		String state;
		public boolean wasRinging = false;
		public String inCall, outCall;

		@Override
		public void onReceive(Context context, Intent intent) {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (intent.getAction().equals(ACTION_IN)) {
				if ((bundle = intent.getExtras()) != null) {
					state = bundle.getString(TelephonyManager.EXTRA_STATE);
					if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
						inCall = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
						Log.e("OutgoingCallReceiver","A1: "+inCall);

						lowerMusic(audioManager);
					} else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
						Log.e("OutgoingCallReceiver","A4 : "+inCall);
						lowerMusic(audioManager);
					} else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
						Log.e("OutgoingCallReceiver","A2 : "+inCall);
						// Idle restores the volume the music had before the call lowered it.
						if (isPhoneIdleInCall) {
							isPhoneIdleInCall = false;
							// Flag 0 restores the level without showing the volume panel.
							audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
						}
					}
				}
			} else if (intent.getAction().equals(ACTION_OUT)) {
				if ((bundle = intent.getExtras()) != null) {
					outCall = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
					Log.e("OutgoingCallReceiver","outcall A3: "+outCall);
					lowerMusic(audioManager);


				}
			}
		}

		/** Lowers the music for a call, keeping the volume it had for idle to restore. */
		private void lowerMusic(AudioManager audioManager) {
			// Only the first call event saves the volume. With music at 9, ringing saves 9 and
			// mutes, then off-hook finds the flag set and keeps 9 instead of the muted level, and
			// idle restores 9. -100 lies below any stream index, so it asks for the lowest level.
			if (!isPhoneIdleInCall) musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			isPhoneIdleInCall = true;
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, -100, 0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (br_call != null) this.unregisterReceiver(br_call);
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
		NotificationPanel.notificationCancel();
	}
}
