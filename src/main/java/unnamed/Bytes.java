/*
 * Converts between int values and four big-endian bytes, most significant byte first.
 */
package unnamed;

/** Big-endian integer helpers for frame headers and key derivation. */
public final class Bytes {
    private Bytes() {
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * Masking with 0xFFL keeps each byte unsigned, so four 0xFF bytes give 4294967295 rather than
     * -1; offset + 3 must lie inside bytes.
     */
    public static long readUint32(byte[] bytes, int offset) {
        return ((bytes[offset] & 0xFFL) << 24) | ((bytes[offset + 1] & 0xFFL) << 16)
                | ((bytes[offset + 2] & 0xFFL) << 8) | (bytes[offset + 3] & 0xFFL);
    }
}
