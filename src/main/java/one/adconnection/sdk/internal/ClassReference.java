package one.adconnection.sdk.internal;

/**
 * A zw1 that can also report the class it refers to.
 */
public interface ClassReference extends zw1 {
  Class<?> getTargetClass();
}
