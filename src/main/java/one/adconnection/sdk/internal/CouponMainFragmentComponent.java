package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponMainFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which CouponMainFragment gets its fields injected;
 * the Hilt base of CouponMainFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = CouponMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponMainFragmentComponent {
  void injectCouponMainFragment(CouponMainFragment couponMainFragment);
}
