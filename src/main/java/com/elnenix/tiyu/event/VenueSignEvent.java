/*
 * Carries no data; an instance signals an occurrence by its type alone.
 */
package com.elnenix.tiyu.event;

public class VenueSignEvent {
}
