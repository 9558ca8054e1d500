/*
 * Encrypts bytes with DES in ECB mode with PKCS5 padding, building the key from the UTF-8 bytes of
 * a string.
 */
package com.elnenix.tiyu.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密 (ECB, PKCS5 padding); the key's first 8 bytes are the DES key.
 */
public class EncryptUtil {

    public static byte[] encryptDES(byte[] data, String key) throws Exception {
        // DESKeySpec throws InvalidKeyException when the key has fewer than 8 bytes.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // Padding always adds at least one byte up to the next multiple of 8, so 16 input bytes
        // give 24.
        return cipher.doFinal(data);
    }
}
