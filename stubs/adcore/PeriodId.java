// Stand-in for the ads SDK's media period id: whether it is an ad.
package adcore;

public class PeriodId {
    public boolean ad;

    public boolean isAd() {
        return this.ad;
    }
}
