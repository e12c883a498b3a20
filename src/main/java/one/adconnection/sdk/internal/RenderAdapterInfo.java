package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Declares the creative, render and product types an adapter class supports.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RenderAdapterInfo {
    /**
     * Readable at runtime through reflection. Both arrays must be given, while productType
     * defaults to BANNER.
     */
    com.naver.gfpsdk.internal.CreativeType[] creativeType();

    com.naver.gfpsdk.internal.AdProvider[] renderType();

    com.naver.gfpsdk.internal.ProductType productType() default com.naver.gfpsdk.internal.ProductType.BANNER;
}
