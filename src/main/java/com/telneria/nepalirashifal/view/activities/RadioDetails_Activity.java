/*
 * Shows the radio station list with play, pause, next, previous, record and sleep-timer controls,
 * and keeps the chosen station in the default shared preferences. The station list and the current
 * index are FragmentRadio's static radioStations and CLICKED_POSITION; play, next and previous
 * read and move that index, while a click on a filtered row is mapped back to it with indexOf.
 * Playback goes through static RadioPlayer calls. Recording copies the stream URL into a file on a
 * worker thread until isRecordingOn turns false. The sleep timer runs a CountDownTask that
 * broadcasts the seconds left and, at zero, stops playback and ends the process, while both ads
 * take their unit ids from the first FragmentRadio.listAd entry.
 */
package com.telneria.nepalirashifal.view.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.telneria.nepalirashifal.AppController;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.model_radio.RadioDetail;
import com.telneria.nepalirashifal.radio.RadioPlayer;
import com.telneria.nepalirashifal.view.fragments.FragmentRadio;
import com.telneria.nepalirashifal.view.text_viewa.TextAwesome;
import com.telneria.nepalirashifal.widget.RadioAdapter;
import com.telneria.nepalirashifal.widget.RecyclerItemClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own row-click and search-query listener, so both the RecyclerView touch listener and
 * the SearchView call back into this class.
 */
