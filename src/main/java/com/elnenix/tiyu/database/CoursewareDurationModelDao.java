/*
 * Stores CoursewareDurationModel entities in COURSEWARE_DURATION_MODEL through greenDAO. Eight
 * columns keep the same order across Properties, the CREATE TABLE text, bind slots 1 to 8 and
 * cursor offsets 0 to 7. Entities go out through bindValues and come back through readEntity.
 * updateKeyAfterInsert writes the generated _id back, so a later update finds the row. The DAO
 * defines no queries and keeps no state of its own beyond what AbstractDao holds.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.CoursewareDurationModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSEWARE_DURATION_MODEL": the watched time / read pages of one courseware per
 * user and school.
 */
public class CoursewareDurationModelDao extends AbstractDao<CoursewareDurationModel, Long> {

    public static final String TABLENAME = "COURSEWARE_DURATION_MODEL";

    /**
     * Properties of entity CoursewareDurationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key by the fourth argument, and its column is _id; the
         * others use upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        /**
         * SCHOOL_ID and COURSE_ID are TEXT columns, so filters on them must compare strings, not
         * numbers.
         */
        public final static Property SchoolId = new Property(2, String.class, "schoolId", false, "SCHOOL_ID");
        public final static Property CourseId = new Property(3, String.class, "courseId", false, "COURSE_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        /**
         * CwVideoDuration is a Long and CwPageNum an Integer; both map to SQLite INTEGER and may
         * be NULL.
         */
        public final static Property CwVideoDuration = new Property(6, Long.class, "cwVideoDuration", false, "CW_VIDEO_DURATION");
        public final static Property CwPageNum = new Property(7, Integer.class, "cwPageNum", false, "CW_PAGE_NUM");
    }

    public CoursewareDurationModelDao(DaoConfig config) {
        super(config);
    }

    public CoursewareDurationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No UNIQUE constraint covers USER_NAME, SCHOOL_ID and COURSE_ID, so the table itself
        // allows several rows for the same user, school and course.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSEWARE_DURATION_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"SCHOOL_ID\" TEXT," + // 2: schoolId
                "\"COURSE_ID\" TEXT," + // 3: courseId
                "\"NAME\" TEXT," + // 4: name
                "\"TYPE\" TEXT," + // 5: type
                "\"CW_VIDEO_DURATION\" INTEGER," + // 6: cwVideoDuration
                "\"CW_PAGE_NUM\" INTEGER);"); // 7: cwPageNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns a missing table into a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSEWARE_DURATION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CoursewareDurationModel entity) {
        // Clearing old bindings is what turns each skipped null field into SQL NULL; without it a
        // value from the previously bound entity would be written.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 empty, so SQLite assigns the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(3, schoolId);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(4, courseId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        Long cwVideoDuration = entity.getCwVideoDuration();
        if (cwVideoDuration != null) {
            // Long fields are bound directly; the Integer cwPageNum below is widened to long.
            stmt.bindLong(7, cwVideoDuration);
        }

        Integer cwPageNum = entity.getCwPageNum();
        if (cwPageNum != null) {
            stmt.bindLong(8, cwPageNum);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CoursewareDurationModel entity) {
        // Same slot layout as the DatabaseStatement overload; both overloads must change together
        // when a column is added.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String schoolId = entity.getSchoolId();
        if (schoolId != null) {
            stmt.bindString(3, schoolId);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(4, courseId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        Long cwVideoDuration = entity.getCwVideoDuration();
        if (cwVideoDuration != null) {
            stmt.bindLong(7, cwVideoDuration);
        }

        Integer cwPageNum = entity.getCwPageNum();
        if (cwPageNum != null) {
            stmt.bindLong(8, cwPageNum);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, found at the entity's start offset in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CoursewareDurationModel readEntity(Cursor cursor, int offset) {
        // The isNull guards keep NULL columns as null boxed fields; for example, a row with NULL
        // CW_PAGE_NUM gives cwPageNum null, not 0.
        CoursewareDurationModel entity = new CoursewareDurationModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schoolId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // courseId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // cwVideoDuration
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // cwPageNum
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CoursewareDurationModel entity, int offset) {
        // Overwrites every field of the given object, with null where the column is NULL, so no
        // stale value survives a reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSchoolId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCwVideoDuration(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCwPageNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(CoursewareDurationModel entity, long rowId) {
        // rowId equals the new _id because _id is the INTEGER PRIMARY KEY alias of the rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CoursewareDurationModel entity) {
        // Tolerates a null entity, unlike hasKey below.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CoursewareDurationModel entity) {
        // An entity with a null id counts as not yet stored; a null entity throws.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
