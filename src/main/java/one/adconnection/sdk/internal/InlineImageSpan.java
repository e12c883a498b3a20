package one.adconnection.sdk.internal;

import android.content.Context;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;

/**
 * Shows a drawable resource in place of the characters it spans, sitting on the text's baseline.
 */
public final class InlineImageSpan extends ImageSpan {
    public InlineImageSpan(Context context, @DrawableRes int drawableResId) {
        super(context, drawableResId, ImageSpan.ALIGN_BASELINE);
    }
}
