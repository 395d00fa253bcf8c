/*
 * Gson mapping for a radio list response that carries an ad list and a radio_detail list of
 * RadioDetail entries.
 */
package com.telneria.nepalirashifal.model.model_radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadioListModel {

    /**
     * Both lists stay null, not empty, when the JSON lacks the key, so callers must check them
     * before iterating.
     */
    @SerializedName("ad")
    @Expose
    private List<Ad> ad = null;
    @SerializedName("radio_detail")
    @Expose
    private List<RadioDetail> radioDetail = null;

    public List<Ad> getAd() {
        return ad;
    }

    public void setAd(List<Ad> ad) {
        this.ad = ad;
    }

    public List<RadioDetail> getRadioDetail() {
        return radioDetail;
    }

    public void setRadioDetail(List<RadioDetail> radioDetail) {
        this.radioDetail = radioDetail;
    }

}
