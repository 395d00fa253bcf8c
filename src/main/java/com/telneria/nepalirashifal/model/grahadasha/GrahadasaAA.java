/*
 * ActiveAndroid table model that stores one response string per integer id in the grahadasha
 * table, with static helpers to look a row up or remove it by that id.
 */
package com.telneria.nepalirashifal.model.grahadasha;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "grahadasha")
public class GrahadasaAA extends Model {

    @Column(name = "graha_dasha_id")
    private int grahaDashaId;

    @Column(name = "graha_dasha_response")
    private String grahaDashaResponse;

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows.
     */
    public GrahadasaAA(){

    }

    public GrahadasaAA(int grahaDashaId, String grahaDashaResponse) {
        this.grahaDashaId = grahaDashaId;
        this.grahaDashaResponse = grahaDashaResponse;
    }

    /**
     * Returns the first row whose graha_dasha_id matches, or null when none exists; the id is
     * bound as a query argument.
     */
    public static GrahadasaAA getGrahaDasha(int grahaDashaID){
       return new Select()
                .from(GrahadasaAA.class)
                .where("graha_dasha_id =?",grahaDashaID)
                .executeSingle();
    }

    public static void deleteGrahaDasha(int grahaDashaId){
           new Delete()
                .from(GrahadasaAA.class)
                .where("graha_dasha_id =?",grahaDashaId)
                .execute();
    }

    public int getGrahaDashaId() {
        return grahaDashaId;
    }

    public String getGrahaDashaResponse() {
        return grahaDashaResponse;
    }
}
