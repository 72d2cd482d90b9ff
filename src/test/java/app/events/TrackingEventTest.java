/*
 * Checks that TrackingEvent constants print their label, which can differ from the constant name,
 * through both toString and String.valueOf.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrackingEventTest {

    @Test
    public void printsItsLabel() {
        assertEquals("click", TrackingEvent.CLICK.toString());
        assertEquals("invitationAccept", String.valueOf(TrackingEvent.INVITATION_ACCEPTED));
    }
}
