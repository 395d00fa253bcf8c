package com.telneria.nepalirashifal.utils;

import java.util.HashMap;

/**
 * BS month lengths used by DateConverter.convertADtoBS; the same table as DateHashMapYearly.
 */
public class DateHashMap {

    /**
     * This is the same map object, not a copy. A put on either name is seen through both.
     */
    public HashMap<Integer, int[]> nepaliMap = DateHashMapYearly.nepaliMapWithYear;
}
