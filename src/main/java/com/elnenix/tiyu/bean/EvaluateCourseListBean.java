/*
 * Plain holder for one course row with id, name, type and is_eva, all kept as Strings, so flags
 * and types are compared as text.
 */
package com.elnenix.tiyu.bean;

public class EvaluateCourseListBean {

    public String id;
    public String name;
    public String type;
    public String is_eva;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIs_eva() {
        return is_eva;
    }
}
