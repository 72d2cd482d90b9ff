// Stand-in for the ads SDK's lazily computed value.
package ads;

public interface ValueSource {
    Object computeValue();
}
