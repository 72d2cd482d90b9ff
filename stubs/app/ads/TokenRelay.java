// Stand-in for the ads SDK's token relay: the consumer of a token.
package app.ads;

import java.util.function.Consumer;

public class TokenRelay {
    public final Consumer<String> consumer;

    public TokenRelay(Consumer<String> consumer) {
        this.consumer = consumer;
    }
}
