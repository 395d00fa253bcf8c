/*
 * Parcelable pair of title and detail strings, written to and read from a Parcel so it can travel
 * inside RashifalNodeObject's typed list; writeToParcel and the Parcel constructor must handle the
 * two strings in the same order.
 */
package com.telneria.nepalirashifal.model.rashifal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Our child node.
 */

public class RashifalChildObj implements Parcelable {
    /**
     * {@link Parcelable#CREATOR}
     */
    public static Creator<RashifalChildObj> CREATOR = new Creator<RashifalChildObj>() {
        @Override
        public RashifalChildObj createFromParcel(Parcel parcel) {
            return new RashifalChildObj(parcel);
        }

        @Override
        public RashifalChildObj[] newArray(int size) {
            return new RashifalChildObj[size];
        }
    };

    /**
     * Title of our child.
     */
    public String rashifalTitle;

    /**
     * Detail of our child.
     */
    public String rashifalDetail;

    public RashifalChildObj() {
    }

    public RashifalChildObj(String rashifalTitle, String rashifalDetail) {
        this.rashifalTitle = rashifalTitle;
        this.rashifalDetail = rashifalDetail;
    }

    /**
     * Reads the title and then the detail, matching the write order in writeToParcel; swapping
     * either side would exchange the two values.
     */
    public RashifalChildObj(Parcel parcel){
        rashifalTitle = parcel.readString();
        rashifalDetail = parcel.readString();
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
        // Nulls are replaced before writing, which also changes this object's own fields, so a
        // null title becomes an empty string both here and in the copy read back.
        applyDefault();
        parcel.writeString(rashifalTitle);
        parcel.writeString(rashifalDetail);
    }

    /**
     * Apply default values to prevent from being null object.
     */
    private void applyDefault() {
        if (rashifalTitle == null)
            rashifalTitle = "";
        if (rashifalDetail == null)
            rashifalDetail = "";
    }
}
