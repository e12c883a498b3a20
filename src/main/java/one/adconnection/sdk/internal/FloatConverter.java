package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Response converter of PrimitiveConverterFactory for Float: gives the body text parsed by Float.valueOf. Stateless, so
 * the factory hands out one shared INSTANCE.
 */
final class FloatConverter implements Converter<ResponseBody, Float> {
    static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Float convert(ResponseBody value) throws IOException {
        return Float.valueOf(value.string());
    }
}
