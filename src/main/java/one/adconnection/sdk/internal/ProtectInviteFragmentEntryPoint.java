/*
 * Hilt entry point installed in the fragment component, declaring the one method through which the
 * protect-invite fragment receives its injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectInviteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProtectInviteFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProtectInviteFragmentEntryPoint {
    void injectProtectInviteFragment(ProtectInviteFragment p0);
}
