/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into an OemTutorialFragment. @OriginatingElement ties the entry point to that
 * fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.permission.OemTutorialFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OemTutorialFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface OemTutorialFragmentInjector {
    void inject(OemTutorialFragment oemTutorialFragment);
}
