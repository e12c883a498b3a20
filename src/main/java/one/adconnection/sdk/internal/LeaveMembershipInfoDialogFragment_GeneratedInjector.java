package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.LeaveMembershipInfoDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent through which LeaveMembershipInfoDialogFragment gets its
 * fields injected; its Hilt base, Hilt_LeaveMembershipInfoDialogFragment, casts the component to
 * it.
 */
@OriginatingElement(
    topLevelClass = LeaveMembershipInfoDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LeaveMembershipInfoDialogFragment_GeneratedInjector {
  void injectLeaveMembershipInfoDialogFragment(LeaveMembershipInfoDialogFragment leaveMembershipInfoDialogFragment);
}
