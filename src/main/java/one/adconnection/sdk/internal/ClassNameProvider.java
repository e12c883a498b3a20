/*
 * Supplies the class name taken from SurveyViewModelNames. Dagger's Preconditions rejects a null
 * name, and get simply delegates to resolveClassName.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class ClassNameProvider implements ValueProvider {

    public static String resolveClassName() {
        return (String) Preconditions.checkNotNull(SurveyViewModelNames.getClassName());
    }

    @Override public String get() {
        return resolveClassName();
    }
}
