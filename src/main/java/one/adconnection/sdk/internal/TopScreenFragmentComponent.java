package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.phone.screen.TopScreenPositionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which TopScreenPositionFragment gets its fields
 * injected; the Hilt base of TopScreenPositionFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = TopScreenPositionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopScreenFragmentComponent {
  void injectTopScreenPositionFragment(TopScreenPositionFragment topScreenPositionFragment);
}
