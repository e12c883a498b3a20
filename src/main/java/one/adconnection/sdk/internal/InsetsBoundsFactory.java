/*
 * Wraps two Insets, lower then upper, into a WindowInsetsAnimation.Bounds.
 */
package one.adconnection.sdk.internal;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds toBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
