/*
 * Holds one answer option: a type code, its text and a checked flag that starts false. getItemType
 * returns the type so that a multi-type list adapter can pick a row layout for each item.
 */
package com.elnenix.tiyu.module.home.club.student;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerMultipleEntity implements MultiItemEntity {

    /**
     * Type codes stored in itemType; the class itself does not check that a value is one of these
     * four.
     */
    public static final int SINGLE = 1;
    public static final int MULTI = 2;
    public static final int JUDGE = 3;
    public static final int SHORT_ANSWER = 4;

    public int itemType;
    public String content;
    public boolean checked;

    public AnswerMultipleEntity(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
