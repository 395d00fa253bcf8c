/*
 * Opens each screen a push message can launch, with the extras that screen reads, and checks what
 * it shows. It then checks that back finishes the screen and starts MainActivity. open, text and
 * backOpensMain are shared by every test.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telneria.nepalirashifal.notification_onesignal.Activity_Fragmet_Parent;
import com.telneria.nepalirashifal.notification_onesignal.Notification_LaunchingActivity;
import com.telneria.nepalirashifal.notification_onesignal.VideoPlayer;
import com.telneria.nepalirashifal.notification_onesignal.WebView_Notification;
import com.telneria.nepalirashifal.view.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four screens a push message opens; each shows its content and back opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushScreensTest {
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.setUpProviders();
    }

    /**
     * extras are key, value pairs: ("title", "a", "description", "b") gives two string extras. An
     * odd count fails on extras[i + 1].
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs the work the screen posted during setup, before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void backOpensMain(Activity a) {
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // The screen's own shadow records the activity it started on back.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchingScreenShowsTitleAndDescription() {
        // The title and description extras must appear unchanged in their text views.
        Notification_LaunchingActivity a = open(Notification_LaunchingActivity.class, "title", "शुभ दिन", "description", "आजको सन्देश");
        assertEquals("शुभ दिन", text(a, R.id.textViewTitleNotification));
        assertEquals("आजको सन्देश", text(a, R.id.textViewDescriptionDetails));
        backOpensMain(a);
    }

    @Test
    public void webViewLoadsTheLink() {
        WebView_Notification a = open(WebView_Notification.class, "follow_link", "http://horoscope.example/news/1");
        // The WebView shadow records the last URL, so this checks that follow_link was loaded as
        // given.
        assertEquals("http://horoscope.example/news/1", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        backOpensMain(a);
    }

    @Test
    public void videoPlayerLoadsCodeAndShowsDetails() {
        VideoPlayer a = open(VideoPlayer.class, "VIDEOTITLE", "ग्रह शान्ति", "VIDEOCODE", "vidPUSH0001",
                "VIDEO_DESC", "विधि सहित", "PUBLISHED_DATE", "2025-07-17", "TITLE_BAR_TEXT", "भिडियो");
        // The youtube_fragment container's first child is the player view, whose first child shows
        // a play sign and the video code.
        ViewGroup player = (ViewGroup) ((ViewGroup) a.findViewById(R.id.youtube_fragment)).getChildAt(0);
        assertEquals("\u25B6 vidPUSH0001", ((TextView) player.getChildAt(0)).getText().toString());
        // The action bar title comes from VIDEOTITLE, not TITLE_BAR_TEXT.
        assertEquals("ग्रह शान्ति", a.getSupportActionBar().getTitle().toString());
        assertEquals("विधि सहित", text(a, R.id.textViewVideoDtl));
        assertEquals("2025-07-17", text(a, R.id.textViewVideoDate));
        backOpensMain(a);
    }

    @Test
    public void fragmentParentShowsChannelVideoAndDescription() {
        Activity_Fragmet_Parent a = open(Activity_Fragmet_Parent.class, "video_code", "123456", "channel", "jyotish", "desc", "आजको भिडियो");
        // The loaded URL is built from the channel and video_code extras.
        assertEquals("https://www.facebook.com/jyotish/videos/123456/", shadowOf((WebView) a.findViewById(R.id.fb_web_view)).getLastLoadedUrl());
        assertEquals("आजको भिडियो", text(a, R.id.textViewFbDescription));
        backOpensMain(a);
    }
}
