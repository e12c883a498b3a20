package one.adconnection.sdk.internal;

/**
 * Told by ActivityUtil.addKeyboardVisibilityListener each time the soft keyboard is shown or
 * hidden; it is not called for layout passes that leave the keyboard state unchanged.
 */
public interface KeyboardVisibilityListener {
    void onVisibilityChanged(boolean isShow);
}
