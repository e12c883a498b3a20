/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, taking the
 * initialization vector from the native helper's keyBytes() on every call. encryptString picks a
 * key, the native encKey() when the native library is loaded and a built-in default otherwise, and
 * passes it to encryptWithKey. encryptWithKey UTF-8 encodes the key and text, calls encryptAes,
 * then Base64-encodes the ciphertext and strips line breaks to return one line of text.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.common.NativeCall;
import com.melvevex.whowho.util.Utils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    /**
     * The key must be 16, 24 or 32 bytes and keyBytes() must give 16 bytes, or init throws;
     * encrypted must be whole 16-byte blocks with valid padding, or doFinal throws.
     */
    public static byte[] decryptAes(byte[] key, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = NativeCall.getInstance().keyBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(encrypted);
    }

    /**
     * Uses the same key and IV source as decryptAes; output is the input rounded up to the next
     * 16-byte block, e.g. 5 plain bytes give 16 and 16 give 32.
     */
    public static byte[] encryptAes(byte[] key, byte[] plain) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = NativeCall.getInstance().keyBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(plain);
    }

    public static String encryptString(String text) {
        String key = "AES_KEY_16_BYTES";
        if (NativeCall.libraryLoaded) {
            key = NativeCall.getInstance().encKey();
        }
        return encryptWithKey(text, key);
    }

    public static String encryptWithKey(String text, String key) {
        String encoded = null;
        // A null or empty key returns an empty string without encrypting anything.
        if (Utils.INSTANCE.nullToEmpty(key).isEmpty()) {
            return "";
        }
        // A null text is treated as empty, so it still encrypts to one padded 16-byte block.
        if (Utils.INSTANCE.nullToEmpty(text).isEmpty()) {
            text = "";
        }
        byte[] aesBytes = null;
        try {
            // Errors here are only printed; control always moves on to the encoding step.
            aesBytes = encryptAes(key.getBytes("UTF-8"), text.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            encoded = new String(Base642.encodeBytes(aesBytes));
            String trimmed = encoded.trim();
            // Removes every CR and LF so the returned ciphertext is a single line.
            encoded = trimmed.replaceAll("\n", "").replaceAll("\r", "");
            return encoded;
        } catch (Exception e) {
            e.printStackTrace();
            // Returns whatever encoded held at the failure, which is null if Base64 encoding
            // itself threw.
            return encoded;
        }
    }
}
