/*
 * Represents one run task as a greenDAO entity: scalar fields describing the run, plus two to-many
 * lists of RunPointModel and CardPointModel rows. The lists are filled lazily through the
 * DaoSession attached by __setDaoSession. The first getRunPoints or getCardPoints call queries the
 * database with this task's id, and the result is cached until the matching reset method clears
 * it. delete, refresh and update forward to the attached RunTaskModelDao. The relation getters and
 * those three methods all throw DaoException if no session is attached.
 */
package com.elnenix.tiyu.dao;

import com.elnenix.tiyu.database.DaoSession;
import com.elnenix.tiyu.database.RunTaskModelDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class RunTaskModel {
    /**
     * id is passed to both relation queries, so it identifies which child rows belong to this
     * task.
     */
    public Long id;
    public String crsRunRecordId;
    public String userName;
    public String schoolId;
    public String recordStartTime;
    public String raIsStartPoint;
    public String raIsEndPoint;
    /**
     * switchLocationCnt, mockPointCnt and errorCnt are boxed and stay null unless set.
     * Incrementing one without a null check throws NullPointerException.
     */
    public Integer switchLocationCnt;
    public Integer mockPointCnt;
    public Integer errorCnt;
    /**
     * stopTime and hasMockApp are primitives, so they default to 0 and false rather than null.
     */
    public long stopTime;
    public boolean hasMockApp;
    /**
     * hasFackApp is a String while hasMockApp is a boolean. The two are set independently, and
     * nothing here links one to the other.
     */
    public String hasFackApp;
    public Integer runTime;
    public Integer runStep;
    public String raRunArea;
    public String raId;
    public String raType;
    public Integer markCount;
    public String needFace;
    public Integer faceTime;
    /**
     * A null runPoints or cardPoints means the list is not loaded yet. Assigning an empty list
     * marks it as loaded, so no query runs.
     */
    public List<RunPointModel> runPoints;
    public List<CardPointModel> cardPoints;
    /**
     * Used to resolve relations
     */
    public transient DaoSession daoSession;
    /**
     * Used for active entity operations.
     */
    public transient RunTaskModelDao myDao;

    /**
     * Does not take the lists, session or DAO. They remain null, so an entity built here is
     * detached until __setDaoSession is called.
     */
    public RunTaskModel(Long id, String crsRunRecordId, String userName, String schoolId, String recordStartTime, String raIsStartPoint, String raIsEndPoint,
            Integer switchLocationCnt, Integer mockPointCnt, Integer errorCnt, long stopTime, boolean hasMockApp, String hasFackApp, Integer runTime,
            Integer runStep, String raRunArea, String raId, String raType, Integer markCount, String needFace, Integer faceTime) {
        this.id = id;
        this.crsRunRecordId = crsRunRecordId;
        this.userName = userName;
        this.schoolId = schoolId;
        this.recordStartTime = recordStartTime;
        this.raIsStartPoint = raIsStartPoint;
        this.raIsEndPoint = raIsEndPoint;
        this.switchLocationCnt = switchLocationCnt;
        this.mockPointCnt = mockPointCnt;
        this.errorCnt = errorCnt;
        this.stopTime = stopTime;
        this.hasMockApp = hasMockApp;
        this.hasFackApp = hasFackApp;
        this.runTime = runTime;
        this.runStep = runStep;
        this.raRunArea = raRunArea;
        this.raId = raId;
        this.raType = raType;
        this.markCount = markCount;
        this.needFace = needFace;
        this.faceTime = faceTime;
    }

    public RunTaskModel() {
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // myDao is always derived from the session just stored. Passing null clears both fields,
        // which detaches the entity.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRunTaskModelDao() : null;
    }

    public Long getId() {
        return this.id;
    }

    public String getCrsRunRecordId() {
        return this.crsRunRecordId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getSchoolId() {
        return this.schoolId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCrsRunRecordId(String crsRunRecordId) {
        this.crsRunRecordId = crsRunRecordId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getRecordStartTime() {
        return this.recordStartTime;
    }

    public void setRecordStartTime(String recordStartTime) {
        this.recordStartTime = recordStartTime;
    }

    public String getRaIsStartPoint() {
        return this.raIsStartPoint;
    }

    public String getRaIsEndPoint() {
        return this.raIsEndPoint;
    }

    public void setRaIsStartPoint(String raIsStartPoint) {
        this.raIsStartPoint = raIsStartPoint;
    }

    public void setRaIsEndPoint(String raIsEndPoint) {
        this.raIsEndPoint = raIsEndPoint;
    }

    public Integer getSwitchLocationCnt() {
        return this.switchLocationCnt;
    }

    public void setSwitchLocationCnt(Integer switchLocationCnt) {
        this.switchLocationCnt = switchLocationCnt;
    }

    public Integer getMockPointCnt() {
        return this.mockPointCnt;
    }

    public void setMockPointCnt(Integer mockPointCnt) {
        this.mockPointCnt = mockPointCnt;
    }

    public Integer getErrorCnt() {
        return this.errorCnt;
    }

    public void setErrorCnt(Integer errorCnt) {
        this.errorCnt = errorCnt;
    }

    public long getStopTime() {
        return this.stopTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public boolean getHasMockApp() {
        return this.hasMockApp;
    }

    public void setHasMockApp(boolean hasMockApp) {
        this.hasMockApp = hasMockApp;
    }

    public String getHasFackApp() {
        return this.hasFackApp;
    }

    public void setHasFackApp(String hasFackApp) {
        this.hasFackApp = hasFackApp;
    }

    public Integer getRunTime() {
        return this.runTime;
    }

    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }

    public Integer getRunStep() {
        return this.runStep;
    }

    public void setRunStep(Integer runStep) {
        this.runStep = runStep;
    }

    public String getRaRunArea() {
        return this.raRunArea;
    }

    public void setRaRunArea(String raRunArea) {
        this.raRunArea = raRunArea;
    }

    public String getRaId() {
        return this.raId;
    }

    public void setRaId(String raId) {
        this.raId = raId;
    }

    public String getRaType() {
        return this.raType;
    }

    public void setRaType(String raType) {
        this.raType = raType;
    }

    public Integer getMarkCount() {
        return this.markCount;
    }

    public void setMarkCount(Integer markCount) {
        this.markCount = markCount;
    }

    public String getNeedFace() {
        return this.needFace;
    }

    public void setNeedFace(String needFace) {
        this.needFace = needFace;
    }

    public Integer getFaceTime() {
        return this.faceTime;
    }

    public void setFaceTime(Integer faceTime) {
        this.faceTime = faceTime;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<RunPointModel> getRunPoints() {
        // This check is unsynchronized so that an already loaded list is returned without locking.
        if (runPoints == null) {
            // Reads the field once into a local, so the null check and the query below use the
            // same session even if __setDaoSession runs on another thread in between.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads can both query. For example, if
            // threads A and B both see null and both query, A assigns its list first, and B's
            // second check finds non-null and drops its own result.
            List<RunPointModel> runPointsNew = daoSession.getRunPointModelDao()._queryRunTaskModel_RunPoints(id);
            synchronized (this) {
                if (runPoints == null) {
                    runPoints = runPointsNew;
                }
            }
        }
        // Returns the shared cached list. Edits made to it are not written to the database; only
        // changes to the RunPointModel rows themselves are.
        return runPoints;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRunPoints() {
        // Only clears the cache. The next getRunPoints call queries again, which requires an
        // attached session.
        runPoints = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CardPointModel> getCardPoints() {
        // Follows the same lazy, double-checked load as getRunPoints, but for card points and
        // through CardPointModelDao.
        if (cardPoints == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<CardPointModel> cardPointsNew = daoSession.getCardPointModelDao()._queryRunTaskModel_CardPoints(id);
            synchronized (this) {
                if (cardPoints == null) {
                    // If another thread has already filled cardPoints, this result is discarded,
                    // so every caller ends up sharing one list.
                    cardPoints = cardPointsNew;
                }
            }
        }
        return cardPoints;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCardPoints() {
        // Forces the next getCardPoints call to query again.
        cardPoints = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only through __setDaoSession, so a new or deserialized instance fails here
        // until it is attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's fields from the database through the DAO, overwriting any unsaved
        // changes.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current scalar fields back through the DAO. The cached lists are not saved by
        // this call.
        myDao.update(this);
    }

}
