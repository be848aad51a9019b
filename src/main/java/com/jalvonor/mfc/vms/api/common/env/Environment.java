/*
 * Reads process environment variables. When the prefix is null or empty it returns all of them,
 * otherwise a new map holding only names that start with the prefix.
 */
package com.jalvonor.mfc.vms.api.common.env;

import java.util.HashMap;
import java.util.Map;

/**
 * 环境变量获取
 */
public class Environment {

    public static Map<String, String> getEnv(String prefix) {
        Map<String, String> envs = System.getenv();
        if (prefix == null || prefix.isEmpty()) {
            // With no prefix, the unmodifiable map from System.getenv is returned as is, unlike
            // the filtered HashMap.
            return envs;
        }
        Map<String, String> envsPrefix = new HashMap<>();
        for (Map.Entry<String, String> entry : envs.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                envsPrefix.put(entry.getKey(), entry.getValue());
            }
        }
        return envsPrefix;
    }
}
