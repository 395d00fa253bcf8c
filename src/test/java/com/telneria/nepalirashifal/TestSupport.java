package com.telneria.nepalirashifal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.telneria.nepalirashifal.utils.DatabaseContentProvider;
import com.telneria.nepalirashifal.view.activities.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.ContentServer;

/** What every test shares: the content server behind the JVM's proxy, the two providers, a bounded wait. */
public final class TestSupport {
    /**
     * Started once and never stopped, so every test in the JVM shares it. At most one fixed-answer
     * server runs at a time.
     */
    private static ContentServer server;
    private static HttpServer fixed;

    private TestSupport() {
    }

    /** Starts the content server once per JVM and points the http and https proxy at it. */
    public static synchronized ContentServer server() {
        try {
            // Port 0 lets the system pick a free port.
            if (server == null) server = ContentServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The proxy is reset on every call, even when the server already runs. This is what undoes
        // serverUnreachable, answer and silent.
        proxy(server.port());
        return server;
    }

    /** Points the proxy at a closed port, so every request fails to connect; {@link #server()} undoes it. */
    public static void serverUnreachable() {
        // The socket closes as the try ends, leaving a port that was just free with nothing
        // listening on it.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            proxy(s.getLocalPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Points the proxy at a server that answers every request with status and body; {@link #server()} undoes it. */
    public static void answer(int status, String body) {
        try {
            // The previous fixed server is stopped at once, so the proxy never points at more than
            // one.
            if (fixed != null) fixed.stop(0);
            fixed = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            fixed.createContext("/", x -> {
                // The request body is drained before the reply is sent.
                x.getRequestBody().readAllBytes();
                x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                // With HttpExchange, -1 means no body, while 0 would mean a chunked body of any
                // length. So an empty body is sent as -1.
                x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                x.getResponseBody().write(bytes);
                x.close();
            });
            fixed.start();
            proxy(fixed.getAddress().getPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Points the proxy at a socket that takes connections and never answers; closing it fails them. */
    public static ServerSocket silent() {
        try {
            // The backlog of 50 lets connections be accepted and queued, but they are never read.
            // The caller must close the socket.
            ServerSocket s = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            proxy(s.getLocalPort());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void proxy(int port) {
        // Both schemes go through the loopback proxy, so https requests reach the same port.
        for (String p : new String[] {"http", "https"}) {
            System.setProperty(p + ".proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty(p + ".proxyPort", String.valueOf(port));
        }
    }

    /** The providers the manifest declares, which Robolectric does not create. */
    public static void setUpProviders() {
        // The authorities must match the ones the manifest declares, or lookups by URI find no
        // provider.
        Robolectric.setupContentProvider(DatabaseContentProvider.class, "com.telneria.nepalirashifal");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telneria.nepalirashifal.com.squareup.picasso");
    }

    /** Idles the main looper until done holds, for up to about 10 s. */
    public static void waitFor(BooleanSupplier done) {
        // 500 rounds of 20 ms sleep come to about 10 s, plus the time spent idling and checking.
        for (int n = 0; n < 500; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after idling, so callbacks posted from background threads have already run
            // on the main looper.
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, not a silent early return.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** MainActivity with its home grid laid out, as the splash screen opens it. */
    public static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The home grid scrolled to cell and the cell tapped, as a user opens a screen. */
    public static MainActivity open(int cell) {
        MainActivity main = home();
        AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.NewsList);
        // The cell must be laid out as a child before the tap, because tap only finds children
        // that are shown.
        grid.setSelection(cell);
        shadowOf(Looper.getMainLooper()).idle();
        tap(grid, cell);
        return main;
    }

    /** A single tap, as a finger gives it, on the shown row or cell at position of a list or grid. */
    public static void tap(AdapterView<?> list, int position) {
        // The child index is the position minus the first visible one. For example, cell 10 with
        // cell 8 first shown is child 2.
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, a short press rather than a long one.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
