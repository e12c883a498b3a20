package one.adconnection.sdk.internal;

public class ColorInterpolator {

    // sRGB component to linear light
    private static float toLinear(float component) {
        if (component <= 0.04045f) {
            return component / 12.92f;
        }
        return (float) Math.pow((component + 0.055f) / (1 + 0.055f), 2.4000000953674316d);
    }

    // linear light to sRGB component
    private static float toSrgb(float component) {
        if (component <= 0.0031308f) {
            return component * 12.92f;
        }
        return (float) ((Math.pow(component, 0.4166666567325592d) * (1 + 0.055f)) - 0.054999999701976776d);
    }

    // Blends two ARGB colors in linear space; fraction is how far to go towards endColor.
    public static int blendArgb(float fraction, int startColor, int endColor) {
        // Identical colours and an out-of-range fraction skip conversion, so fraction is effectively
        // clamped to 0..1.
        if (startColor == endColor) {
            return startColor;
        }
        if (fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        // Alpha blends directly on its 0..1 value, while RGB blends in linear light. For example,
        // black to white at fraction=0.5 gives the linear midpoint 0.5, which becomes sRGB 0.735, so 188
        // (0xBC) and not 128.
        float startAlpha = (((float) ((startColor >> 24) & 255)) / 255.0f) * 1.0f;
        float startRed = toLinear((((float) ((startColor >> 16) & 255)) / 255.0f) * 1.0f);
        float startGreen = toLinear((((float) ((startColor >> 8) & 255)) / 255.0f) * 1.0f);
        float startBlue = toLinear((((float) (startColor & 255)) / 255.0f) * 1.0f);
        float endRed = toLinear((((float) ((endColor >> 16) & 255)) / 255.0f) * 1.0f);
        float endGreen = toLinear((((float) ((endColor >> 8) & 255)) / 255.0f) * 1.0f);
        float endBlue = toLinear((((float) (endColor & 255)) / 255.0f) * 1.0f);
        float alpha = startAlpha + ((((((float) ((endColor >> 24) & 255)) / 255.0f) * 1.0f) - startAlpha) * fraction);
        float red = toSrgb(((endRed - startRed) * fraction) + startRed) * 255.0f;
        float green = toSrgb(((endGreen - startGreen) * fraction) + startGreen) * 255.0f;
        float blue = toSrgb(((endBlue - startBlue) * fraction) + startBlue) * 255.0f;
        // Each channel is rounded back to 0..255 before being shifted into its byte.
        return (Math.round(red) << 16) | (Math.round(alpha * 255.0f) << 24) | (Math.round(green) << 8) | Math.round(blue);
    }

}
