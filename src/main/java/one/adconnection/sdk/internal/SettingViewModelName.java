package one.adconnection.sdk.internal;

public abstract class SettingViewModelName {
   public static String getViewModelClassName() {
      // A fixed string, so renaming that class does not change it.
      return "com.melvevex.whowho.layer.presenters.setting.SettingViewModel";
   }
}
