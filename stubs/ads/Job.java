// Stand-in for the ads SDK's internal job (ads.Job): only passed along.
package ads;

public class Job {
}
