package one.adconnection.sdk.internal;

import android.opengl.GLES10;

/**
 * Sample sizes here are integer divisors for downscaling, bounded by the device texture limit,
 * which is read once when the class loads.
 */
public abstract class TextureUtils {
	public final static int ZERO;
	private static ImageSize maxTextureSize;

	static {
		ZERO = 0;
		final int[] buf = new int[1];
		GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, buf, ZERO);
		// The reported limit is raised to at least 2048, so a failed or low query still gives a
		// usable square bound.
		final int maxTextureDimension = Math.max(buf[ZERO], 2048);
		maxTextureSize = new ImageSize(maxTextureDimension, maxTextureDimension);
	}

	/**
	 * Calculates the minimum sample size for downscaling required to ensure that the image is not larger
	 * than the maximum texture size. The sample size is based on the dimensions of the source image size
	 * and the maximum texture size.
	 *
	 * @param srcSize    the image source size
	 * @return the minimum sample size
	 */
	public static int minSampleSize(final ImageSize srcSize) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int maxTextureWidth = maxTextureSize.getWidth();
		final int maxTextureHeight = maxTextureSize.getHeight();

		// Example: 5000 x 3000 with a 2048 limit gives ceil(2.44)=3 and ceil(1.46)=2, so the
		// result is 3.
		return Math.max((int) Math.ceil((float) srcWidth / maxTextureWidth),
		                (int) Math.ceil((float) srcHeight / maxTextureHeight));
	}

	/**
	 * Calculates the sample size for downscaling based on the given {@link ScaleMode} for the source image
	 * size relative to a given target size.
	 * <p/>
	 * Note that the returned sample size is based on a lower boundary of 1 and is raised until the
	 * scaled image fits into the maximum texture size.
	 *
	 * @param srcSize      the image source size
	 * @param targetSize   the size of the image target area
	 * @param scaleMode    the scale mode to calculate size with
	 * @param powerOfTwo   if {@code true} the sample size is a power of two
	 * @return the sample size
	 */
	public static int sampleSize(
			final ImageSize srcSize,
			final ImageSize targetSize,
			final ScaleMode scaleMode,
			final boolean powerOfTwo) {
		final int srcWidth = srcSize.getWidth();
		final int srcHeight = srcSize.getHeight();
		final int targetWidth = targetSize.getWidth();
		final int targetHeight = targetSize.getHeight();

		int sampleSize = 1;

		// Ordinal 0 shrinks until both sides fit the target; ordinal 1 stops once either side
		// fits. The power-of-two loops start from half the source, so 4000 x 3000 into 1000 x 1000
		// under ordinal 0 gives 2 rather than 4. Without powerOfTwo, a zero target dimension
		// throws ArithmeticException.
		switch (scaleMode.ordinal()) {
			case 0:
				if (powerOfTwo) {
					int scaledWidth = srcWidth / 2;
					int scaledHeight = srcHeight / 2;

					while (scaledWidth / sampleSize > targetWidth || scaledHeight / sampleSize > targetHeight) {
						sampleSize *= 2;
					}
				} else {
					sampleSize = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
				}
				break;
			case 1:
				if (powerOfTwo) {
					int scaledWidth = srcWidth / 2;
					int scaledHeight = srcHeight / 2;

					while (scaledWidth / sampleSize > targetWidth && scaledHeight / sampleSize > targetHeight) {
						sampleSize *= 2;
					}
				} else {
					sampleSize = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
				}
				break;
			default:
				break;
		}

		// Integer division gives 0 when the target is larger than the source; 1 means no
		// downscaling.
		if (sampleSize < 1) {
			sampleSize = 1;
		}

		final int maxTextureWidth = maxTextureSize.getWidth();
		final int maxTextureHeight = maxTextureSize.getHeight();

		// This runs after the scale mode, so the texture limit always wins over the target size.
		while (srcWidth / sampleSize > maxTextureWidth || srcHeight / sampleSize > maxTextureHeight) {
			if (powerOfTwo) {
				sampleSize *= 2;
			} else {
				++sampleSize;
			}
		}

		return sampleSize;
	}
}
