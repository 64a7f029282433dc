// Stand-in for LitePal's org.litepal.LitePal (not served by any registry): a small store on the platform SQLite,
// one table per model class named by its simple name, one column per public String/number/boolean field.
// Only the members the app calls: deleteAll(class, where, args...), plus save() for LitePalSupport.
package org.litepal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.base.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class LitePal {
    public static SQLiteDatabase db;

    /**
     * Creates the table on first use, named after the class and keyed by _rowid; LitePal instead
     * builds its tables from the models listed in litepal.xml and names the key column id.
     */
    static synchronized SQLiteDatabase table(Class<?> c) {
        if (db == null) {
            db = BaseApplication.instance.openOrCreateDatabase("litepal.db", 0, null);
        }
        StringBuilder cols = new StringBuilder("_rowid INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(c)) {
            cols.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + " (" + cols + ")");
        return db;
    }

    /**
     * Only public non-static String, long, int and boolean fields become columns, while LitePal
     * also maps private fields.
     */
    static java.util.List<Field> columns(Class<?> c) {
        java.util.List<Field> list = new java.util.ArrayList<>();
        for (Field f : c.getFields()) {
            Class<?> t = f.getType();
            if (!Modifier.isStatic(f.getModifiers()) && (t == String.class || t == long.class || t == int.class || t == boolean.class)) {
                list.add(f);
            }
        }
        return list;
    }

    public static int deleteAll(Class<?> c, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return table(c).delete(c.getSimpleName(), where, args);
    }

    public static boolean save(Object o) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(o.getClass())) {
                Object v = f.get(o);
                if (v instanceof Boolean) {
                    v = ((Boolean) v) ? 1 : 0;
                }
                values.put(f.getName(), v == null ? null : v.toString());
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        return table(o.getClass()).insert(o.getClass().getSimpleName(), null, values) != -1;
    }
}
