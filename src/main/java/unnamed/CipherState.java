package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One direction of the session: an AES-256-GCM key and a record counter. The IV of record n is
 * four zero bytes followed by n as a big-endian 64-bit number, so no IV repeats under one key.
 */
public final class CipherState {
    public final Object cipher;
    public final Object key;
    public long counter;

    public CipherState(byte[] key) {
        try {
            this.cipher = Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        this.key = new SecretKeySpec(key, "AES");
    }

    public final synchronized byte[] nextIv() {
        long n = counter++;
        byte[] iv = new byte[12];
        for (int i = 0; i < 8; i++) {
            iv[11 - i] = (byte) (n >>> (8 * i));
        }
        return iv;
    }

    public final synchronized byte[] decrypt(byte[] sealed) throws Exception {
        Cipher c = (Cipher) cipher;
        c.init(Cipher.DECRYPT_MODE, (SecretKeySpec) key, new GCMParameterSpec(128, nextIv()));
        return c.doFinal(sealed);
    }
}
