/*
 * Hilt entry point in the fragment component. Generated code calls its single inject method to
 * supply dependencies to a PrimaryTutorialFragment instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.account.tutorial.PrimaryTutorialFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PrimaryTutorialFragment.class
)
@GeneratedEntryPoint
public interface PrimaryTutorialFragmentInjector {
    void inject(PrimaryTutorialFragment fragment);
}
