/*
 * Abstract listener base whose subclasses supply a nullable native ad view tracker.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.provider.NativeAdViewTracker;

import org.jetbrains.annotations.Nullable;

public abstract class NaverAdProviderBase implements Listener2 {
   @Nullable
   public abstract NativeAdViewTracker getAdProvider();
}
