package one.adconnection.sdk.internal;

public final class ClassNameProvider implements ValueProvider {

    public static String resolveClassName() {
        return (String) ProviderUtil.checkNotNull(SurveyViewModelNames.getClassName());
    }

    /**
     * Every call delegates to resolveClassName, and nothing is cached.
     */
    @Override public String get() {
        return resolveClassName();
    }
}
