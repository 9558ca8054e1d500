/*
 * Carries run home-page data: semester progress counts and mileage, this week's per-day distances,
 * and the list of run tasks with their rules, route points, fences and mark configs. CralistBean
 * holds one task's rules and contains the only logic here. Its getCardRange substitutes a default
 * for an unset radius, and its handleSmartRunParams pushes the task's per-mark average into each
 * MarkConfigBean and resets that mark's progress. Every class implements Serializable so the whole
 * tree can be serialized, which also requires the List instances assigned at runtime to be
 * serializable.
 */
package com.elnenix.tiyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新跑步首页数据
 */
public class NewRunTaskBean implements Serializable {

    /**
     * No serialVersionUID is declared in any of these classes, so Java derives one from each
     * class's shape. Adding, removing or retyping a member changes it, and serialized copies made
     * before the change then fail to deserialize.
     */
    public int morningQualifiedCount;// 本月有效晨跑天数
    public String avoidId;// 免跑类型 1 暑假 2 请假
    public double distance;// 本学期距成绩下一等级距离,单位公里
    public String rank;
    /**
     * weekList and cralist are null until set and are stored by reference. The assigned List
     * implementation must itself be serializable, or writing the object fails with
     * NotSerializableException.
     */
    public List<WeekListBean> weekList;// 本周每天跑步数据
    public String isMorning;// 是否可晨跑
    /**
     * raTargetNum and qualifiedCount are separate ints with no relation enforced here; showing
     * progress of 3 out of 10 simply reads qualifiedCount 3 and raTargetNum 10.
     */
    public int raTargetNum;//  一学期内至少参加的跑步次数
    public String isAvoid;//  是否属于免跑
    public int qualifiedCount;//  一学期内有效跑了多少次
    public List<CralistBean> cralist;//  本学期跑步任务list
    public double totalMileage;//  总里程，公里

    public int getMorningQualifiedCount() {
        return morningQualifiedCount;
    }

    public void setMorningQualifiedCount(int morningQualifiedCount) {
        this.morningQualifiedCount = morningQualifiedCount;
    }

    public String getAvoidId() {
        return avoidId;
    }

    public double getDistance() {
        return distance;
    }

    public String getRank() {
        return rank;
    }

    public List<WeekListBean> getWeekList() {
        return weekList;
    }

    public String getIsMorning() {
        return isMorning;
    }

    public int getRaTargetNum() {
        return raTargetNum;
    }

    public String getIsAvoid() {
        return isAvoid;
    }

    public int getQualifiedCount() {
        return qualifiedCount;
    }

