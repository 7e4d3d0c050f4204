/*
 * Tables that are not there yet get no temporary copy and are simply created empty. Only columns
 * found in both the old and new tables are copied back, so new columns get defaults and dropped
 * columns lose their data.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in: greenDAO MigrationHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper) is not served; keeps rows across a schema change. */
public class MigrationHelper {
    public static boolean DEBUG = false;

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Copies each DAO's table to a temporary table, lets the listener drop and recreate all tables,
     * then copies back the columns that exist in both and drops the temporary table.
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> kept = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (tableExists(db, config.tablename)) {
                db.execSQL("DROP TABLE IF EXISTS " + quote(config.tablename + "_TEMP"));
                db.execSQL("CREATE TABLE " + quote(config.tablename + "_TEMP") + " AS SELECT * FROM " + quote(config.tablename));
                kept.add(config);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : kept) {
            String temp = quote(config.tablename + "_TEMP");
            List<String> oldColumns;
            Cursor cursor = db.rawQuery("SELECT * FROM " + temp + " LIMIT 0", null);
            try {
                oldColumns = Arrays.asList(cursor.getColumnNames());
            } finally {
                cursor.close();
            }
            StringBuilder columns = new StringBuilder();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    columns.append(columns.length() > 0 ? "," : "").append(quote(column));
                }
            }
            if (columns.length() > 0) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + columns + ") SELECT " + columns + " FROM " + temp);
            }
            db.execSQL("DROP TABLE " + temp);
            if (DEBUG) {
                android.util.Log.d("MigrationHelper", "migrated " + config.tablename + " columns " + columns);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
