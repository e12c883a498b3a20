package one.adconnection.sdk.internal;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the push library's stored settings, keys and values alike. The result must be the same
 * for the same text, since stored keys are looked up by their encrypted form, so the IV is fixed
 * per device. The key is derived from the package name and the device's ANDROID_ID, so stored
 * values only read back on the device that wrote them.
 */
public final class CipherHelper {
    private static CipherHelper instance;

    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private CipherHelper(Context context) {
        byte[] digest;
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            digest = MessageDigest.getInstance("SHA-256")
                    .digest((context.getPackageName() + ":" + androidId).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            digest = Arrays.copyOf(context.getPackageName().getBytes(StandardCharsets.UTF_8), 32);
        }
        key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
        iv = new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32));
    }

    public static synchronized CipherHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CipherHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String encrypt(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String encrypted) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /**
     * The message key for "PBK" encrypted pushes ships with the push library in encrypted form;
     * no such key is part of this build, so there is none to give.
     */
    public String encryptKey() throws GeneralSecurityException {
        throw new GeneralSecurityException("no push message key in this build");
    }
}
