/*
 * Maps PushMsg to the PUSH_MSG table for greenDAO. createTable defines the thirteen columns,
 * bindValues writes an entity into an insert or update statement, and readEntity rebuilds one from
 * a cursor row starting at a given offset. Both directions depend on the same column order as
 * Properties, so a new field means changing Properties, createTable, bindValues and readEntity
 * together. After an insert, updateKeyAfterInsert stores the new row id in localId.
 */
package com.fentalio.cinema.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "PUSH_MSG", written the way greenDAO's generator writes it. Column i of the table
 * is Properties ordinal i; date is stored as epoch milliseconds.
 */
public class PushMsgDao extends AbstractDao<PushMsg, Long> {

    public static final String TABLENAME = "PUSH_MSG";

    /**
     * Properties of entity PushMsg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only LocalId is the primary key, and it maps to the column _id rather than LOCAL_ID.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property C_code = new Property(1, String.class, "c_code", false, "C_CODE");
        public final static Property Shop_id = new Property(2, String.class, "shop_id", false, "SHOP_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Text = new Property(4, String.class, "text", false, "TEXT");
        public final static Property Message = new Property(5, String.class, "message", false, "MESSAGE");
        public final static Property Emp_id = new Property(6, String.class, "emp_id", false, "EMP_ID");
        public final static Property D_code = new Property(7, String.class, "d_code", false, "D_CODE");
        public final static Property E_code = new Property(8, String.class, "e_code", false, "E_CODE");
        public final static Property R_code = new Property(9, String.class, "r_code", false, "R_CODE");
        public final static Property R_name = new Property(10, String.class, "r_name", false, "R_NAME");
        public final static Property Technician_type = new Property(11, String.class, "technician_type", false, "TECHNICIAN_TYPE");
        public final static Property Date = new Property(12, java.util.Date.class, "date", false, "DATE");
    }

    public PushMsgDao(DaoConfig config) {
        super(config);
    }

    public PushMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an already existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"C_CODE\" TEXT," + // 1: c_code
                "\"SHOP_ID\" TEXT," + // 2: shop_id
                "\"TYPE\" TEXT," + // 3: type
                "\"TEXT\" TEXT," + // 4: text
                "\"MESSAGE\" TEXT," + // 5: message
                "\"EMP_ID\" TEXT," + // 6: emp_id
                "\"D_CODE\" TEXT," + // 7: d_code
                "\"E_CODE\" TEXT," + // 8: e_code
                "\"R_CODE\" TEXT," + // 9: r_code
                "\"R_NAME\" TEXT," + // 10: r_name
                "\"TECHNICIAN_TYPE\" TEXT," + // 11: technician_type
                "\"DATE\" INTEGER);"); // 12: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MSG\"");
    }

    /**
     * Values in column order; bound to the "?" of the statements AbstractDao builds.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMsg entity) {
        // Statements are reused, and null values are skipped below instead of bound, so without
        // this clear a null field would keep the previous entity's value.
        stmt.clearBindings();
        Date date = entity.getDate();
        // The array order is the column order. Only localId and the date are Long; the Date
        // becomes milliseconds, so a Date at epoch plus 1000 ms is bound as 1000L.
        Object[] values = {entity.getLocalId(), entity.getC_code(), entity.getShop_id(), entity.getType(),
                entity.getText(), entity.getMessage(), entity.getEmp_id(), entity.getD_code(), entity.getE_code(),
                entity.getR_code(), entity.getR_name(), entity.getTechnician_type(), date == null ? null : date.getTime()};
        // SQL parameters are 1-based, hence i + 1: localId goes to ?1 and the date to ?13. A new
        // entity with a null localId leaves ?1 as NULL, so SQLite assigns the id.
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Long) {
                stmt.bindLong(i + 1, (Long) values[i]);
            } else if (values[i] != null) {
                stmt.bindString(i + 1, (String) values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMsg entity) {
        // Wraps the raw SQLiteStatement so both overloads share one binding loop.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives a null id rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PushMsg readEntity(Cursor cursor, int offset) {
        PushMsg entity = new PushMsg();
        // offset is the cursor index of _id; every other column is read relative to it, so it is
        // non-zero when these columns do not start the row.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushMsg entity, int offset) {
        entity.setLocalId(readKey(cursor, offset));
        entity.setC_code(getString(cursor, offset + 1));
        entity.setShop_id(getString(cursor, offset + 2));
        entity.setType(getString(cursor, offset + 3));
        entity.setText(getString(cursor, offset + 4));
        entity.setMessage(getString(cursor, offset + 5));
        entity.setEmp_id(getString(cursor, offset + 6));
        entity.setD_code(getString(cursor, offset + 7));
        entity.setE_code(getString(cursor, offset + 8));
        entity.setR_code(getString(cursor, offset + 9));
        entity.setR_name(getString(cursor, offset + 10));
        entity.setTechnician_type(getString(cursor, offset + 11));
        // Reverses bindValues: the stored milliseconds become a Date again, and NULL gives a null
        // Date.
        entity.setDate(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
    }

    /**
     * Returns Java null for an SQL NULL instead of reading the column as text.
     */
    private static String getString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(PushMsg entity, long rowId) {
        // Writing the row id back makes hasKey true, so later updates target this row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PushMsg entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getLocalId() : null;
    }

    @Override
    public boolean hasKey(PushMsg entity) {
        // Unlike getKey, this dereferences entity, so it must not be null.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao update existing rows from the entity's values.
        return true;
    }
}
