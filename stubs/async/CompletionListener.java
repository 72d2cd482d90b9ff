// Stand-in for the tasks API's completion listener.
package async;

public interface CompletionListener {
}
