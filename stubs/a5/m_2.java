// Stand-in for the ads SDK's service registry (shrunk name a5.m_2): its settings source and identity check.
package a5;

import java.util.Objects;

public class m_2 {
    public static m_2 B = new m_2();
    public Settings g = new Settings();
    public IdentityCheck m = new IdentityCheck();

    public static class Settings {
        public Object settings;

        public Object f() {
            return settings;
        }

        public void a() {
        }
    }

    public static class IdentityCheck {
        /** Whether the stored value still matches the current one. */
        public boolean b(Object context, String stored, Object current) {
            return Objects.equals(stored, current);
        }
    }
}
