// Stand-in for the ad SDK's internal request ticket (tickets.Ticket): only passed along.
package tickets;

public class Ticket {
}
