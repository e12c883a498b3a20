/*
 * Retrofit converter factory for String and the eight primitive types, including their boxed
 * forms. All accepted request types share one scalar request-body converter, while each response
 * type gets its own converter. Any other type yields null, so Retrofit moves on to the next
 * registered factory.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PrimitiveConverterFactory extends Converter.Factory {

    /**
     * The constructor is private, so instances only come from create.
     */
    private PrimitiveConverterFactory() {
    }

    public static PrimitiveConverterFactory create() {
        return new PrimitiveConverterFactory();
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Types are compared by identity, so a parameterized type such as List<String> never
        // matches and gets null.
        if (type != String.class
                && type != boolean.class
                && type != Boolean.class
                && type != byte.class
                && type != Byte.class
                && type != char.class
                && type != Character.class
                && type != double.class
                && type != Double.class
                && type != float.class
                && type != Float.class
                && type != int.class
                && type != Integer.class
                && type != long.class
                && type != Long.class
                && type != short.class
                && type != Short.class) {
            return null;
        }
        // One shared converter serves every accepted request type.
        return ScalarRequestBodyConverter.INSTANCE;
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A primitive and its wrapper map to the same converter; for example, int and Integer both
        // get IntegerConverter.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        } else if (type == Boolean.class || type == boolean.class) {
            return BoolConverter.INSTANCE;
        } else if (type == Byte.class || type == byte.class) {
            return ByteConverter.instance;
        } else if (type == Character.class || type == char.class) {
            return CharacterConverter.INSTANCE;
        } else if (type == Double.class || type == double.class) {
            return DoubleConverter.INSTANCE;
        } else if (type == Float.class || type == float.class) {
            return FloatConverter.INSTANCE;
        } else if (type == Integer.class || type == int.class) {
            return IntegerConverter.INSTANCE;
        } else if (type == Long.class || type == long.class) {
            return LongConverter.INSTANCE;
        } else if (type == Short.class || type == short.class) {
            return ShortConverter.INSTANCE;
        }
        // Unsupported response types return null, which defers to other factories.
        return null;
    }
}
