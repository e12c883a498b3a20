package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponSortDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CouponSortDialog gets its fields injected;
 * the Hilt base of CouponSortDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CouponSortDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponSortDialogEntryPoint {
  void inject(CouponSortDialog couponSortDialog);
}
