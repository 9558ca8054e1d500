/*
 * Same fields and behaviour as ClubListDataBean.ClubInfoListBean, under its own type name.
 */
package com.elnenix.tiyu.bean;

public class ClubManagerListBean extends ClubListDataBean.ClubInfoListBean {
}
