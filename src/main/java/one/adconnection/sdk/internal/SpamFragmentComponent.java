package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.spam.RealTimeSpamFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which RealTimeSpamFragment gets its fields
 * injected; the Hilt base of RealTimeSpamFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = RealTimeSpamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpamFragmentComponent {
  void injectRealTimeSpamFragment(RealTimeSpamFragment realTimeSpamFragment);
}
