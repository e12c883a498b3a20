/*
 * Declares a Hilt entry point installed in the fragment component and tied to CouponAddFragment as
 * its originating class.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponAddFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CouponAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouponAddFragmentEntryPoint {
    /**
     * Hilt's fragment component implements this method to perform member injection on the given
     * fragment.
     */
    void injectCouponAdd(@NonNull CouponAddFragment fragment);
}
