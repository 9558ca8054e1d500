/*
 * Holds one question, its type and its option list. Each OptionListBean repeats the question type,
 * which the multi-type adapter reads as the row's item type. An option may also carry the CheckBox
 * bound to it.
 */
package com.elnenix.tiyu.bean;

import android.widget.CheckBox;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class JoinClubQuestionBean {

    public String questionsType;
    public String topicContent;
    public List<OptionListBean> optionList;

    public String getQuestionsType() {
        return questionsType;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public static class OptionListBean implements MultiItemEntity {

        public String optionsName;
        public String optionsContent;
        public String questionsType;

        /**
         * transient keeps this view out of Java serialization. It stays null until setCheckBox is
         * called and holds the view for as long as the option lives.
         */
        public transient CheckBox checkBox;

        public OptionListBean(String optionsName, String optionsContent, String questionsType) {
            this.optionsName = optionsName;
            this.optionsContent = optionsContent;
            this.questionsType = questionsType;
        }

        public void setCheckBox(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public int getItemType() {
            // Parses questionsType on every call, so a null or non-numeric type throws
            // NumberFormatException; for example, "2" gives item type 2.
            return Integer.parseInt(questionsType);
        }

        public String getOptionsName() {
            return optionsName;
        }

        public String getOptionsContent() {
            return optionsContent;
        }

        public String getQuestionsType() {
            return questionsType;
        }
    }
}
