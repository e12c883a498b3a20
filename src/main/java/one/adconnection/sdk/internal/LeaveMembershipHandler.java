package one.adconnection.sdk.internal;

/**
 * Handler of the leave-membership dialog's layout: the screen that shows the dialog implements it
 * and hands itself to the binding, which forwards the agreement check box's changes.
 */
public interface LeaveMembershipHandler {
    /**
     * @param checked the check box's new state
     */
    void onCheckChanged(boolean checked);
}
