/*
 * Runs AESEncryptTool.main with standard output captured and checks three calls: a phrase alone
 * prints the derived key, a properties file plus a key prints each value encrypted, and no
 * arguments prints usage.
 */
package com.jalvonor.mfc.vms.api.cmdline;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import com.jalvonor.mfc.vms.api.common.encrypt.AESUtils;

public class AESEncryptToolTest {

    /**
     * Output is captured by swapping System.out and restoring it in finally, so a throwing main
     * does not leave later output redirected.
     */
    private String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            AESEncryptTool.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    public void mainMakesKeyAndEncryptsFile() throws Exception {
        String key = AESUtils.generateKey("my phrase");
        // With one argument, only a single line pairing "key = " with the derived key is expected.
        assertEquals("key = " + key, run("my phrase").trim());

        File file = File.createTempFile("conf", ".properties");
        file.deleteOnExit();
        // Written as UTF-8 with a non-ASCII value and spaces around one "=", so both forms must
        // parse; one output line per entry is expected.
        Files.write(file.toPath(), "db.password=秘密1\nmq.password = s2\n".getBytes(StandardCharsets.UTF_8));
        String[] lines = run(file.getPath(), key).trim().split("\\R");
        assertEquals(2, lines.length);
        for (String line : lines) {
            // Each line is "name = ciphertext"; the random IV makes the ciphertext unpredictable,
            // so values are checked by decrypting them.
            String[] kv = line.split(" = ");
            assertEquals(kv[0].equals("db.password") ? "秘密1" : "s2", AESUtils.decrypt(kv[1], key));
        }
        assertTrue(run().startsWith("usage: "));
    }
}
