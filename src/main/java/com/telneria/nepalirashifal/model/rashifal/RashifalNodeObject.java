/*
 * Parcelable record of one rashifal entry: Nepali and English date strings, a telneria string, a
 * contact string and a list of RashifalChildObj children. The Parcel constructor and writeToParcel
 * must process these five values in the same order, with the child list last and rebuilt through
 * RashifalChildObj.CREATOR, so any added field has to be written and read at the same position.
 */
package com.telneria.nepalirashifal.model.rashifal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Pojo class with all details.
 */

public class RashifalNodeObject implements Parcelable{

    public static final Parcelable.Creator<RashifalNodeObject> CREATOR = new Parcelable.Creator<RashifalNodeObject>(){
        @Override
        public RashifalNodeObject createFromParcel(Parcel parcel) {
            return new RashifalNodeObject(parcel);
        }

        @Override
        public RashifalNodeObject[] newArray(int i) {
            return new RashifalNodeObject[i];
        }
    };

    private String nepaliDate;

    private String englishDate;

    private String telneria;

    private String contact;

    /**
     * Held by reference: the constructor, getter and setter share the caller's list rather than
     * copying it, so changes made outside show up here.
     */
    private ArrayList<RashifalChildObj> rashifalChildObjs;

    public RashifalNodeObject(String nepaliDate, String englishDate, String telneria, String contact, ArrayList<RashifalChildObj> rashifalChildObjs) {
        this.nepaliDate = nepaliDate;
        this.englishDate = englishDate;
        this.telneria = telneria;
        this.contact = contact;
        this.rashifalChildObjs = rashifalChildObjs;
    }
    /**
     * Reads the fields in the exact order writeToParcel writes them; createTypedArrayList rebuilds
     * each child with its CREATOR and returns null if a null list was written.
     */
    protected RashifalNodeObject(Parcel parcel){
        nepaliDate = parcel.readString();
        englishDate = parcel.readString();
        telneria = parcel.readString();
        contact  = parcel.readString();
        rashifalChildObjs = parcel.createTypedArrayList(RashifalChildObj.CREATOR);
    }

    public String getNepaliDate() {
        return nepaliDate;
    }

    public void setNepaliDate(String nepaliDate) {
        this.nepaliDate = nepaliDate;
    }

    public String getEnglishDate() {
        return englishDate;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }

    public String getTelneria() {
        return telneria;
    }

    public void setTelneria(String telneria) {
        this.telneria = telneria;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public ArrayList<RashifalChildObj> getRashifalChildObjs() {
        return rashifalChildObjs;
    }

    public void setRashifalChildObjs(ArrayList<RashifalChildObj> rashifalChildObjs) {
        this.rashifalChildObjs = rashifalChildObjs;
    }

    /**
     * {@link Parcelable#describeContents()}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@link Parcelable#writeToParcel(Parcel, int)}
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Replacing null strings first means a receiver never sees a null date, telneria or
        // contact, though the sender's own fields are changed as well.
        applyDefault();
        parcel.writeString(nepaliDate);
        parcel.writeString(englishDate);
        parcel.writeString(telneria);
        parcel.writeString(contact);
        parcel.writeTypedList(rashifalChildObjs);
    }

    /**
     * Apply default values to prevent object being null.
     */
    private void applyDefault(){
        // The child list is left out here, so a null list is written as null and comes back null
        // after unparceling.
        if (nepaliDate == null)
            nepaliDate = "";
        if (englishDate == null)
            englishDate = "";
        if (telneria == null)
            telneria = "";
        if (contact == null)
            contact = "";
    }
}
