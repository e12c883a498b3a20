package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.AtvCallTest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ActivityComponent through which AtvCallTest gets its fields injected; the
 * Hilt base of AtvCallTest casts the component to it.
 */
@OriginatingElement(
    topLevelClass = AtvCallTest.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AtvCallTestComponent {
  void injectAtvCallTest(AtvCallTest atvCallTest);
}
