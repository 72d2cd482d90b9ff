/*
 * Event kinds whose toString returns the label given to each constant; for example
 * INVITATION_ACCEPTED gives invitationAccept.
 */
package app.events;

public enum TrackingEvent {

    CLICK("click"),

    INVITATION_ACCEPTED("invitationAccept");

    public String label;

    private TrackingEvent(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
