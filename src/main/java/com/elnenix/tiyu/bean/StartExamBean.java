/*
 * Holds an exam paper for the student screen: a publish time, three score strings and a list of
 * questions, each with its answer options. The whole tree can be flattened into an Android Parcel
 * so it can pass between components. StartExamBean writes its four strings and then hands each
 * QuestionListBean to writeTypedList, which calls that question's own writeToParcel. Each question
 * writes its empty ParamsBean as a Parcelable and its option list through writeList, which puts
 * every ListBean in by Java serialization. Reading runs the same path back through the CREATOR
 * fields, so every read sequence must keep its write sequence's order.
 */
package com.elnenix.tiyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class StartExamBean implements Parcelable {

    public String publishTime;
    public String scoreScore;
    public String optionScore;
    public String trueFalseScore;
    public List<QuestionListBean> questionList;

    public String getOptionScore() {
        return optionScore;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public String getScoreScore() {
        return scoreScore;
    }

    public String getTrueFalseScore() {
        return trueFalseScore;
    }

    public void setOptionScore(String optionScore) {
        this.optionScore = optionScore;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setScoreScore(String scoreScore) {
        this.scoreScore = scoreScore;
    }

    public void setTrueFalseScore(String trueFalseScore) {
        this.trueFalseScore = trueFalseScore;
    }

    /**
     * One exam question. Its Parcel form carries params, id, topicName, type, categoryType, answer,
     * que_state and list, in that order.
     */
    public static class QuestionListBean implements  Parcelable{

        public int categoryType;
        public ParamsBean params;
        public String topicName;
        public String type;
        public String id;
        public String answer;
        public int que_state;
        /**
         * Elements are ListBean, which is Serializable rather than Parcelable, so writeList
         * serializes each one and readArrayList needs ListBean's class loader to rebuild them.
         */
        public List<ListBean> list;

        public int getCategoryType() {
            return categoryType;
        }

        public ParamsBean getParams() {
            return params;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getAnswer() {
            return answer;
        }

        public int getQue_state() {
            return que_state;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setQue_state(int que_state) {
            this.que_state = que_state;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each read must match writeToParcel in position and type, because a Parcel stores values
         * without names; reading a String where an int was written shifts every later field. A
         * null params or list that was written comes back as null.
         */
        public QuestionListBean(Parcel in) {
            params = in.readParcelable(ParamsBean.class.getClassLoader());
            id = in.readString();
            topicName = in.readString();
            type = in.readString();
            categoryType = in.readInt();
            answer = in.readString();
            que_state = in.readInt();
            list = in.readArrayList(ListBean.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Passing flags through lets the nested params see the same write context as this
            // question.
            dest.writeParcelable(params, flags);
            dest.writeString(id);
            dest.writeString(topicName);
            dest.writeString(type);
            dest.writeInt(categoryType);
            dest.writeString(answer);
            dest.writeInt(que_state);
            dest.writeList(list);
        }

        /**
         * Parcel.createTypedArrayList in StartExamBean calls this to rebuild each question in
         * turn.
         */
        public static final Parcelable.Creator<QuestionListBean> CREATOR = new Parcelable.Creator<QuestionListBean>() {
            @Override
            public QuestionListBean createFromParcel(Parcel in) {
                return new QuestionListBean(in);
            }

            @Override
            public QuestionListBean[] newArray(int size) {
                return new QuestionListBean[size];
            }
        };


        /**
         * Carries no fields, and both its Parcel constructor and writeToParcel are empty. A
         * non-null params therefore comes back as a fresh empty instance, and a null one comes
         * back as null.
         */
        public static class ParamsBean implements Parcelable{


            public ParamsBean(Parcel in) {
            }

            public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
                @Override
                public ParamsBean createFromParcel(Parcel in) {
                    return new ParamsBean(in);
                }

                @Override
                public ParamsBean[] newArray(int size) {
                    return new ParamsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        }

        /**
         * One answer option of a question. Because it goes through writeList's serialization path,
         * every field it holds, params included, has to be Serializable too.
         */
        public static class ListBean implements Serializable {

            public int ans_state;
            public String createBy;
            public String id;
            public String isTrue;
            public String optionContent;
            public String optionName;
            public ParamsBeanX params;
            public String remake;
            public String topicId;
            public String updateBy;

            public int getAns_state() {
                return ans_state;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getId() {
                return id;
            }

            public String getIsTrue() {
                return isTrue;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionName() {
                return optionName;
            }

            public ParamsBeanX getParams() {
                return params;
            }

            public String getRemake() {
                return remake;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setAns_state(int ans_state) {
                this.ans_state = ans_state;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsTrue(String isTrue) {
                this.isTrue = isTrue;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public void setParams(ParamsBeanX params) {
                this.params = params;
            }

            public void setRemake(String remake) {
                this.remake = remake;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Implements Serializable because it is a field of the Serializable ListBean, which
             * writeList serializes whole. Like ParamsBean, it writes and reads nothing through a
             * Parcel.
             */
            public static class ParamsBeanX implements Parcelable, Serializable {


                public ParamsBeanX(Parcel in) {
                }

                public static final Creator<ParamsBeanX> CREATOR = new Creator<ParamsBeanX>() {
                    @Override
                    public ParamsBeanX createFromParcel(Parcel in) {
                        return new ParamsBeanX(in);
                    }

                    @Override
                    public ParamsBeanX[] newArray(int size) {
                        return new ParamsBeanX[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            }
        }
    }

    /**
     * Reads the four strings in the exact order writeToParcel writes them, which differs from the
     * field declaration order. Since all four are strings, swapping two reads would not fail; it
     * would silently exchange values, for example turning trueFalseScore into scoreScore.
     */
    public StartExamBean(Parcel in) {
        publishTime = in.readString();
        trueFalseScore = in.readString();
        scoreScore = in.readString();
        optionScore = in.readString();
        questionList = in.createTypedArrayList(QuestionListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publishTime);
        dest.writeString(trueFalseScore);
        dest.writeString(scoreScore);
        dest.writeString(optionScore);
        // Writes the list size and then each question's writeToParcel output. A null list is
        // stored as -1 and createTypedArrayList reads it back as null, so null survives the round
        // trip.
        dest.writeTypedList(questionList);
    }

    /**
     * Parcel and Intent extras use this to rebuild a StartExamBean; newArray supplies typed arrays
     * of the requested size.
     */
    public static final Creator<StartExamBean> CREATOR = new Creator<StartExamBean>() {
        @Override
        public StartExamBean createFromParcel(Parcel in) {
            return new StartExamBean(in);
        }

        @Override
        public StartExamBean[] newArray(int size) {
            return new StartExamBean[size];
        }
    };
}
