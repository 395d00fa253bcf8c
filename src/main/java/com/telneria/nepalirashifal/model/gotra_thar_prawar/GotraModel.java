package com.telneria.nepalirashifal.model.gotra_thar_prawar;

/** A title and its text, the row of the gotra, mantra and the other title + description lists. */
public class GotraModel {
    private String gotra;
    private String detail;

    /**
     * The first argument is the title for every list that reuses this row type.
     */
    public GotraModel(String gotra, String detail) {
        this.gotra = gotra;
        this.detail = detail;
    }

    public String getGotra() {
        return gotra;
    }

    public String getDetail() {
        return detail;
    }
}
