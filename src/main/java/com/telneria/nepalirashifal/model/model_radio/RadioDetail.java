/*
 * Gson model for one radio station entry that maps the JSON keys name, url and address to
 * read-only fields.
 */
package com.telneria.nepalirashifal.model.model_radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One radio station of the app details' radio_detail list.
 */
public class RadioDetail {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("address")
    @Expose
    private String address;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAddress() {
        return address;
    }
}
