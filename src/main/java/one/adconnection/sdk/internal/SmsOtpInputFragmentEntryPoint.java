package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.sms.SmsOtpInputFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which SmsOtpInputFragment gets its fields injected;
 * the Hilt base of SmsOtpInputFragment casts the component to it.
 */
@OriginatingElement(
    topLevelClass = SmsOtpInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmsOtpInputFragmentEntryPoint {
  void inject(SmsOtpInputFragment smsOtpInputFragment);
}
