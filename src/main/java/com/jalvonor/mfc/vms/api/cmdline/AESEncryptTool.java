/*
 * Command-line helper around AESUtils. With one argument, it derives a key from a passphrase and
 * prints it. With two arguments, it loads a UTF-8 properties file and prints each entry with its
 * value encrypted under the given key. All output goes to standard out, one "name = value" line
 * per property.
 */
package com.jalvonor.mfc.vms.api.cmdline;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import com.jalvonor.mfc.vms.api.common.encrypt.AESUtils;

public class AESEncryptTool {

    public String createKey(String phrase) {
        String key = AESUtils.generateKey(phrase);
        System.out.println("key = " + key);
        return key;
    }

    public String encrypt(String content, String key, String item) {
        try {
            return AESUtils.encrypt(content, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encryption fails, a stack trace is printed and an empty string is returned, so that
        // property prints with nothing after the equals sign.
        return "";
    }

    public void doCrypt(String fn, String key) {
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(fn), StandardCharsets.UTF_8)) {
            props.load(reader);
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be read or parsed, the run ends after the stack trace and no
            // properties are printed.
            return;
        }
        for (String item : props.stringPropertyNames()) {
            System.out.println(item + " = " + encrypt(props.getProperty(item), key, item));
        }
    }

    public static void main(String[] args) {
        AESEncryptTool tool = new AESEncryptTool();
        if (args.length == 1) {
            tool.createKey(args[0]);
        } else if (args.length == 2) {
            tool.doCrypt(args[0], args[1]);
        } else {
            System.out.println("usage: AESEncryptTool <phrase> | AESEncryptTool <file> <key>");
        }
    }
}
