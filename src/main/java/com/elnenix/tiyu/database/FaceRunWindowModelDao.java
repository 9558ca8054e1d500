/*
 * Maps FaceRunWindowModel objects to rows of the FACE_RUN_WINDOW_MODEL SQLite table, supplying the
 * column layout and conversion hooks that greenDAO's AbstractDao calls during insert, update, load
 * and delete. Properties, the CREATE statement, the bind slots and the cursor offsets all follow
 * one column order: id, idStr, window, isShow, distance, voiceSecond, voiceTime, uploadSuccess,
 * compareSuccess, reason, taskId. Adding or moving a column therefore means editing Properties,
 * createTable, both bindValues overloads and both readEntity methods together. The key is the Long
 * id in column _id, which is filled from the SQLite row id after an insert.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.FaceRunWindowModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FACE_RUN_WINDOW_MODEL".
*/
public class FaceRunWindowModelDao extends AbstractDao<FaceRunWindowModel, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "FACE_RUN_WINDOW_MODEL";

    /**
     * Properties of entity FaceRunWindowModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, used as the cursor offset and, plus one, as
         * the bind slot; the true flag marks Id as the primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ID_STR is declared UNIQUE in createTable, so a second row with the same non-null idStr
         * is rejected with a constraint error; GreenDaoManager.queryFaceRunWindowByIdStr relies on
         * this to expect at most one match.
         */
        public final static Property IdStr = new Property(1, String.class, "idStr", false, "ID_STR");
        public final static Property Window = new Property(2, String.class, "window", false, "WINDOW");
        public final static Property IsShow = new Property(3, String.class, "isShow", false, "IS_SHOW");
        public final static Property Distance = new Property(4, String.class, "distance", false, "DISTANCE");
        public final static Property VoiceSecond = new Property(5, String.class, "voiceSecond", false, "VOICE_SECOND");
        public final static Property VoiceTime = new Property(6, String.class, "voiceTime", false, "VOICE_TIME");
        public final static Property UploadSuccess = new Property(7, String.class, "uploadSuccess", false, "UPLOAD_SUCCESS");
        public final static Property CompareSuccess = new Property(8, String.class, "compareSuccess", false, "COMPARE_SUCCESS");
        public final static Property Reason = new Property(9, String.class, "reason", false, "REASON");
        /**
         * Links each window row to its task; the column is NOT NULL, and GreenDaoManager queries
         * and deletes window rows by this value.
         */
        public final static Property TaskId = new Property(10, Long.class, "taskId", false, "TASK_ID");
    }


    public FaceRunWindowModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only hand the config to AbstractDao; this one also passes the owning
     * DaoSession.
     */
    public FaceRunWindowModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing; with false, the CREATE fails because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out row ids that are never reused, even after rows are
        // deleted; the trailing numbers are the Property ordinals of each column.
        db.execSQL("CREATE TABLE " + constraint + "\"FACE_RUN_WINDOW_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_STR\" TEXT UNIQUE ," + // 1: idStr
                "\"WINDOW\" TEXT," + // 2: window
                "\"IS_SHOW\" TEXT," + // 3: isShow
                "\"DISTANCE\" TEXT," + // 4: distance
                "\"VOICE_SECOND\" TEXT," + // 5: voiceSecond
                "\"VOICE_TIME\" TEXT," + // 6: voiceTime
                "\"UPLOAD_SUCCESS\" TEXT," + // 7: uploadSuccess
                "\"COMPARE_SUCCESS\" TEXT," + // 8: compareSuccess
                "\"REASON\" TEXT," + // 9: reason
                "\"TASK_ID\" INTEGER NOT NULL );"); // 10: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form lets the drop run on a database where the table was never created.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACE_RUN_WINDOW_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FaceRunWindowModel entity) {
        // Clearing first matters when a statement is reused: a null field then leaves its slot as
        // SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so on insert the INTEGER PRIMARY KEY column gets a
        // fresh row id from SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idStr = entity.getIdStr();
        if (idStr != null) {
            stmt.bindString(2, idStr);
        }
 
        String window = entity.getWindow();
        if (window != null) {
            stmt.bindString(3, window);
        }
 
        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(4, isShow);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(5, distance);
        }
 
        String voiceSecond = entity.getVoiceSecond();
        if (voiceSecond != null) {
            stmt.bindString(6, voiceSecond);
        }
 
        String voiceTime = entity.getVoiceTime();
        if (voiceTime != null) {
            stmt.bindString(7, voiceTime);
        }
 
        String uploadSuccess = entity.getUploadSuccess();
        if (uploadSuccess != null) {
            stmt.bindString(8, uploadSuccess);
        }
 
        String compareSuccess = entity.getCompareSuccess();
        if (compareSuccess != null) {
            stmt.bindString(9, compareSuccess);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(10, reason);
        }
        // taskId is bound without a null check, matching the NOT NULL column; bind slots are one
        // higher than Property ordinals, so taskId with ordinal 10 goes to slot 11.
        stmt.bindLong(11, entity.getTaskId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FaceRunWindowModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idStr = entity.getIdStr();
        if (idStr != null) {
            stmt.bindString(2, idStr);
        }
 
        String window = entity.getWindow();
        if (window != null) {
            stmt.bindString(3, window);
        }
 
        String isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindString(4, isShow);
        }
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(5, distance);
        }
 
        String voiceSecond = entity.getVoiceSecond();
        if (voiceSecond != null) {
            stmt.bindString(6, voiceSecond);
        }
 
        String voiceTime = entity.getVoiceTime();
        if (voiceTime != null) {
            stmt.bindString(7, voiceTime);
        }
 
        String uploadSuccess = entity.getUploadSuccess();
        if (uploadSuccess != null) {
            stmt.bindString(8, uploadSuccess);
        }
 
        String compareSuccess = entity.getCompareSuccess();
        if (compareSuccess != null) {
            stmt.bindString(9, compareSuccess);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(10, reason);
        }
        stmt.bindLong(11, entity.getTaskId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the cursor row; with offset 4,
        // for example, the id is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FaceRunWindowModel readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull so SQL NULL becomes Java null rather than 0
        // or an empty string; only taskId at offset + 10 is read directly with getLong, relying on
        // its NOT NULL column.
        FaceRunWindowModel entity = new FaceRunWindowModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idStr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // window
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isShow
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // distance
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // voiceSecond
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // voiceTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // uploadSuccess
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // compareSuccess
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // reason
            cursor.getLong(offset + 10) // taskId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FaceRunWindowModel entity, int offset) {
        // Refills an existing instance in place with the same column order as the constructor path
        // above, so the two methods must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWindow(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsShow(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDistance(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVoiceSecond(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVoiceTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUploadSuccess(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCompareSuccess(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTaskId(cursor.getLong(offset + 10));
     }
    
    @Override
    public final Long updateKeyAfterInsert(FaceRunWindowModel entity, long rowId) {
        // Storing the SQLite row id into the entity lets later update and delete calls find the
        // row by key; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FaceRunWindowModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FaceRunWindowModel entity) {
        // Unlike getKey, this dereferences the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True tells AbstractDao that instances of this entity may be updated and refilled in
        // place.
        return true;
    }
    
}
