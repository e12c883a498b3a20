package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class BoolConverter implements Converter {
    static final BoolConverter INSTANCE = new BoolConverter();

    BoolConverter() {
    }

    public Boolean toBoolean(ResponseBody value) throws IOException {
        // The body text is parsed the way Boolean.valueOf reads it: only "true" (any case) is true.
        return Boolean.valueOf(value.string());
    }

    @Override
    public Object convert(Object value) throws IOException {
        return toBoolean((ResponseBody) value);
    }
}
