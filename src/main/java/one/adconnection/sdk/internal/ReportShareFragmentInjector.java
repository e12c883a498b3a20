/*
 * Injects dependencies into a report share fragment: the two static methods assign the analytics
 * helper and the line info manager straight to the fragment's fields, and each sets only its own
 * field, so the order of calls does not matter. The constructor only keeps the matching providers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.layer.presenters.report.ReportShareFragment;
import com.melvevex.whowho.manager.LineInfoManager;
import javax.inject.Provider;

public final class ReportShareFragmentInjector {
   private final Provider lineInfoManagerProvider;
   private final Provider analyticsUtilProvider;

   public ReportShareFragmentInjector(Provider lineInfoManagerProvider, Provider analyticsUtilProvider) {
      this.lineInfoManagerProvider = lineInfoManagerProvider;
      this.analyticsUtilProvider = analyticsUtilProvider;
   }

   public static void injectAnalyticsUtil(ReportShareFragment fragment, AnalyticsUtil analyticsUtil) {
      fragment.analyticsUtil = analyticsUtil;
   }

   public static void injectLineInfoManager(ReportShareFragment fragment, LineInfoManager lineInfoManager) {
      fragment.lineInfoManager = lineInfoManager;
   }
}
