// Stand-in for the ads SDK's web view engine.
package ads;

public interface Engine {
}
