/*
 * Runs the launch path end to end: the splash screen starts, the intent it fires opens
 * MainActivity, and the home screen's title, both dates and the grid labels are printed. The whole
 * window is then drawn to a PNG. The intent is caught by polling the application shadow, because
 * the splash does not start MainActivity during its own setup.
 */
package com.telneria.nepalirashifal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telneria.nepalirashifal.view.activities.MainActivity;
import com.telneria.nepalirashifal.view.activities.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

/** The start: launches the app as a device would and shows its home screen (mvn -q test -Dtest=AppStart). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Native graphics mode makes the draw below produce real pixels rather than an empty bitmap.
     */
    @Test
    public void start() throws Exception {
        TestSupport.server();
        TestSupport.setUpProviders();
        Robolectric.buildActivity(Splash_Screen.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda store the intent it finds, since a lambda cannot assign
        // a local variable.
        TestSupport.waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Idling the main looper runs the work MainActivity posted during setup, so the views read
        // below are filled.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("title: " + main.getSupportActionBar().getTitle());
        System.out.println("BS date: " + ((TextView) main.findViewById(R.id.textViewAajaDAte)).getText());
        System.out.println("AD date: " + ((TextView) main.findViewById(R.id.textViewAajaEngDate)).getText());
        GridView grid = (GridView) main.findViewById(R.id.NewsList);
        ListAdapter cells = grid.getAdapter();
        for (int i = 0; i < cells.getCount(); i++) {
            // A null convert view makes the adapter inflate a fresh cell for each position.
            View cell = cells.getView(i, null, grid);
            System.out.println("menu " + i + ": " + ((TextView) cell.findViewById(R.id.tv_species)).getText());
        }

        View root = main.getWindow().getDecorView().getRootView();
        // The bitmap takes the root view's laid-out size. FileOutputStream below does not create
        // the target directory, so that directory must already exist.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
