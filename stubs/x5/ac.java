// Stand-in for the ads SDK's internal track group array: holds its groups (shrunk name x5.ac).
package x5;

public class ac {
    public final zb[] groups;

    public ac(zb[] groups) {
        this.groups = groups;
    }
}
