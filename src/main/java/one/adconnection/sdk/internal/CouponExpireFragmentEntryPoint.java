/*
 * Hilt entry point installed in the fragment component and tied to CouponExpireFragment. Its
 * inject method performs member injection on that fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponExpireFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CouponExpireFragment.class
)
@GeneratedEntryPoint
public interface CouponExpireFragmentEntryPoint {
  void inject(CouponExpireFragment couponExpireFragment);
}
