/*
 * Checks AesHexDecryptor by encrypting with its own class key through the JDK AES cipher and
 * hex-encoding the result, so decrypt must read hex digit pairs and undo the cipher.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AesHexDecryptorTest {

    /**
     * Any exception from the priming call is swallowed, because only its effect on
     * AesHexDecryptor.key is needed before the key is read.
     */
    private static String encryptToHex(String text) throws Exception {
        try {
            AesHexDecryptor.decrypt(""); // sets the class key
        } catch (Exception ignored) {
        }
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesHexDecryptor.key, "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes())) {
            // Each byte becomes two lowercase hex digits, so the hex text is twice as long as the
            // ciphertext.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void decryptsHexOfTextEncryptedWithTheClassKey() throws Exception {
        String hex = encryptToHex("guide settings");
        assertEquals("guide settings", AesHexDecryptor.decrypt(hex));
        // an odd trailing character is ignored
        assertEquals("guide settings", AesHexDecryptor.decrypt(hex.toUpperCase() + "f"));
    }

    @Test
    public void rejectsInputThatIsNotHexOrNotAWholeBlock() throws Exception {
        // zz is not hex, so parsing fails before decryption. Dropping the first two digits leaves
        // the ciphertext one byte short of a whole AES block.
        assertThrows(NumberFormatException.class, () -> AesHexDecryptor.decrypt("zz" + encryptToHex("x")));
        assertThrows(IllegalBlockSizeException.class, () -> AesHexDecryptor.decrypt(encryptToHex("x").substring(2)));
    }
}
