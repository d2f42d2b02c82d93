/*
 * Tests SecurePreferences under Robolectric. Setup registers a provider named AndroidKeyStore,
 * opens a store on the application context and saves "a"→"1" and "b"→"2", so each test starts with
 * both keys present.
 */
package com.talvorix.securepreferences;

import static org.junit.Assert.*;

import java.security.Security;
import keystore.AndroidKeyStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurePreferencesTest {
    private SecurePreferences prefs;

    @Before
    public void open() throws Exception {
        // This must run before the constructor so that a KeyStore of type AndroidKeyStore can be
        // found; a second addProvider with the same name does nothing.
        Security.addProvider(new AndroidKeyStore());
        prefs = new SecurePreferences(RuntimeEnvironment.getApplication());
        assertTrue(prefs.saveKey("a", "1"));
        assertTrue(prefs.saveKey("b", "2"));
    }

    @Test
    public void reopenedStoreReadsSavedValue() throws Exception {
        // A fresh instance reads "1", so saved values outlive the object that wrote them.
        assertEquals("1", new SecurePreferences(RuntimeEnvironment.getApplication()).getKey("a"));
    }

    @Test
    public void deleteKeyRemovesOnlyThatKey() {
        assertTrue(prefs.deleteKey("a"));
        assertNull(prefs.getKey("a"));
        assertEquals("2", prefs.getKey("b"));
    }

    @Test
    public void deleteAllKeysRemovesEveryKey() {
        assertTrue(prefs.deleteAllKeys());
        assertNull(prefs.getKey("a"));
        assertNull(prefs.getKey("b"));
    }
}
