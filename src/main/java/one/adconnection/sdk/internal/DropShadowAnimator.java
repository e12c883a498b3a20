/*
 * Drives a paint's drop shadow from five animated properties of a shadow model: color, opacity,
 * direction, distance and radius. The constructor creates one animation per property, subscribes
 * itself to each, and registers each with the layer so the layer advances them. Any value change
 * sets a dirty flag and is forwarded to the outer listener; applyTo then recomputes the shadow
 * layer only when that flag is set. Per-property setters swap in value callbacks that override the
 * model's keyframes.
 */
package one.adconnection.sdk.internal;

import android.graphics.Color;
import android.graphics.Paint;

import com.airbnb.lottie.model.layer.BaseLayer;

public class DropShadowAnimator implements ApiRequest.AnimationListener {
    private final ApiRequest.AnimationListener listener;
    private final ApiRequest shadowColor;
    private final ApiRequest shadowOpacity;
    private final ApiRequest shadowRadius;
    private final ApiRequest shadowDistance;
    private final ApiRequest shadowAngle;
    /**
     * Starts true so the first applyTo always writes the shadow; applyTo clears it and
     * onValueChanged sets it again.
     */
    private boolean needsUpdate = true;

    public DropShadowAnimator(ApiRequest.AnimationListener listener, BaseLayer baseLayer,
                       DropShadowModel dropShadow) {
        this.listener = listener;
        shadowColor = dropShadow.getColor().createAnimation();
        shadowColor.addUpdateListener(this);
        baseLayer.addAnimation(shadowColor);

        shadowOpacity = dropShadow.getOpacity().createAnimation();
        shadowOpacity.addUpdateListener(this);
        baseLayer.addAnimation(shadowOpacity);

        shadowAngle = dropShadow.getDirection().createAnimation();
        shadowAngle.addUpdateListener(this);
        baseLayer.addAnimation(shadowAngle);

        shadowDistance = dropShadow.getDistance().createAnimation();
        shadowDistance.addUpdateListener(this);
        baseLayer.addAnimation(shadowDistance);

        shadowRadius = dropShadow.getRadius().createAnimation();
        shadowRadius.addUpdateListener(this);
        baseLayer.addAnimation(shadowRadius);
    }

    @Override
    public void onValueChanged() {
        needsUpdate = true;
        listener.onValueChanged();
    }

    public void applyTo(Paint paint) {
        if (!needsUpdate) {
            return;
        }
        needsUpdate = false;

        float angle = (Float) shadowAngle.getValue();
        // Converts degrees to radians; the direction is measured clockwise from straight up on
        // screen, so 0 degrees with distance 10 gives dX 0 and dY -10, and 90 degrees gives dX 10
        // and dY about 0.
        double radians = angle * 0.017453292519943295;
        float distance = (Float) shadowDistance.getValue();
        float dX = (float) Math.sin(radians) * distance;
        float dY = (float) Math.cos(radians + Math.PI) * distance;
        int color = (Integer) shadowColor.getValue();
        // Opacity is taken on a 0-255 scale and rounded, then replaces the color's own alpha; an
        // opacity of 127.6 becomes alpha 128.
        int alpha = Math.round((Float) shadowOpacity.getValue());
        color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        paint.setShadowLayer((Float) shadowRadius.getValue(), dX, dY, color);
    }

    public void setColorCallback(KeyframeValueCallback colorCallback) {
        shadowColor.setValueCallback(colorCallback);
    }

    public void setAngleCallback(KeyframeValueCallback angleCallback) {
        shadowAngle.setValueCallback(angleCallback);
    }

    public void setDistanceCallback(KeyframeValueCallback distanceCallback) {
        shadowDistance.setValueCallback(distanceCallback);
    }

    /**
     * A null callback is passed through as is; otherwise results are wrapped so callers can supply
     * 0-100 opacity, e.g. 50 becomes 127.5 and, after rounding in applyTo, alpha 128.
     */
    public void setOpacityCallback(final KeyframeValueCallback opacityCallback) {
        if (opacityCallback == null) {
            shadowOpacity.setValueCallback(null);
        } else {
            shadowOpacity.setValueCallback(new KeyframeValueCallback() {
                @Override
                public Float resolveValue(FrameInfo frameInfo) {
                    Float result = (Float) opacityCallback.resolveValue(frameInfo);
                    if (result == null) {
                        return null;
                    }
                    // Scale opacity from 0-100 to 0-255
                    return result * 2.55f;
                }
            });
        }
    }

    public void setRadiusCallback(KeyframeValueCallback radiusCallback) {
        shadowRadius.setValueCallback(radiusCallback);
    }
}
