/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects dependencies
 * into a CouponSettingsFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponSettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CouponSettingsFragment.class)
public interface CouponSettingsFragmentEntryPoint {
    /**
     * Called with the fragment instance whose injectable members the component fills.
     */
    void injectFragment(CouponSettingsFragment couponSettingsFragment);
}
