/*
 * Central access point for local storage of run tasks and their child records, plus courseware
 * duration and gesture records. A single lazily built instance fetches each table's DAO from the
 * application's DaoSession and wraps greenDAO insert, update and QueryBuilder calls in small
 * helpers. Run points, card points, smart run counts and face run windows refer to a task through
 * their taskId, and deleteTaskData removes those children before it removes the matching task
 * rows. The application's DaoSession must be available before getInstance is first called, because
 * the constructor reads it.
 */
package com.elnenix.tiyu.database;

import android.util.Log;

import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.FaceRunWindowBean;
import com.elnenix.tiyu.dao.CardPointModel;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.dao.FaceRunWindowModel;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.dao.RunPointModel;
import com.elnenix.tiyu.dao.RunTaskModel;
import com.elnenix.tiyu.dao.SmartRunCountModel;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoManager {
    public static final String TAG = "GreenDaoManager";
    public final CardPointModelDao cardPointModelDao;
    public final CoursewareDurationModelDao coursewareDurationModelDao;
    public final FaceRunWindowModelDao faceRunWindowModelDao;
    public final GestureKeyModelDao gestureKeyModelDao;

    public final RunPointModelDao runPointModelDao;

    public final RunTaskModelDao runTaskModelDao;
    public final SmartRunCountModelDao smartRunCountModelDao;
    public static GreenDaoManager instance;

    /**
     * The outer null check skips the lock once the instance exists; the inner check inside the
     * lock keeps two threads that both saw null from building two managers.
     */
    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    public GreenDaoManager() {
        //初始化各表的dao对象
        runTaskModelDao = MyApplication.getInstance().getDaoSession()
                .getRunTaskModelDao();
        // Each DAO is fetched once here and cached in a final field; later calls never ask the
        // DaoSession again.
        runPointModelDao = MyApplication.getInstance().getDaoSession()
                .getRunPointModelDao();
        cardPointModelDao = MyApplication.getInstance().getDaoSession()
                .getCardPointModelDao();
        smartRunCountModelDao = MyApplication.getInstance().getDaoSession().getSmartRunCountModelDao();
        faceRunWindowModelDao = MyApplication.getInstance().getDaoSession().getFaceRunWindowModelDao();
        coursewareDurationModelDao = MyApplication.getInstance().getDaoSession().getCoursewareDurationModelDao();
        gestureKeyModelDao = MyApplication.getInstance().getDaoSession().getGestureKeyModelDao();

    }

    public void deleteCourseData(String courseId, String student, String schoolId) {
        // Several where conditions are joined with AND, so only rows matching course, user and
        // school together are deleted; the delete runs as SQL without detaching matching entities
        // from greenDAO's identity scope.
        coursewareDurationModelDao.queryBuilder()
                .where(CoursewareDurationModelDao.Properties.CourseId.eq(courseId),
                        CoursewareDurationModelDao.Properties.UserName.eq(student),
                        CoursewareDurationModelDao.Properties.SchoolId.eq(schoolId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deletePointData(Long pointDataId) {
        Log.d(TAG, "delete\u3000RunPointModel ===>id" + pointDataId);
        // Deletes the single RunPointModel row whose _id key equals pointDataId.
        runPointModelDao.deleteByKey(pointDataId);
    }

    /**
     * 删除任务及其关联的点位、打卡点、计数和窗口数据
     */
    public void deleteTaskData(String activityRunId, String username, String schoolId) {
        // The same three AND-joined conditions as queryUnfinishRecord; the builder is kept so it
        // can be reused for the final task delete.
        QueryBuilder<RunTaskModel> builder = runTaskModelDao.queryBuilder()
                .where(RunTaskModelDao.Properties.RaId.eq(activityRunId),
                        RunTaskModelDao.Properties.UserName.eq(username),
                        RunTaskModelDao.Properties.SchoolId.eq(schoolId));
        // Tasks are loaded first because their ids are needed to find child rows; with matching
        // tasks 3 and 7, the children of task 3 are deleted, then those of task 7, then both task
        // rows.
        List<RunTaskModel> tasks = builder.list();
        if (tasks != null && tasks.size() > 0) {
            for (RunTaskModel task : tasks) {
                runPointModelDao.queryBuilder().where(RunPointModelDao.Properties.TaskId.eq(task.getId()))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                cardPointModelDao.queryBuilder().where(CardPointModelDao.Properties.TaskId.eq(task.getId()))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                smartRunCountModelDao.queryBuilder().where(SmartRunCountModelDao.Properties.TaskId.eq(task.getId()))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                faceRunWindowModelDao.queryBuilder().where(FaceRunWindowModelDao.Properties.TaskId.eq(task.getId()))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        // Reusing the builder deletes exactly the task rows matched above; when no task matched,
        // the loop is skipped and this delete removes nothing.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public long insertCardPointData(CardPointModel dataModel) {
        Log.d(TAG, "insert CardPointModel ===>" + dataModel);
        // Returns the row id assigned by SQLite, which insert also writes back into the entity's
        // id.
        return cardPointModelDao.insert(dataModel);
    }

    public long insertCourseData(CoursewareDurationModel dataModel) {
        Log.d(TAG, "insert CoursewareDurationModel ===>" + dataModel);
        return coursewareDurationModelDao.insert(dataModel);
    }

    public long insertFaceRunWindowData(FaceRunWindowModel faceRunWindowModel) {
        Log.d(TAG, "insert FaceRunWindowModel ===>" + faceRunWindowModel);
        // Because ID_STR is UNIQUE, inserting a window whose idStr already exists fails with a
        // constraint error instead of adding a row.
        return faceRunWindowModelDao.insert(faceRunWindowModel);
    }

    public long insertGestureData(GestureKeyModel dataModel) {
        Log.d(TAG, "insert GestureKeyModel ===>" + dataModel);
        return gestureKeyModelDao.insert(dataModel);
    }

    public long insertPointData(RunPointModel dataModel) {
        Log.d(TAG, "insert RunPointModel ===>" + dataModel);
        return runPointModelDao.insert(dataModel);
    }

    public long insertSmartRunCountData(SmartRunCountModel smartRunCountModel) {
        Log.d(TAG, "insert SmartRunCountModel ===>" + smartRunCountModel);
        return smartRunCountModelDao.insert(smartRunCountModel);
    }

    public long insertTaskData(RunTaskModel dataModel) {
        Log.d(TAG, "insert RunTaskModel ===>" + dataModel);
        return runTaskModelDao.insert(dataModel);
    }

    public List<CardPointModel> queryCardPointData(long taskId) {
        return cardPointModelDao.queryBuilder()
                .where(CardPointModelDao.Properties.TaskId.eq(taskId))
                .list();
    }

    public List<CoursewareDurationModel> queryCourseRecord(String student, String schoolId) {
        return coursewareDurationModelDao.queryBuilder()
                .where(CoursewareDurationModelDao.Properties.UserName.eq(student),
                        CoursewareDurationModelDao.Properties.SchoolId.eq(schoolId))
                .list();
    }

    public FaceRunWindowModel queryFaceRunWindowByIdStr(String idStr) {
        Log.d(TAG, "query FaceRunWindowModel ===>" + idStr);
        // unique() returns null when no row matches and throws when more than one does; the UNIQUE
        // constraint on ID_STR keeps matches to at most one.
        return faceRunWindowModelDao.queryBuilder()
                .where(FaceRunWindowModelDao.Properties.IdStr.eq(idStr))
                .unique();
    }

    /**
     * 根据任务id查询所有的窗口数据
     */
    public List<FaceRunWindowModel> queryFaceRunWindowByTaskId(long taskId) {
        Log.d(TAG, "query FaceRunWindowModel by taskId ===>" + taskId);
        // WINDOW is a TEXT column, so the ascending order is by string: windows "10", "2", "9"
        // come back as "10", "2", "9", not in numeric order.
        return faceRunWindowModelDao.queryBuilder()
                .where(FaceRunWindowModelDao.Properties.TaskId.eq(taskId))
                .orderAsc(FaceRunWindowModelDao.Properties.Window)
                .list();
    }

    public List<GestureKeyModel> queryGestureRecord(String schoolId) {
        // Returns every gesture row for the school; the table allows several rows per student.
        return gestureKeyModelDao.queryBuilder()
                .where(GestureKeyModelDao.Properties.SchoolId.eq(schoolId))
                .list();
    }

    public List<SmartRunCountModel> querySmartRunCountData(long taskId) {
        return smartRunCountModelDao.queryBuilder()
                .where(SmartRunCountModelDao.Properties.TaskId.eq(taskId))
                .list();
    }

    public List<SmartRunCountModel> querySmartRunCountDataWithMarkTag(long taskId, String markTag) {
        // Both conditions must hold, so this is the taskId query narrowed to one markTag value.
        return smartRunCountModelDao.queryBuilder()
                .where(SmartRunCountModelDao.Properties.TaskId.eq(taskId),
                        SmartRunCountModelDao.Properties.MarkTag.eq(markTag))
                .list();
    }

    public List<RunTaskModel> queryUnfinishRecord(String activityRunId, String username, String schoolId) {
        // Filters only by run id, user and school; no other column of the task is checked.
        return runTaskModelDao.queryBuilder()
                .where(RunTaskModelDao.Properties.RaId.eq(activityRunId),
                        RunTaskModelDao.Properties.UserName.eq(username),
                        RunTaskModelDao.Properties.SchoolId.eq(schoolId))
                .list();
    }

    public void updateCardPointData(CardPointModel dataModel) {
        // update writes by the entity's id, so the model must carry the key it got from insert or
        // a query.
        cardPointModelDao.update(dataModel);
    }

    public void updateCourseData(CoursewareDurationModel dataModel) {
        Log.d(TAG, "update CoursewareDurationModel ===>" + dataModel);
        coursewareDurationModelDao.update(dataModel);
    }

    public void updateFaceRunWindowDataBean(FaceRunWindowBean bean) {
        // Looks up the stored row by idStr, then copies the bean's values onto it; id, idStr and
        // taskId are left as stored.
        FaceRunWindowModel model = queryFaceRunWindowByIdStr(bean.getIdStr());
        // When no row has this idStr, nothing is written; this method never inserts a new row.
        if (model != null) {
            model.setWindow(bean.getWindow());
            model.setIsShow(bean.getIsShow());
            model.setDistance(bean.getDistance());
            model.setVoiceSecond(bean.getVoiceSecond());
            model.setVoiceTime(bean.getVoiceTime());
            model.setUploadSuccess(bean.getUploadSuccess());
            model.setCompareSuccess(bean.getCompareSuccess());
            model.setReason(bean.getReason());
            updateFaceRunWindowDataModel(model);
        }
    }

    public void updateFaceRunWindowDataModel(FaceRunWindowModel window) {
        Log.d(TAG, "update FaceRunWindowModel ===>" + window);
        faceRunWindowModelDao.update(window);
    }

    public void updateGestureData(GestureKeyModel dataModel) {
        Log.d(TAG, "update GestureKeyModel ===>" + dataModel);
        gestureKeyModelDao.update(dataModel);
    }

    public void updatePointData(RunPointModel dataModel) {
        Log.d(TAG, "update RunPointModel ===>" + dataModel);
        runPointModelDao.update(dataModel);
    }

    public void updateSmartRunCountData(SmartRunCountModel smartRunCountModel) {
        smartRunCountModelDao.update(smartRunCountModel);
    }

    public void updateTaskData(RunTaskModel dataModel) {
        Log.d(TAG, "update RunTaskModel ===>" + dataModel);
        runTaskModelDao.update(dataModel);
    }

    public List<CardPointModel> queryCardPointData(long taskId, int saveIndex) {
        // Like the taskId query, but also requires SaveIndex to equal saveIndex.
        return cardPointModelDao.queryBuilder()
                .where(CardPointModelDao.Properties.TaskId.eq(taskId),
                        CardPointModelDao.Properties.SaveIndex.eq(saveIndex))
                .list();
    }
}
