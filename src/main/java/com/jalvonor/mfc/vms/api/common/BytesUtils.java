/*
 * Converts between objects and byte arrays using standard Java serialization over in-memory
 * streams. The two methods reverse each other when the class is Serializable and loadable on both
 * sides.
 */
package com.jalvonor.mfc.vms.api.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 对象与byte数组互相转换的工具类
 *
 */
public class BytesUtils {

    private static final Logger logger = LoggerFactory.getLogger(BytesUtils.class);

    /**
     * 将某个对象转换为byte数组
     *
     * @param object
     * @param <T>
     * @return byte[]
     */
    public static <T> byte[] object2Bytes(T object) {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutput out = new ObjectOutputStream(bos)
        ) {
            out.writeObject(object);
            return bos.toByteArray();
        } catch (Exception e) {
            logger.error("{}", e);
        }
        // Any failure, such as a non-serializable object, is logged and turns into an empty array
        // rather than an exception.
        return new byte[0];
    }

    /**
     * 将某个byte数组转换为对象
     *
     * @param bytes
     * @param <T>
     * @return 对象
     */
    public static <T> T bytes2Object(byte[] bytes) {
        try (ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
             ObjectInput in = new ObjectInputStream(bis)
        ) {
            return (T) in.readObject();
        } catch (Exception e) {
            logger.error("{}", e);
            // Corrupt input, an unknown class or a failed read is logged and returns null. Because
            // the cast is unchecked, a wrong target type only shows up later at the caller's
            // assignment.
            return null;
        }
    }
}
