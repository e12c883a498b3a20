/*
 * Hilt entry point, installed in the fragment component, through which UserInviteAgreeDialog
 * receives its injected members.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.dialog.UserInviteAgreeDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UserInviteAgreeDialog.class)
@GeneratedEntryPoint
public interface UserInviteAgreeEntryPoint {
    // Called with the dialog instance to fill its injected fields from the fragment-scoped graph.
    void inject(UserInviteAgreeDialog userInviteAgreeDialog);
}
