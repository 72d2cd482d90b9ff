// Stand-in for the ads SDK's failure code.
package ads;

public class FailureCode {
}
