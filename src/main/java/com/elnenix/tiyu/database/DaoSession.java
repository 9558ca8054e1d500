/*
 * Builds one DAO per entity for a single session. Each DAO's config is copied from the master's
 * shared map and given its own identity scope. The config is then handed to a new DAO, and that
 * DAO is registered under its entity class. Because the configs are copies, entity caches live per
 * session, and clear() empties only this session's caches. Generic session calls such as insert or
 * load find the right DAO through those registrations, while the typed getters give direct access.
 */
package com.elnenix.tiyu.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.elnenix.tiyu.dao.CardPointModel;
import com.elnenix.tiyu.dao.CoursewareDurationModel;
import com.elnenix.tiyu.dao.FaceRunWindowModel;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.dao.RunPointModel;
import com.elnenix.tiyu.dao.RunTaskModel;
import com.elnenix.tiyu.dao.SmartRunCountModel;

/**
 * One DAO per table, all sharing the session's database and identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies; each holds this session's identity scope for its table.
     */
    public final DaoConfig cardPointModelDaoConfig;
    public final DaoConfig coursewareDurationModelDaoConfig;
    public final DaoConfig faceRunWindowModelDaoConfig;
    public final DaoConfig gestureKeyModelDaoConfig;
    public final DaoConfig runPointModelDaoConfig;
    public final DaoConfig runTaskModelDaoConfig;
    public final DaoConfig smartRunCountModelDaoConfig;

    /**
     * Created once in the constructor and final, so a session keeps the same DAO objects for its
     * whole life.
     */
    public final CardPointModelDao cardPointModelDao;
    public final CoursewareDurationModelDao coursewareDurationModelDao;
    public final FaceRunWindowModelDao faceRunWindowModelDao;
    public final GestureKeyModelDao gestureKeyModelDao;
    public final RunPointModelDao runPointModelDao;
    public final RunTaskModelDao runTaskModelDao;
    public final SmartRunCountModelDao smartRunCountModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone leaves the master's map untouched, so sessions opened from it never share an
        // identity scope; a DAO missing from DaoMaster's registrations makes get return null and
        // this line throw.
        cardPointModelDaoConfig = daoConfigMap.get(CardPointModelDao.class).clone();
        // type decides the cache: Session keeps entities by key, None caches nothing.
        cardPointModelDaoConfig.initIdentityScope(type);

        coursewareDurationModelDaoConfig = daoConfigMap.get(CoursewareDurationModelDao.class).clone();
        coursewareDurationModelDaoConfig.initIdentityScope(type);

        faceRunWindowModelDaoConfig = daoConfigMap.get(FaceRunWindowModelDao.class).clone();
        faceRunWindowModelDaoConfig.initIdentityScope(type);

        gestureKeyModelDaoConfig = daoConfigMap.get(GestureKeyModelDao.class).clone();
        gestureKeyModelDaoConfig.initIdentityScope(type);

        runPointModelDaoConfig = daoConfigMap.get(RunPointModelDao.class).clone();
        runPointModelDaoConfig.initIdentityScope(type);

        runTaskModelDaoConfig = daoConfigMap.get(RunTaskModelDao.class).clone();
        runTaskModelDaoConfig.initIdentityScope(type);

        smartRunCountModelDaoConfig = daoConfigMap.get(SmartRunCountModelDao.class).clone();
        smartRunCountModelDaoConfig.initIdentityScope(type);

        // The configs are fully set up first, so each DAO starts with its identity scope already
        // in place.
        cardPointModelDao = new CardPointModelDao(cardPointModelDaoConfig, this);
        coursewareDurationModelDao = new CoursewareDurationModelDao(coursewareDurationModelDaoConfig, this);
        faceRunWindowModelDao = new FaceRunWindowModelDao(faceRunWindowModelDaoConfig, this);
        gestureKeyModelDao = new GestureKeyModelDao(gestureKeyModelDaoConfig, this);
        runPointModelDao = new RunPointModelDao(runPointModelDaoConfig, this);
        runTaskModelDao = new RunTaskModelDao(runTaskModelDaoConfig, this);
        smartRunCountModelDao = new SmartRunCountModelDao(smartRunCountModelDaoConfig, this);

        // Maps each entity class to its DAO, which is how session-level calls like insert(entity)
        // choose the table.
        registerDao(CardPointModel.class, cardPointModelDao);
        registerDao(CoursewareDurationModel.class, coursewareDurationModelDao);
        registerDao(FaceRunWindowModel.class, faceRunWindowModelDao);
        registerDao(GestureKeyModel.class, gestureKeyModelDao);
        registerDao(RunPointModel.class, runPointModelDao);
        registerDao(RunTaskModel.class, runTaskModelDao);
        registerDao(SmartRunCountModel.class, smartRunCountModelDao);
    }

    public void clear() {
        // Drops cached entities so later loads read fresh rows; objects that callers already hold
        // are not changed.
        cardPointModelDaoConfig.clearIdentityScope();
        coursewareDurationModelDaoConfig.clearIdentityScope();
        faceRunWindowModelDaoConfig.clearIdentityScope();
        gestureKeyModelDaoConfig.clearIdentityScope();
        runPointModelDaoConfig.clearIdentityScope();
        runTaskModelDaoConfig.clearIdentityScope();
        smartRunCountModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance as the public field.
     */
    public CardPointModelDao getCardPointModelDao() {
        return cardPointModelDao;
    }

    public CoursewareDurationModelDao getCoursewareDurationModelDao() {
        return coursewareDurationModelDao;
    }

    public FaceRunWindowModelDao getFaceRunWindowModelDao() {
        return faceRunWindowModelDao;
    }

    public GestureKeyModelDao getGestureKeyModelDao() {
        return gestureKeyModelDao;
    }

    public RunPointModelDao getRunPointModelDao() {
        return runPointModelDao;
    }

    public RunTaskModelDao getRunTaskModelDao() {
        return runTaskModelDao;
    }

    public SmartRunCountModelDao getSmartRunCountModelDao() {
        return smartRunCountModelDao;
    }
}
