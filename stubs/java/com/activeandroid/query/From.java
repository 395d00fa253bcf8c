// Stand-in for ActiveAndroid's From: runs a Select or Delete on the model's table, values as parameters.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

public final class From {
    private final Class<? extends Model> table;
    private final boolean delete;
    private String where;
    private String[] args;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        where = clause;
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) args[i] = String.valueOf(values[i]);
        return this;
    }

    /** Select: the first matching row, or null. */
    public <T extends Model> T executeSingle() {
        try (Cursor c = Cache.db.query(Cache.table(table), null, where, args, null, null, null, "1")) {
            return c.moveToFirst() ? Cache.<T>load(table, c) : null;
        }
    }

    /** Delete: removes the matching rows. */
    public void execute() {
        // On a Select this does nothing; ActiveAndroid returns the matching rows.
        if (delete) Cache.db.delete(Cache.table(table), where, args);
    }
}
