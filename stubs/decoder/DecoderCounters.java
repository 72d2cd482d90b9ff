// Stand-in for the player's decoder counters.
package decoder;

public class DecoderCounters {
}
