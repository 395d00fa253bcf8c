/*
 * Fixed display names for months and week days.
 */
package com.telneria.nepalirashifal.utils;

public class Constant_Values {

    /**
     * Index 0 is January, which matches the 0-based month numbers of java.util.Calendar.
     */
    public static final String[] ENGLISH_MONTH_ARRAY = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    /**
     * Week days from Sunday (index 0) to Saturday.
     */
    public static final String[] NEPALI_DAY = {"आइतबार", "सोमबार", "मंगलबार", "बुधबार", "बिहीबार", "शुक्रबार", "शनिबार"};

    /**
     * Index 0 is the first BS month. A 1-based month number, such as the slots of
     * DateHashMapYearly, needs one subtracted before it indexes this array.
     */
    public static final String[] NEPALI_MONTH_ARRAY = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज",
            "कात्तिक", "मंसिर", "पुस", "माघ", "फागुन", "चैत"};
}
