// Stand-in for the ads SDK's audio focus change listener: its focus manager.
package adcore;

public class AudioFocusListener {
    public AudioFocusManager focusManager;
}
