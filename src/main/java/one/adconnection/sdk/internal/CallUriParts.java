package one.adconnection.sdk.internal;

/**
 * Host and path of the link DefaultCallSchemeActivity builds for a dialled number: the main screen
 * ("main", as HomeNavConfig) at "/keypad", the path KeyPadFragment checks before it takes the
 * "number" argument into its input.
 */
public final class CallUriParts {

    public final String getAuthority() {
        return "main";
    }

    public final String getPath() {
        return "/keypad";
    }
}
