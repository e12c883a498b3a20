/*
 * Supplies the name from ReportViewModelRef.getViewModelClassName and throws NullPointerException
 * when that name is null.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class StringValueSupplier implements ValueSource<String> {
	public static String resolveString() {
		return (String) Preconditions.checkNotNull(ReportViewModelRef.getViewModelClassName());
	}

	@Override
	public String get() {
		return resolveString();
	}
}
