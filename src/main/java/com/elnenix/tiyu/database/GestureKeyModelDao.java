/*
 * Maps GestureKeyModel objects to rows of the GESTURE_KEY_MODEL SQLite table, supplying the column
 * layout and conversion hooks that greenDAO's AbstractDao calls. The five columns id, stuId,
 * schoolId, photo and gestureEnable keep the same order in Properties, createTable, both
 * bindValues overloads and both readEntity methods, so all of them change together. gestureEnable
 * is a nullable Boolean stored in an INTEGER column as 1, 0 or NULL. The key is the Long id in
 * column _id, taken from the SQLite row id after an insert.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.GestureKeyModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GESTURE_KEY_MODEL".
*/
public class GestureKeyModelDao extends AbstractDao<GestureKeyModel, Long> {

    public static final String TABLENAME = "GESTURE_KEY_MODEL";

    /**
     * Properties of entity GestureKeyModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StuId = new Property(1, String.class, "stuId", false, "STU_ID");
        public final static Property SchoolId = new Property(2, String.class, "schoolId", false, "SCHOOL_ID");
        public final static Property Photo = new Property(3, String.class, "photo", false, "PHOTO");
        /**
         * SQLite has no boolean column type, so this Boolean property maps to the INTEGER column
         * GESTURE_ENABLE.
         */
        public final static Property GestureEnable = new Property(4, Boolean.class, "gestureEnable", false, "GESTURE_ENABLE");
    }


    public GestureKeyModelDao(DaoConfig config) {
        super(config);
    }
    
    public GestureKeyModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No UNIQUE or NOT NULL constraints apply here, so several rows may share the same stuId
        // and schoolId, which is why GreenDaoManager.queryGestureRecord returns a list.
        db.execSQL("CREATE TABLE " + constraint + "\"GESTURE_KEY_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STU_ID\" TEXT," + // 1: stuId
                "\"SCHOOL_ID\" TEXT," + // 2: schoolId
                "\"PHOTO\" TEXT," + // 3: photo
                "\"GESTURE_ENABLE\" INTEGER);"); // 4: gestureEnable
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GESTURE_KEY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GestureKeyModel entity) {
        // Clearing first keeps a null field from inheriting the previous entity's value when the
        // statement is reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindString(2, stuId);
        }
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(3, schoolId);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
 
        Boolean gestureEnable = entity.getGestureEnable();
        if (gestureEnable != null) {
            // true is written as 1 and false as 0; a null Boolean leaves slot 5 as SQL NULL, which
            // readEntity turns back into null.
            stmt.bindLong(5, gestureEnable ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GestureKeyModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stuId = entity.getStuId();
        if (stuId != null) {
            stmt.bindString(2, stuId);
        }
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(3, schoolId);
        }
 
        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(4, photo);
        }
 
        Boolean gestureEnable = entity.getGestureEnable();
        if (gestureEnable != null) {
            stmt.bindLong(5, gestureEnable ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first of this entity's columns, located at offset in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GestureKeyModel readEntity(Cursor cursor, int offset) {
        // gestureEnable is decoded as getShort != 0: a stored 1 gives true, 0 gives false, NULL
        // stays null, and any other nonzero value also reads as true.
        GestureKeyModel entity = new GestureKeyModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schoolId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photo
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // gestureEnable
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GestureKeyModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSchoolId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same decoding as the constructor path, applied to an existing instance.
        entity.setGestureEnable(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(GestureKeyModel entity, long rowId) {
        // The SQLite row id becomes the entity's id so later updates and deletes by key reach this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GestureKeyModel entity) {
        // Returns null for a null entity; hasKey below needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GestureKeyModel entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
