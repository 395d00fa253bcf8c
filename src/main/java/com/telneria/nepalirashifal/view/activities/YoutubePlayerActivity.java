/*
 * Plays one video passed in the launching intent. onCreate binds the views with ButterKnife, reads
 * the Video parcelable stored under StaticStorage.KEY_VIDEO_OBJECT, and initialises the player
 * view with the API key from resources. The player calls back asynchronously, and on success the
 * video id is loaded and its title shown. The class extends YouTubeBaseActivity because a
 * YouTubePlayerView must be hosted by one. Pressing Back requests an interstitial ad before the
 * activity closes.
 */
package com.telneria.nepalirashifal.view.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.video.Video;
import com.telneria.nepalirashifal.utils.StaticStorage;
import com.telneria.nepalirashifal.utils.Utils;

public class YoutubePlayerActivity extends YouTubeBaseActivity {
        @BindView(R.id.view)
        YouTubePlayerView playerView;
        @BindView(R.id.video_title_text_view)
        TextView videoTitleTextView;
        private Video video;
        YouTubePlayer.OnInitializedListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.youtube_player_layout);

                ButterKnife.bind(this);

                // Throws if the intent has no extras. A missing parcelable leaves video null, and
                // then the success callback does nothing.
                video = getIntent().getExtras().getParcelable(StaticStorage.KEY_VIDEO_OBJECT);

                listener = new YouTubePlayer.OnInitializedListener() {
                        @Override
                        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                if (video != null) {
                                        // A video without an id falls back to an empty string, so
                                        // null is never passed to loadVideo.
                                        String url = "";
                                        if (video.getVideoId() != null) {
                                                url = video.getVideoId();
                                        }
                                        // loadVideo starts playback once the video is loaded,
                                        // unlike cueVideo.
                                        youTubePlayer.loadVideo(url);
                                        videoTitleTextView.setText(video.getTitle());

                                        Log.i("info", video.getTitle() + ":" + video.getVideoId());
                                }
                        }

                        // Failures are ignored: the player stays blank and the user sees no
                        // message.
                        @Override
                        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                        }
                };


                playerView.initialize(getString(R.string.youtube_api_key), listener);
        }

        @Override
        public void onBackPressed() {
                //load interistitial add here
                Utils.loadInteristitialAdd(YoutubePlayerActivity.this);
                // Runs after the ad call, so the ad is requested while this activity is still in
                // front.
                super.onBackPressed();
        }
}
