package unnamed;

import java.util.Base64;

/** Decodes the standard Base64 fields of protocol records; null or malformed input gives null. */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
