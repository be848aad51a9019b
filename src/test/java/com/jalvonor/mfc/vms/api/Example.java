/*
 * Demo entry point: builds an AppKey from the arguments, turns it into a token and back with a key
 * derived from a fixed phrase, round trips a Device through bytes, and prints the environment
 * variables that match a prefix. It needs three arguments; args[0] must parse as a long.
 */
package com.jalvonor.mfc.vms.api;

import com.jalvonor.mfc.vms.api.common.BytesUtils;
import com.jalvonor.mfc.vms.api.common.encrypt.AESUtils;
import com.jalvonor.mfc.vms.api.common.encrypt.AppKey;
import com.jalvonor.mfc.vms.api.common.encrypt.AppKeyUtil;
import com.jalvonor.mfc.vms.api.common.env.Environment;

/**
 * 库的使用示例，参数：用户ID MAC地址 环境变量前缀
 */
public class Example {

    static class Device extends AbstractPrintable {
        Long userid;
        String macaddr;
    }

    public static void main(String[] args) {
        String key = AESUtils.generateKey("example phrase");
        AppKey appKey = new AppKey();
        appKey.setTimestamp(System.currentTimeMillis());
        // A non-numeric user ID throws NumberFormatException here.
        appKey.setUserid(Long.valueOf(args[0]));
        appKey.setMacaddr(args[1]);
        String token = AppKeyUtil.encrypt(appKey, key);
        System.out.println("token = " + token);
        System.out.println("appkey = " + AppKeyUtil.decrypt(token, key));

        Device device = new Device();
        device.userid = appKey.getUserid();
        device.macaddr = appKey.getMacaddr();
        // The copy from the byte round trip is what gets printed, so the output shows what
        // survived serialization.
        Device back = BytesUtils.bytes2Object(BytesUtils.object2Bytes(device));
        System.out.println("device = " + back);

        System.out.println("env = " + Environment.getEnv(args[2]));
    }
}
