/*
 * Hilt entry point, installed in the fragment component, through which a
 * ProtectServiceAgreeFragment gets its members injected by injectFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectServiceAgreeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProtectServiceAgreeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProtectServiceAgreeFragmentGeneratedInjector {
    void injectFragment(ProtectServiceAgreeFragment fragment);
}
