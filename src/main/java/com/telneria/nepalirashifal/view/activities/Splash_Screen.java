/*
 * Shows a full-screen splash while the app gets ready. It initialises mobile ads, stores today's
 * date in shared preferences in two forms, starts NotificationService and posts an authenticated
 * request for app details. No timer moves the user on. Only a successful response longer than
 * three characters moves on: it is parsed with Gson, the details and the first entry's version and
 * update message go into public static fields, MainActivity is opened and the splash finishes. On
 * a request error a toast is shown and the splash stays on screen.
 */
package com.telneria.nepalirashifal.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telneria.nepalirashifal.AppController;
import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.model.app_details.AppDetailsModel;
import com.telneria.nepalirashifal.model.app_details.Detail;
import com.telneria.nepalirashifal.notification.NotificationService;
import com.telneria.nepalirashifal.utils.DateConverter;
import com.telneria.nepalirashifal.utils.ServerConfig;
import com.telneria.nepalirashifal.utils.StaticStorage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class Splash_Screen extends AppCompatActivity{
        private static final int SCREEN_DURATION = 100;
        String systemDate, systemNepaliDate;
        /**
         * Empty until a successful response replaces it with the parsed detail list. Being static,
         * it outlives this activity after finish.
         */
        public static List<Detail> allJsonData = new ArrayList<>();
        /**
         * Keeps this default until a successful response overwrites it with the first detail's app
         * version.
         */
        public static String  CURRENT_APP_PLAYSTORE_VERSION ="1.5.5"; //this variable is version name. added from app details
        /**
         * Empty until a successful response sets it to the first detail's update message.
         */
        public static String APP_VERSION_MESSAGE = "";
        public static boolean IS_PLAYED_FOR_FIRSTTIME = true;
        public static boolean IS_VERSION_IGNORED = false;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Must come before setContentView, because requesting a window feature after
                // content is added throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                //go fullscreen
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                setContentView(R.layout.splash_activity);
                //intialise mobile ad
                MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

                // Runs before the network request, so both date strings are in the preferences
                // whatever the request's outcome.
                setDate();

                //now start notification service
                //start service
                startService(new Intent(getBaseContext(), NotificationService.class));
                backgroundResponseHandler();

        }

        /**
         * Builds a success listener and an error listener, wraps them in a POST StringRequest to
         * ServerConfig.APP_DETAILS with Basic auth headers, and adds it to the shared queue from
         * AppController. Volley delivers both callbacks on the main thread, so they can start
         * activities and show toasts directly. Neither getParams nor getBody is overridden, so the
         * POST carries no parameters.
         */
        private void backgroundResponseHandler() {
                final Response.Listener<String> response;
                final Response.ErrorListener errorListener;


                response = new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                                if (!response.equals(null)) {
                                        Log.e("Your Array Response", response + "");
                                        // Bodies of three characters or fewer, such as {}, are
                                        // ignored without any message, which leaves the user on
                                        // the splash.
                                        if(response.length() > 3) {
                                                // The raw body is stored in StaticStorage.TEMP_RADIO
                                                // before parsing, so it is kept even if Gson then
                                                // throws.
                                                StaticStorage.TEMP_RADIO = response;
                                                AppDetailsModel appDetailsModel = new Gson().fromJson(response, new TypeToken<AppDetailsModel>() {
                                                }.getType());
                                                allJsonData = appDetailsModel.getDetails();
                                                startActivity(new Intent(Splash_Screen.this, MainActivity.class));
                                                // The first detail supplies the version and the
                                                // message, so the list needs at least one entry. An
                                                // empty list throws IndexOutOfBoundsException here,
                                                // after startActivity has already been called.
                                                CURRENT_APP_PLAYSTORE_VERSION = allJsonData.get(0).getAppVersion();
                                                APP_VERSION_MESSAGE = allJsonData.get(0).getUpdateMessage();
                                                // Finishing removes the splash from the back stack,
                                                // so Back from MainActivity does not return here.
                                                finish();
                                        }
                                } else {
                                        Log.e("Your Array Response", "Data Null");
                                }
                        }
                };
                errorListener = new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                                Log.e("error is ", "" + error);
                                // NoConnectionError is a NetworkError, so missing connectivity
                                // gets the NO_NETWORK text. Timeouts, HTTP errors and auth
                                // failures get SERVER_ERROR. In both cases there is no retry and
                                // the splash remains.
                                if (error instanceof NetworkError) {
                                        Toast.makeText(Splash_Screen.this, StaticStorage.NO_NETWORK, Toast.LENGTH_LONG).show();
                                } else {
                                        Toast.makeText(Splash_Screen.this, StaticStorage.SERVER_ERROR, Toast.LENGTH_LONG).show();
                                }
                        }
                };
                StringRequest stringRequest = new StringRequest(Request.Method.POST,
                        ServerConfig.APP_DETAILS, response,
                        errorListener) {

                        /**
                         * Passing some request headers
                         */
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                                HashMap<String, String> headers = new HashMap<>(); String
                                        creds = String.format("%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD");
                                // Basic auth header built from "user:password" in Base64, without line breaks.
                                String auth = "Basic "
                                        + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                                headers.put("Authorization", auth);
                                headers.put("Content-Type", "application/json; charset=UTF-8");
                                return headers;
                        }
                };
                AppController.getInstance().
                        getRequestQueue().add(stringRequest);
        }

        /**
         * Takes today's date at the fixed offset GMT+5:45, whatever the device time zone. It saves
         * that date as text under DATE_AD and saves the string from DateConverter.adtoBs under
         * DATE_BS. For example, at 20:00 UTC the offset clock reads 01:45 of the next day, so that
         * next day is stored.
         */
        private void setDate() {
                // The current date
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+5:45"));
                // Calendar.MONTH is zero-based (0 is January) and goes unchanged to both adtoBs
                // and convertIntToMonth.
                int presentMonth = calendar.get(Calendar.MONTH);
                int presentDate = calendar.get(Calendar.DATE);
                int presentYear = calendar.get(Calendar.YEAR);

                systemNepaliDate = DateConverter.adtoBs(presentYear, presentMonth, presentDate);
                // Day 5 with month index 2 gives 5 March, followed by the year digits, because the
                // month string carries its own spaces and comma.
                systemDate = presentDate + convertIntToMonth(presentMonth) + presentYear;

                //save date to sharedpreference for use in other activity
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                //save english and nepali date to shared preference
                editor.putString("DATE_AD", systemDate);
                editor.putString("DATE_BS", systemNepaliDate);

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in the app see both keys.
                editor.apply();
        }


        //change integer to English month
        private String convertIntToMonth(int presentMonth) {
                String adMonth = null;
                switch (presentMonth) {
                        case 0:
                                adMonth = " January, ";
                                break;
                        case 1:
                                adMonth = " February, ";
                                break;
                        case 2:
                                adMonth = " March, ";
                                break;
                        case 3:
                                adMonth = " April, ";
                                break;
                        case 4:
                                adMonth = " May, ";
                                break;
                        case 5:
                                adMonth = " June, ";
                                break;
                        case 6:
                                adMonth = " July, ";
                                break;
                        case 7:
                                adMonth = " August, ";
                                break;
                        case 8:
                                adMonth = " September, ";
                                break;
                        case 9:
                                adMonth = " October, ";
                                break;
                        case 10:
                                adMonth = " November, ";
                                break;
                        case 11:
                                adMonth = " December, ";
                                break;
                }
                return adMonth;
        }


}
