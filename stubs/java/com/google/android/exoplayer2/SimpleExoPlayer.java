// Stand-in for ExoPlayer 2's SimpleExoPlayer: opens the stream over HTTP and reads it without rendering audio.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int generation;
    private Uri uri;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource source) {
        stop();
        // Looping is dropped in this stub: only the child source's Uri is kept.
        if (source instanceof LoopingMediaSource) source = ((LoopingMediaSource) source).child;
        uri = ((ExtractorMediaSource) source).uri;
    }

    /** true opens the prepared Uri on a worker; listeners hear READY or a TYPE_SOURCE error on the main looper. */
    public void setPlayWhenReady(boolean playWhenReady) {
        // false does nothing in this stub, whereas ExoPlayer pauses playback; true starts reading
        // again from the start of the stream.
        if (!playWhenReady || uri == null) return;
        stop();
        final int gen = generation;
        final String url = uri.toString();
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                int code = c.getResponseCode();
                if (code / 100 != 2) throw new IOException("Response code: " + code);
                InputStream in = c.getInputStream();
                report(gen, null);
                byte[] buffer = new byte[8192];
                // Bytes are read and dropped; reaching the end reports nothing, unlike ExoPlayer,
                // which moves to its ended state.
                while (gen == generation && in.read(buffer) != -1) {
                }
                c.disconnect();
            } catch (IOException e) {
                report(gen, new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, e));
            }
        }, "SimpleExoPlayer").start();
    }

    /** Ends reading (at the worker's next read); a worker started before this reports nothing more. */
    public void stop() {
        generation++;
    }

    private void report(final int gen, final ExoPlaybackException error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gen != generation) return;
            for (Player.EventListener l : listeners) {
                if (error == null) l.onPlayerStateChanged(true, Player.STATE_READY);
                else l.onPlayerError(error);
            }
        });
    }
}
