/*
 * Assigns an AnalyticsUtil straight into a UserInviteAgreeDialog's analyticsUtil field through the
 * static injectAnalytics call, which needs no instance; the constructor only stores a Provider.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.UserInviteAgreeDialog;
import javax.inject.Provider;

public final class AnalyticsInjector3 {

  private final Provider analyticsUtilProvider;

  public AnalyticsInjector3(Provider analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static void injectAnalytics(UserInviteAgreeDialog userInviteAgreeDialog,
      AnalyticsUtil analyticsUtil) {
    userInviteAgreeDialog.analyticsUtil = analyticsUtil;
  }
}
