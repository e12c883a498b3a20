package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response converter of PrimitiveConverterFactory for Long: gives the body text parsed by Long.valueOf. Stateless, so
 * the factory hands out one shared INSTANCE.
 */
final class LongConverter implements Converter<ResponseBody, Long> {
    static final LongConverter INSTANCE = new LongConverter();

    @Override
    public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }
}
