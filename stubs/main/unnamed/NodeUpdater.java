// Stands in for Compose's Updater: sets a node property when it is new or changed.
package unnamed;

import java.util.Objects;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.real.apply(value, setter);
        }
    }

    /** The key-hash step that some nodes take instead of set(SET_COMPOSITE_KEY_HASH, ...). */
    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        set(setter, composer, hash);
    }

    /** The extra step after the key hash in some nodes; nothing to do here. */
    public static void initialize(Composer composer) {
    }
}
