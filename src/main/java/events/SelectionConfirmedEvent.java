package events;

/**
 * Posted when the class picker's choice is confirmed; the appointment screen then reads the
 * selected classes.
 */
public class SelectionConfirmedEvent {
}
