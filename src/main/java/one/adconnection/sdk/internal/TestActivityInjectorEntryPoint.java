/*
 * Hilt entry point, installed in the activity component, whose single inject method performs field
 * injection into a TestActivity.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.TestActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = TestActivity.class)
@GeneratedEntryPoint
public interface TestActivityInjectorEntryPoint {
    void inject(TestActivity testActivity);
}
