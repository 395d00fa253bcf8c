/*
 * Robolectric tests for the videos screen, opened from home cell 10, and the YouTube player it
 * starts. Each test starts the content server and both content providers, then opens the cell
 * through TestSupport and waits until the list has as many rows as TITLES. The player test takes
 * the intent the tap started from the activity's shadow and builds the player from it.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telneria.nepalirashifal.model.video.Video;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.view.activities.YoutubePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The videos screen (home cell 10) and its player. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * Titles the content server is expected to serve, in list order; their count is also the row
     * count openVideos waits for.
     */
    static final List<String> TITLES = Arrays.asList("आजको राशिफल", "साप्ताहिक राशिफल", "ग्रह शान्ति विधि");
    Activity main;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.setUpProviders();
    }

    AdapterView<?> openVideos() {
        main = TestSupport.open(10);
        AdapterView<?> list = (AdapterView<?>) main.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so waitFor polls with the main looper idled and throws after
        // about 10 s.
        TestSupport.waitFor(() -> list.getChildCount() == TITLES.size());
        return list;
    }

    static List<String> titles(AdapterView<?> list) {
        List<String> titles = new ArrayList<>();
        // Reads only the rows laid out as children, so a list longer than the screen would give
        // fewer titles than it holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.gallery_item_title)).getText().toString());
        }
        return titles;
    }

    /** The server's titles show, and are shown again from the cache when the server is unreachable. */
    @Test
    public void listsServerVideosThenCachedOnesOffline() {
        assertEquals(TITLES, titles(openVideos()));
        // The second open can only list TITLES from the cache filled by the first open.
        TestSupport.serverUnreachable();
        try {
            assertEquals(TITLES, titles(openVideos()));
        } finally {
            // In finally so later tests in the same JVM reach the server again even if the
            // assertion fails.
            TestSupport.server();
        }
    }

    /** A tap opens the player with that video: it loads the id and shows the title; back finishes it. */
    @Test
    public void tapPlaysVideoAndBackFinishes() {
        // Position 1 is the second row, whose video id the test expects to be vidBBBB0002.
        TestSupport.tap(openVideos(), 1);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), started.getComponent().getClassName());
        Video video = started.getParcelableExtra(StaticStorage.KEY_VIDEO_OBJECT);
        assertEquals("vidBBBB0002", video.getVideoId());

        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, started).setup().get();
        ViewGroup view = (ViewGroup) player.findViewById(R.id.view);
        // The player view gains its single child once it has loaded the video.
        TestSupport.waitFor(() -> view.getChildCount() == 1);
        assertEquals("\u25B6 vidBBBB0002", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals(TITLES.get(1), ((TextView) player.findViewById(R.id.video_title_text_view)).getText().toString());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
