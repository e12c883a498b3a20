/*
 * Hilt entry point installed in the fragment component and tied to SmsInputFragment. Its inject
 * method performs member injection on that fragment.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.sms.SmsInputFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SmsInputFragment.class)
@GeneratedEntryPoint
public interface SmsInputFragmentEntryPoint {
  void inject(SmsInputFragment smsInputFragment);
}
