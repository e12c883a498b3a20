/*
 * Hilt entry point installed in the fragment component. Its one method injects the dependencies of
 * a ProtectPeopleFragment, the class named as its originating element.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectPeopleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProtectPeopleFragment.class)
@GeneratedEntryPoint
public interface ProtectPeopleFragmentEntryPoint {
    void injectProtectPeopleFragment(ProtectPeopleFragment arg0);
}
