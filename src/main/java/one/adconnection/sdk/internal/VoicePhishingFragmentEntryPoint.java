package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.voicephishing.VoicePhishingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which VoicePhishingFragment gets its fields
 * injected; the Hilt base of VoicePhishingFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = VoicePhishingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoicePhishingFragmentEntryPoint {
  void injectVoicePhishingFragment(VoicePhishingFragment voicePhishingFragment);
}
