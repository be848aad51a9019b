/*
 * Derives a 256-bit AES key from a passphrase with SHA-256, and encrypts and decrypts UTF-8 text
 * with AES-GCM, passing keys and results around as Base64 strings. encrypt draws a fresh 12-byte
 * IV on each call and puts it in front of the ciphertext and tag. decrypt splits those first 12
 * bytes back off to use as the IV. Both go through the private cipher helper, so the key string
 * must be Base64 of a valid AES key, such as the one generateKey returns.
 */
package com.jalvonor.mfc.vms.api.common.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密工具类（GCM模式，每次加密随机IV），密钥与密文均为Base64文本
 */
public class AESUtils {

    /**
     * With NoPadding, the GCM output is as long as the plaintext plus a 16-byte tag that doFinal
     * appends.
     */
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /**
     * decrypt uses this same constant to find where the IV ends, so changing it makes earlier
     * ciphertexts unreadable.
     */
    private static final int IV_LENGTH = 12;

    /**
     * 由口令生成AES密钥，同一口令总是得到同一密钥
     *
     * @param phrase 口令
     * @return Base64编码的256位密钥
     */
    public static String generateKey(String phrase) {
        try {
            // The digest is deterministic and 32 bytes long, so the same phrase always gives the
            // same AES-256 key; a null phrase throws.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(phrase.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(key);
        } catch (NoSuchAlgorithmException e) {
            // The checked exception is wrapped so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 用密钥加密UTF-8文本
     *
     * @param content 明文
     * @param key     generateKey生成的密钥
     * @return Base64编码的IV与密文
     */
    public static String encrypt(String content, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // GCM needs a unique IV per key, so a new random one is drawn on every call, and two
        // encryptions of the same text differ.
        new SecureRandom().nextBytes(iv);
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(content.getBytes(StandardCharsets.UTF_8));
        // Layout is IV then ciphertext plus tag; for example, 5 plaintext bytes give 5+16=21
        // bytes, 33 in total, and 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + bytes.length);
        System.arraycopy(bytes, 0, out, IV_LENGTH, bytes.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /**
     * 用密钥解密，密钥错误或密文损坏时抛出异常
     *
     * @param content encrypt返回的Base64编码的IV与密文
     * @param key     generateKey生成的密钥
     * @return 明文
     */
    public static String decrypt(String content, String key) throws Exception {
        byte[] in = Base64.getDecoder().decode(content);
        // A wrong key or altered bytes fail the GCM tag check in doFinal and throw; input too
        // short to hold an IV and tag also throws.
        byte[] bytes = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, IV_LENGTH)).doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The decoded key must be 16, 24 or 32 bytes or init throws; 128 is the tag length in
        // bits.
        cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key), "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
