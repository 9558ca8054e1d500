/*
 * Holds JTSAppealListBean's fields plus an images list and the dealContent and appraisal strings.
 * images is null until assigned and is returned without copying.
 */
package com.elnenix.tiyu.bean;

import java.util.List;

public class JTSAppealInfoBean extends JTSAppealListBean {

    public List<String> images;
    public String dealContent;
    public String appraisal;

    public List<String> getImages() {
        return images;
    }

    public String getDealContent() {
        return dealContent;
    }

    public String getAppraisal() {
        return appraisal;
    }
}
