package com.telneria.nepalirashifal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.telneria.nepalirashifal.utils.DatabaseContentProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import server.ContentServer;

/** What every test shares: the content server behind the JVM's proxy, the two providers, a bounded wait. */
public final class TestSupport {
    private static ContentServer server;

    private TestSupport() {
    }

    /** Starts the content server once per JVM and points the http and https proxy at it. */
    public static synchronized ContentServer server() {
        try {
            if (server == null) server = ContentServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        proxy(server.port());
        return server;
    }

    /** Points the proxy at a closed port, so every request fails to connect; {@link #server()} undoes it. */
    public static void serverUnreachable() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            proxy(s.getLocalPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void proxy(int port) {
        for (String p : new String[] {"http", "https"}) {
            System.setProperty(p + ".proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty(p + ".proxyPort", String.valueOf(port));
        }
    }

    /** The providers the manifest declares, which Robolectric does not create. */
    public static void setUpProviders() {
        Robolectric.setupContentProvider(DatabaseContentProvider.class, "com.telneria.nepalirashifal");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telneria.nepalirashifal.com.squareup.picasso");
    }

    /** Idles the main looper until done holds, for up to about 10 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int n = 0; n < 500; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }
}
