package com.telneria.nepalirashifal.model.nirnay;

/** One aashauch nirnaya entry: its title and text. */
public class Nirnaya {
    /**
     * Both values are set once here and have no setters.
     */
    private String title;
    private String detail;

    public Nirnaya(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
