package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.dialog.CouponDatePickerDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CouponDatePickerDialog gets its fields
 * injected; the Hilt base of CouponDatePickerDialog casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CouponDatePickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponDatePickerDialogEntryPoint {
  void inject(CouponDatePickerDialog couponDatePickerDialog);
}
