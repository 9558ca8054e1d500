/*
 * Same fields and behaviour as NewRunRankListBean.RankListBean, under its own type name.
 */
package com.elnenix.tiyu.bean;

public class RunRankListBean extends NewRunRankListBean.RankListBean {
}
