/*
 * Fetches the secp256r1 parameters from the platform on the first request and caches them under a
 * lock. It also exposes the prime of the curve's field and writes integers as fixed 32-byte
 * fields.
 */
package unnamed;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECFieldFp;

/** P-256 curve parameters and fixed-width coordinate encoding. */
public final class Crypto {
    private static ECParameterSpec spec;

    private Crypto() {
    }

    public static synchronized ECParameterSpec curveSpec() {
        if (spec == null) {
            try {
                AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                parameters.init(new ECGenParameterSpec("secp256r1"));
                spec = parameters.getParameterSpec(ECParameterSpec.class);
            } catch (Exception e) {
                // A failure is rethrown unchecked and spec stays null, so the next call tries
                // again.
                throw new IllegalStateException(e);
            }
        }
        return spec;
    }

    public static BigInteger prime() {
        return ((ECFieldFp) curveSpec().getCurve().getField()).getP();
    }

    /** The value as exactly 32 unsigned big-endian bytes. */
    public static byte[] toFixedBytes(BigInteger value) {
        // toByteArray is two's complement and can carry a leading zero byte; copying only the last
        // 32 bytes drops it (33 bytes become 32), and shorter values are left-padded with zeros,
        // e.g. 3 bytes land at indices 29 to 31.
        byte[] raw = value.toByteArray();
        byte[] fixed = new byte[32];
        int copy = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - copy, fixed, 32 - copy, copy);
        return fixed;
    }
}
