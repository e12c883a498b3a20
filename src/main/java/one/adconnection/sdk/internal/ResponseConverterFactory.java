/*
 * Retrofit converter factory that turns a response body into a JsonResponse by reading it as text
 * and parsing it with JsonResponse's companion parser. Instances come from Companion.create, since
 * the no-argument constructor is private. Request bodies are left to the base Converter.Factory.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Takes over only response bodies whose declared type is exactly JsonResponse. Any other type gets
 * null, so Retrofit asks the next converter factory.
 */
public final class ResponseConverterFactory extends Converter.Factory {
   public static final Companion Companion = new Companion(null);

   public ResponseConverterFactory(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Static entry point used by the converter lambda; it only delegates to convertResponse.
    */
   public static Object convertBody(ResponseBody body) throws IOException {
      return convertResponse(body);
   }

   @Override
   @Nullable
   public Converter requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations, @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
      Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // The base Converter.Factory returns null here, so Retrofit uses a later factory for request
      // bodies.
      return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
   }

   @Override
   @Nullable
   public Converter responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(annotations, "annotations");
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      if(type == JsonResponse.class) {
         Converter converter;
         converter = (body -> {
            return convertBody((ResponseBody) body);
         });
         return converter;
      } else {
         return null;
      }
   }

   private static final JsonResponse convertResponse(ResponseBody value) throws IOException {
      Intrinsics.checkNotNullParameter(value, "value");
      // string() reads the whole body into memory and consumes it, so the body cannot be read
      // again; an I/O failure propagates as IOException.
      String string = value.string();
      JsonResponse.Companion2 companion = JsonResponse.companion;
      JsonResponse response = companion.parse(string);
      if(response.isEmpty()) {
         response = companion.parse("");
      }

      return response;
   }

   private ResponseConverterFactory() {
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Passes null for the marker; that constructor ignores it and runs the private no-argument
       * one.
       */
      public final ResponseConverterFactory create() {
         return new ResponseConverterFactory(null);
      }

      private Companion() {
      }
   }
}
