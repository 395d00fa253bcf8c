/*
 * ActiveAndroid table model holding a single stored response string in telneria_samparka, read and
 * cleared without any key.
 */
package com.telneria.nepalirashifal.model.telneria;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "telneria_samparka")
public class TelneriaSamparkaAA extends Model {

    @Column(name = "response")
    private String response;

    public TelneriaSamparkaAA(){

    }

    public TelneriaSamparkaAA(String response) {
        this.response = response;
    }

    /**
     * Has no where clause, so it returns whichever row the query yields first, or null when the
     * table is empty.
     */
    public static TelneriaSamparkaAA getTelneriaSaparka(){
        return new Select()
                .from(TelneriaSamparkaAA.class)
                .executeSingle();
    }

    public static void deleteTelneriaSamparka(){
        new Delete()
                .from(TelneriaSamparkaAA.class)
                .execute();
    }

    public String getResponse() {
        return response;
    }
}
