/*
 * Hilt entry point installed in the fragment component and tied to CouponModifyFragment. Its
 * inject method performs member injection on that fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponModifyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CouponModifyFragment.class
)
@GeneratedEntryPoint
public interface CouponModifyFragmentEntryPoint {
  void inject(CouponModifyFragment couponModifyFragment);
}
