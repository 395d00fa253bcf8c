/*
 * Opens each content screen of the home grid against the content server and checks the rows it
 * shows against the JSON files under stubs/server/content: online, after a refresh, and offline
 * from the cache. The helpers reach the shown list through row and text, which return null until
 * the list, its adapter and the wanted row all exist. That lets shows and showsRows wait on
 * loading that finishes later. setUp clears the kept rashifal copies and restarts the server
 * before every test. Tests that go offline call serverUnreachable and reopen the screen to reach
 * the cache.
 */
package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.view.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The home grid's content screens (jobs 4-13) against the content server. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * Keys of the daily row object, in rashi order. Index i matches
     * StaticStorage.rashiTitleArray[i] and icons[i] in the rashifal test.
     */
    private static final String[] RASHI_KEYS = {"mesh", "brish", "mithun", "karkat", "singha", "kanya", "tula",
            "brischik", "dhanu", "makar", "kumbha", "min"};
    private static final int TITLE = R.id.news_title_text_view, DETAIL = R.id.news_semi_detail_text_view;

    @Before
    public void setUp() {
        // These static kept copies can hold an earlier test's response, so they are emptied.
        // Otherwise a screen could show old data without asking the server.
        StaticStorage.TEMP_DAINIK_RASHIFAL = StaticStorage.TEMP_SAAPTAAHIK_RASHIFAL = "";
        StaticStorage.TEMP_MAASHIK_RASHIFAL = StaticStorage.TEMP_BAARSHIK_RASHIFAL = "";
        TestSupport.server();
        TestSupport.setUpProviders();
    }

    private static JSONObject content(String file) throws Exception {
        // The path is relative to the working directory and the bytes are read as UTF-8, so the
        // Devanagari text compares equal to what the screen shows.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/content", file)), StandardCharsets.UTF_8));
    }

    private static JSONArray patro(String catId) throws Exception {
        // Each category id maps to an object whose rows array holds the list; for example,
        // patro("4") gives muhurat's rows.
        return content("patro.json").getJSONObject(catId).getJSONArray("rows");
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recycler_view);
    }

    /** Row position of the shown list, bound into convert (may be null), or null while it has no such row. */
    private static View row(Activity a, int position, View convert) {
        RecyclerView list = list(a);
        // Null covers every not-yet-loaded state: no list, no adapter, or too few rows. For
        // example, with 3 rows, position 3 gives null and position 2 gives a bound view.
        return list == null || list.getAdapter() == null || list.getAdapter().getCount() <= position ? null
                : list.getAdapter().getView(position, convert, list);
    }

    private static String text(Activity a, int position, int id) {
        View row = row(a, position, null);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the shown list's row position has expected in view id. */
    private static void shows(Activity a, int position, int id, String expected) {
        try {
            TestSupport.waitFor(() -> expected.equals(text(a, position, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, position, id));
        }
    }

    /** Waits until the shown list holds exactly the server's rows (titles; descriptions when detailId != 0). */
    private static void showsRows(Activity a, JSONArray rows, int titleId, int detailId) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            // Each title is waited for first; the description of that same row is then asserted at
            // once, since the row is bound by then.
            shows(a, i, titleId, rows.getJSONObject(i).getString("title"));
            if (detailId != 0) assertEquals(rows.getJSONObject(i).getString("description"), text(a, i, detailId));
        }
        // The count check catches extra rows that the per-row loop would not see.
        assertEquals(rows.length(), list(a).getAdapter().getCount());
    }

    private static View tab(Activity a, int i) {
        // The tab layout's first child is the strip that holds one view per tab, in tab order.
        return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(i);
    }

    private static void assertTabs(Activity a, String... names) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(0);
        assertEquals(names.length, strip.getChildCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], ((TextView) strip.getChildAt(i)).getText().toString());
    }

    private static void waitForToast(String text) {
        try {
            TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Four period tabs; the daily tab lists the 12 rashis with icon and text, the date on row 0 only; a tab shows its own period. */
    @Test
    public void rashifal() throws Exception {
        MainActivity a = TestSupport.open(0);
        assertTabs(a, "दैनिक", "साप्ताहिक", "मासिक", "वार्षिक");
        // The rashifal object is keyed "1" to "4" in tab order; "1" holds the first tab's row.
        JSONObject periods = content("appserver.json").getJSONObject("rashifal");
        JSONObject daily = periods.getJSONObject("1").getJSONObject("row");
        // Waiting for row 0 lets the load finish before the count and the rows are read.
        shows(a, 0, DETAIL, daily.getString("mesh"));
        assertEquals(12, list(a).getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            View row = row(a, i, null);
            assertEquals(StaticStorage.rashiTitleArray[i], ((TextView) row.findViewById(TITLE)).getText().toString());
            assertEquals(daily.getString(RASHI_KEYS[i]), ((TextView) row.findViewById(DETAIL)).getText().toString());
            View icon = row.findViewById(R.id.news_title_thumbnail);
            assertEquals(View.VISIBLE, icon.getVisibility());
            // Drawables from the same resource share a ConstantState, so comparing it checks the
            // icon resource without comparing instances.
            assertSame(a.getDrawable(StaticStorage.icons[i]).getConstantState(), icon.getBackground().getConstantState());
        }
        View first = row(a, 0, null);
        assertEquals(View.VISIBLE, first.findViewById(R.id.telneria_info_layout).getVisibility());
        // The date block holds the Nepali date, a newline, then the English date.
        assertEquals(daily.getString("nepali_date") + "\n" + daily.getString("eng_date"),
                ((TextView) first.findViewById(R.id.date_textView)).getText().toString());
        // Passing row 0's view as the convert view rebinds it as row 1. This checks that the
        // adapter hides the date block again, rather than leaving it visible from the recycled
        // view.
        assertEquals("date block on row 1", View.GONE, row(a, 1, first).findViewById(R.id.telneria_info_layout).getVisibility());

        tab(a, 1).performClick();
        // Rows 0 and 11, the first and last rashi, must show the second tab's own period row.
        shows(a, 0, DETAIL, periods.getJSONObject("2").getJSONObject("row").getString("mesh"));
        shows(a, 11, DETAIL, periods.getJSONObject("2").getJSONObject("row").getString("min"));
    }

    /** An error page is not kept, so the tab asks the server again; a refresh asks the server, not the kept copy. */
    @Test
    public void rashifalAsksServerAfterBadResponseAndOnRefresh() throws Exception {
        // The next answer is an HTML page with status 200, which is not rashifal JSON.
        TestSupport.answer(200, "<html>error</html>");
        MainActivity a = TestSupport.open(0);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.findViewById(R.id.swip_referesh_layout);
        // The refresh indicator stopping marks the end of the failed request.
        TestSupport.waitFor(() -> !swipe.isRefreshing());
        TestSupport.server();
        // After the server is restored, reopening can show the daily row only by asking the
        // server, because the error page was not kept.
        a = TestSupport.open(0);
        JSONObject daily = content("appserver.json").getJSONObject("rashifal").getJSONObject("1").getJSONObject("row");
        shows(a, 0, DETAIL, daily.getString("mesh"));
        // daily.put changes the parsed JSON in place and returns it, so the refresh body is the
        // daily row with mesh replaced, wrapped in the fields the refresh response carries.
        TestSupport.answer(200, new JSONObject().put("telneria_name", "").put("telneria_phone", "")
                .put("Rashifal", new JSONArray().put(daily.put("mesh", "नयाँ फल"))).toString());
        shadowOf(a).clickMenuItem(R.id.menu_refresh);
        // Seeing the new text proves the refresh asked the server instead of reusing the kept
        // copy.
        shows(a, 0, DETAIL, "नयाँ फल");
    }

    /** A network error that arrives after the user has left the rashifal, gotra or muhurat screen is dropped. */
    @Test
    public void networkErrorAfterLeavingScreen() throws Exception {
        // Cells 0, 4 and 3 are the rashifal, gotra and muhurat screens. Each one is left while its
        // request is still pending on the silent socket.
        for (int cell : new int[] {0, 4, 3}) {
            ServerSocket silent = TestSupport.silent();
            MainActivity a = TestSupport.open(cell);
            SwipeRefreshLayout swipe = (SwipeRefreshLayout) a.findViewById(R.id.swip_referesh_layout);
            a.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Closing the socket ends the pending request with a network error after the screen is
            // gone.
            silent.close();
            TestSupport.waitFor(() -> !swipe.isRefreshing());
        }
        // No toast at all across the three screens means every late error was dropped.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Panchang lists the rows the server holds. */
    @Test
    public void panchang() throws Exception {
        showsRows(TestSupport.open(1), patro("1"), TITLE, DETAIL);
    }

    /** Muhurat's rows, through the shared list base; the refresh menu item asks the server again; reopened offline, the cache. */
    @Test
    public void muhurat() throws Exception {
        MainActivity a = TestSupport.open(3);
        showsRows(a, patro("4"), TITLE, DETAIL);
        assertNull(ShadowToast.getTextOfLatestToast());
        TestSupport.serverUnreachable();
        shadowOf(a).clickMenuItem(R.id.menu_refresh);
        // With the server unreachable, the refresh must end in the NO_NETWORK toast, and the
        // indicator must stop.
        waitForToast(StaticStorage.NO_NETWORK);
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swip_referesh_layout)).isRefreshing());
        // Reopening offline must show the rows cached from the first load.
        showsRows(TestSupport.open(3), patro("4"), TITLE, DETAIL);
    }

    /** Sapana ko artha lists the rows the server holds. */
    @Test
    public void sapana() throws Exception {
        showsRows(TestSupport.open(8), patro("5"), TITLE, DETAIL);
    }

    /** Tips list the server's tips, one line each. */
    @Test
    public void tips() throws Exception {
        // Tips rows have a single text view, so detailId 0 skips the description check.
        showsRows(TestSupport.open(9), patro("7"), R.id.tv_telneria_samparka, 0);
    }

    /** Gotra lists the server's rows; a pull-down asks the server again; offline it shows the cache. */
    @Test
    public void gotra() throws Exception {
        MainActivity a = TestSupport.open(4);
        showsRows(a, patro("3"), TITLE, DETAIL);
        TestSupport.serverUnreachable();
        View swipe = a.findViewById(R.id.swip_referesh_layout);
        // The drag runs from y 20 to y 300 down the middle of the layout over 100 ms. This
        // 280-pixel pull from the top is what starts the layout's refresh.
        float x = swipe.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 300, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 300, 0));
        waitForToast(StaticStorage.NO_NETWORK);
        showsRows(TestSupport.open(4), patro("3"), TITLE, DETAIL);
    }

    /** Mantra lists the server's rows; offline it shows the cache. */
    @Test
    public void mantra() throws Exception {
        showsRows(TestSupport.open(7), patro("6"), TITLE, DETAIL);
        TestSupport.serverUnreachable();
        showsRows(TestSupport.open(7), patro("6"), TITLE, DETAIL);
    }

    /** The spinner lists the 12 rashis; the first rashi's rows show, then the chosen one's; offline each rashi shows its own cache, and one never fetched no rows. */
    @Test
    public void faladesh() throws Exception {
        // The rashifaladesh object is keyed by rashi number, which is spinner position plus one:
        // selection 3 shows key "4", and selection 5 shows key "6".
        JSONObject all = content("appserver.json").getJSONObject("rashifaladesh");
        MainActivity a = TestSupport.open(2);
        Spinner spinner = (Spinner) a.findViewById(R.id.rashi_spinner);
        assertEquals(12, spinner.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(StaticStorage.rashiTitleArray[i],
                    ((TextView) spinner.getAdapter().getView(i, null, spinner).findViewById(R.id.spinner_text)).getText().toString());
        }
        showsRows(a, all.getJSONArray("1"), TITLE, DETAIL);
        spinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        showsRows(a, all.getJSONArray("4"), TITLE, DETAIL);

        TestSupport.serverUnreachable();
        a = TestSupport.open(2);
        showsRows(a, all.getJSONArray("1"), TITLE, DETAIL);
        ((Spinner) a.findViewById(R.id.rashi_spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        showsRows(a, all.getJSONArray("4"), TITLE, DETAIL);
        ((Spinner) a.findViewById(R.id.rashi_spinner)).setSelection(5);
        // a was reassigned above, so the lambda needs this effectively final copy.
        MainActivity offline = a;
        // Rashi 6 was never fetched, so offline the list drops its adapter and shows no rows.
        TestSupport.waitFor(() -> list(offline).getAdapter() == null);
        waitForToast(StaticStorage.NO_NETWORK);
    }

    /** Two tabs, each with its own rows; offline each tab shows its own cache. */
    @Test
    public void aashauchNirnaya() throws Exception {
        // Category 8 holds an object of row arrays keyed by tab number, "1" and "2".
        JSONObject rows = content("patro.json").getJSONObject("8").getJSONObject("rows");
        MainActivity a = TestSupport.open(5);
        assertTabs(a, "जन्म आशौच", "मरण आशौच");
        showsRows(a, rows.getJSONArray("1"), TITLE, DETAIL);
        tab(a, 1).performClick();
        showsRows(a, rows.getJSONArray("2"), TITLE, DETAIL);

        TestSupport.serverUnreachable();
        a = TestSupport.open(5);
        showsRows(a, rows.getJSONArray("1"), TITLE, DETAIL);
        tab(a, 1).performClick();
        showsRows(a, rows.getJSONArray("2"), TITLE, DETAIL);
    }

    /** Nine graha tabs; the केतु tab shows its graha row with all seven fields. */
    @Test
    public void grahadasha() throws Exception {
        MainActivity a = TestSupport.open(6);
        assertTabs(a, "सूर्य", "चन्द्र", "मङ्गल", "बुध", "बृहस्पति", "शुक्र", "शनि", "राहु", "केतु");
        // Tab 8 is the ninth tab, केतु, whose rows sit under key "9"; only its single row is read.
        tab(a, 8).performClick();
        JSONObject ketu = content("patro.json").getJSONObject("9").getJSONObject("rows").getJSONArray("9").getJSONObject(0);
        shows(a, 0, R.id.graha_title, ketu.getString("graha"));
        String[] keys = {"daan_garney", "baidik_mantra", "taantrik_mantra", "garnuparney_puja", "jap_sankhya", "ratna"};
        int[] ids = {R.id.daangarney_text_view, R.id.baidik_mantra_text_view, R.id.taantrik_mantra_text_view,
                R.id.garnuparney_puja_text_view, R.id.jap_sankhyaa_text_view, R.id.ratna_text_view};
        // keys and ids pair by index. The key is the assertion message, so a failure names the
        // field.
        for (int i = 0; i < ids.length; i++) assertEquals(keys[i], ketu.getString(keys[i]), text(a, 0, ids[i]));
        assertEquals(1, list(a).getAdapter().getCount());
    }
}
