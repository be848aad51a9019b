package com.jalvonor.mfc.vms.api.common.encrypt;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncryptTest {

    /**
     * The key is derived from a fixed phrase, so every test instance gets the same value.
     */
    private final String key = AESUtils.generateKey("vms");

    @Test
    public void aesKeyFollowsPhraseAndTextRoundTrips() throws Exception {
        assertEquals(key, AESUtils.generateKey("vms"));
        assertNotEquals(key, AESUtils.generateKey("vms2"));
        String secret = AESUtils.encrypt("密码 p@ss", key);
        assertNotEquals("密码 p@ss", secret);
        // Encrypting the same text twice must differ because each call uses a fresh IV.
        assertNotEquals(secret, AESUtils.encrypt("密码 p@ss", key));
        assertEquals("密码 p@ss", AESUtils.decrypt(secret, key));
    }

    @Test(expected = Exception.class)
    public void aesDecryptWithAnotherKeyThrows() throws Exception {
        // The other key fails the GCM tag check, and any Exception satisfies the test.
        AESUtils.decrypt(AESUtils.encrypt("text", key), AESUtils.generateKey("other"));
    }

    @Test
    public void appKeyTokenRoundTrips() {
        AppKey appKey = new AppKey();
        appKey.setTimestamp(1700000000000L);
        appKey.setUserid(42L);
        appKey.setMacaddr("00:11:22:33:44:55");
        AppKey back = AppKeyUtil.decrypt(AppKeyUtil.encrypt(appKey, key), key);
        assertEquals(Long.valueOf(1700000000000L), back.getTimestamp());
        assertEquals(Long.valueOf(42L), back.getUserid());
        assertEquals("00:11:22:33:44:55", back.getMacaddr());

        // A null user ID must come back as null, not as a default number.
        appKey.setUserid(null);
        assertNull(AppKeyUtil.decrypt(AppKeyUtil.encrypt(appKey, key), key).getUserid());
    }

    @Test
    public void badAppKeyTokenGivesNull() throws Exception {
        AppKey appKey = new AppKey();
        appKey.setTimestamp(1L);
        appKey.setMacaddr("mac");
        // AppKeyUtil.decrypt returns null instead of throwing for non-Base64 input, for
        // well-encrypted text that is not in token form, and for a wrong key.
        assertNull(AppKeyUtil.decrypt("garbage", key));
        assertNull(AppKeyUtil.decrypt(AESUtils.encrypt("1#2", key), key));
        assertNull(AppKeyUtil.decrypt(AppKeyUtil.encrypt(appKey, key), AESUtils.generateKey("other")));
        // An empty MAC address is enough to make the key invalid even with a timestamp set.
        appKey.setMacaddr("");
        assertFalse(appKey.isValid());
    }
}
