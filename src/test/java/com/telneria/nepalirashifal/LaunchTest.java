/*
 * Runs the splash screen against the test server. A good answer saves today's AD and BS dates,
 * starts NotificationService and hands over to MainActivity. An unreachable server or an error
 * answer leaves the splash open with a toast.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telneria.nepalirashifal.notification.NotificationService;
import com.telneria.nepalirashifal.utils.DateConverter;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.view.activities.MainActivity;
import com.telneria.nepalirashifal.view.activities.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The application shadow records the activities and services the splash starts.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Today's dates in Nepal time saved, NotificationService started, MainActivity opened. */
    @Test
    public void launchSavesDatesStartsServiceAndOpensHome() {
        // Today is taken in the GMT+5:45 zone, so the expected strings follow Nepal's date even
        // when the machine's local date differs.
        Calendar nepal = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:45"));
        SimpleDateFormat ad = new SimpleDateFormat("d MMMM, yyyy", Locale.ENGLISH);
        ad.setTimeZone(nepal.getTimeZone());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        Intent[] next = new Intent[1];
        // The start is polled because it does not happen during the splash's setup.
        TestSupport.waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(NotificationService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals(ad.format(nepal.getTime()), prefs.getString("DATE_AD", null));
        // The expected BS string comes from DateConverter itself, with Calendar's zero-based month
        // passed unchanged, so this checks what is saved rather than the conversion.
        assertEquals(DateConverter.adtoBs(nepal.get(Calendar.YEAR), nepal.get(Calendar.MONTH), nepal.get(Calendar.DATE)),
                prefs.getString("DATE_BS", null));
    }

    /** The server unreachable shows the NO_NETWORK toast, a server error SERVER_ERROR; the splash stays. */
    @Test
    public void failingServerShowsToastAndStays() {
        TestSupport.serverUnreachable();
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Each wait ends on the latest toast text. The splash must then neither start an activity
        // nor finish.
        TestSupport.waitFor(() -> StaticStorage.NO_NETWORK.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(app.getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Status 500 with an empty body is a reachable server answering with an error.
        TestSupport.answer(500, "");
        Splash_Screen failed = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        TestSupport.waitFor(() -> StaticStorage.SERVER_ERROR.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(app.getNextStartedActivity());
        assertFalse(failed.isFinishing());
    }
}
