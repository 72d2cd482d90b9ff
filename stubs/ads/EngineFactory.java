// Stand-in for the ads SDK's web view engine factory.
package ads;

public interface EngineFactory {
    Engine createEngine();
}
