// Stand-in for the media SDK's internal load condition (util.LoadState): holds whether it is open.
package util;

public class LoadState {
    public boolean open;
}
