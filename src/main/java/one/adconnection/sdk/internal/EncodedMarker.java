package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Annotation가 정의될 때 retention을 줄 수 있다.
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMarker {

    /**
     * Defaults to false. RUNTIME retention makes the value readable through reflection.
     */
    public boolean encoded() default false;
}
