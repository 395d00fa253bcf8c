/*
 * Immutable holder of seven strings for one astrologer. Values are set once through the
 * constructor and read through getters; with no setters, changing an entry means building a new
 * object.
 */
package com.telneria.nepalirashifal.model.telneria;

/** One astrologer's details, a row of TelneriaDetailAdapter. */
public class TelneriaDetailModel {
    private String name;
    private String office;
    private String address;
    private String contact1;
    private String contact2;
    private String email;
    private String weblink;

    /**
     * Argument order matters. All seven parameters are Strings, so swapping contact1 and contact2,
     * or email and weblink, still compiles but shows the wrong values.
     */
    public TelneriaDetailModel(String name, String office, String address, String contact1,
                               String contact2, String email, String weblink) {
        this.name = name;
        this.office = office;
        this.address = address;
        this.contact1 = contact1;
        this.contact2 = contact2;
        this.email = email;
        this.weblink = weblink;
    }

    public String getName() {
        return name;
    }

    public String getOffice() {
        return office;
    }

    public String getAddress() {
        return address;
    }

    public String getContact1() {
        return contact1;
    }

    public String getContact2() {
        return contact2;
    }

    public String getEmail() {
        return email;
    }

    public String getWeblink() {
        return weblink;
    }
}
