/*
 * Maps SmartRunCountModel objects to rows of SMART_RUN_COUNT_MODEL for greenDAO, using the same
 * positional scheme as RunTaskModelDao. createTable and dropTable handle the schema. The two
 * bindValues methods write the six fields into one-based parameters, and readKey and readEntity
 * read them back from zero-based cursor offsets. TASK_ID is NOT NULL and is the only column
 * besides nothing else that is written and read without a null check. Unlike RunTaskModelDao, this
 * class keeps no session field of its own.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.SmartRunCountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SMART_RUN_COUNT_MODEL".
 */
public class SmartRunCountModelDao extends AbstractDao<SmartRunCountModel, Long> {

    /**
     * Must match the table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "SMART_RUN_COUNT_MODEL";

    /**
     * Properties of entity SmartRunCountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * As in the other DAO, the first argument is the ordinal. It gives the cursor offset and,
         * plus one, the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MarkName = new Property(1, String.class, "markName", false, "MARK_NAME");
        public final static Property MarkTag = new Property(2, String.class, "markTag", false, "MARK_TAG");
        public final static Property NeedCount = new Property(3, Integer.class, "needCount", false, "NEED_COUNT");
        public final static Property MarkCount = new Property(4, Integer.class, "markCount", false, "MARK_COUNT");
        /**
         * TaskId is typed Long here, but its column is NOT NULL, and every bind and read path
         * treats it as always present.
         */
        public final static Property TaskId = new Property(5, Long.class, "taskId", false, "TASK_ID");
    }


    public SmartRunCountModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed only to the base class and is not stored here.
     */
    public SmartRunCountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is skipped on an existing table. With false, an
        // existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must follow the Properties ordinals, since binding and reading are
        // positional. Because TASK_ID is NOT NULL, every insert needs a task id.
        db.execSQL("CREATE TABLE " + constraint + "\"SMART_RUN_COUNT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MARK_NAME\" TEXT," + // 1: markName
                "\"MARK_TAG\" TEXT," + // 2: markTag
                "\"NEED_COUNT\" INTEGER," + // 3: needCount
                "\"MARK_COUNT\" INTEGER," + // 4: markCount
                "\"TASK_ID\" INTEGER NOT NULL );"); // 5: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMART_RUN_COUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SmartRunCountModel entity) {
        // Clearing first means each field skipped below stays NULL. A null id therefore lets
        // SQLite assign _id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String markName = entity.getMarkName();
        if (markName != null) {
            stmt.bindString(2, markName);
        }
 
        String markTag = entity.getMarkTag();
        if (markTag != null) {
            stmt.bindString(3, markTag);
        }
 
        Integer needCount = entity.getNeedCount();
        if (needCount != null) {
            stmt.bindLong(4, needCount);
        }
 
        Integer markCount = entity.getMarkCount();
        if (markCount != null) {
            stmt.bindLong(5, markCount);
        }
        // taskId is bound at index 6 with no null check, matching the NOT NULL column.
        stmt.bindLong(6, entity.getTaskId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SmartRunCountModel entity) {
        // Performs the same binding as the DatabaseStatement overload, on the platform
        // SQLiteStatement. Both methods must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String markName = entity.getMarkName();
        if (markName != null) {
            stmt.bindString(2, markName);
        }
 
        String markTag = entity.getMarkTag();
        if (markTag != null) {
            stmt.bindString(3, markTag);
        }
 
        Integer needCount = entity.getNeedCount();
        if (needCount != null) {
            stmt.bindLong(4, needCount);
        }
 
        Integer markCount = entity.getMarkCount();
        if (markCount != null) {
            stmt.bindLong(5, markCount);
        }
        stmt.bindLong(6, entity.getTaskId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's block. A NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SmartRunCountModel readEntity(Cursor cursor, int offset) {
        // Builds an entity from the six columns starting at offset. Nullable columns become null
        // through isNull. TASK_ID, at offset + 5, is read directly and boxed with Long.valueOf.
        SmartRunCountModel entity = new SmartRunCountModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // markName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // markTag
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // needCount
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // markCount
            Long.valueOf(cursor.getLong(offset + 5)) // taskId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmartRunCountModel entity, int offset) {
        // Refreshes an existing entity in place with the same mapping. A NULL column sets the
        // matching field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMarkName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMarkTag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNeedCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMarkCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTaskId(cursor.getLong(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SmartRunCountModel entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so equals the SQLite row id. For example, an insert
        // returning 7 sets getId() to 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SmartRunCountModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SmartRunCountModel entity) {
        // The entity must be non-null. One whose id has not been set reports false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True is consistent with updateKeyAfterInsert and the in-place readEntity, both of which
        // change existing entities through setters.
        return true;
    }
    
}
