/*
 * Holds one mutable year string, readable and writable through the public field or the accessors.
 */
package com.elnenix.tiyu.event;

public class EventBusYear {
    public String year;

    public EventBusYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
