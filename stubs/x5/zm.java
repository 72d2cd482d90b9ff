// Stand-in for the ads SDK's internal ping report: holds its URL (shrunk name x5.zm).
package x5;

public class zm {
    public CharSequence j;
}
