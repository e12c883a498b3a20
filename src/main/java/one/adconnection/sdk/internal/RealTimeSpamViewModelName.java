/*
 * Returns the fully qualified class name of the real-time spam view model as a constant.
 */
package one.adconnection.sdk.internal;

public abstract class RealTimeSpamViewModelName {
  public static String getViewModelClassName() {
    return "com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamViewModel";
  }
}
