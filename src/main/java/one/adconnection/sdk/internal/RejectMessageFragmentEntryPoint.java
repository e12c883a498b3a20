/*
 * Declares a Hilt entry point installed in the fragment component. Its single method performs
 * member injection on a RejectMessageFragment instance.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.setting.reject.RejectMessageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RejectMessageFragment.class
)
public interface RejectMessageFragmentEntryPoint {
  void inject(RejectMessageFragment fragment);
}
