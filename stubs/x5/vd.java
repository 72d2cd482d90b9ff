// Stand-in for the ads SDK's internal visibility observer (shrunk name x5.vd).
package x5;

public interface vd {
    void a(boolean visible);
}
