/*
 * Fills an ArmyGroupSettingDialog's dependency fields through static setters that assign each
 * value straight onto the instance; the three Providers stored by the constructor are not read by
 * any method here.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.dialog.ArmyGroupSettingDialog;
import com.melvevex.whowho.manager.LineInfoManager;

public final class ArmyGroupSettingDialogMembersInjector {
  /**
   * Held as a raw Provider with no element type, like the two fields below.
   */
  private final Provider analyticsUtilProvider;

  private final Provider lineInfoManagerProvider;

  private final Provider contactDataProvider;

  public ArmyGroupSettingDialogMembersInjector(
      Provider analyticsUtilProvider,
      Provider lineInfoManagerProvider,
      Provider contactDataProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.lineInfoManagerProvider = lineInfoManagerProvider;
    this.contactDataProvider = contactDataProvider;
  }

  public static void injectAnalyticsUtil(ArmyGroupSettingDialog instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectLineInfoManager(ArmyGroupSettingDialog instance,
      LineInfoManager lineInfoManager) {
    instance.lineInfoManager = lineInfoManager;
  }

  /**
   * Stores the ContactDataUseCase in the dialog's firebaseHelper field, so code in the dialog
   * reaches the contact data through that field.
   */
  public static void injectContactData(ArmyGroupSettingDialog instance, ContactDataUseCase contactData) {
    instance.firebaseHelper = contactData;
  }
}