public class RadioDetails_Activity extends AppCompatActivity implements
        RecyclerItemClickListener.OnItemClickListener, SearchView.OnQueryTextListener {
    private GridLayoutManager gridLayoutManager;
    Toolbar toolbar;
    SearchView searchView;
    RecyclerView recyclerView;
    /**
     * Public and static, so the views belong to the class rather than one instance; each onCreate
     * reassigns them to the views of the newest screen.
     */
    public static TextAwesome mPlayPauseButton, btnStartRecording, btnStopRecording, mPreviousBtn, mNextBtn, setAlarmButton;
    public static TextView mPlayTv, mRecordingTv, textView_footer, textView_footer_address, mStationName;
    /**
     * Name, stream URL and address of the current station. onCreate restores them from
     * preferences, playRadio and onItemClick replace them, and the record button passes the name
     * and URL to startRecording.
     */
    String nowPlaying, nowPlyingUrl, nowPlyingAddress;
    /**
     * Set in fillTable to the list held by FragmentRadio.radioStations; onItemClick indexes it by
     * adapter row position.
     */
    public static ArrayList<RadioDetail> filteredList = new ArrayList<>();
    RadioAdapter radioAdapter;
    InterstitialAd mGoogle_InterstitialAd;
    LinearLayout adViewContainer;

    //request code
    private int REQUEST_STORAGR = 199, REQUEST_PHONE_STATE = 196;
    //recording; volatile, as the recording thread reads it
    volatile boolean isRecordingOn = false;

    private static final String SET_ALARM_TIME = "SET ALARM TIME";
    /**
     * mTimeAlarm holds the seconds given to startAlarm, which CountDownTask reads when it starts;
     * mTime is a separate per-second counter driven by the sleep dialog's Runnable.
     */
    private int mTimeAlarm = 0, mTime;
    private Handler mHandler;
    private AlertDialog mSleepDialog = null;
    /**
     * Static, so a later instance of this screen can still cancel a task started by an earlier
     * one.
     */
    private static CountDownTask sCountDownTask = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radio_layout);

        //for requesting permission
        requestStoragePermission();
        requestReadPhoneState();

        // Cleared again in onDestroy.
        AppController.isRadioActivityVisible = true;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        mPlayTv = (TextView) findViewById(R.id.playTV);
        mRecordingTv = (TextView) findViewById(R.id.recordTV);

        /***     layout           ***/
        textView_footer = (TextView) findViewById(R.id.textView_footer);
        textView_footer_address = (TextView) findViewById(R.id.textView_footer_address);

        // Initialises the Mobile Ads library before the banner and interstitial below request ads.
        MobileAds.initialize(this);
        /***     getting play info     ***/
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // These keys are written in onItemClick and playRadio. The defaults only apply before any
        // station has ever been chosen.
        nowPlaying = sharedPreferences.getString("NOWPLAYING", "No Radio");
        nowPlyingUrl = sharedPreferences.getString("RADIOURLL", "No Radio");
        // The results of the RADIOURL2, RADIOPHONE, RADIOWEB and RADIOEMAIL reads are discarded;
        // onItemClick writes all four as empty strings.
        sharedPreferences.getString("RADIOURL2", "");
        nowPlyingAddress = sharedPreferences.getString("RADIOADDRESS", "NoRadio");
        sharedPreferences.getString("RADIOPHONE", "");
        sharedPreferences.getString("RADIOWEB", "");
        sharedPreferences.getString("RADIOEMAIL", "");

        textView_footer.setText(nowPlaying);
        textView_footer_address.setText(nowPlyingAddress);

        // Starts the stored station as soon as the screen opens; before any station has been
        // chosen, the URL passed is the literal default "No Radio".
        RadioPlayer.startPlaying(this, nowPlyingUrl, "");

        showGoogleBannerAd();
        loadGoogle_InterstatialAd();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One column in portrait and two in landscape, chosen once for each creation of the
        // activity.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(this, 1);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);

        }
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Row clicks arrive in onItemClick with the adapter position, which is a position in the
        // filtered list.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));

        fillTable();

        // stop recording audio
        btnStopRecording = (TextAwesome) findViewById(R.id.stopRecordingId);
        // Each control button rests at 50sp. Its touch listener grows it to 60sp on press and back
        // to 50sp on release, and returns false so the click listener still fires.
        btnStopRecording.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        btnStopRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStartRecording.setVisibility(View.VISIBLE);
                btnStopRecording.setVisibility(View.GONE);
                // Clearing the flag ends the copy loop in startRecording before its next byte, and
                // that loop then closes the file.
                isRecordingOn = false;
            }
        });

        btnStopRecording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnStopRecording.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnStopRecording.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
                return false;
            }
        });


        // start recording audio
        btnStartRecording = (TextAwesome) findViewById(R.id.recordingBtn);
        btnStartRecording.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        btnStartRecording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStartRecording.setVisibility(View.GONE);
                btnStopRecording.setVisibility(View.VISIBLE);
                // The flag must be set before startRecording, because the recording thread checks
                // it before every byte and would stop at once if it were false.
                isRecordingOn = true;
                startRecording(nowPlaying, nowPlyingUrl);
            }
        });

        btnStartRecording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    btnStartRecording.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    btnStartRecording.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
                return false;
            }
        });

        //next button
        mNextBtn = (TextAwesome) findViewById(R.id.nextButton);
        mNextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNextRadio();
            }
        });

        mNextBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mNextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mNextBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
                return false;
            }
        });

        //previous button
        mPreviousBtn = (TextAwesome) findViewById(R.id.previosButton);
        mPreviousBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        mPreviousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPrevRadio();
            }
        });

        mPreviousBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPreviousBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mPreviousBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
                return false;
            }
        });

        //play button
        mPlayPauseButton = (TextAwesome) findViewById(R.id.playButton);
        mPlayPauseButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        // Matches the shared player state at creation; setUpUi, called at the end of onCreate,
        // then sets the Pause label and icon.
        if (RadioPlayer.isPlaying()) {
            mPlayPauseButton.setText(getResources().getString(R.string.fa_pause));
            mPlayTv.setText("Pause");
        } else {
            mPlayPauseButton.setText(getResources().getString(R.string.fa_play_circle_o));
            mPlayTv.setText("Play");
        }

        mPlayPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses when the player is playing. Otherwise playRadio starts the station at
                // CLICKED_POSITION in the list, not the one saved in preferences.
                if (RadioPlayer.isPlaying()) {
                    RadioPlayer.pause();
                    mPlayTv.setText("Play");
                    mPlayPauseButton.setText(getResources().getString(R.string.fa_play_circle_o));
                } else if (RadioPlayer.isPlaying()) {
                    RadioPlayer.pause();
                    mPlayPauseButton.setText(getResources().getString(R.string.fa_pause));
                    mPlayTv.setText("Pause");
                } else {
                    playRadio();
                    mPlayTv.setText("Pause");
                    mPlayPauseButton.setText(getResources().getString(R.string.fa_pause));
                }
            }
        });

        mPlayPauseButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPlayPauseButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mPlayPauseButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
                return false;
            }
        });

        //sleep timer
        TextAwesome sleepButton = (TextAwesome) findViewById(R.id.sleppTimerButton);
        sleepButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        sleepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item positions line up with sleepTimes below: for example, item 2, "5 minutes",
                // maps to 5 * 60 = 300 seconds.
                CharSequence[] items = {"None", "1 minute", "5 minutes", "15 minutes",
                        "30 minutes", "1 hour", "2 hours", "4 hours", "6 hours",};

                final AlertDialog.Builder builder = new AlertDialog.Builder(RadioDetails_Activity.this);
                AlertDialog.Builder singleChoiceItems = builder.setTitle(R.string.select_sleep_timer_txt);
                final int[] sleepTimes = {0, 60, 5 * 60, 15 * 60, 30 * 60, 60 * 60, 60 * 60 * 2, 60 * 60 * 4, 60 * 60 * 6};
                // Position 0 is checked at first, and any choice dismisses the dialog.
                singleChoiceItems.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

                    // Counts mTime down by one each second through mHandler, until the next choice
                    // or the end of the screen removes the callback.
                    private Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            mHandler.postDelayed(this, 1000);
                            mTime = mTime - 1;
                        }
                    };

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new choice ends the running count; "None" also cancels the countdown.
                        if (mHandler != null) {
                            mHandler.removeCallbacks(r);
                        }
                        // For example, which = 3 starts a 900-second CountDownTask, sets mTime to
                        // 900 and posts the per-second Runnable on a new main-thread Handler;
                        // which = 0 only cancels the countdown.
                        if (which != 0) {
                            startAlarm(sleepTimes[which]);
                            mTime = sleepTimes[which];
                            mHandler = new Handler();
                            mHandler.post(r);
                        } else {
                            stopAlarm();
                        }
                        dialog.dismiss();

                        if (which > 0) {
                            Toast.makeText(RadioDetails_Activity.this, getString(R.string.app_will_close_in_txt) + String.valueOf(items[which]), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The dialog is built on the first tap, and later taps show that same instance.
                if (mSleepDialog == null) {
                    mSleepDialog = builder.create();
                }
                mSleepDialog.show();
            }
        });

        sleepButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    sleepButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    sleepButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                }
                return false;
            }
        });

        setUpUi();
    }

    /**
     * method to fill in table
     */
    private void fillTable() {
        // The adapter works on the same list object as FragmentRadio.radioStations, not on a copy
        // made here.
        filteredList = FragmentRadio.radioStations;
        radioAdapter = new RadioAdapter(filteredList, R.layout.cardview_radio);
        recyclerView.setAdapter(radioAdapter);
    }

    public void setUpUi() {//this is called from oncreate

        /**
         * set up ui
         */
        mPlayTv.setText("Pause");
        mPlayPauseButton.setText(getResources().getString(R.string.fa_pause));
    }

    /**
     * method to play previous radio
     */
    private void playPrevRadio() {
        // Stays at 0 when the first station is already current, so previous then replays the first
        // station.
        if (FragmentRadio.CLICKED_POSITION > 0) {
            FragmentRadio.CLICKED_POSITION--;
        }
        playRadio();
    }

    /**
     * method to play the next radio
     */
    private void playNextRadio() {
        // Next and previous are clamped to the ends of FragmentRadio.radioStations and do not wrap
        // around. At either end, playRadio restarts the same station.
        if (FragmentRadio.CLICKED_POSITION < FragmentRadio.radioStations.size() - 1) {
            FragmentRadio.CLICKED_POSITION++;
        }
        playRadio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppController.isRadioActivityVisible = false;
        // Removes the sleep dialog's pending Runnable so it stops reposting itself; the
        // CountDownTask is left running.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    /**
     * Runs each time the menu is prepared, so the query listener is attached again and the search
     * view collapsed to its icon each time.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_search).setVisible(true);
        super.onPrepareOptionsMenu(menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        searchViewItem.setVisible(true);
        searchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);
        searchView.setOnQueryTextListener(this);
        searchView.setIconified(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up in the toolbar behaves like Back, which also leads to showFullScreenAd.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sleeps in one-second steps on a background thread and broadcasts the seconds left after each
     * step. When the end time passes, it stops playback, finishes the MainActivity instance and
     * kills the app process.
     */
    private class CountDownTask extends AsyncTask<Void, Void, Void> {

        private int countDownTime;
        private long endTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Copies mTimeAlarm on the main thread before the background loop starts; startAlarm
            // sets the field before it calls execute.
            countDownTime = mTimeAlarm;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The end time is wall-clock based, and mTimeAlarm * 1000 is int arithmetic: the
            // largest choice, 21600 seconds, gives 21,600,000 ms, well within int range. For
            // mTimeAlarm = 60, about sixty one-second sleeps take countDownTime from 60 toward 0.
            endTime = System.currentTimeMillis() + mTimeAlarm * 1000;
            while (true) {
                try {
                    // cancel(true) interrupts the sleep. The InterruptedException is caught below,
                    // the loop runs again, sees isCancelled and breaks out.
                    if (!isCancelled()) {
                        if (System.currentTimeMillis() < endTime) {
                            Thread.sleep(1000);
                            countDownTime = countDownTime - 1;
                            publishProgress();
                        } else {
                            try {
                                if (RadioPlayer.isPlaying()) {
                                    RadioPlayer.stopPlaying();
                                }
                                if (MainActivity.sInstance != null) {
                                    MainActivity.sInstance.finish();
                                }

                                try {
                                    // Ends the app's own process.
                                    Process.killProcess(Process.myPid());
                                    finish();
                                } catch (Exception e) {
                                }
                                stopAlarm();
                                moveTaskToBack(true);
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * callback to broadcast the remaining time of the counter
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);

            // The action and the extra key are both SET_ALARM_TIME, and the extra is the int
            // number of seconds left.
            Intent intent = new Intent(SET_ALARM_TIME);
            intent.putExtra(SET_ALARM_TIME, countDownTime);
            sendBroadcast(intent);

        }
    }

    /**
     * Any running countdown is cancelled first, so the previous choice stops counting and the new
     * time starts from the full amount.
     */
    private void startAlarm(int time) {
        mTimeAlarm = time;
        if (sCountDownTask == null) {
            sCountDownTask = new CountDownTask();
            sCountDownTask.execute();
        } else {
            // An AsyncTask instance can execute only once, so each start needs a new instance.
            sCountDownTask.cancel(true);
            sCountDownTask = new CountDownTask();
            sCountDownTask.execute();
        }
    }

    /**
     * Cancels the running task and leaves an unstarted one in sCountDownTask; startAlarm later
     * cancels and replaces it.
     */
    private void stopAlarm() {
        if (sCountDownTask != null) {
            sCountDownTask.cancel(true);
            sCountDownTask = new CountDownTask();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the normal back handling first. Then, when the full-screen status is "1", it shows
        // the interstitial or goes straight to MainActivity.
        super.onBackPressed();
        showFullScreenAd();
    }

    /**
     * method to play the radio
     */
    public void playRadio() {
        // CLICKED_POSITION indexes FragmentRadio.radioStations, which is also the list set in
        // fillTable; onItemClick maps a filtered row back to it.
        nowPlaying = FragmentRadio.radioStations.get(FragmentRadio.CLICKED_POSITION).getName();
        nowPlyingUrl = FragmentRadio.radioStations.get(FragmentRadio.CLICKED_POSITION).getUrl();
        nowPlyingAddress = FragmentRadio.radioStations.get(FragmentRadio.CLICKED_POSITION).getAddress();
        textView_footer.setText(nowPlaying);
        textView_footer_address.setText(nowPlyingAddress);
        // Saved under the same keys that onCreate reads, so the next opening of this screen starts
        // this station.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("NOWPLAYING", nowPlaying)
                .putString("RADIOURLL", nowPlyingUrl).putString("RADIOADDRESS", nowPlyingAddress).apply();

        // The old stream is stopped before the new one starts; a NullPointerException from
        // starting is only logged.
        RadioPlayer.stopPlaying();

        try {
            RadioPlayer.startPlaying(this, FragmentRadio.radioStations.get(FragmentRadio.CLICKED_POSITION).getUrl(), "");

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onItemClick(View childView, int position) {
        // Filtering changes positions in filteredList, so the clicked item is looked up in the
        // full radioStations list. indexOf returns the first match, or -1 when there is none.
        FragmentRadio.CLICKED_POSITION = FragmentRadio.radioStations.indexOf(filteredList.get(position));
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(RadioDetails_Activity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("NOWPLAYING", filteredList.get(position).getName());
        editor.putString("RADIOURLL", filteredList.get(position).getUrl());
        // The extra keys are set to empty strings, since only the name, URL and address come from
        // RadioDetail.
        editor.putString("RADIOURL2", "");
        editor.putString("RADIOADDRESS", filteredList.get(position).getAddress());
        editor.putString("RADIOPHONE", "");
        editor.putString("RADIOWEB", "");
        editor.putString("RADIOEMAIL", "");

        editor.apply();

        nowPlaying = filteredList.get(position).getName();
        nowPlyingUrl = filteredList.get(position).getUrl();
        nowPlyingAddress = filteredList.get(position).getAddress();
        textView_footer.setText(nowPlaying);
        textView_footer_address.setText(nowPlyingAddress);

        // Starts the clicked station's URL directly, with the name and address already on the
        // footer.
        RadioPlayer.startPlaying(RadioDetails_Activity.this, filteredList.get(position).getUrl(), "");
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // A null query also takes this branch, because TextUtils.isEmpty treats null as empty, so
        // the filter always receives a non-null string.
        if (TextUtils.isEmpty(newText)) {
            radioAdapter.getFilter().filter("");
        } else {
            radioAdapter.getFilter().filter(newText);
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    /*
     * method to recording the audio
     * */
    public void startRecording(String stationName, String urlPlay) {

        // The network read and the file write run off the main thread; isRecordingOn is the only
        // state shared with the UI while recording.
        Thread recordingThread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL u = new URL(urlPlay);
                    InputStream is = u.openStream();

                    int length;
                    // The pattern gives names such as "2_5_03" style parts joined by underscores,
                    // for example yyyy_MM_dd_HH_mm, on a 24-hour clock.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm");
                    // The pattern contains no spaces or colons, so the replaceAll calls below
                    // leave the time stamp unchanged.
                    String currentDateandTime = sdf.format(new Date());

                    //create directory if not exists
                    String root = Environment.getExternalStorageDirectory().getPath();
                    // Creates the app folder and its My Recordings subfolder under external
                    // storage. The second check also covers an app folder that already exists
                    // without the subfolder.
                    File myDir = new File(root, "/Nepali RAshifal");
                    if (!myDir.exists()) {
                        myDir.mkdir();
                        File subDir = new File(myDir, "/My Recordings");
                        subDir.mkdir();
                    }
                    myDir = new File(root, "/Nepali RAshifal/My Recordings");
                    if (!myDir.exists()) {
                        myDir.mkdir();
                        Log.v("", "inside mkdir");
                    }
                    // The name is the station name, two spaces, the minute-level time stamp and
                    // ".mp3". A file already named so, from a recording started in the same
                    // minute, is deleted first.
                    String fileName = stationName + "  " + currentDateandTime.replaceAll(" ", "_").replaceAll(":", "-") + ".mp3";
                    File f = new File(myDir, fileName);
                    if (f.exists()) f.delete();
                    // Both streams are closed when the copy ends, also when the file cannot be made.
                    try (InputStream stream = is; FileOutputStream fos = new FileOutputStream(f)) {
                        // Copies one byte per read until Stop clears isRecordingOn or the stream
                        // returns -1 at its end.
                        while ((isRecordingOn)) {

                            if ((length = stream.read()) == -1) break;
                            fos.write(length);

                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // The failure is shown and the record button comes back, as Stop does.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // performClick runs the Stop listener, which brings back the record
                            // button and clears isRecordingOn.
                            btnStopRecording.performClick();
                            Toast.makeText(RadioDetails_Activity.this, R.string.recording_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
        recordingThread.start();
    }

    /*
    * request external storage permission
    * */
    private void requestStoragePermission() {
        // Both branches make the same request, so the permission is asked for whether or not a
        // rationale would be shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGR);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGR);
        }
    }

    /*
    * private request to read phone state
    * */
    private void requestReadPhoneState() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        }
    }

    private void loadNativeAdd() {
    }

    /**
     * Builds the banner in code, takes its unit id from the first FragmentRadio.listAd entry, and
     * adds and loads it only when the layout has the container view.
     */
    public void showGoogleBannerAd() {
        //for google
        adViewContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(FragmentRadio.listAd.get(0).getBannerAd());
        if (adViewContainer != null) {
            adViewContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Loaded at creation so it can be ready by the time Back calls showFullScreenAd; the empty
     * onAdLoaded listener set here is replaced when the ad is shown.
     */
    private void loadGoogle_InterstatialAd() {
        mGoogle_InterstitialAd = new InterstitialAd(RadioDetails_Activity.this);
        mGoogle_InterstitialAd.setAdUnitId(FragmentRadio.listAd.get(0).getFullScreen());
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mGoogle_InterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        mGoogle_InterstitialAd.loadAd(interstitialRequest);
    }

    private void showFullScreenAd() {
        // With any status other than "1", nothing happens here beyond the default back handling.
        if (FragmentRadio.listAd.get(0).getFullScreenStatus().equals("1")) {

            // When the ad is shown, MainActivity starts only after the ad closes; if the ad has
            // not loaded yet, MainActivity starts at once.
            if (mGoogle_InterstitialAd.isLoaded()) {
                mGoogle_InterstitialAd.show();
                mGoogle_InterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(RadioDetails_Activity.this, MainActivity.class));
                        finish();
                    }
                });
            } else {
                startActivity(new Intent(RadioDetails_Activity.this, MainActivity.class));
                finish();
            }
        }
    }
}
