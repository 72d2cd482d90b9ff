// Stand-in for the media extractor's track id generator.
package ads;

public class TrackIdSource {
}
