// Stand-in for the ads SDK's deferred action: something that runs once when executed.
package ads;

public interface Action {
    void execute();
}
