/*
 * Pairs a display name with an id, both fixed at construction, for a wheel picker that shows
 * provideText.
 */
package com.elnenix.tiyu.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * 预约类型 (校/院/专业/班级): the name shown in the wheel and the id sent as applicationType.
 */
public class SchoolTypeBean implements TextProvider {

    public String name;
    public String id;

    /**
     * Argument order is name, then id. Both are Strings, so swapping them compiles but shows the
     * id in the picker.
     */
    public SchoolTypeBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String provideText() {
        return name;
    }
}
