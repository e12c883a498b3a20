/*
 * Reads the whole Retrofit response body as a string and returns it as a Character, but only when
 * the body is exactly one character long. Any other length throws an IOException that reports the
 * actual length.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class CharacterConverter implements Converter {

    static final CharacterConverter INSTANCE = new CharacterConverter();

    public Character toCharacter(ResponseBody flaggable) throws IOException {
        String text = flaggable.string();
        if (text.length() == 1) {
            return Character.valueOf(text.charAt(0));
        }
        throw new IOException("Expected body of length 1 for Character conversion but was " + text.length());
    }

    @Override
    public Object convert(Object value) throws IOException {
        return toCharacter((ResponseBody) value);
    }

}
