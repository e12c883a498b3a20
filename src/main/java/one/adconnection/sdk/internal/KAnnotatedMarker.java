/*
 * Interface joining KAnnotated and FunctionDelegate, with flags for function modifiers; isSuspend
 * restates a supertype method.
 */
package one.adconnection.sdk.internal;

public interface KAnnotatedMarker extends KAnnotated, FunctionDelegate {
    boolean isOperator();

    @Override
    boolean isSuspend();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();
}
