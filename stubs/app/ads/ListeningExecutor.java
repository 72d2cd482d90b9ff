// Stand-in for the ads SDK's listening executor interface.
package app.ads;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
