/*
 * Teacher-side summary of one courseware: name, creation time, total count, type, lengths,
 * document URL, view count, completion rate, two full marks and a ClassInfoBean list per class.
 * Two int counters sit beside the String completionRate, and nothing here keeps them consistent
 * with it. The getters for fullMarkTeacher, fullMark, totalNum, completionRate, lookNum, name and
 * createTime are bindable and their setters notify; the rest only assign.
 */
package com.elnenix.tiyu.module.courseware.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherCwInfoBean extends BaseObservable implements Serializable {

    /**
     * Both counters read 0 until they are set, so an unset count looks the same as zero.
     */
    public int completionRateNum;
    public int noCompletionRateNum;
    public String name;
    public String createTime;
    //	课件总数
    public String totalNum;
    public String type;
    public String minutes;
    public String videoDuration;
    public String pageCount;
    public String id;
    public String lookNum;//浏览次数
    public String completionRate;//班级完成率
    public String documentUrl;
    public String fullMark;//总分
    public String fullMarkTeacher;//总分（老师教学）
    /**
     * Created with the bean and never reassigned; setClassCWListAll refills it in place.
     */
    public ArrayList<ClassInfoBean> classCWList = new ArrayList<>();

    public ArrayList<ClassInfoBean> getClassCWList() {
        return classCWList;
    }

    /**
     * This clears before copying, so passing the list from getClassCWList leaves it empty.
     */
    public void setClassCWList(ArrayList<ClassInfoBean> people) {
        classCWList.clear();
        classCWList.addAll(people);
    }

    public int getCompletionRateNum() {
        return completionRateNum;
    }

    public void setCompletionRateNum(int completionRateNum) {
        this.completionRateNum = completionRateNum;
    }

    public int getNoCompletionRateNum() {
        return noCompletionRateNum;
    }

    public void setNoCompletionRateNum(int noCompletionRateNum) {
        this.noCompletionRateNum = noCompletionRateNum;
    }

    @Bindable
    public String getFullMarkTeacher() {
        return fullMarkTeacher;
    }

    public void setFullMarkTeacher(String fullMarkTeacher) {
        this.fullMarkTeacher = fullMarkTeacher;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getFullMark() {
        return fullMark;
    }

    public void setFullMark(String fullMark) {
        this.fullMark = fullMark;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
        // Among the beans here, this id is used only by this setter.
        notifyPropertyChanged(113);
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    @Bindable
    public String getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
        // completionRate and lookNum use the same ids as the matching setters in
        // CoursewareInfoBean.
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getLookNum() {
        return lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
        notifyPropertyChanged(52);
    }


    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(23);
    }



    /**
     * type, minutes, videoDuration and pageCount are plain Strings whose setters send no
     * notification.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
