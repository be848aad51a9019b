/*
 * Encrypts an AppKey's "#"-joined form with AESUtils and reverses it, turning any failure into an
 * empty string or null instead of an exception.
 */
package com.jalvonor.mfc.vms.api.common.encrypt;

public class AppKeyUtil {

    public static String encrypt(AppKey appkey, String key) {
        try {
            return AESUtils.encrypt(appkey.encode2String(), key);
        } catch (Exception e) {
            return "";
        }
    }

    public static AppKey decrypt(String appkey, String key) {
        try {
            String token = AESUtils.decrypt(appkey, key);
            return valueOf(token);
        } catch (Exception e) {
            return null;
        }
    }

    private static AppKey valueOf(String appkey) {
        String[] fs = appkey.split("#");
        // Exactly three fields are required, otherwise the token is rejected with null. Because
        // split drops trailing empty strings, "1#2#" yields two fields.
        if (fs.length != 3)
            return null;

        AppKey appKey = new AppKey();
        appKey.setTimestamp(Long.valueOf(fs[0]));
        // A literal "null" in any case leaves userid unset. A non-numeric timestamp or user id
        // throws NumberFormatException, which decrypt turns into null.
        if (!fs[1].equalsIgnoreCase("null"))
            appKey.setUserid(Long.valueOf(fs[1]));
        appKey.setMacaddr(fs[2]);

        return appKey;
    }
}
