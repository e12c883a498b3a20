package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response converter of PrimitiveConverterFactory for Double: gives the body text parsed by Double.valueOf. Stateless, so
 * the factory hands out one shared INSTANCE.
 */
final class DoubleConverter implements Converter<ResponseBody, Double> {
    static final DoubleConverter INSTANCE = new DoubleConverter();

    @Override
    public Double convert(ResponseBody value) throws IOException {
        return Double.valueOf(value.string());
    }
}
