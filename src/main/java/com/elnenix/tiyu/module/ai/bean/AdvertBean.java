/*
 * Reuses the fields of HomeBean.AdvertBean unchanged under the ai bean package.
 */
package com.elnenix.tiyu.module.ai.bean;

import com.elnenix.tiyu.bean.HomeBean;

public class AdvertBean extends HomeBean.AdvertBean {
}
