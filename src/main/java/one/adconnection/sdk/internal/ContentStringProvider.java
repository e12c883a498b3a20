package one.adconnection.sdk.internal;

/**
 * Each get() resolves the name again; nothing is cached.
 */
final public class ContentStringProvider implements Provider {

    public static String resolveContent() {
        String TAG = TermsViewModelName.getViewModelClassName();
        final String content = (String) ProviderUtil.checkNotNull(TAG);
        return content;
    }

    @Override
    public String get() {
        return resolveContent();
    }
}
