/*
 * Plain mutable value object holding seven remedy strings for one graha; the constructor fills
 * every field at once and the setters later replace single values, with no checks, copying or
 * shared state, so a caller gets back exactly the String references it passed in.
 */
package com.telneria.nepalirashifal.model.grahadasha;

/**
 * Plain holder of one graha's remedy text; every field is a String, so japSankhya is kept as text
 * and is never parsed as a number here.
 */
public class GrahaDasha {
    private String graha;
    private String daanGarney;
    private String baidikMantra;
    private String taantrikMantra;
    private String garnuparneyPuja;
    private String japSankhya;
    private String ratna;

    /**
     * All seven parameters are Strings, so arguments passed in the wrong order still compile and
     * land in the wrong field; the order is graha, daanGarney, baidikMantra, taantrikMantra,
     * garnuparneyPuja, japSankhya, ratna, and a null is stored as given.
     */
    public GrahaDasha(String graha, String daanGarney, String baidikMantra,
                      String taantrikMantra, String garnuparneyPuja, String japSankhya,
                      String ratna) {
        this.graha = graha;
        this.daanGarney = daanGarney;
        this.baidikMantra = baidikMantra;
        this.taantrikMantra = taantrikMantra;
        this.garnuparneyPuja = garnuparneyPuja;
        this.japSankhya = japSankhya;
        this.ratna = ratna;
    }

    public String getGraha() {
        return graha;
    }

    public void setGraha(String graha) {
        this.graha = graha;
    }

    public String getDaanGarney() {
        return daanGarney;
    }

    public void setDaanGarney(String daanGarney) {
        this.daanGarney = daanGarney;
    }

    public String getBaidikMantra() {
        return baidikMantra;
    }

    public void setBaidikMantra(String baidikMantra) {
        this.baidikMantra = baidikMantra;
    }

    public String getTaantrikMantra() {
        return taantrikMantra;
    }

    public void setTaantrikMantra(String taantrikMantra) {
        this.taantrikMantra = taantrikMantra;
    }

    public String getGarnuparneyPuja() {
        return garnuparneyPuja;
    }

    public void setGarnuparneyPuja(String garnuparneyPuja) {
        this.garnuparneyPuja = garnuparneyPuja;
    }

    /**
     * Returns the count text exactly as stored, which may be null or non-numeric; callers that
     * need a number must parse it themselves.
     */
    public String getJapSankhya() {
        return japSankhya;
    }

    public void setJapSankhya(String japSankhya) {
        this.japSankhya = japSankhya;
    }

    public String getRatna() {
        return ratna;
    }

    public void setRatna(String ratna) {
        this.ratna = ratna;
    }
}
