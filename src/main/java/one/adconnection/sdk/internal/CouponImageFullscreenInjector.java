/*
 * Hilt entry point installed in the fragment component. It declares a single inject method that
 * receives a CouponImageFullscreenFragment, and its originating element is that fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponImageFullscreenFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CouponImageFullscreenFragment.class
)
public interface CouponImageFullscreenInjector {
  void inject(CouponImageFullscreenFragment fragment);
}
