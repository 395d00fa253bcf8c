// Stand-in for ActiveAndroid's Model: a row of its @Table, stored on SQLite through Cache.
package com.activeandroid;

import android.content.ContentValues;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {
    /** Inserts the @Column fields as a new row and returns its Id. */
    public final Long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : Cache.columns(getClass())) {
                String name = f.getAnnotation(Column.class).name();
                if (f.getType() == int.class) values.put(name, f.getInt(this));
                else values.put(name, (String) f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        // Always inserts; ActiveAndroid updates a model that already has an Id.
        return Cache.db.insert(Cache.table(getClass()), null, values);
    }
}
