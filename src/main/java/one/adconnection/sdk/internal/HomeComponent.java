package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which HomeFragment gets its fields injected; the
 * Hilt base of HomeFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeComponent {
  void inject(HomeFragment homeFragment);
}
