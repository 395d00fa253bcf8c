/*
 * Parcelable pair of video id and title, so a Video can be put into an Intent or Bundle.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order.
 */
package com.telneria.nepalirashifal.model.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of the videos list: its YouTube id and title, passed to the player as a Parcelable.
 */
public class Video implements Parcelable {
    private String videoId;
    private String title;

    public Video(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }

    /**
     * Reads the id first and then the title, the order writeToParcel writes them. Changing only
     * one side would swap the two strings.
     */
    protected Video(Parcel in) {
        videoId = in.readString();
        title = in.readString();
    }

    /**
     * Android finds this field by its name, CREATOR, when it rebuilds Video objects and arrays
     * from a Parcel.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(title);
    }
}
