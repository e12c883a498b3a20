package one.adconnection.sdk.internal;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Request converter of PrimitiveConverterFactory: writes a String, primitive or boxed value as a
 * text/plain body of its String.valueOf text. One shared INSTANCE serves every accepted type.
 */
final class ScalarRequestBodyConverter implements Converter<Object, RequestBody> {
    static final ScalarRequestBodyConverter INSTANCE = new ScalarRequestBodyConverter();

    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(Object value) {
        return RequestBody.create(String.valueOf(value), MEDIA_TYPE);
    }
}
