/*
 * Derives length bytes from a secret: the salt-keyed HMAC of the secret becomes the key, then
 * counter-numbered blocks, each chained to the previous one, are concatenated.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HKDF with HMAC-SHA256 (RFC 5869): extract with the salt, expand with the info label. */
public final class Hkdf {
    private Hkdf() {
    }

    public static byte[] derive(byte[] secret, byte[] salt, String info, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt, "HmacSHA256"));
            byte[] prk = mac.doFinal(secret);
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            byte[] out = new byte[length];
            byte[] block = new byte[0];
            for (int offset = 0, i = 1; offset < length; i++) {
                mac.update(block);
                mac.update(info.getBytes(StandardCharsets.UTF_8));
                mac.update((byte) i);
                block = mac.doFinal();
                // Each block is 32 bytes; for length 40 the loop copies 32 bytes, then 8 from the
                // second block.
                int n = Math.min(block.length, length - offset);
                System.arraycopy(block, 0, out, offset, n);
                offset += n;
            }
            return out;
        } catch (Exception e) {
            // Checked crypto failures come back as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
