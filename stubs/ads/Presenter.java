// Stand-in for the ads SDK's internal presenter (ads.Presenter): holds its state.
package ads;

public class Presenter {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
