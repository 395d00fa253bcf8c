/*
 * Acts on the "DO" extra of its launching intent and then finishes at once. "stop" halts
 * RadioPlayer, marks the radio off in CheckValues, sets isFirstPlayed_off and cancels the
 * notification, while "share" only logs.
 */
package com.telneria.nepalirashifal.notification;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.telneria.nepalirashifal.radio.RadioPlayer;
import com.telneria.nepalirashifal.utils.CheckValues;
import com.telneria.nepalirashifal.view.activities.MainActivity;

public class NotificationReturnSlot extends AppCompatActivity {

	MainActivity fmNotification=new MainActivity();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// retrieve info from intent to know what to do
		String action=(String)getIntent().getExtras().get("DO");
		if(action.equals("share")){
			Log.e("NotificationReturnSlot", "Share");
		}
		else if(action.equals("stop")){
			// The NullPointerException is swallowed so the flags and the cancel below still run
			// when no player exists.
			try{
				RadioPlayer.stopPlaying();
			}catch (NullPointerException e){
				e.printStackTrace();
			}
			CheckValues.setRadioOff();
			CheckValues.isFirstPlayed_off = true;
			Log.e("NotificationReturnSlot", "stopNotification");
			NotificationPanel.notificationCancel();
		}
		finish();
	}
}
