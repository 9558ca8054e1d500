package com.elnenix.tiyu.manager;

/**
 * 常量
 */
public class ConstantMgr {

    /**
     * 穿山甲 app id; none is configured in this build.
     */
    public static final String CSJ_APPID = "";

    /**
     * 开屏广告位 id; none is configured in this build.
     */
    public static final String BZ_SPACE_ID_SPLASH = "";

    /**
     * Result code of SelectSchoolActivity when a school was chosen.
     */
    public static final Integer SELECT_SCHOOL_RESULT = 1001;
}
