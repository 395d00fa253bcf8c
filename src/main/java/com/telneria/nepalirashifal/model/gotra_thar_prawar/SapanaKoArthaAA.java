/*
 * ActiveAndroid table "sapana_ko_artha" that keeps that list's raw response in one text column.
 * Callers read the row with getSapanaKoArtha and clear the table with deleteSapanaKoArtha before
 * saving, which keeps a single row.
 */
package com.telneria.nepalirashifal.model.gotra_thar_prawar;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

/** Single-row cache of the sapana ko artha list's raw response. */
@Table(name = "sapana_ko_artha")
public class SapanaKoArthaAA extends Model {

    @Column(name = "response")
    private String response;

    /**
     * ActiveAndroid builds objects from rows through this no-argument constructor.
     */
    public SapanaKoArthaAA() {
    }

    public SapanaKoArthaAA(String response) {
        this.response = response;
    }

    public static SapanaKoArthaAA getSapanaKoArtha() {
        // executeSingle gives null when no response has been cached, so callers must handle that
        // case.
        return new Select().from(SapanaKoArthaAA.class).executeSingle();
    }

    /** Deletes every row. */
    public static void deleteSapanaKoArtha() {
        new Delete().from(SapanaKoArthaAA.class).execute();
    }

    public String getResponse() {
        return response;
    }
}
