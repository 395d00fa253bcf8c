/*
 * ActiveAndroid table model holding one stored response string in telneria_tips, fetched and
 * cleared as a whole with no key.
 */
package com.telneria.nepalirashifal.model.telneria;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

@Table(name = "telneria_tips")
public class TelneriaTipsAA extends Model {

    @Column(name = "response")
    private String response;

    public TelneriaTipsAA(){

    }

    public TelneriaTipsAA(String response) {
        this.response = response;
    }

    public static TelneriaTipsAA getTelneriaTips(){
        return new Select()
                .from(TelneriaTipsAA.class)
                .executeSingle();
    }

    /**
     * Empties the entire table, so calling it before saving a new row leaves that row as the one
     * getTelneriaTips finds.
     */
    public static void deleteTelneriaTips(){
        new Delete()
            .from(TelneriaTipsAA.class)
            .execute();
    }

    public String getResponse() {
        return response;
    }
}
