// Stand-in for the ads SDK's remote bridge (ads.Bridge): its adapter's sink, token source and context.
package ads;

public class Bridge {
    public Adapter adapter;
    public Object context;
    public Tokens tokens;

    public static class Adapter {
        public Sink sink;
    }

    public interface Tokens {
        Object create();
    }
}
