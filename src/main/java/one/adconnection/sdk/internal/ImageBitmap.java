/*
 * Immutable ImageSource that carries a drawable, its Uri, a scale, the image size and a required
 * size. The main constructor rejects a null drawable or Uri. The second constructor follows the
 * Kotlin default-argument pattern: its mask chooses which required dimensions default to the
 * actual ones, and then it delegates to the main constructor.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageBitmap implements ImageSource
{
	public final Drawable drawable;
	public final Uri uri;
	public final double scale;
	public final int width;
	public final int height;
	public final int requiredWidth;
	public final int requiredHeight;

	@Override
	public Drawable getDrawable()
	{
		return drawable;
	}

	@Override
	public int getRequiredHeight()
	{
		return requiredHeight;
	}

	@Override
	public int getRequiredWidth()
	{
		return requiredWidth;
	}

	public double getScale()
	{
		return scale;
	}

	public Uri getUri()
	{
		return uri;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	public int getWidth()
	{
		return width;
	}

	public ImageBitmap(Drawable drawable, Uri uri, double scale, int width, int height, int requiredWidth, int requiredHeight)
	{
		NullChecks.checkParameterNotNull(drawable, "drawable");
		NullChecks.checkParameterNotNull(uri, "uri");
		this.drawable = drawable;
		this.uri = uri;
		this.scale = scale;
		this.width = width;
		this.height = height;
		this.requiredWidth = requiredWidth;
		this.requiredHeight = requiredHeight;
	}

	// Bits 0x20 and 0x40 of mask fall back to width and height for the required size.
	public ImageBitmap(Drawable drawable, Uri uri, double scale, int width, int height, int requiredWidth, int requiredHeight, int mask, DefaultConstructorMarker marker)
	{
		// Example: width 300, height 200, requiredWidth 0, requiredHeight 50 and mask 32 give a
		// required size of 300 by 50.
		this(drawable, uri, scale, width, height, ((mask & 32) != 0) ? width : requiredWidth, ((mask & 64) != 0) ? height : requiredHeight);
	}
}
