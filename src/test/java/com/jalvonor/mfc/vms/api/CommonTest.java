/*
 * Tests BytesUtils round trips and failure results, and Environment's prefix filtering of the
 * process environment variables.
 */
package com.jalvonor.mfc.vms.api;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

import com.jalvonor.mfc.vms.api.common.BytesUtils;
import com.jalvonor.mfc.vms.api.common.env.Environment;

public class CommonTest {

    static class Device extends AbstractPrintable {
        String macaddr = "mac";
        int port = 8080;
    }

    @Test
    public void printableRoundTripsThroughBytesAsJson() {
        Device back = BytesUtils.bytes2Object(BytesUtils.object2Bytes(new Device()));
        // The restored copy is expected to print its fields as JSON in declaration order.
        assertEquals("{\"macaddr\":\"mac\",\"port\":8080}", back.toString());
    }

    @Test
    public void badBytesGiveEmptyOrNull() {
        // Failure results are an empty array on serialization and null on deserialization, with no
        // exception thrown.
        assertEquals(0, BytesUtils.object2Bytes(new Object()).length);
        assertNull(BytesUtils.bytes2Object(new byte[]{1, 2, 3}));
    }

    @Test
    public void environmentFiltersByPrefix() {
        // The prefix comes from a real variable name, so at least one variable matches; an empty
        // environment would make next() throw.
        String prefix = System.getenv().keySet().iterator().next().substring(0, 1);
        Map<String, String> envs = Environment.getEnv(prefix);
        assertFalse(envs.isEmpty());
        assertEquals(System.getenv().keySet().stream().filter(k -> k.startsWith(prefix)).count(), envs.size());
        assertTrue(envs.keySet().stream().allMatch(k -> k.startsWith(prefix)));
        // A null or empty prefix is expected to return the whole environment.
        assertEquals(System.getenv(), Environment.getEnv(null));
        assertEquals(System.getenv(), Environment.getEnv(""));
    }
}
