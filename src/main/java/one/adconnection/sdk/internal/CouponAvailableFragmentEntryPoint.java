/*
 * Hilt entry point, installed in the fragment component, through which the generated component
 * injects dependencies into a CouponAvailableFragment; the component implements
 * injectCouponAvailableFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponAvailableFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CouponAvailableFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CouponAvailableFragmentEntryPoint {
    void injectCouponAvailableFragment(CouponAvailableFragment fragment);
}
