/*
 * Keeps one shared ExoPlayer in static fields and uses it to stream a radio URL. It shows a
 * progress dialog while buffering, a notification once playback is ready, and an offline dialog
 * when the source fails. initPlayer must run before startPlaying, stopPlaying or pause, because
 * those use the player field directly. startPlaying prepares a looping extractor source, swaps the
 * previous event listener for a new one, and asks the player to start. That listener copies
 * readiness and errors into CheckValues, the notification panel, and RadioDetails_Activity's
 * static views while that activity is visible.
 */
package com.telneria.nepalirashifal.radio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.telneria.nepalirashifal.AppController;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.notification.NotificationPanel;
import com.telneria.nepalirashifal.utils.CheckValues;
import com.telneria.nepalirashifal.view.activities.RadioDetails_Activity;

public class RadioPlayer {

    private static String TAG = "Radio_Player";
    private static SimpleExoPlayer player;
    /**
     * Cleared by each startPlaying and set by showDefaultDialog; a source error shows the offline
     * dialog only while it is false, so a start produces at most one such dialog.
     */
    static boolean isDismissed;
    private static boolean isPlaying;
    private static boolean isInit;
    private static ProgressDialog mProgressDlg;
    private static Player.EventListener listener;

    /**
     * The isInit guard keeps the first player for the life of the process; later calls with
     * another context are ignored.
     */
    public static void initPlayer(Context context) {


        if (!isInit) {

            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            LoadControl loadControl = new DefaultLoadControl();

            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);

            isInit = true;
        }


    }


    public static void startPlaying(final Context context, String mStrRadioUrl, final String mStrRadioTitle) {

        isDismissed = false;
        // mProgressDlg always points at the dialog made by the latest call. The listener's ready
        // and error handlers dismiss that one.
        mProgressDlg = new ProgressDialog(context);
        if (!mProgressDlg.isShowing()) {
            mProgressDlg.setMessage("Loading... Please wait !!");
            mProgressDlg.setIndeterminate(false);
            mProgressDlg.setCancelable(false);
            mProgressDlg.show();
        }

        Uri pathUri = Uri.parse(mStrRadioUrl);

        String userAgent = Util.getUserAgent(context, "");

        DataSource.Factory dataSourceFactory;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(context, userAgent,bandwidthMeter);
        MediaSource mediaSource;
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        mediaSource = new ExtractorMediaSource(pathUri, dataSourceFactory, extractorsFactory,null,null);
        // Wrapping in LoopingMediaSource makes the stream start over when it ends instead of
        // stopping.
        mediaSource = new LoopingMediaSource(mediaSource);
        player.prepare(mediaSource);

        // The previous listener is removed before the new one is added, so only one listener is
        // attached across repeated startPlaying calls and state changes are not handled twice.
        player.removeListener(listener);
        player.addListener(listener = new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.e(TAG, "Listener-onTracksChanged...");

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.e(TAG, "Listener-onLoadingChanged...isLoading:" + isLoading);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


                Log.e(TAG, "Listener-onPlayerStateChanged..." + playbackState);

                String mStrNowPlaying;

                // Only STATE_READY is acted on; every other state is just logged. The now-playing
                // title is read from the "NOWPLAYING" preference, defaulting to "No Radio".
                if (playbackState == Player.STATE_READY) {

                    try {
                        mStrNowPlaying = PreferenceManager.getDefaultSharedPreferences(context).getString("NOWPLAYING", "No Radio");
                    } catch (NullPointerException e) {
                        mStrNowPlaying = PreferenceManager.getDefaultSharedPreferences(context).getString("NOWPLAYING", "");
                        e.printStackTrace();
                    }

                    new NotificationPanel(context, mStrNowPlaying);


                    if(mProgressDlg.isShowing()){
                        mProgressDlg.dismiss();
                    }

                    isPlaying = true;
                    CheckValues.setRadioOn();
                    // The activity's play label and icon are static fields and are touched only
                    // while AppController.isRadioActivityVisible is true.
                    if(AppController.isRadioActivityVisible){
                        RadioDetails_Activity.mPlayTv.setText("Pause");
                        RadioDetails_Activity.mPlayPauseButton.setText(context.getResources().getString(R.string.fa_pause));
                    }


                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Log.e(TAG, "Listener-onRepeatModeChanged...");

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e(TAG, "Listener-onPlayerError..." + error);
                if(mProgressDlg.isShowing()){
                    mProgressDlg.dismiss();
                }

                isPlaying = false;
                player.stop();
                NotificationPanel.notificationCancel();

                switch (error.type) {
                    case ExoPlaybackException.TYPE_RENDERER:
                        Log.e(TAG, "TYPE_RENDERER: " + error.getRendererException().getMessage());
                        break;
                    case ExoPlaybackException.TYPE_SOURCE:
                        Log.e(TAG, "TYPE_SOURCE: " + error.getSourceException().getMessage());
                        // showDefaultDialog sets isDismissed, so repeated source errors before the
                        // next startPlaying raise no further dialogs.
                        if (!isDismissed) {
                            if(AppController.isRadioActivityVisible){
                                RadioDetails_Activity.mPlayTv.setText("Play");
                                RadioDetails_Activity.mPlayPauseButton.setText(context.getResources().getString(R.string.fa_play_circle_o));
                            }
                            showDefaultDialog(context, R.string.app_name, "Radio you are trying to play is currently offline. " +
                                    "Please try aagain later.");
                        }

                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        Log.e(TAG, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                        break;
                }


            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Log.e(TAG, "Listener-onPlaybackParametersChanged...");
            }

            @Override
            public void onSeekProcessed() {

            }
        });

        // With playWhenReady set after prepare, playback begins as soon as enough data is
        // buffered, which is what triggers the STATE_READY branch above.
        player.setPlayWhenReady(true);


    }

    /**
     * Cancels the notification and clears the radio flag in CheckValues before stopping the
     * player, so the UI state no longer reports playback.
     */
    public static void stopPlaying() {
        NotificationPanel.notificationCancel();
        CheckValues.setRadioOff();
        isPlaying = false;
        player.stop();
    }

    /**
     * Same body as stopPlaying: the player is stopped, not paused, so playback continues only
     * through a new startPlaying call.
     */
    public static void pause() {
        NotificationPanel.notificationCancel();
        CheckValues.setRadioOff();
        isPlaying = false;
        player.stop();
    }

    /**
     * Returns false until initPlayer has created the player, whatever the isPlaying flag holds.
     */
    public static boolean isPlaying() {
        if (player != null) {
            return isPlaying;
        } else
            return false;
    }


    /**
     * Sets isDismissed before building the dialog. The width is applied after show() at six
     * sevenths of the screen, e.g. 1080 px gives 6480 / 7 = 925 px. Errors from showing without a
     * usable window are caught and only printed.
     */
    public static void showDefaultDialog(Context context, int title, String text) {
        isDismissed = true;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        final Dialog d = new Dialog(context);
        d.setContentView(R.layout.default_dialog);
        TextView txtDefaultDialog = (TextView) d.findViewById(R.id.textViewDefaultDialog);
        Button btnDefalutDialog = (Button) d.findViewById(R.id.button_defaultDialog);
        d.setTitle(title);
        txtDefaultDialog.setText(text);
        d.setCancelable(false);
        try {
            d.show();
            d.getWindow().setLayout((6 * width) / 7, WindowManager.LayoutParams.WRAP_CONTENT);
            btnDefalutDialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (WindowManager.BadTokenException bfe) {
            bfe.printStackTrace();
        }
    }

}
