/*
 * Stores per-host entries in a private SharedPreferences file named like the key alias. It creates
 * the AES key in AndroidKeyStore on the first request. Both methods are synchronized on the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The keys the Macs issued, per host id, sealed under an AES key that lives in the Android key
 * store (alias "tactile.credentials").
 */
public final class CredentialStore {
    public static final String ALIAS = "tactile.credentials";
    public final SharedPreferences prefs;

    public CredentialStore(Context context) {
        this.prefs = context.getSharedPreferences("tactile.credentials", Context.MODE_PRIVATE);
    }

    /**
     * Loads the key store on each call and returns the existing key. Only when the alias is absent
     * does it generate a 256-bit AES key for encrypt and decrypt, in GCM mode with no padding.
     * Because the method is synchronized, concurrent first calls on one instance cannot both
     * generate a key.
     */
    public final synchronized SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(ALIAS, null);
        if (key != null) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    /**
     * Removes only the preferences entry, leaving the key store key alone; apply writes it in the
     * background.
     */
    public final synchronized void forget(String hostKey) {
        prefs.edit().remove(hostKey).apply();
    }
}
