/*
 * Hilt entry point installed in the activity component; Hilt's generated component implements the
 * inject method, which fills the injected fields of DefaultCallSchemeActivity.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.main.DefaultCallSchemeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DefaultCallSchemeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DefaultCallSchemeComponent {
  void injectDefaultCallSchemeActivity(DefaultCallSchemeActivity arg0);
}
