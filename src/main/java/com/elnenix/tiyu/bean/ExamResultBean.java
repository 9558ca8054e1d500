/*
 * Holds one student's exam result, its questions and each question's options, and lets the whole
 * tree travel through an Android Parcel. The outer bean writes its fields in a fixed order:
 * createTime, then the params object, then the remaining strings and ints, and the question list
 * last. Its Parcel constructor reads them back in that same order, and each nested question and
 * option class does the same for its own fields. Every nested params class carries no data, so it
 * parcels as an empty object. The read and write sides must stay in lockstep, because a field
 * added or moved on one side only shifts every later value.
 */
package com.elnenix.tiyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer node of the parcelable tree; its CREATOR is the entry point that rebuilds the question
 * list and the option lists below it.
 */
public class ExamResultBean implements Parcelable {

    public String createTime;
    public ParamsBean params;
    public String id;
    public String publishName;
    /**
     * The three scores are ints moved with writeInt and readInt, so they can never be null, unlike
     * the string fields around them.
     */
    public int testScore;
    public int totalScore;
    public String optionId;
    public int passScore;
    public String publishTime;
    public String publishStartTime;
    public String publishEndTime;
    /**
     * Kept as a String rather than a boolean and parcelled with writeString, so null and any text
     * survive a round trip unchanged.
     */
    public String isPass;
    public String studentId;
    public String studentName;
    public String year;
    /**
     * Parcelled as a typed list through QuesListBean.CREATOR; writeTypedList records a null list
     * as a marker, and createTypedArrayList reads that marker back as null.
     */
    public List<QuesListBean> quesList;

    /**
     * Reads in exactly the order writeToParcel writes: createTime first, then params, then id. If
     * two reads are swapped, a string can be read where an int was written, and every following
     * field is misaligned.
     */
    public ExamResultBean(Parcel in) {
        createTime = in.readString();
        // writeParcelable stores the class name ahead of the contents, so this read needs a class
        // loader that can find ParamsBean. A null params is written as a null marker and comes
        // back as null.
        params = in.readParcelable(ParamsBean.class.getClassLoader());
        id = in.readString();
        publishName = in.readString();
        testScore = in.readInt();
        totalScore = in.readInt();
        optionId = in.readString();
        passScore = in.readInt();
        publishTime = in.readString();
        publishStartTime = in.readString();
        publishEndTime = in.readString();
        isPass = in.readString();
        studentId = in.readString();
        studentName = in.readString();
        year = in.readString();
        // Must remain the last read, because writeToParcel writes the list last; each element is
        // rebuilt by QuesListBean's own constructor.
        quesList = in.createTypedArrayList(QuesListBean.CREATOR);
    }

