/*
 * Process-wide static flags read and written by other classes. RadioPlayer switches isRadioPlayed
 * on when a stream becomes ready and off when it stops, and getValue reports that flag.
 */
package com.telneria.nepalirashifal.utils;

import android.content.Context;

public class CheckValues {
    public static boolean IS_VERSION_IGNORED;
    public Context context;
    public static boolean isRadioLaunched;
    public static boolean isFirstPlayed_off=true;
    public static boolean isRadioPlayed;
    public static boolean isRadioPaused;
    public static boolean fromNotification;
    public static boolean isPlayedFromNotification;
    public static boolean isNoticeCanclled;
    public static int spinnerPosition;
    public static int indexNo;

    public CheckValues(){


    }

    /**
     * Only ever sets the flag to true; nothing in this class clears it.
     */
    public static void setRadioPaused(){
        isRadioPaused = true;
    }

    public static void setRadioOn(){
        isRadioPlayed = true;
    }

    public static void setRadioOff(){
        isRadioPlayed = false;
    }


    public  static boolean getValue(){
        return isRadioPlayed;
    }

}
