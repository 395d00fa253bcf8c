/*
 * Public static strings and arrays that screens read and write. The TEMP_ fields can be changed
 * and last only as long as the process; each run starts them empty.
 */
package com.telneria.nepalirashifal.utils;

import com.telneria.nepalirashifal.R;

/**
 * Values shared between screens: cached server responses, bundle keys and the rashi titles and icons.
 */
public class StaticStorage {

    /**
     * An empty string means nothing has been cached yet. These are plain static fields, so the
     * values are gone once the process ends.
     */
    public static String TEMP_RADIO = "";
    public static String TEMP_DAINIK_RASHIFAL = "";
    public static String TEMP_SAAPTAAHIK_RASHIFAL = "";
    public static String TEMP_MAASHIK_RASHIFAL = "";
    public static String TEMP_BAARSHIK_RASHIFAL = "";

    /**
     * Shown to the user when there is no network or the server gives no usable answer.
     */
    public static final String NO_NETWORK = "इन्टरनेट उपलब्ध छैन । कृपया इन्टरनेट जडान गर्नुहोला !";
    public static final String SERVER_ERROR = "सर्भरबाट जवाफ आएन । कृपया पछि फेरि प्रयास गर्नुहोला !";

    /**
     * Keys for Bundle or Intent extras. The sending and receiving screens must use the same
     * constant.
     */
    public static final String KEY_TAB_ID = "KEY_TAB_ID";
    public static final String KEY_TAB_NAME = "KEY_TAB_NAME";
    public static final String KEY_VIDEO_OBJECT = "KEY_VIDEO_OBJECT";

    /**
     * rashiTitleArray and icons are parallel: index i of each refers to the same rashi. Both must
     * keep the same order and 12 entries.
     */
    public static final String[] rashiTitleArray = {"मेष", "वृष", "मिथुन", "कर्कट", "सिंह", "कन्या",
            "तुला", "वृश्चिक", "धनु", "मकर", "कुम्भ", "मीन"};

    public static final int[] icons = {R.drawable.rashi_mesh, R.drawable.rashi_brish, R.drawable.rashi_mithun,
            R.drawable.rashi_karkat, R.drawable.rashi_singha, R.drawable.rashi_kanya, R.drawable.rashi_tula,
            R.drawable.rashi_brischik, R.drawable.rashi_dhanu, R.drawable.rashi_makar, R.drawable.rashi_kumbha,
            R.drawable.rashi_min};

    public static final String VIDEO_THUMBNAIL_PREFIX = "https://img.youtube.com/vi/";
    public static final String VIDEO_THUMBNAIL_POSTFIX = "/0.jpg";
}
