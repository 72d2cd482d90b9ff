// Stand-in for the ads SDK's flag keys (ads.Keys): the init-report flags.
package ads;

public final class Keys {
    public static final Flag<Boolean> initReportEnabled = new Flag<>(Boolean.TRUE);
    public static final Flag<Boolean> initReportDisabled = new Flag<>(Boolean.FALSE);
}
