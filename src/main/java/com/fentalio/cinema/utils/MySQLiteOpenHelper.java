/*
 * Opens the greenDAO database through DaoMaster's helper. On a schema upgrade it hands the work to
 * MigrationHelper, naming PushMsgDao as the table to migrate.
 */
package com.fentalio.cinema.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fentalio.cinema.bean.DaoMaster;
import com.fentalio.cinema.bean.PushMsgDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * The version numbers are not inspected. The listener supplies DaoMaster's calls for dropping
     * and recreating every table, while only PushMsgDao is passed for migration.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        },PushMsgDao.class);
    }
}
