/*
 * ActiveAndroid table model that stores one response string per district id string in
 * telneria_detail, with static helpers to fetch or delete by district id.
 */
package com.telneria.nepalirashifal.model.telneria;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "telneria_detail")
public class TelneriaDetailAA extends Model{

    @Column(name = "district_id")
    private String districtID;

    @Column(name = "response")
    private String response;

    public TelneriaDetailAA(){

    }

    public TelneriaDetailAA(String districtID, String response) {
        this.districtID = districtID;
        this.response = response;
    }

    public String getResponse() {
        return response;
    }

    public String getDistrictID() {
        return districtID;
    }


    /**
     * Returns the first row matching districtId, or null when none is stored; if duplicate rows
     * exist, only one of them is returned.
     */
    public static TelneriaDetailAA getTelneriaDetail(String districtId){
        return new Select()
                .from(TelneriaDetailAA.class)
                .where("district_id =?",districtId)
                .executeSingle();
    }

    /**
     * Deletes all rows for the district, duplicates included.
     */
    public static void deleteTelneriaDetailByDistrictId(String districtId){
        new Delete()
                .from(TelneriaDetailAA.class)
                .where("district_id =?",districtId)
                .execute();
    }
}
