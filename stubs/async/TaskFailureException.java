// Stand-in for the tasks API's wrapped task failure.
package async;

public class TaskFailureException extends RuntimeException {
}
