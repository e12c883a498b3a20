/*
 * Hilt entry point, installed in the fragment component, through which an IntroFragment has its
 * dependencies injected; the originating element ties it to that fragment class.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.intro.IntroFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IntroFragment.class
)
public interface IntroFragmentEntryPoint {
  void injectIntroFragment(IntroFragment fragment);
}
