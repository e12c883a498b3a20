package one.adconnection.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * Blurs a downscaled copy, so the output is smaller than the input by the sampling factor.
 */
public final class BlurTransformation implements BitmapTransform {
    public static final Companion Companion = new Companion(null);
    public final int radius;
    public final int sampling;
    public final String key;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Stack blur applied to a copy of the input downscaled by the sampling factor.
        public final Bitmap blur(Bitmap bitmap, int i, int i2) {
            Intrinsics.checkNotNullParameter(bitmap, "input");
            // A radius below 1 returns the very same input bitmap, not a copy.
            if (i < 1) {
                return bitmap;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Integer division rounds down, so 101x50 with sampling 4 gives 25x12. A sampling of 0
            // throws ArithmeticException, and a result of 0 in either dimension makes createBitmap
            // fail.
            int i3 = width / i2;
            int i4 = height / i2;
            Bitmap createBitmap = Bitmap.createBitmap(i3, i4, Bitmap.Config.ARGB_8888);
            createBitmap.setDensity(bitmap.getDensity());
            Paint paint = new Paint();
            // 2 is Paint.FILTER_BITMAP_FLAG, which smooths the image as it is scaled down.
            paint.setFlags(2);
            Unit unit = Unit.INSTANCE;
            Canvas canvas = new Canvas(createBitmap);
            // Scaling by 1/sampling makes the full-size source exactly fill the smaller bitmap.
            float f = (float) 1 / i2;
            canvas.scale(f, f);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            int width2 = createBitmap.getWidth();
            int height2 = createBitmap.getHeight();
            int i5 = width2 * height2;
            int[] iArr = new int[i5];
            createBitmap.getPixels(iArr, 0, width2, 0, 0, width2, height2);
            int i6 = width2 - 1;
            int i7 = height2 - 1;
            // Window width: a radius of 25 gives 51 taps.
            int i8 = i + i + 1;
            int[] iArr2 = new int[i5];
            int[] iArr3 = new int[i5];
            int[] iArr4 = new int[i5];
            // Sized to the larger dimension because it is reused as an index cache in both passes.
            int[] iArr5 = new int[RangesKt.coerceAtLeast(width2, height2)];
            int i9 = (i8 + 1) >> 1;
            // Sum of the triangular weights 1..r+1..1, which is (r+1)^2; radius 2 gives 1+2+3+2+1
            // = 9.
            int i10 = i9 * i9;
            // Maps a weighted sum to its average without division. The largest sum is 255*(r+1)^2,
            // so 256*(r+1)^2 entries always cover it.
            int[] iArr7 = new int[i10 * 256];
            for (int i11 = 0; i11 < i10 * 256; i11++) {
                iArr7[i11] = i11 / i10;
            }
            // Circular buffer holding the RGB of every tap in the current window.
            int[][] iArr8 = new int[i8][];
            for (int i12 = 0; i12 < i8; i12++) {
                iArr8[i12] = new int[3];
            }
            int i13 = i + 1;
            int i14 = 0;
            int i15 = 0;
            int i16 = 0;
            // horizontal pass
            while (i16 < height2) {
                int i17 = -i;
                int i18 = 0;
                int i19 = 0;
                int i20 = 0;
                int i21 = 0;
                int i22 = 0;
                int i23 = 0;
                int i24 = 0;
                int i25 = 0;
                int i29 = 0;
                while (i17 <= i) {
                    // Column offsets are clamped to [0, width-1], so edge pixels repeat past the
                    // border.
                    int i26 = iArr[i14 + RangesKt.coerceAtMost(RangesKt.coerceAtLeast(i17, 0), i6)];
                    int[] iArr9 = iArr8[i17 + i];
                    iArr9[0] = (16711680 & i26) >> 16;
                    iArr9[1] = (65280 & i26) >> 8;
                    int i27 = i26 & 255;
                    iArr9[2] = i27;
                    // A tap's weight falls off linearly from r+1 at the centre to 1 at the window
                    // edge.
                    int abs = i13 - Math.abs(i17);
                    i18 += iArr9[0] * abs;
                    i19 += iArr9[1] * abs;
                    i20 += i27 * abs;
                    // Sums for the taps right of centre are kept apart from the others, so the
                    // weighted sum can slide one column at a time.
                    if (i17 > 0) {
                        i21 += iArr9[0];
                        i22 += iArr9[1];
                        i23 += iArr9[2];
                    } else {
                        i24 += iArr9[0];
                        i25 += iArr9[1];
                        i29 += iArr9[2];
                    }
                    i17++;
                }
                int i28 = i;
                for (int i30 = 0; i30 < width2; i30++) {
                    iArr2[i14] = iArr7[i18];
                    iArr3[i14] = iArr7[i19];
                    iArr4[i14] = iArr7[i20];
                    int i31 = i18 - i24;
                    int i32 = i19 - i25;
                    int i33 = i20 - i29;
                    // Slot of the oldest tap, which leaves the window at this step.
                    int[] iArr10 = iArr8[((i28 - i) + i8) % i8];
                    int i34 = i24 - iArr10[0];
                    int i35 = i25 - iArr10[1];
                    i29 -= iArr10[2];
                    // The clamped source column for each x is the same in every row, so it is
                    // computed on the first row only.
                    if (i16 == 0) {
                        iArr5[i30] = RangesKt.coerceAtMost(i30 + i + 1, i6);
                    }
                    int i36 = iArr[i15 + iArr5[i30]];
                    iArr10[0] = (16711680 & i36) >> 16;
                    iArr10[1] = (65280 & i36) >> 8;
                    int i37 = i36 & 255;
                    iArr10[2] = i37;
                    i21 += iArr10[0];
                    i22 += iArr10[1];
                    i23 += i37;
                    i18 = i31 + i21;
                    i19 = i32 + i22;
                    i20 = i33 + i23;
                    // Stack pointer stays in the range 0..2r.
                    i28 = (i28 + 1) % i8;
                    int[] iArr11 = iArr8[i28 % i8];
                    i24 = i34 + iArr11[0];
                    i25 = i35 + iArr11[1];
                    i29 += iArr11[2];
                    i21 -= iArr11[0];
                    i22 -= iArr11[1];
                    i23 -= iArr11[2];
                    i14++;
                }
                i15 += width2;
                i16++;
            }
            // vertical pass
            for (int i38 = 0; i38 < width2; i38++) {
                int i39 = -i;
                int i40 = width2 * i39;
                int i41 = 0;
                int i42 = 0;
                int i43 = 0;
                int i44 = 0;
                int i45 = 0;
                int i46 = 0;
                int i47 = 0;
                int i48 = 0;
                int i49 = i39;
                int i50 = i40;
                int i51 = 0;
                while (i49 <= i) {
                    int pixelIndex = RangesKt.coerceAtLeast(i50, 0) + i38;
                    int[] iArr12 = iArr8[i49 + i];
                    iArr12[0] = iArr2[pixelIndex];
                    iArr12[1] = iArr3[pixelIndex];
                    iArr12[2] = iArr4[pixelIndex];
                    int abs2 = i13 - Math.abs(i49);
                    i41 += iArr2[pixelIndex] * abs2;
                    i42 += iArr3[pixelIndex] * abs2;
                    i43 += iArr4[pixelIndex] * abs2;
                    if (i49 > 0) {
                        i44 += iArr12[0];
                        i45 += iArr12[1];
                        i46 += iArr12[2];
                    } else {
                        i47 += iArr12[0];
                        i48 += iArr12[1];
                        i51 += iArr12[2];
                    }
                    // Stops advancing at the last row, so a radius taller than the image repeats
                    // the bottom row.
                    if (i49 < i7) {
                        i50 += width2;
                    }
                    i49++;
                }
                int i52 = i;
                int i53 = i38;
                int i54 = i51;
                for (int i55 = 0; i55 < height2; i55++) {
                    // Keeps the alpha of the downscaled pixel and replaces only the RGB channels.
                    iArr[i53] = (iArr[i53] & ~0xffffff) | (iArr7[i41] << 16) | (iArr7[i42] << 8) | (iArr7[i43] << 0);
                    int i56 = i41 - i47;
                    int i57 = i42 - i48;
                    int i58 = i43 - i54;
                    int[] iArr13 = iArr8[((i52 - i) + i8) % i8];
                    int i59 = i47 - iArr13[0];
                    int i60 = i48 - iArr13[1];
                    i54 -= iArr13[2];
                    if (i38 == 0) {
                        // Caches clamped row offsets as multiples of width. This overwrites the
                        // column cache, which the finished horizontal pass no longer needs.
                        iArr5[i55] = RangesKt.coerceAtMost(i55 + i13, i7) * width2;
                    }
                    int i61 = i38 + iArr5[i55];
                    int i62 = iArr2[i61];
                    iArr13[0] = i62;
                    int i63 = iArr3[i61];
                    iArr13[1] = i63;
                    int i64 = iArr4[i61];
                    iArr13[2] = i64;
                    i44 += i62;
                    i45 += i63;
                    i46 += i64;
                    i41 = i56 + i44;
                    i42 = i57 + i45;
                    i43 = i58 + i46;
                    i52 = (i52 + 1) % i8;
                    int[] iArr14 = iArr8[i52];
                    i47 = i59 + iArr14[0];
                    i48 = i60 + iArr14[1];
                    i54 += iArr14[2];
                    i44 -= iArr14[0];
                    i45 -= iArr14[1];
                    i46 -= iArr14[2];
                    i53 += width2;
                }
            }
            // The result goes back into the downscaled bitmap, not into the input.
            createBitmap.setPixels(iArr, 0, width2, 0, 0, width2, height2);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
            return createBitmap;
        }
    }

    public BlurTransformation() {
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public BlurTransformation(int i) {
        this(i, 0, 2, (DefaultConstructorMarker) null);
    }

    public BlurTransformation(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 selects the default radius 25, and bit 2 selects sampling 1.
        this((i3 & 1) != 0 ? 25 : i, (i3 & 2) != 0 ? 1 : i2);
    }

    public BlurTransformation(int i, int i2) {
        this.radius = i;
        this.sampling = i2;
        // The key encodes both parameters, for example radius 10 and sampling 2 end in "-10,2", so
        // equal settings give equal keys.
        this.key = BlurTransformation.class.getName() + '-' + i + ',' + i2;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "input");
        return Companion.blur(bitmap, this.radius, this.sampling);
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
