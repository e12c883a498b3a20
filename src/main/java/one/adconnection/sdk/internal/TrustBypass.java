/*
 * Holds a process-wide flag, off by default, that any caller can read or change through the static
 * accessors.
 */
package one.adconnection.sdk.internal;

public class TrustBypass {
	static boolean enabled = false;

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}
}
