/*
 * Plain pair of a name and a jc string, read through getters.
 */
package com.elnenix.tiyu.bean;

public class JTTTCTJProjectBean {

    public String name;
    public String jc;

    public String getName() {
        return name;
    }

    public String getJc() {
        return jc;
    }
}
