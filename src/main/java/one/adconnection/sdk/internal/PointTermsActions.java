/*
 * Callbacks for confirm, dismiss and a click that carries a number string.
 */
package one.adconnection.sdk.internal;

public interface PointTermsActions {
    void onConfirm();

    void onDismiss();

    void onNumberClick(String num);
}
