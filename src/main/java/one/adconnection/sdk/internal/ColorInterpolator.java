package one.adconnection.sdk.internal;

public class ColorInterpolator {

    // sRGB component to linear light
    private static float toLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / (1 + 0.055f), 2.4000000953674316d);
    }

    // linear light to sRGB component
    private static float toSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) ((Math.pow(f, 0.4166666567325592d) * (1 + 0.055f)) - 0.054999999701976776d);
    }

    // Blends two ARGB colors in linear space; f is the fraction towards i2.
    public static int blendArgb(float f, int i, int i2) {
        // Identical colours and an out-of-range fraction skip conversion, so f is effectively
        // clamped to 0..1.
        if (i == i2) {
            return i;
        }
        if (f <= 0.0f) {
            return i;
        }
        if (f >= 1.0f) {
            return i2;
        }
        // Alpha blends directly on its 0..1 value, while RGB blends in linear light. For example,
        // black to white at f=0.5 gives the linear midpoint 0.5, which becomes sRGB 0.735, so 188
        // (0xBC) and not 128.
        float f2 = (((float) ((i >> 24) & 255)) / 255.0f) * 1.0f;
        float linear = toLinear((((float) ((i >> 16) & 255)) / 255.0f) * 1.0f);
        float linear2 = toLinear((((float) ((i >> 8) & 255)) / 255.0f) * 1.0f);
        float linear3 = toLinear((((float) (i & 255)) / 255.0f) * 1.0f);
        float linear4 = toLinear((((float) ((i2 >> 16) & 255)) / 255.0f) * 1.0f);
        float linear5 = toLinear((((float) ((i2 >> 8) & 255)) / 255.0f) * 1.0f);
        float linear6 = toLinear((((float) (i2 & 255)) / 255.0f) * 1.0f);
        float linear7 = f2 + ((((((float) ((i2 >> 24) & 255)) / 255.0f) * 1.0f) - f2) * f);
        float linear8 = toSrgb(((linear4 - linear) * f) + linear) * 255.0f;
        float linear9 = toSrgb(((linear5 - linear2) * f) + linear2) * 255.0f;
        float linear10 = toSrgb(((linear6 - linear3) * f) + linear3) * 255.0f;
        // Each channel is rounded back to 0..255 before being shifted into its byte.
        return (Math.round(linear8) << 16) | (Math.round(linear7 * 255.0f) << 24) | (Math.round(linear9) << 8) | Math.round(linear10);
    }

}
