package com.evreto;

import java.security.GeneralSecurityException;

/**
 * Decoding of the values the library ships encoded (its upload account). This build carries no
 * decoder for them: every call fails, and the caller keeps the account empty.
 */
public class AES256Cipher {
    public static String AES_Decode(String encoded, String key) throws GeneralSecurityException {
        throw new GeneralSecurityException("encoded values are not decoded in this build");
    }
}
