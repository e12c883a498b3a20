/*
 * Extends ScopeOwner and h, and adds one accessor returning an h.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.channels.h;

public interface ChannelWrapper extends ScopeOwner, h {
	h getChannel();
}
