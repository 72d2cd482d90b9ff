// Stand-in for the ads SDK's audio listener holder.
package adcore;

public class AudioListenerHolder {
    public Object listener;
}
