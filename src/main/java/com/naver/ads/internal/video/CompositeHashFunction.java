/*
 * Feeds one stream of input to several hash functions at once and lets a subclass merge their
 * results into one HashCode. newHasher creates one child hasher per stored function, in array
 * order, and combineHashers wraps those children in a single Hasher. Each put method on that
 * wrapper forwards its value to every child in the same order. The functions array is shared by
 * every hasher this instance creates, while each wrapper keeps its own array of children. Calling
 * hash() on the wrapper passes those children to the subclass's hashAll.
 */
package com.naver.ads.internal.video;

import com.google.common.base.Preconditions;
import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.Immutable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Immutable
@ElementTypesAreNonnullByDefault
public abstract class CompositeHashFunction extends AbstractHasher {
    public static final long SERIAL_VERSION_UID = 0;
    /**
     * Order matters: child hashers are created and fed in this order, and hashAll receives them in
     * this order.
     */
    public final HashFunction[] functions;

    /**
     * Every element is checked before the array is stored, so a null function fails here and not
     * at a later newHasher call. With no arguments the array is empty, and the wrapper's put
     * methods then do nothing.
     */
    public CompositeHashFunction(HashFunction... functions) {
        for (HashFunction hashFunction : functions) {
            Preconditions.checkNotNull(hashFunction);
        }
        this.functions = functions;
    }

    @Override
    public Hasher newHasher() {
        int length = this.functions.length;
        Hasher[] hashers = new Hasher[length];
        for (int i = 0; i < length; i++) {
            hashers[i] = this.functions[i].newHasher();
        }
        return combineHashers(hashers);
    }

    /**
     * Called by the wrapper's hash(). hashers[i] was created from functions[i], so an
     * implementation can rely on the indexes lining up when it combines results.
     */
    public abstract HashCode hashAll(Hasher[] hashers);

    @Override
    public Hasher newHasher(int expectedInputSize) {
        // The size hint must not be negative; each child function receives it unchanged.
        Preconditions.checkArgument(expectedInputSize >= 0);
        int length = this.functions.length;
        Hasher[] hashers = new Hasher[length];
        for (int i = 0; i < length; i++) {
            hashers[i] = this.functions[i].newHasher(expectedInputSize);
        }
        return combineHashers(hashers);
    }

    // Returns a hasher that forwards every input to all given hashers.
    public final Hasher combineHashers(final Hasher[] hashers) {
        return new Hasher() {
            @Override
            public Hasher putByte(byte value) {
                for (Hasher hasher : hashers) {
                    hasher.putByte(value);
                }
                // Returning the wrapper rather than a child keeps chained calls on the wrapper, so
                // every chained put still reaches all children.
                return this;
            }

            @Override
            public Hasher putUnencodedChars(CharSequence charSequence) {
                for (Hasher hasher : hashers) {
                    hasher.putUnencodedChars(charSequence);
                }
                return this;
            }

            @Override
            public Hasher putBytes(byte[] bytes) {
                for (Hasher hasher : hashers) {
                    hasher.putBytes(bytes);
                }
                return this;
            }

            @Override
            public <T> Hasher putObject(@ParametricNullness T instance, Funnel<? super T> funnel) {
                for (Hasher hasher : hashers) {
                    hasher.putObject(instance, (Funnel<? super T>) funnel);
                }
                return this;
            }

            @Override
            public Hasher putBytes(byte[] bytes, int offset, int length) {
                for (Hasher hasher : hashers) {
                    hasher.putBytes(bytes, offset, length);
                }
                return this;
            }

            @Override
            public Hasher putBytes(ByteBuffer byteBuffer) {
                // Each child reads the buffer's remaining bytes and advances its position. The
                // start position is therefore saved once and restored before every child; without
                // this, the second child would see no bytes. After the loop the position is
                // wherever the last child left it.
                int position = byteBuffer.position();
                for (Hasher hasher : hashers) {
                    ByteBufferUtil.setPosition(byteBuffer, position);
                    hasher.putBytes(byteBuffer);
                }
                return this;
            }

            @Override
            public Hasher putShort(short value) {
                for (Hasher hasher : hashers) {
                    hasher.putShort(value);
                }
                return this;
            }

            @Override
            public Hasher putInt(int value) {
                for (Hasher hasher : hashers) {
                    hasher.putInt(value);
                }
                return this;
            }

            @Override
            public Hasher putLong(long value) {
                for (Hasher hasher : hashers) {
                    hasher.putLong(value);
                }
                return this;
            }

            @Override
            public Hasher putFloat(float value) {
                for (Hasher hasher : hashers) {
                    hasher.putFloat(value);
                }
                return this;
            }

            @Override
            public Hasher putDouble(double value) {
                for (Hasher hasher : hashers) {
                    hasher.putDouble(value);
                }
                return this;
            }

            @Override
            public Hasher putBoolean(boolean value) {
                for (Hasher hasher : hashers) {
                    hasher.putBoolean(value);
                }
                return this;
            }

            @Override
            public Hasher putChar(char value) {
                for (Hasher hasher : hashers) {
                    hasher.putChar(value);
                }
                return this;
            }

            @Override
            public Hasher putString(CharSequence charSequence, Charset charset) {
                for (Hasher hasher : hashers) {
                    hasher.putString(charSequence, charset);
                }
                return this;
            }

            @Override
            public HashCode hash() {
                // Calls the outer instance's hashAll on this wrapper's own children, so each
                // wrapper's result is independent of other wrappers from the same function.
                return CompositeHashFunction.this.hashAll(hashers);
            }
        };
    }
}
