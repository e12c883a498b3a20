/*
 * Text span that draws in bold and in one fixed ARGB colour; StyleSpan supplies the bold and
 * updateDrawState supplies the colour.
 */
package com.melvevex.whowho.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

import kotlin.jvm.internal.Intrinsics;

public final class BoldColorSpan extends StyleSpan {
    private final int color;

    public BoldColorSpan(@ColorInt int color) {
        super(Typeface.BOLD);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        super.updateDrawState(textPaint);
        // This replaces whatever colour the paint carried in, each time the span is drawn.
        textPaint.setColor(this.color);
    }
}
