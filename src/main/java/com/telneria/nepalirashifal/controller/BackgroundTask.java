package com.telneria.nepalirashifal.controller;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.telneria.nepalirashifal.AppController;

public class BackgroundTask {

    /**
     * GETs the url on the app's request queue; the result goes to the given listeners.
     */
    public static void getServerData(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Volley hands the response or the error to the listeners on the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, listener, errorListener);
        // Needs AppController.onCreate to have run first, or getInstance returns null here.
        AppController.getInstance().getRequestQueue().add(stringRequest);
    }
}
