/*
 * Hilt entry point installed in FragmentComponent and linked to ProtectPeopleModifyFragment;
 * inject(fragment) supplies that fragment's dependencies from the fragment component.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectPeopleModifyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ProtectPeopleModifyFragment.class
)
@GeneratedEntryPoint
public interface ProtectPeopleModifyFragmentEntryPoint {
    void inject(final ProtectPeopleModifyFragment fragment);
}
