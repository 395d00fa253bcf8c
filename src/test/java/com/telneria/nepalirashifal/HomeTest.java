/*
 * Checks the home screen: the grid's 12 labelled cells with icons, opening a screen from a cell
 * and returning with back, and the update dialog, which depends on the store-version fields of
 * Splash_Screen. setUp sets those static fields to the installed version, with no message and not
 * ignored, so a test starts with no dialog unless it changes them.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telneria.nepalirashifal.notification.OutgoingCallReceiver;
import com.telneria.nepalirashifal.view.activities.MainActivity;
import com.telneria.nepalirashifal.view.activities.Splash_Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Expected label of each grid cell, in cell order. ICONS holds the icon of the same cell at
     * the same index.
     */
    private static final int[] LABELS = {R.string.rashilfal, R.string.panchang, R.string.rashi_faladesh,
            R.string.muhurat_sait, R.string.gotra_thar_prawar, R.string.aashauch_nirnaya,
            R.string.grahadashaa_shantibidhi, R.string.mantraharu, R.string.sapanako_arth, R.string.telneria_tips,
            R.string.video, R.string.nepali_radio};
    private static final int[] ICONS = {R.drawable.rashi_menu, R.drawable.aajako_panchanga, R.drawable.rashi_phalaadesh,
            R.drawable.muhurta, R.drawable.gotra_menu, R.drawable.nirnaya_menu, R.drawable.graha_menu,
            R.drawable.mantra_menu, R.drawable.sapanako_arthe_menu, R.drawable.tips_menu, R.drawable.video_menu,
            R.drawable.radio};

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.setUpProviders();
        // Matching the installed versionName means there is no other store version, so no update
        // dialog appears. The statics are set every time because they can hold values set by
        // another test.
        Splash_Screen.CURRENT_APP_PLAYSTORE_VERSION = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        Splash_Screen.APP_VERSION_MESSAGE = "";
        Splash_Screen.IS_VERSION_IGNORED = false;
    }

    /** 12 labelled cells with icons; a tap opens the screen with its title; back returns to the grid. */
    @Test
    public void gridOpensScreenAndBackReturns() {
        MainActivity main = TestSupport.home();
        // Opening home starts OutgoingCallReceiver as the next started service.
        assertEquals(OutgoingCallReceiver.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(main.getString(R.string.app_name_nepali), main.getSupportActionBar().getTitle().toString());
        GridView grid = (GridView) main.findViewById(R.id.NewsList);
        ListAdapter cells = grid.getAdapter();
        assertEquals(12, cells.getCount());
        for (int i = 0; i < 12; i++) {
            View cell = cells.getView(i, null, grid);
            assertEquals(main.getString(LABELS[i]), ((TextView) cell.findViewById(R.id.tv_species)).getText().toString());
            ImageView icon = (ImageView) cell.findViewById(R.id.img_thumbnail);
            // getCreatedFromResId shows which drawable resource the icon was made from.
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Cell 1 opens panchang in place of the grid.
        TestSupport.tap(grid, 1);
        assertEquals(main.getString(R.string.panchang), main.getSupportActionBar().getTitle().toString());
        assertNull(main.findViewById(R.id.NewsList));
        GridView list = (GridView) main.findViewById(R.id.recycler_view);
        // Rows load later, so the test waits for a non-empty adapter before reading row 0.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("तिथि", ((TextView) row.findViewById(R.id.news_title_text_view)).getText().toString());

        // Back in a content screen returns to the grid instead of finishing MainActivity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertNotNull(main.findViewById(R.id.NewsList));
        assertEquals(main.getString(R.string.app_name_nepali), main.getSupportActionBar().getTitle().toString());
    }

    /** The update dialog shows only for another store version, and Ignore keeps it away. */
    @Test
    public void updateDialogOnlyForOtherVersionUntilIgnored() {
        TestSupport.home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A version other than the installed one, together with a message, makes the next home
        // show the dialog.
        Splash_Screen.CURRENT_APP_PLAYSTORE_VERSION = "99.0";
        Splash_Screen.APP_VERSION_MESSAGE = "नयाँ संस्करण";
        TestSupport.home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("नयाँ संस्करण", shadowOf(dialog).getMessage().toString());
        // The negative button is Ignore; idling runs its click handling.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TestSupport.home();
        // The latest dialog is still the earlier one, so opening home again created no new dialog.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
