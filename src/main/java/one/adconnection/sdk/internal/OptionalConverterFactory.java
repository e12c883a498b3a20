/*
 * A factory that handles only Optional target types. It obtains a converter for the wrapped
 * element type and wraps each result of that converter in an Optional.
 */
package one.adconnection.sdk.internal;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

final class OptionalConverterFactory extends v00.a_2 {
    static final v00.a_2 INSTANCE = new OptionalConverterFactory();

    @Override
    public v00 d(Type type, Annotation[] annotations, tl3 retrofit) {
        // Any other raw type gets null from d.
        if (v00.a_2.b(type) != Optional.class) {
            return null;
        }

        // The cast assumes a parameterized Optional. For Optional<User>, argument 0 is User, and
        // retrofit.h supplies the converter for it.
        v00 delegate = retrofit.h(v00.a_2.a(0, (ParameterizedType) type), annotations);
        return new OptionalConverter(delegate);
    }

    static final class OptionalConverter implements v00 {
        final v00 delegate;

        OptionalConverter(v00 delegate) {
            this.delegate = delegate;
        }

        public Optional convertBody(ll3 value) throws IOException {
            // ofNullable turns a null from the delegate into Optional.empty() instead of failing.
            return Optional.ofNullable(delegate.convert(value));
        }

        @Override
        public Object convert(Object value) throws IOException {
            return convertBody((ll3) value);
        }
    }
}
