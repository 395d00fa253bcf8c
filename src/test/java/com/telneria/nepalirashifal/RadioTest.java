/*
 * Covers the radio list on home cell 11, RadioDetails_Activity with its play, step, search, record
 * and sleep-timer controls, and the notification's stop. Every test first resets the shared radio
 * state and runs the splash until StaticStorage.TEMP_RADIO is filled, then reaches the player
 * through openList and openPlayer. The tests read RadioPlayer's playing flag, the saved station
 * preferences, the notification count and the player's text views. They wait with
 * TestSupport.waitFor wherever playback or a download ends later.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telneria.nepalirashifal.notification.NotificationReturnSlot;
import com.telneria.nepalirashifal.radio.RadioPlayer;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.view.activities.MainActivity;
import com.telneria.nepalirashifal.view.activities.RadioDetails_Activity;
import com.telneria.nepalirashifal.view.activities.Splash_Screen;
import com.telneria.nepalirashifal.view.fragments.FragmentRadio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 15-17: the radio list (home cell 11), the player screen and the notification's stop. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    /**
     * Station names in list order; the player's next and previous buttons step through this order.
     */
    static final List<String> NAMES = Arrays.asList("रेडियो हिमाल", "पहाड एफएम", "तराई एफएम", "बेँसी एफएम");
    /**
     * Each station's stream URL is LIVE plus its slug; for example, LIVE + "pahad" is list
     * position 1.
     */
    static final String LIVE = "http://radio.example/live/";
    /**
     * Set by openList and used to read the intents the list starts.
     */
    Activity main;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.setUpProviders();
        // These statics, and a player still playing, can remain from an earlier test, so they are
        // reset first.
        FragmentRadio.CLICKED_POSITION = 0;
        RadioDetails_Activity.filteredList = new ArrayList<>();
        if (RadioPlayer.isPlaying()) RadioPlayer.stopPlaying();
        StaticStorage.TEMP_RADIO = "";
        Robolectric.buildActivity(Splash_Screen.class).setup();
        // The splash fills TEMP_RADIO with the station data the list shows, so the list is opened
        // only after that.
        TestSupport.waitFor(() -> !StaticStorage.TEMP_RADIO.isEmpty());
    }

    AdapterView<?> openList() {
        main = TestSupport.open(11);
        AdapterView<?> list = (AdapterView<?>) main.findViewById(R.id.recycler_view);
        // Waiting for four laid-out children means names() and taps see every station.
        TestSupport.waitFor(() -> list.getChildCount() == NAMES.size());
        return list;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static List<String> names(AdapterView<?> list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewRadioName)).getText().toString());
        }
        return names;
    }

    /** The player as a tap on row position of the list opens it. */
    RadioDetails_Activity openPlayer(int position) {
        TestSupport.tap(openList(), position);
        // The tap starts the player through main, so the intent is taken from main's shadow and
        // used to build the player.
        Intent started = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(RadioDetails_Activity.class, started).setup().get();
    }

    static int panels(Context c) {
        // Counts the notifications currently posted: 1 means the panel shows, and 0 means it was
        // cancelled.
        return shadowOf((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    /** The station name that the notification panel shows. */
    static String panelName(Context c) {
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification's RemoteViews are inflated into a throwaway FrameLayout so the
        // station name can be read.
        View panel = shadowOf(manager).getAllNotifications().get(0).contentView.apply(c, new FrameLayout(c));
        return ((TextView) panel.findViewById(R.id.textViewNotificationRadioName)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list shows the app details' stations; a tap saves the station and opens the player. */
    @Test
    public void listTapSavesStationAndOpensPlayer() {
        AdapterView<?> list = openList();
        assertEquals(NAMES, names(list));
        // Tapping position 1 saves that station's name, URL and address, and records the position.
        TestSupport.tap(list, 1);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        assertEquals("पहाड एफएम", prefs.getString("NOWPLAYING", null));
        assertEquals(LIVE + "pahad", prefs.getString("RADIOURLL", null));
        assertEquals("पोखरा", prefs.getString("RADIOADDRESS", null));
        assertEquals(1, FragmentRadio.CLICKED_POSITION);
        assertEquals(RadioDetails_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Ready shows the panel and Pause; pause and play, next and previous, which the panel and a reopened player follow; back opens MainActivity. */
    @Test
    public void playsPausesStepsAndGoesBack() {
        RadioDetails_Activity radio = openPlayer(1);
        TestSupport.waitFor(RadioPlayer::isPlaying);
        assertEquals(1, panels(radio));
        // While playing, the play button shows the pause glyph and the label reads Pause.
        assertEquals(radio.getString(R.string.fa_pause), text(radio, R.id.playButton));
        assertEquals("Pause", text(radio, R.id.playTV));
        // Pausing stops playback and removes the panel.
        click(radio, R.id.playButton);
        assertFalse(RadioPlayer.isPlaying());
        assertEquals(0, panels(radio));
        assertEquals("Play", text(radio, R.id.playTV));
        click(radio, R.id.playButton);
        TestSupport.waitFor(RadioPlayer::isPlaying);
        assertEquals("Pause", text(radio, R.id.playTV));
        // Next from position 1 moves to position 2.
        click(radio, R.id.nextButton);
        assertEquals(NAMES.get(2), text(radio, R.id.textView_footer));
        TestSupport.waitFor(RadioPlayer::isPlaying);
        // Two previous clicks step from 2 to 1 to 0, so the first station plays and the panel
        // follows it.
        click(radio, R.id.previosButton);
        click(radio, R.id.previosButton);
        assertEquals(NAMES.get(0), text(radio, R.id.textView_footer));
        TestSupport.waitFor(RadioPlayer::isPlaying);
        assertEquals(NAMES.get(0), panelName(radio));
        radio.onBackPressed();
        assertTrue(radio.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(radio).getNextStartedActivity().getComponent().getClassName());
        // Built without an intent, the reopened player shows the saved station, here position 0.
        RadioDetails_Activity reopened = Robolectric.buildActivity(RadioDetails_Activity.class).setup().get();
        assertEquals(NAMES.get(0), text(reopened, R.id.textView_footer));
        assertEquals(LIVE + "himal", PreferenceManager.getDefaultSharedPreferences(reopened).getString("RADIOURLL", null));
    }

    /** A search narrows the list; a tap then plays the filtered row, and so do pause and play after it. */
    @Test
    public void searchThenTapPlaysFilteredRow() {
        RadioDetails_Activity radio = openPlayer(0);
        AdapterView<?> list = (AdapterView<?>) radio.findViewById(R.id.recycler_view);
        // Calling the search callback directly filters the list to the one matching station.
        radio.onQueryTextChange("तराई");
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList(NAMES.get(2)), names(list));
        // Row 0 of the filtered list is the third station, not row 0 of the full list.
        TestSupport.tap(list, 0);
        assertEquals(NAMES.get(2), text(radio, R.id.textView_footer));
        assertEquals(LIVE + "terai", PreferenceManager.getDefaultSharedPreferences(radio).getString("RADIOURLL", null));
        TestSupport.waitFor(RadioPlayer::isPlaying);
        // Pause then play must keep the filtered station instead of going back to the full list's
        // row.
        click(radio, R.id.playButton);
        click(radio, R.id.playButton);
        assertEquals(NAMES.get(2), text(radio, R.id.textView_footer));
    }

    /** On a second visit to the player, an offline station shows the offline dialog on that screen and leaves Play. */
    @Test
    public void offlineStationShowsDialog() {
        RadioDetails_Activity first = openPlayer(0);
        TestSupport.waitFor(RadioPlayer::isPlaying);
        // Leaving the first player makes the next open a second visit.
        first.onBackPressed();
        RadioDetails_Activity radio = openPlayer(3);
        // The wait also needs the offline text view, so a different latest dialog does not end it.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewDefaultDialog) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's base context is the second player, so the dialog is shown on the screen now
        // open.
        assertEquals(radio, ((ContextWrapper) dialog.getContext()).getBaseContext());
        assertTrue(((TextView) dialog.findViewById(R.id.textViewDefaultDialog)).getText().toString().contains("currently offline"));
        assertFalse(RadioPlayer.isPlaying());
        assertEquals("Play", text(radio, R.id.playTV));
    }

    /** Recording writes the stream's bytes to a file under My Recordings; stop shows the record button again, and so does a stream that cannot be opened, with a message. */
    @Test
    public void recordsStreamToFile() throws Exception {
        RadioDetails_Activity radio = openPlayer(0);
        byte[] stream;
        // The stream is read once here so the recorded file can be compared byte for byte.
        try (InputStream in = new URL(LIVE + "himal").openStream()) {
            stream = in.readAllBytes();
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "Nepali RAshifal/My Recordings");
        click(radio, R.id.recordingBtn);
        // The wait ends when exactly one file exists and it holds as many bytes as the stream.
        TestSupport.waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() == stream.length);
        File file = dir.listFiles()[0];
        assertTrue(file.getName().startsWith(NAMES.get(0)) && file.getName().endsWith(".mp3"));
        assertArrayEquals(stream, Files.readAllBytes(file.toPath()));
        click(radio, R.id.stopRecordingId);
        assertEquals(View.VISIBLE, radio.findViewById(R.id.recordingBtn).getVisibility());
        assertEquals(View.GONE, radio.findViewById(R.id.stopRecordingId).getVisibility());
        // With the server unreachable, recording cannot open the stream, so the record button
        // returns along with the recording_failed toast.
        TestSupport.serverUnreachable();
        click(radio, R.id.recordingBtn);
        TestSupport.waitFor(() -> radio.findViewById(R.id.recordingBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, radio.findViewById(R.id.stopRecordingId).getVisibility());
        assertEquals(radio.getString(R.string.recording_failed), ShadowToast.getTextOfLatestToast());
    }

    /** Chooses sleep time item of the dialog and waits for the countdown's first tick. */
    static void chooseSleepTime(RadioDetails_Activity radio, int item) {
        // Broadcasts left from an earlier choice are cleared, so only ticks from this choice are
        // collected.
        shadowOf(radio.getApplication()).clearBroadcastIntents();
        click(radio, R.id.sleppTimerButton);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        List<Intent> ticks = new ArrayList<>();
        TestSupport.waitFor(() -> {
            // Each poll adds the SET ALARM TIME broadcasts seen so far; the wait ends once one has
            // arrived.
            shadowOf(radio.getApplication()).getBroadcastIntents().stream().filter(i -> "SET ALARM TIME".equals(i.getAction())).forEach(ticks::add);
            return !ticks.isEmpty();
        });
        // For item 1, the first tick carries 59 in its extra.
        assertEquals(59, ticks.get(0).getIntExtra("SET ALARM TIME", 0));
    }

    /** "None" cancels a running sleep time; a one-minute sleep time stops the radio once the minute has passed (the app's classes read the shadow clock). */
    @Test
    @Config(instrumentedPackages = "com.telneria.nepalirashifal.view.activities")
    public void sleepTimerStopsRadio() throws Exception {
        // The @Config line instruments the activities package, so its clock calls read
        // Robolectric's shadow clock, which idleFor advances.
        RadioDetails_Activity radio = openPlayer(0);
        TestSupport.waitFor(RadioPlayer::isPlaying);
        chooseSleepTime(radio, 1);
        click(radio, R.id.sleppTimerButton);
        // Item 0 is None, which cancels the timer set above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // 61 shadow seconds pass the minute. The real sleep and the idle give background work time
        // to run, yet playing must continue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RadioPlayer.isPlaying());

        chooseSleepTime(radio, 1);
        assertTrue(RadioPlayer.isPlaying());
        // This time the minute passes with the timer still set, so playback stops and the panel is
        // cancelled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestSupport.waitFor(() -> !RadioPlayer.isPlaying());
        assertEquals(0, panels(radio));
    }

    /** The panel's stop opens NotificationReturnSlot, which stops the radio and cancels the panel. */
    @Test
    public void notificationStopStopsRadio() {
        RadioDetails_Activity radio = openPlayer(0);
        TestSupport.waitFor(RadioPlayer::isPlaying);
        assertEquals(1, panels(radio));
        // The stop action is the DO extra set to stop.
        Intent stop = new Intent(radio, NotificationReturnSlot.class).putExtra("DO", "stop");
        // NotificationReturnSlot finishes within setup after handling the stop.
        assertTrue(Robolectric.buildActivity(NotificationReturnSlot.class, stop).setup().get().isFinishing());
        assertFalse(RadioPlayer.isPlaying());
        assertEquals(0, panels(radio));
    }
}
