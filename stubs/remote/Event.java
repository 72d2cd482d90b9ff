// Stand-in for the ad SDK's internal remote event (remote.Event): only passed along.
package remote;

public class Event {
}
