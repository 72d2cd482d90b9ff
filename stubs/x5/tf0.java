// Stand-in for the ads SDK's internal listener action (shrunk name x5.tf0).
package x5;

public interface tf0<T> {
    void a(T target);
}
