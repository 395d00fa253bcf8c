/*
 * ActiveAndroid table "gotra_thar" that keeps the gotra list's raw response as one text column.
 * Keeping a single row depends on callers running deleteGotraThar before they save a new row, and
 * getGotraTharAA reads that row back.
 */
package com.telneria.nepalirashifal.model.gotra_thar_prawar;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

/** Single-row cache of the gotra list's raw response. */
@Table(name = "gotra_thar")
public class GotraTharAA extends Model {

    @Column(name = "response")
    private String response;

    /**
     * ActiveAndroid needs this no-argument constructor to build objects from table rows.
     */
    public GotraTharAA() {
    }

    public GotraTharAA(String response) {
        this.response = response;
    }

    public static GotraTharAA getGotraTharAA() {
        // executeSingle returns null when the table is empty, so callers must check for null.
        return new Select().from(GotraTharAA.class).executeSingle();
    }

    /** Deletes every row. */
    public static void deleteGotraThar() {
        new Delete().from(GotraTharAA.class).execute();
    }

    public String getResponse() {
        return response;
    }
}
