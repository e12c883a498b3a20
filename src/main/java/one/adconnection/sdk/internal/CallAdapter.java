/*
 * Contract for call adapters in the Retrofit style. An adapter reports the response body type and
 * turns a Call into the method's return value. Its Factory chooses an adapter per return type, and
 * its helpers delegate to TypeUtils.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Retrofit;

public interface CallAdapter {

    Type responseType();

    Object adapt(Call call);

    abstract class Factory {

        public abstract CallAdapter get(
                Type returnType, Annotation[] annotations, Retrofit retrofit);

        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }
    }
}
