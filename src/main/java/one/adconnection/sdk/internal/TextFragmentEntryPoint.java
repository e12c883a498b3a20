/*
 * Hilt-generated entry point installed in the fragment component, exposing one method that injects
 * dependencies into a given TextFragment instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.text.TextFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TextFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TextFragmentEntryPoint {
  void injectTextFragment(TextFragment textFragment);
}
