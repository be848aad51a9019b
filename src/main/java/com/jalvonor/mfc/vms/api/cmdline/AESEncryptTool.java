package com.jalvonor.mfc.vms.api.cmdline;

import com.jalvonor.mfc.vms.api.common.encrypt.AESUtils;

public class AESEncryptTool {

    public String createKey(String phrase) {
        String key = AESUtils.generateKey(phrase);
        System.out.println("key = " + key);
        return key;
    }

    public String encrypt(String content, String key, String item) {
        try {
            return com.jalvonor.mfc.vms.api.common.encrypt.AESUtils.encrypt(content, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void doCrypt(String fn, String key) {
    }

    public static void main(String[] args) {
    }
}
