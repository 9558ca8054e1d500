/*
 * Maps CardPointModel entities to rows of CARD_POINT_MODEL for greenDAO, keeping one column order
 * everywhere: the Properties ordinals, the CREATE TABLE list, the 1-based bind slots and the
 * cursor offsets all run id, cardPoint, marked, index, saveIndex, taskId. Writes pass through
 * bindValues and reads through readKey and readEntity. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity. The one piece of shared state is a lazily built query
 * that lists the card points of a single task, guarded by the DAO's own monitor.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.CardPointModel;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CARD_POINT_MODEL". Rows belong to a run task through TASK_ID (RunTaskModel's
 * cardPoints relation).
 */
public class CardPointModelDao extends AbstractDao<CardPointModel, Long> {

    public static final String TABLENAME = "CARD_POINT_MODEL";

    /**
     * Properties of entity CardPointModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in the table and its cursor offset, so
         * changing one order without the others silently swaps columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CardPoint = new Property(1, String.class, "cardPoint", false, "CARD_POINT");
        public final static Property Marked = new Property(2, String.class, "marked", false, "MARKED");
        /**
         * INDEX is an SQL keyword, which is one reason every column name in createTable is wrapped
         * in double quotes.
         */
        public final static Property Index = new Property(3, Integer.class, "index", false, "INDEX");
        public final static Property SaveIndex = new Property(4, Integer.class, "saveIndex", false, "SAVE_INDEX");
        /**
         * The table declares no foreign key on TASK_ID; the link to a task is only the value
         * matched by _queryRunTaskModel_CardPoints.
         */
        public final static Property TaskId = new Property(5, Long.class, "taskId", false, "TASK_ID");
    }

    /**
     * Stays null until the first _queryRunTaskModel_CardPoints call builds it, then is reused for
     * every later call.
     */
    public Query<CardPointModel> runTaskModel_CardPointsQuery;

    public CardPointModelDao(DaoConfig config) {
        super(config);
    }

    public CardPointModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_POINT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CARD_POINT\" TEXT," + // 1: cardPoint
                "\"MARKED\" TEXT," + // 2: marked
                "\"INDEX\" INTEGER," + // 3: index
                "\"SAVE_INDEX\" INTEGER," + // 4: saveIndex
                "\"TASK_ID\" INTEGER);"); // 5: taskId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_POINT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CardPointModel entity) {
        // A reused statement keeps earlier bindings, so clearing first makes every null field
        // below go in as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving slot 1 unbound for a new entity lets the INTEGER PRIMARY KEY AUTOINCREMENT
        // column pick the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cardPoint = entity.getCardPoint();
        if (cardPoint != null) {
            stmt.bindString(2, cardPoint);
        }

        String marked = entity.getMarked();
        if (marked != null) {
            stmt.bindString(3, marked);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            // Integer fields widen to long for bindLong without loss.
            stmt.bindLong(4, index);
        }

        Integer saveIndex = entity.getSaveIndex();
        if (saveIndex != null) {
            stmt.bindLong(5, saveIndex);
        }

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(6, taskId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CardPointModel entity) {
        // Mirrors the DatabaseStatement overload slot for slot, for the plain Android statement
        // type; a column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cardPoint = entity.getCardPoint();
        if (cardPoint != null) {
            stmt.bindString(2, cardPoint);
        }

        String marked = entity.getMarked();
        if (marked != null) {
            stmt.bindString(3, marked);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(4, index);
        }

        Integer saveIndex = entity.getSaveIndex();
        if (saveIndex != null) {
            stmt.bindLong(5, saveIndex);
        }

        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(6, taskId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; _id sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CardPointModel readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull first, since getLong and getInt return primitives and
        // a NULL column must stay a null field rather than become a number.
        CardPointModel entity = new CardPointModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardPoint
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // marked
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // index
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // saveIndex
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // taskId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CardPointModel entity, int offset) {
        // Refills an existing object in place, reading the same offsets as the constructing
        // overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCardPoint(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMarked(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIndex(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSaveIndex(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTaskId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(CardPointModel entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, rowId is the new _id, so the entity can be updated
        // or deleted right after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CardPointModel entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CardPointModel entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "cardPoints" to-many relationship of RunTaskModel. */
    public List<CardPointModel> _queryRunTaskModel_CardPoints(Long taskId) {
        // The lock covers only the one-time build, so two threads cannot both create the query;
        // the per-thread copy below needs no lock.
        synchronized (this) {
            if (runTaskModel_CardPointsQuery == null) {
                QueryBuilder<CardPointModel> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real task id is set on each call.
                queryBuilder.where(Properties.TaskId.eq(null));
                runTaskModel_CardPointsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter
        // cannot race with another thread's call.
        Query<CardPointModel> query = runTaskModel_CardPointsQuery.forCurrentThread();
        // Example: taskId 7 returns every row whose TASK_ID is 7, in no guaranteed order since the
        // query has no ORDER BY.
        query.setParameter(0, taskId);
        return query.list();
    }

}
