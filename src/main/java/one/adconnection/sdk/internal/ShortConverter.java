/*
 * Converts a response body to a Short by reading it as text; text such as 40000 or abc throws
 * NumberFormatException.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class ShortConverter implements Converter<ResponseBody, Short> {
    static final ShortConverter INSTANCE = new ShortConverter();

    @Override
    public Short convert(ResponseBody flaggable) throws IOException {
        return Short.valueOf(flaggable.string());
    }
}
