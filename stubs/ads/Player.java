// Stand-in for the ads SDK's internal media player (ads.Player): holds its source and released flag.
package ads;

public class Player {
    public Object source;
    public Object sourceInfo;
    public boolean released;

    public void release(boolean fully) {
        this.released = true;
    }
}
