// Stand-in for the media SDK's MIME-type helper (util.MimeTypes, also shrunk as q2.a_2): tells audio and video types.
package util;

public final class MimeTypes {
    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
