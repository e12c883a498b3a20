/*
 * Holds the provider options for NDA, which are just a theme that cannot be null. The Builder
 * starts with ResolvedTheme.LIGHT and setTheme can replace it. build passes the Builder through
 * the constructor chain, which reads the theme and checks it is not null.
 */
package com.naver.gfpsdk.provider;

import com.naver.gfpsdk.ResolvedTheme;
import com.naver.gfpsdk.ResolvedThemeSource;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NdaProviderOptions extends NdaProviderOptionsBase {

	public final ResolvedThemeSource theme;

	public NdaProviderOptions(Builder builder, DefaultConstructorMarker constructorMarker) {
		this(builder);
	}

	@Override
	public ResolvedThemeSource getTheme() {
		return this.theme;
	}

	public NdaProviderOptions(Builder builder) {
		// The theme is read once, at build time, so changing the Builder afterwards does not
		// affect options that were already built.
		this(builder.getTheme$extension_nda_externalRelease());
	}

	public NdaProviderOptions(ResolvedThemeSource theme) {
		super();
		Intrinsics.checkNotNullParameter(theme, "theme");
		this.theme = theme;
	}

	public static final class Builder {
		public ResolvedThemeSource theme;

		public final ResolvedThemeSource getTheme$extension_nda_externalRelease() {
			return this.theme;
		}

		public final void setTheme$extension_nda_externalRelease(ResolvedThemeSource theme) {
			Intrinsics.checkNotNullParameter(theme, "<set-?>");
			this.theme = theme;
		}

		/**
		 * Returns the same Builder, so calls can be chained.
		 */
		public final Builder setTheme(ResolvedThemeSource theme) {
			Intrinsics.checkNotNullParameter(theme, "theme");
			this.theme = theme;
			return this;
		}

		public final NdaProviderOptions build() {
			return new NdaProviderOptions(this, null);
		}

		public Builder() {
			// Options built without calling setTheme use the light theme.
			this.theme = (ResolvedThemeSource) ResolvedTheme.LIGHT;
		}
	}
}
