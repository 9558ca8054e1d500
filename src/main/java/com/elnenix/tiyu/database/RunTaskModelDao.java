/*
 * Maps RunTaskModel objects to rows of the RUN_TASK_MODEL SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues methods copy an entity's 21 fields into
 * statement parameters, and readKey and the two readEntity methods turn a cursor row back into
 * fields. Everything is positional: the ordinal in Properties, the column order in CREATE TABLE,
 * the one-based bind index and the zero-based cursor offset must stay in step. A field with
 * ordinal n is bound at index n + 1 and read at offset + n. The base AbstractDao drives these
 * hooks, and attachEntity gives each attached entity the stored session.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.RunTaskModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RUN_TASK_MODEL".
 */
public class RunTaskModelDao extends AbstractDao<RunTaskModel, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "RUN_TASK_MODEL";

    /**
     * Properties of entity RunTaskModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It is the position readEntity reads at offset
         * + ordinal, and one less than the parameter index used in bindValues. Only Id is flagged
         * as the primary key, and it maps to the _id column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CrsRunRecordId = new Property(1, String.class, "crsRunRecordId", false, "CRS_RUN_RECORD_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property SchoolId = new Property(3, String.class, "schoolId", false, "SCHOOL_ID");
        public final static Property RecordStartTime = new Property(4, String.class, "recordStartTime", false, "RECORD_START_TIME");
        public final static Property RaIsStartPoint = new Property(5, String.class, "raIsStartPoint", false, "RA_IS_START_POINT");
        public final static Property RaIsEndPoint = new Property(6, String.class, "raIsEndPoint", false, "RA_IS_END_POINT");
        public final static Property SwitchLocationCnt = new Property(7, Integer.class, "switchLocationCnt", false, "SWITCH_LOCATION_CNT");
        public final static Property MockPointCnt = new Property(8, Integer.class, "mockPointCnt", false, "MOCK_POINT_CNT");
        public final static Property ErrorCnt = new Property(9, Integer.class, "errorCnt", false, "ERROR_CNT");
        /**
         * StopTime and HasMockApp use primitive types and back the only two NOT NULL columns
         * besides the key, so both are always bound and read without a null check.
         */
        public final static Property StopTime = new Property(10, long.class, "StopTime", false, "STOP_TIME");
        public final static Property HasMockApp = new Property(11, boolean.class, "hasMockApp", false, "HAS_MOCK_APP");
        public final static Property HasFackApp = new Property(12, String.class, "hasFackApp", false, "HAS_FACK_APP");
        public final static Property RunTime = new Property(13, Integer.class, "runTime", false, "RUN_TIME");
        public final static Property RunStep = new Property(14, Integer.class, "runStep", false, "RUN_STEP");
        public final static Property RaRunArea = new Property(15, String.class, "raRunArea", false, "RA_RUN_AREA");
        public final static Property RaId = new Property(16, String.class, "raId", false, "RA_ID");
        public final static Property RaType = new Property(17, String.class, "raType", false, "RA_TYPE");
        public final static Property MarkCount = new Property(18, Integer.class, "markCount", false, "MARK_COUNT");
        public final static Property NeedFace = new Property(19, String.class, "needFace", false, "NEED_FACE");
        public final static Property FaceTime = new Property(20, Integer.class, "faceTime", false, "FACE_TIME");
    }

    /**
     * Read by attachEntity. It stays null when the one-argument constructor is used.
     */
    public DaoSession daoSession;


    /**
     * Leaves daoSession unset, so attachEntity then passes null to every entity it attaches.
     */
    public RunTaskModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes both to the base class and into the local field that attachEntity hands to
     * entities.
     */
    public RunTaskModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table. With false, an
        // existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must follow the Properties ordinals, because binding and reading
        // go by position. _id is an AUTOINCREMENT INTEGER PRIMARY KEY, so an insert with it left
        // NULL receives a new row id. STOP_TIME and HAS_MOCK_APP are NOT NULL and need a value on
        // every insert.
        db.execSQL("CREATE TABLE " + constraint + "\"RUN_TASK_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CRS_RUN_RECORD_ID\" TEXT," + // 1: crsRunRecordId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"SCHOOL_ID\" TEXT," + // 3: schoolId
                "\"RECORD_START_TIME\" TEXT," + // 4: recordStartTime
                "\"RA_IS_START_POINT\" TEXT," + // 5: raIsStartPoint
                "\"RA_IS_END_POINT\" TEXT," + // 6: raIsEndPoint
                "\"SWITCH_LOCATION_CNT\" INTEGER," + // 7: switchLocationCnt
                "\"MOCK_POINT_CNT\" INTEGER," + // 8: mockPointCnt
                "\"ERROR_CNT\" INTEGER," + // 9: errorCnt
                "\"STOP_TIME\" INTEGER NOT NULL ," + // 10: StopTime
                "\"HAS_MOCK_APP\" INTEGER NOT NULL ," + // 11: hasMockApp
                "\"HAS_FACK_APP\" TEXT," + // 12: hasFackApp
                "\"RUN_TIME\" INTEGER," + // 13: runTime
                "\"RUN_STEP\" INTEGER," + // 14: runStep
                "\"RA_RUN_AREA\" TEXT," + // 15: raRunArea
                "\"RA_ID\" TEXT," + // 16: raId
                "\"RA_TYPE\" TEXT," + // 17: raType
                "\"MARK_COUNT\" INTEGER," + // 18: markCount
                "\"NEED_FACE\" TEXT," + // 19: needFace
                "\"FACE_TIME\" INTEGER);"); // 20: faceTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RUN_TASK_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RunTaskModel entity) {
        // Resetting every parameter to NULL first means a value bound for an earlier entity on a
        // reused statement cannot leak into this row. It is also what makes each skipped null
        // field below end up as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the key on insert and
        // updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameter indices are one-based: crsRunRecordId, property ordinal 1, binds at index 2,
        // and so on up to faceTime at 21.
        String crsRunRecordId = entity.getCrsRunRecordId();
        if (crsRunRecordId != null) {
            stmt.bindString(2, crsRunRecordId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(4, schoolId);
        }
 
        String recordStartTime = entity.getRecordStartTime();
        if (recordStartTime != null) {
            stmt.bindString(5, recordStartTime);
        }
 
        String raIsStartPoint = entity.getRaIsStartPoint();
        if (raIsStartPoint != null) {
            stmt.bindString(6, raIsStartPoint);
        }
 
        String raIsEndPoint = entity.getRaIsEndPoint();
        if (raIsEndPoint != null) {
            stmt.bindString(7, raIsEndPoint);
        }
 
        // Integer counts are widened to long for bindLong and stored in INTEGER columns. A null
        // count leaves the column NULL.
        Integer switchLocationCnt = entity.getSwitchLocationCnt();
        if (switchLocationCnt != null) {
            stmt.bindLong(8, switchLocationCnt);
        }
 
        Integer mockPointCnt = entity.getMockPointCnt();
        if (mockPointCnt != null) {
            stmt.bindLong(9, mockPointCnt);
        }
 
        Integer errorCnt = entity.getErrorCnt();
        if (errorCnt != null) {
            stmt.bindLong(10, errorCnt);
        }
        // StopTime is a primitive long and its column is NOT NULL, so it is bound unconditionally.
        stmt.bindLong(11, entity.getStopTime());
        // The boolean is stored as 1 or 0. readEntity reads any nonzero value back as true.
        stmt.bindLong(12, entity.getHasMockApp() ? 1L: 0L);
 
        String hasFackApp = entity.getHasFackApp();
        if (hasFackApp != null) {
            stmt.bindString(13, hasFackApp);
        }
 
        Integer runTime = entity.getRunTime();
        if (runTime != null) {
            stmt.bindLong(14, runTime);
        }
 
        Integer runStep = entity.getRunStep();
        if (runStep != null) {
            stmt.bindLong(15, runStep);
        }
 
        String raRunArea = entity.getRaRunArea();
        if (raRunArea != null) {
            stmt.bindString(16, raRunArea);
        }
 
        String raId = entity.getRaId();
        if (raId != null) {
            stmt.bindString(17, raId);
        }
 
        String raType = entity.getRaType();
        if (raType != null) {
            stmt.bindString(18, raType);
        }
 
        Integer markCount = entity.getMarkCount();
        if (markCount != null) {
            stmt.bindLong(19, markCount);
        }
 
        String needFace = entity.getNeedFace();
        if (needFace != null) {
            stmt.bindString(20, needFace);
        }
 
        Integer faceTime = entity.getFaceTime();
        if (faceTime != null) {
            stmt.bindLong(21, faceTime);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on the platform
     * SQLiteStatement. Any change to columns or indices has to be made in both methods.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RunTaskModel entity) {
        // Clearing first keeps skipped null fields NULL, exactly as in the other overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String crsRunRecordId = entity.getCrsRunRecordId();
        if (crsRunRecordId != null) {
            stmt.bindString(2, crsRunRecordId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(4, schoolId);
        }
 
        String recordStartTime = entity.getRecordStartTime();
        if (recordStartTime != null) {
            stmt.bindString(5, recordStartTime);
        }
 
        String raIsStartPoint = entity.getRaIsStartPoint();
        if (raIsStartPoint != null) {
            stmt.bindString(6, raIsStartPoint);
        }
 
        String raIsEndPoint = entity.getRaIsEndPoint();
        if (raIsEndPoint != null) {
            stmt.bindString(7, raIsEndPoint);
        }
 
        Integer switchLocationCnt = entity.getSwitchLocationCnt();
        if (switchLocationCnt != null) {
            stmt.bindLong(8, switchLocationCnt);
        }
 
        Integer mockPointCnt = entity.getMockPointCnt();
        if (mockPointCnt != null) {
            stmt.bindLong(9, mockPointCnt);
        }
 
        Integer errorCnt = entity.getErrorCnt();
        if (errorCnt != null) {
            stmt.bindLong(10, errorCnt);
        }
        // This is the same unconditional binding of the two NOT NULL columns as at parameters 11
        // and 12 above.
        stmt.bindLong(11, entity.getStopTime());
        stmt.bindLong(12, entity.getHasMockApp() ? 1L: 0L);
 
        String hasFackApp = entity.getHasFackApp();
        if (hasFackApp != null) {
            stmt.bindString(13, hasFackApp);
        }
 
        Integer runTime = entity.getRunTime();
        if (runTime != null) {
            stmt.bindLong(14, runTime);
        }
 
        Integer runStep = entity.getRunStep();
        if (runStep != null) {
            stmt.bindLong(15, runStep);
        }
 
        String raRunArea = entity.getRaRunArea();
        if (raRunArea != null) {
            stmt.bindString(16, raRunArea);
        }
 
        String raId = entity.getRaId();
        if (raId != null) {
            stmt.bindString(17, raId);
        }
 
        String raType = entity.getRaType();
        if (raType != null) {
            stmt.bindString(18, raType);
        }
 
        Integer markCount = entity.getMarkCount();
        if (markCount != null) {
            stmt.bindLong(19, markCount);
        }
 
        String needFace = entity.getNeedFace();
        if (needFace != null) {
            stmt.bindString(20, needFace);
        }
 
        Integer faceTime = entity.getFaceTime();
        if (faceTime != null) {
            stmt.bindLong(21, faceTime);
        }
    }

    @Override
    public final void attachEntity(RunTaskModel entity) {
        // The base class registers the entity first. Only then is the session pushed into the
        // entity, and that session is null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's block. A NULL _id yields null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RunTaskModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 21 columns beginning at offset, so this table's columns
        // need not start at position 0 of the cursor. Arguments are passed positionally in ordinal
        // order. Each nullable column is tested with isNull so that SQL NULL becomes a Java null.
        // STOP_TIME is read directly with getLong. HAS_MOCK_APP is read with getShort and compared
        // with 0, so 1 gives true and 0 gives false.
        RunTaskModel entity = new RunTaskModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // crsRunRecordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // schoolId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // recordStartTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // raIsStartPoint
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // raIsEndPoint
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // switchLocationCnt
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // mockPointCnt
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // errorCnt
            cursor.getLong(offset + 10), // StopTime
            cursor.getShort(offset + 11) != 0, // hasMockApp
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hasFackApp
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // runTime
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // runStep
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // raRunArea
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // raId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // raType
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // markCount
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // needFace
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // faceTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RunTaskModel entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same mapping as the
        // constructor form. A field whose column is NULL is set to null, not left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCrsRunRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchoolId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRecordStartTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRaIsStartPoint(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRaIsEndPoint(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSwitchLocationCnt(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMockPointCnt(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setErrorCnt(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // No isNull check is made here, because STOP_TIME is declared NOT NULL.
        entity.setStopTime(cursor.getLong(offset + 10));
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
        entity.setHasMockApp(cursor.getShort(offset + 11) != 0);
        entity.setHasFackApp(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRunTime(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setRunStep(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setRaRunArea(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRaId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRaType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMarkCount(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setNeedFace(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFaceTime(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RunTaskModel entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and therefore equals the SQLite row id, so the row id from
        // the insert is the key. For example, an insert returning 42 makes getId() return 42, and
        // 42 is the returned key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RunTaskModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RunTaskModel entity) {
        // The entity is dereferenced without a null check, so it must be non-null. An entity whose
        // id has not been set, for example before its first insert, reports false.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True is consistent with updateKeyAfterInsert and the in-place readEntity, both of which
        // change an existing entity through its setters.
        return true;
    }
    
}
