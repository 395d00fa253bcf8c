/*
 * Maps the single-column ActiveAndroid table "video", which holds a response string. getVideos
 * reads one row with no filter and deleteVideos removes every row, so when several rows exist,
 * this code does not fix which one comes back.
 */
package com.telneria.nepalirashifal.model.video;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table( name = "video")
public class VideoAA extends Model {
    @Column( name = "response")
    private String response;

    public VideoAA() {
    }

    public VideoAA(String response) {
        this.response = response;
    }

    public static VideoAA getVideos(){
        return new Select().from(VideoAA.class).executeSingle();
    }
    public static void deleteVideos(){
        new Delete().from(VideoAA.class).execute();
    }

    public String getResponse() {
        return response;
    }
}
