/*
 * Describes one evaluation question: its text, type and a list of options, each option carrying
 * its own id, text, the question id it belongs to and a selection flag. The question and option
 * fields are plain public values behind getters and setters; the selection flag is the only
 * boolean and can be changed per option.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class EvaluateTeacherQuestionListBean {

    public String id;
    public ParamsBean params;
    public String questionsType;
    public String remake;
    public String topicContent;
    /**
     * Can be null when never set, so code walking the options has to check before iterating.
     */
    public List<OptionsListBean> optionsList;

    public String getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getQuestionsType() {
        return questionsType;
    }

    public String getRemake() {
        return remake;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setQuestionsType(String questionsType) {
        this.questionsType = questionsType;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public List<OptionsListBean> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<OptionsListBean> optionsList) {
        this.optionsList = optionsList;
    }

    public static class ParamsBean {
    }

    /**
     * One answer choice; topicId refers back to a question's id, though nothing here checks that
     * the two match.
     */
    public static class OptionsListBean {

        public String id;
        public String optionsContent;
        public ParamsBeanX params;
        public String topicId;
        /**
         * Defaults to false, so every option starts unselected until setSelect(true) is called;
         * nothing here clears other options when one is selected.
         */
        public boolean isSelect;

        public String getId() {
            return id;
        }

        public String getOptionsContent() {
            return optionsContent;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOptionsContent(String optionsContent) {
            this.optionsContent = optionsContent;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Named setSelect/isSelect to follow the bean convention for a boolean property called
         * select.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declares no members, so params on an option is only null or an empty object.
         */
        public static class ParamsBeanX {
        }

    }
}
