package com.telneria.nepalirashifal.model.app_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app-details response; only its "details" array is read here.
 */
public class AppDetailsModel {

    /**
     * Null, not an empty list, when the response has no "details" key.
     */
    @SerializedName("details")
    @Expose
    private List<Detail> details = null;

    public List<Detail> getDetails() {
        return details;
    }

}
