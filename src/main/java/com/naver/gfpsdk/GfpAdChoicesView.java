/*
 * A FrameLayout for the ad choices area whose shorter constructors supply defaults through a flag
 * mask before reaching the three-argument super constructor.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

/**
 * View for Ad Choices.
 */
public final class GfpAdChoicesView extends FrameLayout {
	public final Integer getChoicesIconRes(boolean var1) {
		return null;
	}

	public GfpAdChoicesView(Context context) {
		this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
	}

	public GfpAdChoicesView(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
	}

	/**
	 * Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; the one-argument
	 * constructor passes 6 (both defaults) and the two-argument one passes 4 (style only).
	 */
	public GfpAdChoicesView(Context context, AttributeSet attrs, int defStyleAttr, int flags, DefaultConstructorMarker constructorMarker) {
		this(context, (flags & 2) != 0?null:attrs, (flags & 4) != 0?0:defStyleAttr);
	}

	public GfpAdChoicesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
