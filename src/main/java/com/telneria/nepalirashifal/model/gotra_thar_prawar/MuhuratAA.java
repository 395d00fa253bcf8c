/*
 * ActiveAndroid table "muhurat" that keeps the muhurat list's raw response in one text column.
 * getMuhurat returns the cached row, and deleteMuhurat must run before a new row is saved so that
 * only one row remains.
 */
package com.telneria.nepalirashifal.model.gotra_thar_prawar;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

/** Single-row cache of the muhurat list's raw response. */
@Table(name = "muhurat")
public class MuhuratAA extends Model {

    @Column(name = "response")
    private String response;

    /**
     * Needed by ActiveAndroid to build objects from rows it has read.
     */
    public MuhuratAA() {
    }

    public MuhuratAA(String response) {
        this.response = response;
    }

    public static MuhuratAA getMuhurat() {
        // Returns null on an empty table, for example before the first response has been saved.
        return new Select().from(MuhuratAA.class).executeSingle();
    }

    /** Deletes every row. */
    public static void deleteMuhurat() {
        new Delete().from(MuhuratAA.class).execute();
    }

    public String getResponse() {
        return response;
    }
}
