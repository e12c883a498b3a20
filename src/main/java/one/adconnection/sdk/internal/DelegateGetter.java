package one.adconnection.sdk.internal;

import kotlin.jvm.functions.Function0;

/**
 * A property that exposes its delegate and a getter callable as a zero-argument function.
 */
public interface DelegateGetter extends PropertyDescriptor, Function0 {

  /**
   * Returns a getter that can be called with no arguments to read the property's value.
   */
  DelegateGetter.DelegateGetterCallback getGetter();

  Object getDelegate();

  /**
   * Getter of the property, callable as a zero-argument function.
   */
  public interface DelegateGetterCallback extends PropertyDescriptor.Accessor, Function0 {
  }
}
