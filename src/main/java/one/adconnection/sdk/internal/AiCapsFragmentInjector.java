/*
 * Hilt entry point installed in the fragment component, whose single inject method lets generated
 * code supply dependencies to an AiCapsFragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.aicaps.AiCapsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AiCapsFragment.class
)
@GeneratedEntryPoint
public interface AiCapsFragmentInjector {
    void inject(AiCapsFragment fragment);
}
