// Stand-in for the ads SDK's message builder: edits its message, copying it first once built.
package app.ads;

public class MessageBuilder {
    public Object instance;
    public boolean built;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        this.instance = this.instance instanceof CreativeImage
                ? new CreativeImage((CreativeImage) this.instance)
                : new CreativeReport((CreativeReport) this.instance);
    }

    public Object build() {
        this.built = true;
        return this.instance;
    }
}
