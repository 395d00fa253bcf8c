package com.telneria.nepalirashifal;

import static org.junit.Assert.assertEquals;

import com.telneria.nepalirashifal.utils.DateConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateConverterTest {
    /** The reference day itself, a later day reached across month and BS year rollovers, and an earlier one. */
    @Test
    public void adToBs() {
        // Month is zero-based as in Calendar.MONTH: (2019, 1, 27) is 27 February 2019.
        assertEquals("२०७५, फागुन १५, बुधबार", DateConverter.adtoBs(2019, 1, 27));
        assertEquals("२०८३, मंसिर २७, आइतबार", DateConverter.adtoBs(2026, 11, 13));
        assertEquals("२०७४, बैशाख १, शुक्रबार", DateConverter.adtoBs(2017, 3, 14));
    }

    /** The day count does not depend on the device's time zone, daylight saving included. */
    @Test
    public void adToBsInDaylightSavingZone() {
        TimeZone zone = TimeZone.getDefault();
        // New York moves to daylight time before 14 March 2019, so a day count from local
        // midnights would lose an hour there.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            assertEquals("२०७६, बैशाख १, आइतबार", DateConverter.adtoBs(2019, 3, 14));
        } finally {
            // Restores the default zone so later tests in the same JVM keep it.
            TimeZone.setDefault(zone);
        }
    }
}
