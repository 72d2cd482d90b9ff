// Stand-in for the ads SDK's audio focus manager: keeps its focus state, last player command and whether focus was abandoned.
package adcore;

public class AudioFocusManager {
    public int focusState;
    public Integer command;
    public boolean abandoned;

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public void dispatchCommand(int command) {
        this.command = command;
    }

    public void abandonFocus() {
        this.abandoned = true;
    }
}
