// A plain stand-in for the device's Android Keystore, which Robolectric lacks: each alias
// holds an AES-256 key made on first use.
package keystore;

import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.HashMap;
import javax.crypto.spec.SecretKeySpec;

public class AndroidKeyStore extends Provider {
    public AndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
    }

    public static class Store extends android.security.keystore2.AndroidKeyStoreSpi {
        private static final HashMap<String, Key> KEYS = new HashMap<>();

        @Override
        public boolean engineContainsAlias(String alias) {
            return true;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.computeIfAbsent(alias, a -> {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                return new SecretKeySpec(bytes, "AES");
            });
        }
    }
}
