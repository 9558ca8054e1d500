/*
 * Holds one card point row that carries a taskId. RunTaskModel.getCardPoints loads a list of these
 * rows through the DAO session using the task's id.
 */
package com.elnenix.tiyu.dao;

public class CardPointModel {
    /**
     * Every numeric field is boxed. A getter can therefore return null, and unboxing that null
     * into int or long throws NullPointerException.
     */
    public Long id;
    public String cardPoint;
    public String marked;
    public Integer index;
    public Integer saveIndex;
    public Long taskId;

    /**
     * Assigns the arguments in order with no checks. index and saveIndex are adjacent Integers, so
     * passing them in swapped order still compiles.
     */
    public CardPointModel(Long id, String cardPoint, String marked, Integer index,
            Integer saveIndex, Long taskId) {
        this.id = id;
        this.cardPoint = cardPoint;
        this.marked = marked;
        this.index = index;
        this.saveIndex = saveIndex;
        this.taskId = taskId;
    }

    /**
     * Leaves every field null.
     */
    public CardPointModel() {
    }

    public String getCardPoint() {
        return this.cardPoint;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getIndex() {
        return this.index;
    }

    public String getMarked() {
        return this.marked;
    }

    public Integer getSaveIndex() {
        return this.saveIndex;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public void setCardPoint(String cardPoint) {
        this.cardPoint = cardPoint;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public void setSaveIndex(Integer saveIndex) {
        this.saveIndex = saveIndex;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

}
