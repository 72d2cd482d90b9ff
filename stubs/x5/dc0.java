// Stand-in for the ads SDK's internal result holder: its settable result (shrunk name x5.dc0).
package x5;

public class dc0 {
    public final Result m = new Result();

    public static class Result {
        public Boolean value;
        private boolean done;

        public boolean isDone() {
            return done;
        }

        public void l(Boolean value) {
            this.value = value;
            this.done = true;
        }
    }
}
