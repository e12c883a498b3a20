/*
 * Blurs bitmaps with a stack blur. The input is first drawn into a smaller ARGB_8888 copy, reduced
 * by the sampling factor. Each row and then each column of that copy is smoothed with a
 * triangular-weighted moving window of the configured radius. An instance holds radius, sampling
 * and a key built from them, and transform passes both values to the companion's blur routine. The
 * returned bitmap keeps the reduced size, and a radius below 1 returns the input untouched.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class BlurTransformation implements BitmapTransform {
    public static final Companion Companion = new Companion(null);
    public final int radius;
    public final int sampling;
    /**
     * Text that identifies this transform's settings; for example, radius 25 and sampling 1 give
     * the class name followed by "-25,1".
     */
    public final String key;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Stack blur applied to a copy of the input downscaled by the sampling factor.
        public final Bitmap blur(Bitmap bitmap, int radius, int sampling) {
            Intrinsics.checkNotNullParameter(bitmap, "input");
            // A radius of 0 or less skips all work and returns the same input bitmap object, not a
            // copy.
            if (radius < 1) {
                return bitmap;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Integer division truncates; for example, a 1000x601 input with sampling 4 becomes
            // 250x150.
            int scaledWidth = width / sampling;
            int scaledHeight = height / sampling;
            Bitmap createBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            createBitmap.setDensity(bitmap.getDensity());
            Paint paint = new Paint();
            // Bitmap filtering smooths the image as it is scaled down.
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            Unit unit = Unit.INSTANCE;
            Canvas canvas = new Canvas(createBitmap);
            // Drawing through a 1/sampling scale maps the whole input onto the smaller canvas.
            float scale = (float) 1 / sampling;
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            int width2 = createBitmap.getWidth();
            int height2 = createBitmap.getHeight();
            int pixelCount = width2 * height2;
            int[] pixels = new int[pixelCount];
            createBitmap.getPixels(pixels, 0, width2, 0, 0, width2, height2);
            int lastColumn = width2 - 1;
            int lastRow = height2 - 1;
            // The window spans radius pixels on each side plus the centre, for example 51 taps for
            // radius 25.
            int windowSize = radius + radius + 1;
            int[] reds = new int[pixelCount];
            int[] greens = new int[pixelCount];
            int[] blues = new int[pixelCount];
            // Sized to the larger dimension because the pass over rows fills it with column
            // indices and the pass over columns reuses it for row offsets.
            int[] clampedOffsets = new int[RangesKt.coerceAtLeast(width2, height2)];
            int halfWindow = (windowSize + 1) >> 1;
            // The triangular weights 1..radius+1..1 add up to (radius+1)^2, for example 1+2+1 = 4
            // for radius 1, so this product divides every weighted sum.
            int weightSum = halfWindow * halfWindow;
            // Lookup table that turns a weighted channel sum (at most 255 times weightSum) into
            // its average without a division per pixel; for example, averages[10] = 2 for radius
            // 1.
            int[] averages = new int[weightSum * 256];
            for (int weightedSum = 0; weightedSum < weightSum * 256; weightedSum++) {
                averages[weightedSum] = weightedSum / weightSum;
            }
            // Ring buffer of windowSize RGB taps; stackPointer marks the centre tap, and the slot
            // radius steps behind it holds the oldest tap.
            int[][] stack = new int[windowSize][];
            for (int slot = 0; slot < windowSize; slot++) {
                stack[slot] = new int[3];
            }
            int peakWeight = radius + 1;
            int index = 0;
            int rowStart = 0;
            int y = 0;
            // horizontal pass
            while (y < height2) {
                int offset = -radius;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redInSum = 0;
                int greenInSum = 0;
                int blueInSum = 0;
                int redOutSum = 0;
                int greenOutSum = 0;
                int blueOutSum = 0;
                // Fills the window for x = 0. Offsets outside the row are clamped to its first or
                // last pixel, so edge pixels repeat. Taps at offset <= 0 go into the out sums and
                // taps right of the centre go into the in sums.
                while (offset <= radius) {
                    int pixel = pixels[index + RangesKt.coerceAtMost(RangesKt.coerceAtLeast(offset, 0), lastColumn)];
                    int[] tap = stack[offset + radius];
                    // Only red, green and blue are split out, so alpha is never blurred.
                    tap[0] = (16711680 & pixel) >> 16;
                    tap[1] = (65280 & pixel) >> 8;
                    int blue = pixel & 255;
                    tap[2] = blue;
                    int abs = peakWeight - Math.abs(offset);
                    redSum += tap[0] * abs;
                    greenSum += tap[1] * abs;
                    blueSum += blue * abs;
                    if (offset > 0) {
                        redInSum += tap[0];
                        greenInSum += tap[1];
                        blueInSum += tap[2];
                    } else {
                        redOutSum += tap[0];
                        greenOutSum += tap[1];
                        blueOutSum += tap[2];
                    }
                    offset++;
                }
                int stackPointer = radius;
                for (int x = 0; x < width2; x++) {
                    // Stores the current averages, then slides the window one pixel to the right.
                    reds[index] = averages[redSum];
                    greens[index] = averages[greenSum];
                    blues[index] = averages[blueSum];
                    // Every tap at or left of the centre loses one unit of weight when the window
                    // moves, so the out sum is subtracted from the total.
                    int i31 = redSum - redOutSum;
                    int i32 = greenSum - greenOutSum;
                    int i33 = blueSum - blueOutSum;
                    // The oldest tap leaves the window, and its slot is refilled with the pixel
                    // radius+1 to the right, clamped to the last column.
                    int[] oldestTap = stack[((stackPointer - radius) + windowSize) % windowSize];
                    int i34 = redOutSum - oldestTap[0];
                    int i35 = greenOutSum - oldestTap[1];
                    blueOutSum -= oldestTap[2];
                    // Column offsets are the same for every row, so they are computed only during
                    // the first row and read back afterwards.
                    if (y == 0) {
                        clampedOffsets[x] = RangesKt.coerceAtMost(x + radius + 1, lastColumn);
                    }
                    int i36 = pixels[rowStart + clampedOffsets[x]];
                    oldestTap[0] = (16711680 & i36) >> 16;
                    oldestTap[1] = (65280 & i36) >> 8;
                    int i37 = i36 & 255;
                    oldestTap[2] = i37;
                    redInSum += oldestTap[0];
                    greenInSum += oldestTap[1];
                    blueInSum += i37;
                    // Adding the in sum, which now includes the new pixel, raises the weight of
                    // each tap right of the centre by one.
                    redSum = i31 + redInSum;
                    greenSum = i32 + greenInSum;
                    blueSum = i33 + blueInSum;
                    // Advancing the pointer makes the next tap the centre, so that tap moves from
                    // the in sums to the out sums.
                    stackPointer = (stackPointer + 1) % windowSize;
                    int[] iArr11 = stack[stackPointer % windowSize];
                    redOutSum = i34 + iArr11[0];
                    greenOutSum = i35 + iArr11[1];
                    blueOutSum += iArr11[2];
                    redInSum -= iArr11[0];
                    greenInSum -= iArr11[1];
                    blueInSum -= iArr11[2];
                    index++;
                }
                rowStart += width2;
                y++;
            }
            // vertical pass
            for (int x = 0; x < width2; x++) {
                int i39 = -radius;
                int i40 = width2 * i39;
                int redSum = 0;
                int greenSum = 0;
                int blueSum = 0;
                int redInSum = 0;
                int greenInSum = 0;
                int blueInSum = 0;
                int redOutSum = 0;
                int greenOutSum = 0;
                int offset = i39;
                // i50 equals offset times width2. Clamping it at 0 repeats the top row, and it
                // stops advancing at lastRow, so short images repeat their bottom row.
                int i50 = i40;
                int blueOutStart = 0;
                while (offset <= radius) {
                    int pixelIndex = RangesKt.coerceAtLeast(i50, 0) + x;
                    int[] iArr12 = stack[offset + radius];
                    iArr12[0] = reds[pixelIndex];
                    iArr12[1] = greens[pixelIndex];
                    iArr12[2] = blues[pixelIndex];
                    int abs2 = peakWeight - Math.abs(offset);
                    redSum += reds[pixelIndex] * abs2;
                    greenSum += greens[pixelIndex] * abs2;
                    blueSum += blues[pixelIndex] * abs2;
                    if (offset > 0) {
                        redInSum += iArr12[0];
                        greenInSum += iArr12[1];
                        blueInSum += iArr12[2];
                    } else {
                        redOutSum += iArr12[0];
                        greenOutSum += iArr12[1];
                        blueOutStart += iArr12[2];
                    }
                    if (offset < lastRow) {
                        i50 += width2;
                    }
                    offset++;
                }
                int stackPointer = radius;
                int pixelIndex = x;
                int blueOutSum = blueOutStart;
                for (int row = 0; row < height2; row++) {
                    // Keeps each pixel's alpha bits from the downscaled copy and replaces only the
                    // red, green and blue bytes.
                    pixels[pixelIndex] = (pixels[pixelIndex] & ~0xffffff) | (averages[redSum] << 16) | (averages[greenSum] << 8) | (averages[blueSum] << 0);
                    int i56 = redSum - redOutSum;
                    int i57 = greenSum - greenOutSum;
                    int i58 = blueSum - blueOutSum;
                    int[] oldestTap = stack[((stackPointer - radius) + windowSize) % windowSize];
                    int i59 = redOutSum - oldestTap[0];
                    int i60 = greenOutSum - oldestTap[1];
                    blueOutSum -= oldestTap[2];
                    // Row offsets are stored already multiplied by width2 while processing the
                    // first column, then reused for every later column.
                    if (x == 0) {
                        clampedOffsets[row] = RangesKt.coerceAtMost(row + peakWeight, lastRow) * width2;
                    }
                    int i61 = x + clampedOffsets[row];
                    int i62 = reds[i61];
                    oldestTap[0] = i62;
                    int i63 = greens[i61];
                    oldestTap[1] = i63;
                    int i64 = blues[i61];
                    oldestTap[2] = i64;
                    redInSum += i62;
                    greenInSum += i63;
                    blueInSum += i64;
                    redSum = i56 + redInSum;
                    greenSum = i57 + greenInSum;
                    blueSum = i58 + blueInSum;
                    stackPointer = (stackPointer + 1) % windowSize;
                    int[] iArr14 = stack[stackPointer];
                    redOutSum = i59 + iArr14[0];
                    greenOutSum = i60 + iArr14[1];
                    blueOutSum += iArr14[2];
                    redInSum -= iArr14[0];
                    greenInSum -= iArr14[1];
                    blueInSum -= iArr14[2];
                    pixelIndex += width2;
                }
            }
            // Writes the blurred pixels back into the reduced-size bitmap, which is the one
            // returned to the caller.
            createBitmap.setPixels(pixels, 0, width2, 0, 0, width2, height2);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
            return createBitmap;
        }
    }

    public BlurTransformation() {
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public BlurTransformation(int radius) {
        this(radius, 0, 2, (DefaultConstructorMarker) null);
    }

    public BlurTransformation(int radius, int sampling, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask selects the default radius 25 and bit 2 the default sampling 1; for
        // example, the no-argument constructor passes 3 and gets (25, 1).
        this((mask & 1) != 0 ? 25 : radius, (mask & 2) != 0 ? 1 : sampling);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
        this.key = BlurTransformation.class.getName() + '-' + radius + ',' + sampling;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "input");
        // Delegates to the companion; a sampling of 1 keeps the full input size.
        return Companion.blur(bitmap, this.radius, this.sampling);
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