    public List<CralistBean> getCralist() {
        return cralist;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public void setAvoidId(String avoidId) {
        this.avoidId = avoidId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setWeekList(List<WeekListBean> weekList) {
        this.weekList = weekList;
    }

    public void setIsMorning(String isMorning) {
        this.isMorning = isMorning;
    }

    public void setRaTargetNum(int raTargetNum) {
        this.raTargetNum = raTargetNum;
    }

    public void setIsAvoid(String isAvoid) {
        this.isAvoid = isAvoid;
    }

    public void setQualifiedCount(int qualifiedCount) {
        this.qualifiedCount = qualifiedCount;
    }

    public void setCralist(List<CralistBean> cralist) {
        this.cralist = cralist;
    }

    public void setTotalMileage(double totalMileage) {
        this.totalMileage = totalMileage;
    }

    /**
     * One run task's full rule set. Several yes/no rules are strings such as "Y" and "N" per the
     * field comments, so checks must compare text. Times appear either as long second counts
     * (raMaxTime, second) or as strings (dayStartTime, dayEndTime, raStopMax).
     */
    public static class CralistBean implements Serializable {

        public String id;
        public String classId;
        public String content;
        public String dayEndTime;
        public String dayStartTime;
        public String facId;
        public String raName;
        /**
         * raCadenceMin and raCadenceMax are independent ints; nothing here checks that the minimum
         * does not exceed the maximum.
         */
        public int raCadenceMax;
        public int raCadenceMin;
        public int raDislikes;
        public int raMinDislikes;
        public int raFrequency;
        public String raStopMax;
        public int raTargetNum;
        public String raScalingRatio;//配速分割比例
        public String raType;//"single"
        /**
         * ParamsBean declares no fields, so a params object carries no values of its own.
         */
        public ParamsBean params;//raType为single时的参数
        public String raIsEndPoint;//"Y"
        public String raIsOrderSign;//"N"
        public String raIsStartPoint;//"Y"
        public long raMaxTime;//秒数
        public long second;//秒
        public int smartMinDislikesAvg;//每个标记点打卡平均次数
        /**
         * points, fence and raRunArea are raw strings, and the [[lon,lat],...] layout described in
         * the comments must be parsed by the caller; longitude comes before latitude in each pair.
         */
        public String points;//路线打卡点，格式顺序[[lon1,lat1],[lon2,lat2],[lon3,lat3]]
        public String runRuleUrl;//规则移动超链接
        public String fence;//多边形围栏坐标
        /**
         * raSingleMileageMax is a boxed Double and may be null, while raSingleMileageMin is a
         * primitive that reads 0.0 when unset. Assigning getRaSingleMileageMax() to a double
         * without a null check throws NullPointerException.
         */
        public Double raSingleMileageMax;//里程上限,公里
        public double raSingleMileageMin;//里程下限,公里
        public String runFaceStatus;//Y
        public int passPointNum;
        public int cardRange;//刷卡有效半径(用于PC网页标注点，因为网页标注比较麻烦所以单独加一个有效半径)
        public String isMorning;//是否可以晨跑

        /**
         * markConfigs is the list that handleSmartRunParams rewrites in place; it is null until
         * set, and the setter keeps the caller's reference.
         */
        public String pfsId;// 跑步id
        public List<MarkConfigBean> markConfigs;// marks

        /**
         * Maps 0 to 20 and returns any other value as stored: cardRange 0 gives 20, 35 gives 35,
         * and a negative value passes through unchanged. As a result, setCardRange(0) also reads
         * back as 20, so a radius of zero cannot be expressed.
         */
        public int getCardRange() {
            // 未设置时默认 20
            return cardRange == 0 ? 20 : cardRange;
        }

        public List<MarkConfigBean> getMarkConfigs() {
            return markConfigs;
        }

        public void setMarkConfigs(List<MarkConfigBean> markConfigs) {
            this.markConfigs = markConfigs;
        }

        public String getPfsId() {
            return pfsId;
        }

        public void setPfsId(String pfsId) {
            this.pfsId = pfsId;
        }

        public int getPassPointNum() {
            return passPointNum;
        }

        public void setPassPointNum(int passPointNum) {
            this.passPointNum = passPointNum;
        }

        public String getRunFaceStatus() {
            return runFaceStatus;
        }

        public void setRunFaceStatus(String runFaceStatus) {
            this.runFaceStatus = runFaceStatus;
        }

        public int getSmartMinDislikesAvg() {
            return smartMinDislikesAvg;
        }

        public void setSmartMinDislikesAvg(int smartMinDislikesAvg) {
            this.smartMinDislikesAvg = smartMinDislikesAvg;
        }

        public String getIsMorning() {
            return isMorning;
        }

        public void setIsMorning(String isMorning) {
            this.isMorning = isMorning;
        }

        public Double getRaSingleMileageMax() {
            return raSingleMileageMax;
        }

        public void setRaSingleMileageMax(Double raSingleMileageMax) {
            this.raSingleMileageMax = raSingleMileageMax;
        }

        public double getRaSingleMileageMin() {
            return raSingleMileageMin;
        }

        public void setRaSingleMileageMin(double raSingleMileageMin) {
            this.raSingleMileageMin = raSingleMileageMin;
        }


        public long getSecond() {
            return second;
        }

        public void setSecond(long second) {
            this.second = second;
        }

        public String getFacId() {
            return facId;
        }

        public void setFacId(String facId) {
            this.facId = facId;
        }

        public String getRaName() {
            return raName;
        }

        public void setRaName(String raName) {
            this.raName = raName;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public int getRaCadenceMax() {
            return raCadenceMax;
        }

        public void setRaCadenceMax(int raCadenceMax) {
            this.raCadenceMax = raCadenceMax;
        }

        public int getRaCadenceMin() {
            return raCadenceMin;
        }

        public void setRaCadenceMin(int raCadenceMin) {
            this.raCadenceMin = raCadenceMin;
        }

        public int getRaDislikes() {
            return raDislikes;
        }

        public void setRaDislikes(int raDislikes) {
            this.raDislikes = raDislikes;
        }

        public int getRaMinDislikes() {
            return raMinDislikes;
        }

        public void setRaMinDislikes(int raMinDislikes) {
            this.raMinDislikes = raMinDislikes;
        }

        public int getRaFrequency() {
            return raFrequency;
        }

        public void setRaFrequency(int raFrequency) {
            this.raFrequency = raFrequency;
        }

        public long getRaMaxTime() {
            return raMaxTime;
        }

        public void setRaMaxTime(long raMaxTime) {
            this.raMaxTime = raMaxTime;
        }

        public String getRaIsEndPoint() {
            return raIsEndPoint;
        }

        public void setRaIsEndPoint(String raIsEndPoint) {
            this.raIsEndPoint = raIsEndPoint;
        }

        public String getRaIsOrderSign() {
            return raIsOrderSign;
        }

        public void setRaIsOrderSign(String raIsOrderSign) {
            this.raIsOrderSign = raIsOrderSign;
        }

        public String getRaIsStartPoint() {
            return raIsStartPoint;
        }

        public void setRaIsStartPoint(String raIsStartPoint) {
            this.raIsStartPoint = raIsStartPoint;
        }

        public String getRaStopMax() {
            return raStopMax;
        }

        public void setRaStopMax(String raStopMax) {
            this.raStopMax = raStopMax;
        }

        public String getDayEndTime() {
            return dayEndTime;
        }

        public void setDayEndTime(String dayEndTime) {
            this.dayEndTime = dayEndTime;
        }

        public String getDayStartTime() {
            return dayStartTime;
        }

        public void setDayStartTime(String dayStartTime) {
            this.dayStartTime = dayStartTime;
        }

        public String getFence() {
            return fence;
        }

        public void setFence(String fence) {
            this.fence = fence;
        }

        public String getRunRuleUrl() {
            return runRuleUrl;
        }

        public void setRunRuleUrl(String runRuleUrl) {
            this.runRuleUrl = runRuleUrl;
        }

        public String getRaType() {
            return raType;
        }

        public void setRaType(String raType) {
            this.raType = raType;
        }

        public String getRaScalingRatio() {
            return raScalingRatio;
        }

        public void setRaScalingRatio(String raScalingRatio) {
            this.raScalingRatio = raScalingRatio;
        }

        public String getRaRunArea() {
            return raRunArea;
        }

        public void setRaRunArea(String raRunArea) {
            this.raRunArea = raRunArea;
        }

        public void setCardRange(int cardRange) {
            this.cardRange = cardRange;
        }

        public String raRunArea;//多边形围栏坐标 格式：[[经度,纬度],[经度,纬度],[经度,纬度]]

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * schoolId is a String here but an int in MarkConfigBean, so matching a task to its marks
         * by school requires a conversion.
         */
        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRaTargetNum() {
            return raTargetNum;
        }

        public void setRaTargetNum(int raTargetNum) {
            this.raTargetNum = raTargetNum;
        }

        public String schoolId;

        public String getCampusId() {
            return campusId;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public String campusId;

        /**
         * Prepares mark configs for a run. It returns at once when markConfigs is null or empty
         * and skips null entries. Every other entry gets needCount set to smartMinDislikesAvg and
         * markCount set to 0. With smartMinDislikesAvg 3 and two configs whose markCounts are 5
         * and 1, both end with needCount 3 and markCount 0.
         */
        public void handleSmartRunParams() {
            if (markConfigs == null || markConfigs.isEmpty()) {
                return;
            }
            for (MarkConfigBean markConfig : markConfigs ) {
                if (markConfig == null) {
                    continue;
                }
                // This must run after smartMinDislikesAvg and markConfigs are set, because a later
                // change to smartMinDislikesAvg does not reach configs already processed. The
                // configs are shared objects, so any other holder of this list sees the reset
                // counts, and calling the method again wipes any count recorded since.
                markConfig.setNeedCount(smartMinDislikesAvg);
                markConfig.setMarkCount(0);
            }
        }

        public static class ParamsBean implements Serializable {
        }
    }

    /**
     * One day of the current week: day is a string such as the weekday name in the sample, and
     * distance is a double that reads 0 when unset.
     */
    public static class WeekListBean implements Serializable{
        /**
         * distance : 0
         * day : Friday
         */

        public double distance;
        public String day;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }

    /**
     * needCount and markCount are plain ints. handleSmartRunParams sets needCount to the task's
     * smartMinDislikesAvg and markCount to 0, and nothing in this class increments markCount or
     * compares the two.
     */
    public static class MarkConfigBean implements Serializable {
        public String id;//"id": "2",

        public String markName;//": "超时点",

        public int schoolId;

        public int needCount;

        public int markCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMarkName() {
            return markName;
        }

        public void setMarkName(String markName) {
            this.markName = markName;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getNeedCount() {
            return needCount;
        }

        public void setNeedCount(int needCount) {
            this.needCount = needCount;
        }

        public int getMarkCount() {
            return markCount;
        }

        public void setMarkCount(int markCount) {
            this.markCount = markCount;
        }
    }
}
