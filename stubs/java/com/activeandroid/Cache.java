// Stand-in for ActiveAndroid's Cache: the shared SQLite handle and the table mapping of the models.
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class Cache {
    public static SQLiteDatabase db;
    private static SQLiteOpenHelper helper;

    /** Opens the database for this context and creates each model's table if missing. */
    public static synchronized void open(Context context, List<Class<? extends Model>> models) {
        if (helper != null) helper.close();
        helper = new SQLiteOpenHelper(context, "Application.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        db = helper.getWritableDatabase();
        for (Class<? extends Model> c : models) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(c) + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(c)) {
                // Only int fields become INTEGER columns in this stub and all others TEXT;
                // ActiveAndroid maps more Java types to SQLite types.
                sql.append(", ").append(f.getAnnotation(Column.class).name()).append(f.getType() == int.class ? " INTEGER" : " TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    public static String table(Class<?> c) {
        return c.getAnnotation(Table.class).name();
    }

    static List<Field> columns(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (f.isAnnotationPresent(Column.class)) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /** Rebuilds the cursor's current row through the model's no-arg constructor. */
    public static <T extends Model> T load(Class<? extends Model> c, Cursor cursor) {
        try {
            @SuppressWarnings("unchecked")
            T model = (T) c.getDeclaredConstructor().newInstance();
            for (Field f : columns(c)) {
                int i = cursor.getColumnIndexOrThrow(f.getAnnotation(Column.class).name());
                // Every field that is not an int is read back as a string, so only String fields
                // load correctly in this stub.
                if (f.getType() == int.class) f.setInt(model, cursor.getInt(i));
                else f.set(model, cursor.getString(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
