package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMapCopy extends ta0 {

    /**
     * Copies the original's entries into this.a in the original's iteration order.
     */
    public LinkedHashMapCopy(ta0 original) {
        super();
        LinkedHashMap entries = original.a;
        this.a.putAll(entries);
    }
}
