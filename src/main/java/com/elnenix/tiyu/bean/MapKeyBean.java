/*
 * Declares no fields or methods; it is an empty type with only Object's members.
 */
package com.elnenix.tiyu.bean;

public class MapKeyBean {
}
