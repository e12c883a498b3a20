package one.adconnection.sdk.internal;

/**
 * Resolves the name again on every get; nothing is cached.
 */
public final class StringValueSupplier implements ValueSource<String> {
	public static String resolveString() {
		return (String) ProviderUtil.checkNotNull(ReportViewModelRef.getViewModelClassName());
	}

	@Override
	public String get() {
		return resolveString();
	}
}
