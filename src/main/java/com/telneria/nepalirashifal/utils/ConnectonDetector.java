/*
 * Keeps a context so callers can ask Utils.isNetworkOnline whether a network is connected without
 * passing the context each time.
 */
package com.telneria.nepalirashifal.utils;

import android.content.Context;

public class ConnectonDetector {

    private Context context;

    public ConnectonDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectedToInternet() {
        return Utils.isNetworkOnline(context);
    }
}
