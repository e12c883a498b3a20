package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.UserInviteAgreeDialog;

public final class AnalyticsInjector3 {

  private final DependencyProvider analyticsUtilProvider;

  public AnalyticsInjector3(DependencyProvider analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Assigns the field directly, so the dialog's analyticsUtil must be visible to this package.
   */
  public static void injectAnalytics(UserInviteAgreeDialog userInviteAgreeDialog,
      AnalyticsUtil analyticsUtil) {
    userInviteAgreeDialog.analyticsUtil = analyticsUtil;
  }
}
