package one.adconnection.sdk.internal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the encrypted fields of a push message (alert, message, ext): Base64 text, AES-CBC with
 * PKCS5 padding, the key being the given text (the service's PSID or the shared message key) and
 * the IV its first 16 bytes. A key of other than 16, 24 or 32 bytes is zero-padded to the next of
 * those lengths, or cut at 32.
 */
public final class AesDecryptor {
    private AesDecryptor() {
    }

    public static byte[] decrypt(String base64Text, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        int length = keyBytes.length <= 16 ? 16 : keyBytes.length <= 24 ? 24 : 32;
        keyBytes = Arrays.copyOf(keyBytes, length);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec(Arrays.copyOf(keyBytes, 16)));
        return cipher.doFinal(Base64.decode(base64Text, Base64.DEFAULT));
    }
}
