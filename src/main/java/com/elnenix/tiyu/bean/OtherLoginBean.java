/*
 * Same fields and getters as LoginBean, under a separate type name.
 */
package com.elnenix.tiyu.bean;

public class OtherLoginBean extends LoginBean {
}
