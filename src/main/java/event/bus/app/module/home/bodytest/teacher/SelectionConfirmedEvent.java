package event.bus.app.module.home.bodytest.teacher;

/**
 * The class picker's confirm event. It extends events.SelectionConfirmedEvent so that the
 * subscriber of that class receives it (EventBus delivers to subscribers of super types).
 */
public class SelectionConfirmedEvent extends events.SelectionConfirmedEvent {
}
