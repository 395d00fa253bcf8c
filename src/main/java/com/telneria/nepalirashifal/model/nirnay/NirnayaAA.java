/*
 * ActiveAndroid table model that stores one response string per integer nirnaya id in the nirnaya
 * table, with static lookup and delete by that id.
 */
package com.telneria.nepalirashifal.model.nirnay;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "nirnaya")
public class NirnayaAA extends Model {

    @Column(name = "nirnaya_id")
    private int nirnayaID;

    @Column(name = "nirnaya_response")
    private String nirnayaResponse;

    /**
     * Required by ActiveAndroid to create instances when reading rows.
     */
    public NirnayaAA(){

    }

    public NirnayaAA(int nirnayaID, String nirnayaResponse) {
        this.nirnayaID = nirnayaID;
        this.nirnayaResponse = nirnayaResponse;
    }

    public static NirnayaAA getNirnaya(int nirnayaId){
        return new Select()
                .from(NirnayaAA.class)
                .where("nirnaya_id =?", nirnayaId)
                .executeSingle();
    }

    /**
     * Removes every row with this id; because getNirnaya returns only the first match, clearing
     * old rows before saving a new response keeps lookups from returning an older one.
     */
    public static void deleteNirnaya(int nirnayaId){
        new Delete()
                .from(NirnayaAA.class)
                .where("nirnaya_id =?",nirnayaId)
                .execute();
    }

    public int getNirnayaID() {
        return nirnayaID;
    }

    public String getNirnayaResponse() {
        return nirnayaResponse;
    }
}
