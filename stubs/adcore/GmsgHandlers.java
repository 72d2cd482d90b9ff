// Stand-in for the ads SDK's built-in gmsg handlers.
package adcore;

public class GmsgHandlers {
    public static final Object RESULT = new Object();
}
