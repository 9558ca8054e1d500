/*
 * Detail of one club application as parsed from a reply. It holds the student's identity, club,
 * level, team, status and remark, plus the questionnaire the student answered. Answers nest as
 * questions in ccqbVoList, each holding options. Each option is also a MultiItemEntity, so a
 * multi-type list adapter from BaseRecyclerViewAdapterHelper picks the option's row layout from
 * its questionsType.
 */
package com.elnenix.tiyu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ClubApplyStudentInfoBean {

    public String id;
    public String userName;
    public String studentId;
    public String className;
    public String photo;
    public String type;
    public String clubName;
    public String clubIsTeam;
    public String levelName;
    public String teamName;
    public String createTime;
    /**
     * Gson maps by field name here, so renaming remake would stop it being filled.
     */
    public String remake;
    public String status;
    /**
     * Null when the reply carries no questionnaire.
     */
    public List<CcqbVoListBean> ccqbVoList;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getClassName() {
        return className;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }

    public String getClubName() {
        return clubName;
    }

    public String getClubIsTeam() {
        return clubIsTeam;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemake() {
        return remake;
    }

    public String getStatus() {
        return status;
    }

    public List<CcqbVoListBean> getCcqbVoList() {
        return ccqbVoList;
    }

    public static class CcqbVoListBean {

        /**
         * A question's type as a string; each option keeps its own copy, because getItemType reads
         * the option's field.
         */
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
            /**
             * Kept as the string sent; nothing converts it to a boolean here.
             */
            public String select;
            public String questionsType;

            /**
             * Lets options be built in code, with the question type copied in from the question.
             */
            public OptionListBean(String optionsName, String optionsContent, String select, String questionsType) {
                this.optionsName = optionsName;
                this.optionsContent = optionsContent;
                this.select = select;
                this.questionsType = questionsType;
            }

            @Override
            public int getItemType() {
                // Parsed on every call: e.g. questionsType "2" gives item type 2, while null or
                // non-numeric text throws NumberFormatException, so every option shown in a
                // multi-type list needs a numeric type.
                return Integer.parseInt(questionsType);
            }

            public String getOptionsName() {
                return optionsName;
            }

            public String getOptionsContent() {
                return optionsContent;
            }

            public String getSelect() {
                return select;
            }

            public String getQuestionsType() {
                return questionsType;
            }
        }
    }
}
