// Stand-in for the SDK's window background setter: its host.
package ui;

public class WindowBackgroundSetter {
    public WindowHost host;
}
