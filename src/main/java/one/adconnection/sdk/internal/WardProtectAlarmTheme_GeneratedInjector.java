package one.adconnection.sdk.internal;

import com.melvevex.whowho.service.WardProtectAlarmTheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent through which WardProtectAlarmTheme gets its fields
 * injected; the Hilt base of WardProtectAlarmTheme casts the component to it.
 */
@OriginatingElement(
    topLevelClass = WardProtectAlarmTheme.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WardProtectAlarmTheme_GeneratedInjector {
  void injectWardProtectAlarmTheme(WardProtectAlarmTheme wardProtectAlarmTheme);
}
