package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.router.RouterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which RouterFragment gets its fields injected; its
 * Hilt base, Hilt_RouterFragment, casts the component to it.
 */
@OriginatingElement(
    topLevelClass = RouterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RouterFragment_GeneratedInjector {
  void injectRouterFragment(RouterFragment routerFragment);
}
