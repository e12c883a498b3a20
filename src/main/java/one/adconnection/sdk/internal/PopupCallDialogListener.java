package one.adconnection.sdk.internal;

/**
 * Owner of the popup_call_dialog layout (the call popup's service): the binding forwards the two
 * button clicks to it.
 */
public interface PopupCallDialogListener {
    /**
     * The negative button: closes the popup without acting.
     */
    void dismiss();

    /**
     * The positive button: carries out the block the popup offers.
     */
    void onClickOk();
}
