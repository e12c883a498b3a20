/*
 * A coroutine send channel that also exposes a receive channel through getChannel.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface EventChannelProvider extends SendChannel {
  ReceiveChannel getChannel();
}
