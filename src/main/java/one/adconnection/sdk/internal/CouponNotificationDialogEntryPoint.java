package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponNotificationDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CouponNotificationDialog gets its fields
 * injected; the Hilt base of CouponNotificationDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CouponNotificationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponNotificationDialogEntryPoint {
  void inject(CouponNotificationDialog couponNotificationDialog);
}
