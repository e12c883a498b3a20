package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response converter of PrimitiveConverterFactory for String: gives the body text as it is. Stateless, so
 * the factory hands out one shared INSTANCE.
 */
final class StringConverter implements Converter<ResponseBody, String> {
    static final StringConverter INSTANCE = new StringConverter();

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
