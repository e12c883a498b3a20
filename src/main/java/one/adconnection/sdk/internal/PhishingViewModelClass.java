/*
 * Supplies a fixed, fully qualified view model class name as a string constant.
 */
package one.adconnection.sdk.internal;

public abstract class PhishingViewModelClass {
   public static String viewModelClassName() {
      return "com.melvevex.whowho.layer.presenters.recent.PhishingViewModel";
   }
}
