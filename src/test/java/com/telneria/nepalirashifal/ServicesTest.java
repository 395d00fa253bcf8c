/*
 * Robolectric tests that send call-state broadcasts and check the music stream volume the call
 * services leave behind, plus one check that the notification service clears the radio panel.
 * Every volume check goes through volumeAfter, which sends a broadcast, runs the main looper and
 * reads the volume. setUp starts the content server and OutgoingCallReceiver as a service, then
 * sends an idle state, so every test begins outside a call.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.telneria.nepalirashifal.notification.NotificationPanel;
import com.telneria.nepalirashifal.notification.NotificationService;
import com.telneria.nepalirashifal.notification.OutgoingCallReceiver;
import com.telneria.nepalirashifal.notification.PhoneCall_Service;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    private int max;
    /**
     * Kept so the PhoneCall_Service test can destroy it, leaving only one service to react to the
     * broadcasts.
     */
    private ServiceController<OutgoingCallReceiver> calls;

    @Before
    public void setUp() {
        TestSupport.server();
        // Flags 0 and start id 1, the same as a single startService call.
        calls = Robolectric.buildService(OutgoingCallReceiver.class).create().startCommand(0, 1);
        // Tests set max / 2, which lies between 0 and max, so a restored volume can be told apart
        // from a muted one; with an odd max such as 15, integer division gives 7.
        max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Sent before each test so the service starts from idle rather than from an unknown state.
        volumeAfter(state(TelephonyManager.EXTRA_STATE_IDLE));
    }

    private int volumeAfter(Intent broadcast) {
        context.sendBroadcast(broadcast);
        // Broadcasts are delivered on the main looper; without idling it, the volume would be read
        // before any receiver ran.
        shadowOf(Looper.getMainLooper()).idle();
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private static Intent state(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    /** Ringing turns the music down to 0, idle turns it back up to the volume it had. */
    @Test
    public void ringingMutesMusicAndIdleRestoresIt() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        assertEquals(0, volumeAfter(state(TelephonyManager.EXTRA_STATE_RINGING)));
        assertEquals(max / 2, volumeAfter(state(TelephonyManager.EXTRA_STATE_IDLE)));
    }

    /** PhoneCall_Service: ringing and dialling out turn the music down, idle back to the volume it had. */
    @Test
    public void phoneCallServiceLowersAndRestoresMusic() {
        // Destroying the other service first means the volume seen here comes from
        // PhoneCall_Service alone.
        calls.destroy();
        Robolectric.buildService(PhoneCall_Service.class).create().startCommand(0, 1);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        assertEquals(0, volumeAfter(state(TelephonyManager.EXTRA_STATE_RINGING)));
        assertEquals(max / 2, volumeAfter(state(TelephonyManager.EXTRA_STATE_IDLE)));
        assertEquals(0, volumeAfter(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "9800000000")));
        assertEquals(max / 2, volumeAfter(state(TelephonyManager.EXTRA_STATE_IDLE)));
    }

    /** Off-hook and dialling out turn the music down too. */
    @Test
    public void offHookAndDiallingMuteMusic() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        assertEquals(0, volumeAfter(state(TelephonyManager.EXTRA_STATE_OFFHOOK)));
        // Set back to max, because off-hook left it at 0 and a second 0 would otherwise prove
        // nothing about dialling.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        assertEquals(0, volumeAfter(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "9800000000")));
    }

    /** Removing the task cancels the radio notification panel. */
    @Test
    public void taskRemovedCancelsRadioPanel() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Constructing the panel posts its notification as a side effect, which the count of one
        // checks.
        new NotificationPanel(context, "Radio");
        assertEquals(1, notifications.getAllNotifications().size());
        // onTaskRemoved is called directly on the created service rather than through a real task
        // removal.
        Robolectric.buildService(NotificationService.class).create().get().onTaskRemoved(new Intent());
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
