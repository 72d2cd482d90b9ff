// Stand-in for the ads SDK's internal progressive media period: holds its released flag and callback.
package app.tasks2;

public class ProgressiveMediaPeriod {
    public boolean released;
    public SequenceableLoader.Callback callback;
}
