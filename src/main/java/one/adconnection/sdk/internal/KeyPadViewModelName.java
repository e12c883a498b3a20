/*
 * Returns the fully qualified class name of the keypad view model as a fixed string.
 */
package one.adconnection.sdk.internal;

public abstract class KeyPadViewModelName {

  public static String getClassName() {
    return "com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel";
  }
}
