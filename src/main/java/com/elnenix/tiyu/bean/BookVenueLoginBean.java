/*
 * Venue-booking login reply holding the returned token string.
 */
package com.elnenix.tiyu.bean;

public class BookVenueLoginBean {

    public String token;

    public String getToken() {
        return token;
    }
}
