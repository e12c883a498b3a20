package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Stateless, so one shared instance serves all callers. The input must be a ResponseBody, or the cast
 * throws.
 */
final class ByteConverter implements Converter {
    static final ByteConverter instance = new ByteConverter();

    public Byte readByte(ResponseBody source) throws IOException {
        return Byte.valueOf(source.string());
    }

    @Override
    public Object convert(Object raw) throws IOException {
        return readByte((ResponseBody) raw);
    }
}
