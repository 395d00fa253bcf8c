// Stand-in for the YouTube player API's YouTubePlayerView: no video renderer, a text placeholder names the video.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports success on the main looper with a player that shows a play mark and the video id in this view. */
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final YouTubePlayer player = videoId -> {
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("\u25B6 " + videoId);
            addView(placeholder);
        };
        // Ignores the key and never reports failure, unlike the real API.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }
}
