package com.telneria.nepalirashifal.model.app_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of "details" in the app-details response: the store version and its update message.
 */
public class Detail {

    /**
     * Both fields stay null when the response leaves out their keys. Callers should check for null
     * before comparing or showing them.
     */
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("update_message")
    @Expose
    private String updateMessage;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

}
