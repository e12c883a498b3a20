package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.intercept.InterceptSettingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which InterceptSettingFragment gets its fields
 * injected; the Hilt base of InterceptSettingFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = InterceptSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterceptSettingFragmentEntryPoint {
  void injectInterceptSettingFragment(InterceptSettingFragment interceptSettingFragment);
}
