// Stand-in for the ads SDK's audio metadata listener.
package adcore;

public interface AudioMetadataListener {
}
