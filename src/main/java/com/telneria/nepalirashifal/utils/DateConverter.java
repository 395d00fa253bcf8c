/*
 * Converts Gregorian (AD) dates into Bikram Sambat (BS) strings, using Devanagari digits with
 * Nepali month and weekday names. convertADtoBS counts the days from a fixed AD reference with
 * countDaysBetween. It then steps a matching BS date one day at a time, forward or backward,
 * reading month lengths from DateHashMap. convertADtoBSNew does the same from an older reference
 * with DateHashMapYearly. Both format the result as "year, month date, weekday". adtoBs is the
 * public entry and takes a zero-based month.
 */
package com.telneria.nepalirashifal.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateConverter {

    static String TAG = "DateConverter";

    /**
     * The month arrives zero-based and is shifted to 1–12, e.g. 1 becomes 2 for February. If the
     * conversion throws NullPointerException, the empty string is returned.
     */
    public static String adtoBs(int year, int month, int date) {
        int finalMonth = month + 1;
        Log.e(TAG, month + " " + finalMonth);
        String np_date = "";

        try {
            np_date = convertADtoBS(year, finalMonth, date);

            return np_date;
        } catch (NullPointerException e) {
            return np_date;
        }

    }

    /**
     * Returns 1–12 from the month's position in ENGLISH_MONTH_ARRAY, or 0 when no entry matches.
     */
    private static int convertEnglishMonthToInt(String month) {

        int eng_month = 0;
        if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[0])) {
            eng_month = 1;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[1])) {
            eng_month = 2;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[2])) {
            eng_month = 3;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[3])) {
            eng_month = 4;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[4])) {
            eng_month = 5;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[5])) {
            eng_month = 6;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[6])) {
            eng_month = 7;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[7])) {
            eng_month = 8;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[8])) {
            eng_month = 9;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[9])) {
            eng_month = 10;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[10])) {
            eng_month = 11;
        } else if (month.equals(Constant_Values.ENGLISH_MONTH_ARRAY[11])) {
            eng_month = 12;
        }

        return eng_month;

    }

    static String convertADtoBS(int year, int month, int date) {

        String first = date + " " + month + " " + year;
        // The reference AD date 27 02 2019 is paired below with BS 2075, month 11, day 15, weekday
        // 4. diff is positive for inputs after it.
        String second = 27 + " " + 2 + " " + 2019;

        Log.e(TAG, "Start count : "+first+"\n"+second);
        long diff = countDaysBetween(first, second);



        Log.e(TAG, diff+" ");


        int current_np_year = 2075;

        // weekCounter cycles through 1–7, one step per day; 1 selects NEPALI_DAY[0].
        int weekCounter = 4, current_np_month = 11, current_np_date = 15;

        Log.e("DATECONVERTER", "Start ");
        Log.e("DATECONVERTER", "Start count : "+diff);
        DateHashMap map = new DateHashMap();


        // advance the reference BS date one day per elapsed day
        int lastDayInMonth;
        while (diff > 0) {

            // Month lengths are looked up by BS year and month number 1–12. Example: 28 Feb 2019
            // gives diff 1, so day 15 becomes 16 and weekday 4 becomes 5.
            lastDayInMonth = map.nepaliMap.get(current_np_year)[current_np_month];

            current_np_date++;

            if (current_np_date > lastDayInMonth) {
                current_np_month++;
                current_np_date = 1;
            }

            // Checked after the month roll, so a month pushed to 13 becomes month 1 of the next
            // year.
            if (current_np_month > 12) {
                current_np_year++;
                current_np_month = 1;
            }

            weekCounter++;
            if (weekCounter > 7) {
                weekCounter = 1;
            }

            diff--;

        }

        // a date before the reference walks back one day per day
        while (diff < 0) {
            current_np_date--;
            if (current_np_date < 1) {
                current_np_month--;
                if (current_np_month < 1) {
                    current_np_year--;
                    current_np_month = 12;
                }
                // Looked up after the year is adjusted, so stepping back from month 1 reads the
                // last day of month 12 of the previous year. Example: 26 Feb 2019 gives diff -1,
                // which yields day 14 and weekday 3.
                current_np_date = map.nepaliMap.get(current_np_year)[current_np_month];
            }
            weekCounter--;
            if (weekCounter < 1) {
                weekCounter = 7;
            }
            diff++;
        }

        Log.e(TAG, "End" + current_np_date + current_np_month + current_np_year);

        String np_date = convertToNepaliDigit(current_np_date);
        String np_day = convertingNepaliIntDayToString(weekCounter);
        String np_month = convertIntMonthToNepaliString(current_np_month);
        String np_year = convertToNepaliDigit(current_np_year);

        return np_year + ", " + np_month + " " + np_date + ", " + np_day;

    }

    public static long countDaysBetween(String first, String second) {
        long daysCalculated = 0;

        // Parsing in UTC keeps daylight-saving shifts out of the millisecond difference.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date firstDate, secondDate;
        try {

            double days;

            firstDate = sdf.parse(first);
            secondDate = sdf.parse(second);

            // Worked numbers: 28 vs 27 Feb gives 86,400,000 + 900,000 = 87,300,000 ms, which is 1
            // day. 26 vs 27 Feb gives -85,500,000 ms, which floors to -1, where truncation would
            // give 0.
            long diff  = firstDate.getTime() - secondDate.getTime() + (15 * 60 * 1000L);

            Log.e("SECONDS ", ""+diff/1000);
            // days is used only in the log line below; the returned count comes from floorDiv.
            days = Math.floor(diff/86400000);

            // floored, so that a date before the other one is not counted a day short
            daysCalculated = Math.floorDiv(diff, TimeUnit.DAYS.toMillis(1));


            Log.e("DAYS", daysCalculated+" calculated  " + days);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return daysCalculated;
    }

    /**
     * Returns null for any value outside 1–7.
     */
    public static String convertingNepaliIntDayToString(int day) {

        String divas = null;

        if (day == 1) {
            divas = Constant_Values.NEPALI_DAY[0];
        } else if (day == 2) {
            divas = Constant_Values.NEPALI_DAY[1];
        } else if (day == 3) {
            divas = Constant_Values.NEPALI_DAY[2];
        } else if (day == 4) {
            divas = Constant_Values.NEPALI_DAY[3];
        } else if (day == 5) {
            divas = Constant_Values.NEPALI_DAY[4];
        } else if (day == 6) {
            divas = Constant_Values.NEPALI_DAY[5];
        } else if (day == 7) {
            divas = Constant_Values.NEPALI_DAY[6];
        }

        return divas;
    }

    /**
     * Returns null for any value outside 1–12.
     */
    public static String convertIntMonthToNepaliString(int month) {

        String mineMaas = null;

        if (month == 1) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[0];
        } else if (month == 2) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[1];
        } else if (month == 3) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[2];
        } else if (month == 4) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[3];
        } else if (month == 5) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[4];
        } else if (month == 6) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[5];
        } else if (month == 7) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[6];
        } else if (month == 8) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[7];
        } else if (month == 9) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[8];
        } else if (month == 10) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[9];
        } else if (month == 11) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[10];
        } else if (month == 12) {
            mineMaas = Constant_Values.NEPALI_MONTH_ARRAY[11];
        }

        return mineMaas;
    }

    /**
     * Appends digits least significant first, then reverses them, e.g. 2075 appends ५, ७, ०, २ and
     * returns २०७५. Zero or a negative number gives an empty string.
     */
    public static String convertToNepaliDigit(int number) {

        String str = "";
        while (number > 0) {
            str += convertDigits(number % 10);
            number /= 10;
        }

        return new StringBuffer(str).reverse().toString();
    }


    static String convertADtoBSNew(int year, int month, int date) {

        String first_current = date + " " + month + " " + year;
        // Reference AD date 1 Jan 1944, paired below with BS 2000, month 9, day 17 and weekCounter
        // 7. Month lengths come from DateHashMapYearly instead of DateHashMap.
        String second_current = 1 + " " + 1 + " " + 1944;
        long diff = countDaysBetween(first_current, second_current);

        int current_np_year = 2000;

        int weekCounter = 7, current_np_month = 9, current_np_date = 17;

        DateHashMapYearly map = new DateHashMapYearly();


        // advance the reference BS date one day per elapsed day
        int lastDayInMonth;
        while (diff > 0) {

            lastDayInMonth = map.nepaliMapWithYear.get(current_np_year)[current_np_month];

            current_np_date++;

            if (current_np_date > lastDayInMonth) {
                current_np_month++;
                current_np_date = 1;
            }

            if (current_np_month > 12) {
                current_np_year++;
                current_np_month = 1;
            }

            weekCounter++;
            if (weekCounter > 7) {
                weekCounter = 1;
            }

            diff--;

        }

        // a date before the reference walks back one day per day
        while (diff < 0) {
            current_np_date--;
            if (current_np_date < 1) {
                current_np_month--;
                if (current_np_month < 1) {
                    current_np_year--;
                    current_np_month = 12;
                }
                current_np_date = map.nepaliMapWithYear.get(current_np_year)[current_np_month];
            }
            weekCounter--;
            if (weekCounter < 1) {
                weekCounter = 7;
            }
            diff++;
        }

        Log.e("DATECONVERTER", "End");

        String np_date = convertToNepaliDigit(current_np_date);
        String np_day = convertingNepaliIntDayToString(weekCounter);
        String np_month = convertIntMonthToNepaliString(current_np_month);
        String np_year = convertToNepaliDigit(current_np_year);

        return np_year + ", " + np_month + " " + np_date + ", " + np_day;


    }

    /**
     * Maps 0–9 to Devanagari digits and returns null for anything else; convertToNepaliDigit only
     * passes number % 10 of a positive number.
     */
    public static String convertDigits(int digit) {
        String converted = null;
        switch (digit) {
            case 0:
                converted = "०";
                break;
            case 1:
                converted = "१";
                break;
            case 2:
                converted = "२";
                break;
            case 3:
                converted = "३";
                break;
            case 4:
                converted = "४";
                break;
            case 5:
                converted = "५";
                break;
            case 6:
                converted = "६";
                break;
            case 7:
                converted = "७";
                break;
            case 8:
                converted = "८";
                break;
            case 9:
                converted = "९";
                break;
            default:
                break;

        }
        return converted;

    }
}
