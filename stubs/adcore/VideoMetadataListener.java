// Stand-in for the ads SDK's video metadata listener.
package adcore;

public interface VideoMetadataListener {
}
