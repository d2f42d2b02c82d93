/*
 * Wraps an encrypted preferences file so callers can store, read, remove and wipe string entries.
 * The constructor must succeed before any other call. Each write method opens its own editor and
 * commits synchronously, returning whether the change reached storage.
 */
package com.talvorix.securepreferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public class SecurePreferences {
    /**
     * Every instance opens the same file under this name, so all instances share entries.
     */
    private static final String PREF_NAME = "secure_prefs";
    private final EncryptedSharedPreferences encryptedSharedPreferences;

    /**
     * Key or file setup failures propagate to the caller, and then no instance is created.
     */
    public SecurePreferences(Context context) throws Exception {
        // Create or open an EncryptedSharedPreferences instance backed by the generated or retrieved master key
        encryptedSharedPreferences = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                PREF_NAME,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    // Save a key-value pair
    public boolean saveKey(String key, String value) {
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes, and false means it failed.
        return editor.commit();
    }

    // Retrieve a value by key
    public String getKey(String key) {
        // Null means the key is absent.
        return encryptedSharedPreferences.getString(key, null);
    }

    // Delete a key
    public boolean deleteKey(String key) {
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        editor.remove(key);
        return editor.commit();
    }

    // Delete all keys
    public boolean deleteAllKeys() {
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        // Wipes every entry in the shared file, including ones other instances wrote.
        editor.clear();
        return editor.commit();
    }
}
