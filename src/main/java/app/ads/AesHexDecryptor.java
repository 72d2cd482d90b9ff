/*
 * Decodes a hex string to bytes and decrypts them with AES under a key built from a fixed string,
 * returning the plaintext in the default charset.
 */
package app.ads;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesHexDecryptor {
    public static byte[] key;

    // Decodes a hex string and decrypts it with AES
    public static String decrypt(String encrypted) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        key = "YOUR_AES_KEY_16B".getBytes();
        // Two hex digits make one byte, so an odd trailing digit is dropped; for example "0aff"
        // gives two bytes, 0x0A and -1.
        int length = encrypted.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            bytes[i] = Integer.valueOf(encrypted.substring(offset, offset + 2), 16).byteValue();
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec);
        return new String(cipher.doFinal(bytes));
    }
}
