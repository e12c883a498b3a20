package one.adconnection.sdk.internal;

import com.melvevex.whowho.ibkvoicephishing.service.VoicePhishingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which VoicePhishingService gets its fields injected;
 * the Hilt base of VoicePhishingService casts the component to it.
 */
@OriginatingElement(
    topLevelClass = VoicePhishingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface VoicePhishingEntryPoint {
  void inject(VoicePhishingService voicePhishingService);
}
