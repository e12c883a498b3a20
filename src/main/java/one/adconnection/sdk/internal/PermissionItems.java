package one.adconnection.sdk.internal;

/**
 * Handler of the update popup layouts: the popup's owner implements it and the binding calls it
 * from the two buttons' click listeners.
 */
public interface PermissionItems {
    void onPositiveClick();

    void onNegativeClick();
}
