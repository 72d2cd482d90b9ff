// Stand-in for the media SDK's sample stream: holds its format (null until known).
package app.tasks2;

import androidx.media2.exoplayer.external.Format;

public class Stream {
    public Format format;

    public Format getFormat() {
        return format;
    }
}
