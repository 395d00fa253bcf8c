/*
 * Maps rows of the ActiveAndroid table "rashifaldesh" to objects that hold an integer key and a
 * stored response string. Two static helpers look up and delete rows by that key, and saving goes
 * through the inherited Model methods.
 */
package com.telneria.nepalirashifal.model.rashifaladesh;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table( name = "rashifaldesh")
public class RashifaladeshAA extends Model {
    @Column( name = "f_id")
    private int fId;

    @Column( name = "f_response")
    private String fResponse;

    /**
     * ActiveAndroid builds instances through this no-argument constructor when it loads rows.
     */
    public RashifaladeshAA() {
    }

    public RashifaladeshAA(int fId, String fResponse) {
        this.fId = fId;
        this.fResponse = fResponse;
    }

    public static RashifaladeshAA getRashifaladeshById(int fId){
        return new Select().from(RashifaladeshAA.class).where("f_id =?", fId).executeSingle();
    }
    public static void deleteRashifaladeshAA(int fId){
        new Delete().from(RashifaladeshAA.class).where("f_id =?", fId).execute();
    }

    public int getfId() {
        return fId;
    }

    public String getfResponse() {
        return fResponse;
    }
}
