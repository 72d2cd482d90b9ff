// Stand-in for the ads SDK's loaded client info: its token and state.
package adcore;

public class ClientInfo {
    public String token;
    public State state;

    public boolean hasToken() {
        return this.token != null;
    }

    public String getToken() {
        return this.token;
    }

    public boolean hasState() {
        return this.state != null;
    }

    public State getState() {
        return this.state;
    }

    public static class State {
        public boolean valid;
        public long time;

        public boolean isValid() {
            return this.valid;
        }

        public long getTime() {
            return this.time;
        }
    }
}
