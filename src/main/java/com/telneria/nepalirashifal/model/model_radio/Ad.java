/*
 * Gson mapping for one ad settings object, whose three JSON keys banner_ad, full_screen and
 * full_screen_status map onto camelCase String fields through SerializedName.
 */
package com.telneria.nepalirashifal.model.model_radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ad {

    @SerializedName("banner_ad")
    @Expose
    private String bannerAd;
    @SerializedName("full_screen")
    @Expose
    private String fullScreen;
    /**
     * Kept as a String like the other fields, so any status value arrives as raw text and nothing
     * here interprets it.
     */
    @SerializedName("full_screen_status")
    @Expose
    private String fullScreenStatus;

    public String getBannerAd() {
        return bannerAd;
    }

    public void setBannerAd(String bannerAd) {
        this.bannerAd = bannerAd;
    }

    public String getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(String fullScreen) {
        this.fullScreen = fullScreen;
    }

    public String getFullScreenStatus() {
        return fullScreenStatus;
    }

    public void setFullScreenStatus(String fullScreenStatus) {
        this.fullScreenStatus = fullScreenStatus;
    }

}
