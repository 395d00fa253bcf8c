/*
 * ActiveAndroid table "mantra" that keeps the mantra list's raw response as one text column. It
 * stays single-row only if deleteMantras runs before each new row is saved, and getMantra reads
 * that row.
 */
package com.telneria.nepalirashifal.model.gotra_thar_prawar;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

/** Single-row cache of the mantra list's raw response. */
@Table(name = "mantra")
public class MantraAA extends Model {

    @Column(name = "response")
    private String response;

    /**
     * ActiveAndroid calls this empty constructor when it turns a row back into an object.
     */
    public MantraAA() {
    }

    public MantraAA(String response) {
        this.response = response;
    }

    public static MantraAA getMantra() {
        // Returns null when nothing has been cached yet.
        return new Select().from(MantraAA.class).executeSingle();
    }

    /** Deletes every row. */
    public static void deleteMantras() {
        new Delete().from(MantraAA.class).execute();
    }

    public String getResponse() {
        return response;
    }
}
