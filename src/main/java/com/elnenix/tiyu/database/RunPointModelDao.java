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

  public Query<RunPointModel> runTaskPointsQuery;

  public RunPointModelDao(DaoConfig paramDaoConfig)
  {
    super(paramDaoConfig);
  }

  public RunPointModelDao(DaoConfig paramDaoConfig, DaoSession paramDaoSession)
  {
    super(paramDaoConfig, paramDaoSession);
  }

  /**
   * When true, adds IF NOT EXISTS, so creating over an existing table does not fail.
   */
  public static void createTable(Database paramDatabase, boolean paramBoolean)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("CREATE TABLE ");
    String str;
    if (paramBoolean)
      str = "IF NOT EXISTS ";
    else
      str = "";
    localStringBuilder.append(str);
    // Column order here fixes the ordinals in Properties, the bind indices and the cursor offsets.
    // Reordering or inserting a column means changing all of them together.
    localStringBuilder.append("\"RUN_POINT_MODEL\" (");
    localStringBuilder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
    localStringBuilder.append("\"POINT\" TEXT,");
    localStringBuilder.append("\"SPEED\" TEXT,");
    localStringBuilder.append("\"RUN_STATUS\" TEXT,");
    localStringBuilder.append("\"RUN_TIME\" TEXT,");
    localStringBuilder.append("\"IS_FENCE\" TEXT,");
    localStringBuilder.append("\"RUN_STEP\" TEXT,");
    localStringBuilder.append("\"RUN_MILEAGE\" TEXT,");
    localStringBuilder.append("\"IS_MOCK\" INTEGER NOT NULL ,");
    localStringBuilder.append("\"TS\" TEXT,");
    localStringBuilder.append("\"TASK_ID\" INTEGER NOT NULL );");
    paramDatabase.execSQL(localStringBuilder.toString());
  }

  /**
   * When true, adds IF EXISTS, so dropping a missing table does not fail.
   */
  public static void dropTable(Database paramDatabase, boolean paramBoolean)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("DROP TABLE ");
    String str;
    if (paramBoolean)
      str = "IF EXISTS ";
    else
      str = "";
    localStringBuilder.append(str);
    localStringBuilder.append("\"RUN_POINT_MODEL\"");
    paramDatabase.execSQL(localStringBuilder.toString());
  }

  public List<RunPointModel> _queryRunTaskModel_RunPoints(Long paramLong)
  {
    // Locking guards only the lazy build, so two threads can't both assign runTaskPointsQuery.
    synchronized (this)
    {
      if (runTaskPointsQuery == null)
      {
        QueryBuilder<RunPointModel> localQueryBuilder = queryBuilder();
        // The null is only a placeholder for parameter 0. Each call fills it in through
        // setParameter before listing.
        localQueryBuilder.where(Properties.TaskId.eq(null));
        runTaskPointsQuery = localQueryBuilder.build();
      }
    }
    // The query is built once and shared, so each thread takes its own copy before setting the
    // parameter. That keeps concurrent callers from overwriting each other's task id.
    Query<RunPointModel> localQuery = runTaskPointsQuery.forCurrentThread();
    localQuery.setParameter(0, paramLong);
    return localQuery.list();
  }

  public final void bindValues(DatabaseStatement paramDatabaseStatement, RunPointModel paramRunPointModel)
  {
    // Cleared first because the statement is reused across entities. A null field is skipped and
    // must end up NULL, not keep the previous row's value.
    paramDatabaseStatement.clearBindings();
    Long localLong = paramRunPointModel.getId();
    // A null id leaves column 1 unbound (NULL), so SQLite assigns the next AUTOINCREMENT key on
    // insert.
    if (localLong != null)
      paramDatabaseStatement.bindLong(1, localLong.longValue());
    String str = paramRunPointModel.getPoint();
    if (str != null)
      paramDatabaseStatement.bindString(2, str);
    str = paramRunPointModel.getSpeed();
    if (str != null)
      paramDatabaseStatement.bindString(3, str);
    str = paramRunPointModel.getRunStatus();
    if (str != null)
      paramDatabaseStatement.bindString(4, str);
    str = paramRunPointModel.getRunTime();
    if (str != null)
      paramDatabaseStatement.bindString(5, str);
    str = paramRunPointModel.getIsFence();
    if (str != null)
      paramDatabaseStatement.bindString(6, str);
    str = paramRunPointModel.getRunStep();
    if (str != null)
      paramDatabaseStatement.bindString(7, str);
    str = paramRunPointModel.getRunMileage();
    if (str != null)
      paramDatabaseStatement.bindString(8, str);
    long l;
    // Stored as 1 or 0 in the INTEGER column. readEntity maps any nonzero value back to true.
    if (paramRunPointModel.getIsMock())
      l = 1L;
    else
      l = 0L;
    paramDatabaseStatement.bindLong(9, l);
    str = paramRunPointModel.getTs();
    if (str != null)
      paramDatabaseStatement.bindString(10, str);
    // TASK_ID is always bound because the column is NOT NULL.
    paramDatabaseStatement.bindLong(11, paramRunPointModel.getTaskId());
  }

  /**
   * Must bind exactly the same indices as the DatabaseStatement overload above. Each bind index is
   * the Properties ordinal plus one, e.g. TaskId ordinal 10 binds at 11.
   */
  public final void bindValues(SQLiteStatement paramSQLiteStatement, RunPointModel paramRunPointModel)
  {
    paramSQLiteStatement.clearBindings();
    Long localLong = paramRunPointModel.getId();
    if (localLong != null)
      paramSQLiteStatement.bindLong(1, localLong.longValue());
    String str = paramRunPointModel.getPoint();
    if (str != null)
      paramSQLiteStatement.bindString(2, str);
    str = paramRunPointModel.getSpeed();
    if (str != null)
      paramSQLiteStatement.bindString(3, str);
    str = paramRunPointModel.getRunStatus();
    if (str != null)
      paramSQLiteStatement.bindString(4, str);
    str = paramRunPointModel.getRunTime();
    if (str != null)
      paramSQLiteStatement.bindString(5, str);
    str = paramRunPointModel.getIsFence();
    if (str != null)
      paramSQLiteStatement.bindString(6, str);
    str = paramRunPointModel.getRunStep();
    if (str != null)
      paramSQLiteStatement.bindString(7, str);
    str = paramRunPointModel.getRunMileage();
    if (str != null)
      paramSQLiteStatement.bindString(8, str);
    long l;
    if (paramRunPointModel.getIsMock())
      l = 1L;
    else
      l = 0L;
    paramSQLiteStatement.bindLong(9, l);
    str = paramRunPointModel.getTs();
    if (str != null)
      paramSQLiteStatement.bindString(10, str);
    paramSQLiteStatement.bindLong(11, paramRunPointModel.getTaskId());
  }

  public Long getKey(RunPointModel paramRunPointModel)
  {
    if (paramRunPointModel != null)
    {
      return paramRunPointModel.getId();
    }
    return null;
  }

  /**
   * An entity counts as persisted only once its id is non-null.
   */
  public boolean hasKey(RunPointModel paramRunPointModel)
  {
    boolean bool;
    if (paramRunPointModel.getId() != null)
      bool = true;
    else
      bool = false;
    return bool;
  }

  public final boolean isEntityUpdateable()
  {
    return true;
  }

  public RunPointModel readEntity(Cursor paramCursor, int paramInt)
  {
    // paramInt is where this entity's first column sits in the cursor. Every field is read at that
    // offset plus its Properties ordinal.
    int i = paramInt + 0;
    Long localLong;
    if (paramCursor.isNull(i))
      localLong = null;
    else
      localLong = Long.valueOf(paramCursor.getLong(i));
    int j = paramInt + 1;
    String str1;
    if (paramCursor.isNull(j))
      str1 = null;
    else
      str1 = paramCursor.getString(j);
    int k = paramInt + 2;
    String str2;
    if (paramCursor.isNull(k))
      str2 = null;
    else
      str2 = paramCursor.getString(k);
    int m = paramInt + 3;
    String str3;
    if (paramCursor.isNull(m))
      str3 = null;
    else
      str3 = paramCursor.getString(m);
    int n = paramInt + 4;
    String str4;
    if (paramCursor.isNull(n))
      str4 = null;
    else
      str4 = paramCursor.getString(n);
    int i1 = paramInt + 5;
    String str5;
    if (paramCursor.isNull(i1))
      str5 = null;
    else
      str5 = paramCursor.getString(i1);
    int i2 = paramInt + 6;
    String str6;
    if (paramCursor.isNull(i2))
      str6 = null;
    else
      str6 = paramCursor.getString(i2);
    int i3 = paramInt + 7;
    String str7;
    if (paramCursor.isNull(i3))
      str7 = null;
    else
      str7 = paramCursor.getString(i3);
    boolean bool;
    // IS_MOCK is declared NOT NULL, so no isNull check is made. Any nonzero value reads as true.
    if (paramCursor.getShort(paramInt + 8) != 0)
      bool = true;
    else
      bool = false;
    paramInt += 9;
    String str8;
    if (paramCursor.isNull(paramInt))
      str8 = null;
    else
      str8 = paramCursor.getString(paramInt);
    // paramInt was already advanced by 9, so paramInt + 1 reads column offset 10, TASK_ID. With a
    // starting offset of 0 it reads cursor column 10. The constructor's last argument must stay
    // TASK_ID.
    return new RunPointModel(localLong, str1, str2, str3, str4, str5, str6, str7, bool, str8, Long.valueOf(paramCursor.getLong(paramInt + 1)));
  }

  /**
   * Fills an existing instance in place, using the same column offsets as the constructor-based
   * readEntity.
   */
  public void readEntity(Cursor paramCursor, RunPointModel paramRunPointModel, int paramInt)
  {
    int i = paramInt + 0;
    Object localObject = null;
    if (paramCursor.isNull(i))
      paramRunPointModel.setId(null);
    else
      paramRunPointModel.setId(Long.valueOf(paramCursor.getLong(i)));
    i = paramInt + 1;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setPoint((String)localObject);
    i = paramInt + 2;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setSpeed((String)localObject);
    i = paramInt + 3;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setRunStatus((String)localObject);
    i = paramInt + 4;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setRunTime((String)localObject);
    i = paramInt + 5;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setIsFence((String)localObject);
    i = paramInt + 6;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setRunStep((String)localObject);
    i = paramInt + 7;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setRunMileage((String)localObject);
    boolean bool;
    if (paramCursor.getShort(paramInt + 8) != 0)
      bool = true;
    else
      bool = false;
    paramRunPointModel.setIsMock(bool);
    i = paramInt + 9;
    if (paramCursor.isNull(i))
      localObject = null;
    else
      localObject = paramCursor.getString(i);
    paramRunPointModel.setTs((String)localObject);
    paramRunPointModel.setTaskId(paramCursor.getLong(paramInt + 10));
  }

  public Long readKey(Cursor paramCursor, int paramInt)
  {
    paramInt = paramInt + 0;
    Long localLong;
    if (paramCursor.isNull(paramInt))
      localLong = null;
    else
      localLong = Long.valueOf(paramCursor.getLong(paramInt));
    return localLong;
  }

  /**
   * Writes the key SQLite generated back into the entity, so later hasKey calls return true.
   */
  public final Long updateKeyAfterInsert(RunPointModel paramRunPointModel, long paramLong)
  {
    paramRunPointModel.setId(Long.valueOf(paramLong));
    return Long.valueOf(paramLong);
  }

  /**
   * The first Property argument is the column's zero-based position in createTable. The
   * declaration order here does not matter, but those numbers must match the table.
   */
  public static class Properties
  {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");

    public static final Property IsFence = new Property(5, String.class, "isFence", false, "IS_FENCE");

    public static final Property IsMock = new Property(8, Boolean.TYPE, "isMock", false, "IS_MOCK");

    public static final Property Point = new Property(1, String.class, "point", false, "POINT");

    public static final Property RunMileage = new Property(7, String.class, "runMileage", false, "RUN_MILEAGE");

    public static final Property RunStatus = new Property(3, String.class, "runStatus", false, "RUN_STATUS");

    public static final Property RunStep = new Property(6, String.class, "runStep", false, "RUN_STEP");

    public static final Property RunTime = new Property(4, String.class, "runTime", false, "RUN_TIME");

    public static final Property Speed = new Property(2, String.class, "speed", false, "SPEED");

    public static final Property TaskId = new Property(10, Long.class, "taskId", false, "TASK_ID");

    public static final Property Ts = new Property(9, String.class, "ts", false, "TS");
  }
}