    /**
     * The Parcelable contract requires a public static field with exactly this name; the framework
     * looks it up by name to unparcel instances and to allocate typed arrays.
     */
    public static final Creator<ExamResultBean> CREATOR = new Creator<ExamResultBean>() {
        @Override
        public ExamResultBean createFromParcel(Parcel in) {
            return new ExamResultBean(in);
        }

        @Override
        public ExamResultBean[] newArray(int size) {
            return new ExamResultBean[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getId() {
        return id;
    }

    public String getPublishName() {
        return publishName;
    }

    public int getTestScore() {
        return testScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getOptionId() {
        return optionId;
    }

    public int getPassScore() {
        return passScore;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishStartTime() {
        return publishStartTime;
    }

    public String getPublishEndTime() {
        return publishEndTime;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getYear() {
        return year;
    }

    public List<QuesListBean> getQuesList() {
        return quesList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublishName(String publishName) {
        this.publishName = publishName;
    }

    public void setTestScore(int testScore) {
        this.testScore = testScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishStartTime(String publishStartTime) {
        this.publishStartTime = publishStartTime;
    }

    public void setPublishEndTime(String publishEndTime) {
        this.publishEndTime = publishEndTime;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setQuesList(List<QuesListBean> quesList) {
        this.quesList = quesList;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createTime);
        // Forwards the caller's flags to the nested params object, which writes nothing of its own
        // beyond what writeParcelable records.
        dest.writeParcelable(params, flags);
        dest.writeString(id);
        dest.writeString(publishName);
        dest.writeInt(testScore);
        dest.writeInt(totalScore);
        dest.writeString(optionId);
        dest.writeInt(passScore);
        dest.writeString(publishTime);
        dest.writeString(publishStartTime);
        dest.writeString(publishEndTime);
        dest.writeString(isPass);
        dest.writeString(studentId);
        dest.writeString(studentName);
        dest.writeString(year);
        // Each element is written by QuesListBean.writeToParcel, with a count in front, mirroring
        // createTypedArrayList in the constructor.
        dest.writeTypedList(quesList);
    }

    /**
     * Has no fields: its constructor reads nothing and writeToParcel writes nothing. Inside the
     * outer parcel it takes up only the class name that writeParcelable stores.
     */
    public static class ParamsBean implements Parcelable {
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
     * One question in the exam result; it is parcelled element by element as part of the outer
     * quesList.
     */
    public static class QuesListBean implements Parcelable {

        public String id;
        public ParamsBeanX params;
        public String topicName;
        public String type;
        public int categoryType;
        public String answer;
        public String stuAnswer;
        public String falseTrue;
        public List<ListBean> list;

        /**
         * Reads the seven string and int values that writeToParcel writes, in the same order.
         * params and list are not part of this parcel format, so they stay null on a bean built
         * here.
         */
        public QuesListBean(Parcel in) {
            id = in.readString();
            topicName = in.readString();
            type = in.readString();
            // categoryType is the only int in this sequence, so it must line up with the single
            // writeInt on the write side.
            categoryType = in.readInt();
            answer = in.readString();
            stuAnswer = in.readString();
            falseTrue = in.readString();
        }

        public static final Creator<QuesListBean> CREATOR = new Creator<QuesListBean>() {
            @Override
            public QuesListBean createFromParcel(Parcel in) {
                return new QuesListBean(in);
            }

            @Override
            public QuesListBean[] newArray(int size) {
                return new QuesListBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public ParamsBeanX getParams() {
            return params;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getType() {
            return type;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public String getAnswer() {
            return answer;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public String getFalseTrue() {
            return falseTrue;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParams(ParamsBeanX params) {
            this.params = params;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public void setFalseTrue(String falseTrue) {
            this.falseTrue = falseTrue;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, topicName, type, categoryType, answer, stuAnswer, falseTrue,
            // matching the constructor read for read.
            dest.writeString(id);
            dest.writeString(topicName);
            dest.writeString(type);
            dest.writeInt(categoryType);
            dest.writeString(answer);
            dest.writeString(stuAnswer);
            dest.writeString(falseTrue);
        }

        /**
         * Same empty shape as ParamsBean: nothing is read or written for it.
         */
        public static class ParamsBeanX implements Parcelable {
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

        /**
         * One option of a question. Its parcel order is createBy, updateBy, params, id, topicId,
         * optionName, optionContent, remake, isTrue, which differs from the field declaration
         * order. Only the match between the constructor and writeToParcel matters.
         */
        public static class ListBean implements Parcelable {

            public String id;
            public ParamsBeanXX params;
            public String optionName;
            public String optionContent;
            public String topicId;
            public String isTrue;
            public String createBy;
            public String updateBy;
            public String remake;

            public ListBean(Parcel in) {
                createBy = in.readString();
                updateBy = in.readString();
                // Needs ParamsBeanX X's class loader for the same reason as the outer params read;
                // a null params round-trips as null.
                params = in.readParcelable(ParamsBeanXX.class.getClassLoader());
                id = in.readString();
                topicId = in.readString();
                optionName = in.readString();
                optionContent = in.readString();
                remake = in.readString();
                isTrue = in.readString();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public ParamsBeanXX getParams() {
                return params;
            }

            public String getOptionName() {
                return optionName;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getIsTrue() {
                return isTrue;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getRemake() {
                return remake;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setParams(ParamsBeanXX params) {
                this.params = params;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setIsTrue(String isTrue) {
                this.isTrue = isTrue;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setRemake(String remake) {
                this.remake = remake;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirrors the constructor's nine reads one for one; params sits third in both.
                dest.writeString(createBy);
                dest.writeString(updateBy);
                dest.writeParcelable(params, flags);
                dest.writeString(id);
                dest.writeString(topicId);
                dest.writeString(optionName);
                dest.writeString(optionContent);
                dest.writeString(remake);
                dest.writeString(isTrue);
            }

            /**
             * Empty like the other params classes, so only the class name that writeParcelable
             * stores reaches the parcel.
             */
            public static class ParamsBeanXX implements Parcelable {
                public ParamsBeanXX(Parcel in) {
                }

                public static final Creator<ParamsBeanXX> CREATOR = new Creator<ParamsBeanXX>() {
                    @Override
                    public ParamsBeanXX createFromParcel(Parcel in) {
                        return new ParamsBeanXX(in);
                    }

                    @Override
                    public ParamsBeanXX[] newArray(int size) {
                        return new ParamsBeanXX[size];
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
}
