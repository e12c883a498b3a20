package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response converter of PrimitiveConverterFactory for Integer: gives the body text parsed by Integer.valueOf. Stateless, so
 * the factory hands out one shared INSTANCE.
 */
final class IntegerConverter implements Converter<ResponseBody, Integer> {
    static final IntegerConverter INSTANCE = new IntegerConverter();

    @Override
    public Integer convert(ResponseBody value) throws IOException {
        return Integer.valueOf(value.string());
    }
}
