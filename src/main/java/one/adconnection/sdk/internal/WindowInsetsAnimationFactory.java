/*
 * Builds a WindowInsetsAnimation by passing an insets type mask, interpolator and duration in
 * milliseconds straight to the platform constructor.
 */
package one.adconnection.sdk.internal;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
   public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }
}
