/*
 * Maps RunPointModel entities to and from the RUN_POINT_MODEL SQLite table through greenDAO's
 * AbstractDao, with a Long key in the _id column. createTable and dropTable issue the schema SQL.
 * On writes, bindValues fills statement slots 1 to 11 in column order; on reads, readEntity and
 * readKey take the same columns back from a cursor by offset. The column order in createTable, the
 * bind slots, the cursor offsets and the ordinals in Properties must all agree, so adding or
 * moving a column means changing all four together. _queryRunTaskModel_RunPoints lists the points
 * that belong to one task by TASK_ID.
 */
package com.elnenix.tiyu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnenix.tiyu.dao.RunPointModel;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class RunPointModelDao
  extends AbstractDao<RunPointModel, Long>
{
  public static final String TABLENAME = "RUN_POINT_MODEL";

  /**
   * Built lazily on the first call of _queryRunTaskModel_RunPoints and reused afterwards; it holds
   * a placeholder TASK_ID parameter that each call fills in.
   */
  public Query<RunPointModel> runTaskPointsQuery;

  public RunPointModelDao(DaoConfig config)
  {
    super(config);
  }

  /**
   * The session-aware constructor passes daoSession up to AbstractDao along with the config.
   */
  public RunPointModelDao(DaoConfig config, DaoSession daoSession)
  {
    super(config, daoSession);
  }

  /**
   * Builds and runs the CREATE TABLE statement; with ifNotExists true it adds IF NOT EXISTS, so
   * calling it on an existing table does not fail. The column order here fixes the indexes that
   * bindValues and readEntity use.
   */
  public static void createTable(Database db, boolean ifNotExists)
  {
    StringBuilder sql = new StringBuilder();
    sql.append("CREATE TABLE ");
    String constraint;
    if (ifNotExists)
      constraint = "IF NOT EXISTS ";
    else
      constraint = "";
    sql.append(constraint);
    sql.append("\"RUN_POINT_MODEL\" (");
    // _id is column 0 and the primary key. When slot 1 is left unbound, AUTOINCREMENT lets SQLite
    // assign it, and updateKeyAfterInsert then copies the row id back to the entity.
    sql.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
    sql.append("\"POINT\" TEXT,");
    sql.append("\"SPEED\" TEXT,");
    sql.append("\"RUN_STATUS\" TEXT,");
    sql.append("\"RUN_TIME\" TEXT,");
    sql.append("\"IS_FENCE\" TEXT,");
    sql.append("\"RUN_STEP\" TEXT,");
    sql.append("\"RUN_MILEAGE\" TEXT,");
    // IS_MOCK and TASK_ID are declared NOT NULL, and bindValues binds both of them
    // unconditionally.
    sql.append("\"IS_MOCK\" INTEGER NOT NULL ,");
    sql.append("\"TS\" TEXT,");
    sql.append("\"TASK_ID\" INTEGER NOT NULL );");
    db.execSQL(sql.toString());
  }

  /**
   * Drops the table; with ifExists true it adds IF EXISTS, so dropping a table that is not there
   * does not fail.
   */
  public static void dropTable(Database db, boolean ifExists)
  {
    StringBuilder sql = new StringBuilder();
    sql.append("DROP TABLE ");
    String constraint;
    if (ifExists)
      constraint = "IF EXISTS ";
    else
      constraint = "";
    sql.append(constraint);
    sql.append("\"RUN_POINT_MODEL\"");
    db.execSQL(sql.toString());
  }

  /**
   * Returns all rows whose TASK_ID equals taskId. The shared query is built once under the lock,
   * and forCurrentThread gives a per-thread copy, so setting its parameter here does not touch
   * another thread's query.
   */
  public List<RunPointModel> _queryRunTaskModel_RunPoints(Long taskId)
  {
    synchronized (this)
    {
      if (runTaskPointsQuery == null)
      {
        QueryBuilder<RunPointModel> queryBuilder = queryBuilder();
        // eq(null) creates parameter 0 as a placeholder; the real value is set on each call below.
        queryBuilder.where(Properties.TaskId.eq(null));
        runTaskPointsQuery = queryBuilder.build();
      }
    }
    Query<RunPointModel> query = runTaskPointsQuery.forCurrentThread();
    // Index 0 is the single TASK_ID condition added in the builder.
    query.setParameter(0, taskId);
    return query.list();
  }

  /**
   * Binds entity fields into slots 1 to 11, each slot being its Properties ordinal plus one.
   * clearBindings runs first so that a null id or a null String field stays SQL NULL instead of
   * keeping a value from an earlier entity.
   */
  public final void bindValues(DatabaseStatement stmt, RunPointModel entity)
  {
    stmt.clearBindings();
    Long id = entity.getId();
    if (id != null)
      stmt.bindLong(1, id.longValue());
    String value = entity.getPoint();
    if (value != null)
      stmt.bindString(2, value);
    value = entity.getSpeed();
    if (value != null)
      stmt.bindString(3, value);
    value = entity.getRunStatus();
    if (value != null)
      stmt.bindString(4, value);
    value = entity.getRunTime();
    if (value != null)
      stmt.bindString(5, value);
    value = entity.getIsFence();
    if (value != null)
      stmt.bindString(6, value);
    value = entity.getRunStep();
    if (value != null)
      stmt.bindString(7, value);
    value = entity.getRunMileage();
    if (value != null)
      stmt.bindString(8, value);
    // isMock is written as 1 or 0, so true binds 1; readEntity turns any nonzero value back into
    // true.
    long mockFlag;
    if (entity.getIsMock())
      mockFlag = 1L;
    else
      mockFlag = 0L;
    stmt.bindLong(9, mockFlag);
    value = entity.getTs();
    if (value != null)
      stmt.bindString(10, value);
    // TASK_ID is bound from getTaskId with no null check, which matches its NOT NULL column.
    stmt.bindLong(11, entity.getTaskId());
  }

  /**
   * Performs the same binding as the DatabaseStatement overload, but for a raw Android
   * SQLiteStatement; the two must stay identical.
   */
  public final void bindValues(SQLiteStatement stmt, RunPointModel entity)
  {
    stmt.clearBindings();
    Long id = entity.getId();
    if (id != null)
      stmt.bindLong(1, id.longValue());
    String value = entity.getPoint();
    if (value != null)
      stmt.bindString(2, value);
    value = entity.getSpeed();
    if (value != null)
      stmt.bindString(3, value);
    value = entity.getRunStatus();
    if (value != null)
      stmt.bindString(4, value);
    value = entity.getRunTime();
    if (value != null)
      stmt.bindString(5, value);
    value = entity.getIsFence();
    if (value != null)
      stmt.bindString(6, value);
    value = entity.getRunStep();
    if (value != null)
      stmt.bindString(7, value);
    value = entity.getRunMileage();
    if (value != null)
      stmt.bindString(8, value);
    long mockFlag;
    if (entity.getIsMock())
      mockFlag = 1L;
    else
      mockFlag = 0L;
    stmt.bindLong(9, mockFlag);
    value = entity.getTs();
    if (value != null)
      stmt.bindString(10, value);
    stmt.bindLong(11, entity.getTaskId());
  }

  /**
   * Returns the id, or null for a null entity or for one that has not been inserted yet.
   */
  public Long getKey(RunPointModel entity)
  {
    if (entity != null)
    {
      return entity.getId();
    }
    return null;
  }

  /**
   * True once the entity has an id, for example after updateKeyAfterInsert has set it.
   */
  public boolean hasKey(RunPointModel entity)
  {
    boolean hasKey;
    if (entity.getId() != null)
      hasKey = true;
    else
      hasKey = false;
    return hasKey;
  }

  /**
   * Returning true lets greenDAO change entity objects in place, as the three-argument readEntity
   * and updateKeyAfterInsert do.
   */
  public final boolean isEntityUpdateable()
  {
    return true;
  }

  public RunPointModel readEntity(Cursor cursor, int offset)
  {
    // offset is where this entity's first column sits in the cursor. Every field is read at that
    // offset plus its Properties ordinal.
    int idIndex = offset + 0;
    Long id;
    if (cursor.isNull(idIndex))
      id = null;
    else
      id = Long.valueOf(cursor.getLong(idIndex));
    int pointIndex = offset + 1;
    String point;
    if (cursor.isNull(pointIndex))
      point = null;
    else
      point = cursor.getString(pointIndex);
    int speedIndex = offset + 2;
    String speed;
    if (cursor.isNull(speedIndex))
      speed = null;
    else
      speed = cursor.getString(speedIndex);
    int runStatusIndex = offset + 3;
    String runStatus;
    if (cursor.isNull(runStatusIndex))
      runStatus = null;
    else
      runStatus = cursor.getString(runStatusIndex);
    int runTimeIndex = offset + 4;
    String runTime;
    if (cursor.isNull(runTimeIndex))
      runTime = null;
    else
      runTime = cursor.getString(runTimeIndex);
    int isFenceIndex = offset + 5;
    String isFence;
    if (cursor.isNull(isFenceIndex))
      isFence = null;
    else
      isFence = cursor.getString(isFenceIndex);
    int runStepIndex = offset + 6;
    String runStep;
    if (cursor.isNull(runStepIndex))
      runStep = null;
    else
      runStep = cursor.getString(runStepIndex);
    int runMileageIndex = offset + 7;
    String runMileage;
    if (cursor.isNull(runMileageIndex))
      runMileage = null;
    else
      runMileage = cursor.getString(runMileageIndex);
    // IS_MOCK is read as a short: 0 gives false and any other value gives true.
    boolean isMock;
    if (cursor.getShort(offset + 8) != 0)
      isMock = true;
    else
      isMock = false;
    offset += 9;
    String ts;
    if (cursor.isNull(offset))
      ts = null;
    else
      ts = cursor.getString(offset);
    // offset was already advanced by 9, so offset + 1 reads column offset 10, TASK_ID. With a
    // starting offset of 0 it reads cursor column 10. The constructor's last argument must stay
    // TASK_ID.
    return new RunPointModel(id, point, speed, runStatus, runTime, isFence, runStep, runMileage, isMock, ts, Long.valueOf(cursor.getLong(offset + 1)));
  }

  /**
   * Overwrites every field of an existing entity from the cursor, using the same offsets as the
   * other readEntity. Here offset is never advanced, so TASK_ID is read directly at offset + 10.
   */
  public void readEntity(Cursor cursor, RunPointModel entity, int offset)
  {
    int index = offset + 0;
    // value is reused for each String column and is reassigned before every setter call.
    String value = null;
    if (cursor.isNull(index))
      entity.setId(null);
    else
      entity.setId(Long.valueOf(cursor.getLong(index)));
    index = offset + 1;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setPoint(value);
    index = offset + 2;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setSpeed(value);
    index = offset + 3;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setRunStatus(value);
    index = offset + 4;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setRunTime(value);
    index = offset + 5;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setIsFence(value);
    index = offset + 6;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setRunStep(value);
    index = offset + 7;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setRunMileage(value);
    boolean isMock;
    if (cursor.getShort(offset + 8) != 0)
      isMock = true;
    else
      isMock = false;
    entity.setIsMock(isMock);
    index = offset + 9;
    if (cursor.isNull(index))
      value = null;
    else
      value = cursor.getString(index);
    entity.setTs(value);
    // Column offset + 10 is TASK_ID, ordinal 10 in Properties, and is always read with getLong.
    entity.setTaskId(cursor.getLong(offset + 10));
  }

  /**
   * Reads only the _id column at offset and returns null when that cell is NULL.
   */
  public Long readKey(Cursor cursor, int offset)
  {
    offset = offset + 0;
    Long key;
    if (cursor.isNull(offset))
      key = null;
    else
      key = Long.valueOf(cursor.getLong(offset));
    return key;
  }

  /**
   * Called after an insert with SQLite's row id, which for the INTEGER PRIMARY KEY _id column is
   * the key itself. It stores that value as the entity's id and returns it.
   */
  public final Long updateKeyAfterInsert(RunPointModel entity, long rowId)
  {
    entity.setId(Long.valueOf(rowId));
    return Long.valueOf(rowId);
  }

  /**
   * Column metadata used to build queries; each Property holds its ordinal, Java type, field name,
   * primary-key flag and column name. The declaration order here is not column order: only the
   * ordinal numbers set positions, and they match the offsets used in readEntity and bindValues.
   */
  public static class Properties
  {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property IsFence = new Property(5, String.class, "isFence", false, "IS_FENCE");

    /**
     * Boolean.TYPE marks a primitive boolean, which is stored as 0 or 1 in the INTEGER column.
     */
    public static final Property IsMock = new Property(8, Boolean.TYPE, "isMock", false, "IS_MOCK");

    public static final Property Point = new Property(1, String.class, "point", false, "POINT");

    public static final Property RunMileage = new Property(7, String.class, "runMileage", false, "RUN_MILEAGE");

    public static final Property RunStatus = new Property(3, String.class, "runStatus", false, "RUN_STATUS");

    public static final Property RunStep = new Property(6, String.class, "runStep", false, "RUN_STEP");

    public static final Property RunTime = new Property(4, String.class, "runTime", false, "RUN_TIME");

    public static final Property Speed = new Property(2, String.class, "speed", false, "SPEED");

    /**
     * _queryRunTaskModel_RunPoints filters on this column.
     */
    public static final Property TaskId = new Property(10, Long.class, "taskId", false, "TASK_ID");

    public static final Property Ts = new Property(9, String.class, "ts", false, "TS");
  }
}
