/*
 * Builds a YouTube player view in code and plays the video whose code newInstance stored in the
 * arguments. onCreateView reads the code, and the initialization listener captures it and starts
 * the video once the player is ready.
 */
package com.telneria.nepalirashifal.notification_onesignal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.telneria.nepalirashifal.R;

/**
 * Plays the YouTube video whose code is given to newInstance.
 */
public class Fragment_YouTube extends Fragment {
    private static final String KEY_CODE = "code";

    /**
     * Create the fragment with this factory, not the constructor. The code is kept in the
     * arguments bundle, which the framework restores when it recreates the fragment; a plain field
     * would be lost.
     */
    public static Fragment_YouTube newInstance(String code) {
        Fragment_YouTube fragment = new Fragment_YouTube();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CODE, code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Declared final so the anonymous listener below can use it.
        final String code = getArguments().getString(KEY_CODE);
        YouTubePlayerView playerView = new YouTubePlayerView(getActivity());
        // Initialization is asynchronous, and the API key comes from string resources. Nothing
        // plays until onInitializationSuccess, where loadVideo loads the video and starts
        // playback.
        playerView.initialize(getString(R.string.youtube_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo(code);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
        return playerView;
    }
}
