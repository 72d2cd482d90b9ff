// Stand-in for media2 ExoPlayer's IcyHeaders: holds the stream's bitrate (i, -1 when unset).
package androidx.media2.exoplayer.external.metadata.icy;

public final class IcyHeaders {
    public int i;
}
