package com.naver.ads.internal.video;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

/**
 * Base for {@link Hasher}s that take bytes: booleans, floats, doubles, strings, whole arrays and
 * funnelled objects are expressed through the byte, int, long, char and array-range puts a
 * subclass implements, the same way Guava's own (package-private) base does.
 */
@ElementTypesAreNonnullByDefault
@CanIgnoreReturnValue
public abstract class AbstractHasherBase implements Hasher {
    @Override
    public final Hasher putBoolean(boolean b) {
        return putByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Hasher putDouble(double d) {
        return putLong(Double.doubleToRawLongBits(d));
    }

    @Override
    public final Hasher putFloat(float f) {
        return putInt(Float.floatToRawIntBits(f));
    }

    /** Two bytes per char, without any charset encoding. */
    @Override
    public Hasher putUnencodedChars(CharSequence charSequence) {
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public Hasher putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public <T extends Object> Hasher putObject(@ParametricNullness T instance,
            Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }
}
