/*
 * Holds a snapshot value and two SlotValue channels passed in, plus a third obtained from
 * SelectKt.c() at construction. The AdEventListener methods expose them: history returns the first
 * channel, favorites the second, blocked the third, and loadSnapshot the value.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.selects.SelectKt;

public final class ChannelSelectState implements AdEventListener {
    private final Object value;
    private final SlotValue firstChannel;
    private final SlotValue secondChannel;
    private final SlotValue selectChannel;
    
    public ChannelSelectState(final Object value, final SlotValue firstChannel, final SlotValue secondChannel) {
        this.value = value;
        this.firstChannel = firstChannel;
        this.secondChannel = secondChannel;
        // Called once per instance, so observeBlocked returns the same object on every call.
        this.selectChannel = SelectKt.c();
    }
    
    @Override
    public SlotValue observeHistory() {
        return this.firstChannel;
    }
    
    @Override
    public SlotValue observeFavorites() {
        return this.secondChannel;
    }
    
    @Override
    public SlotValue observeBlocked() {
        return this.selectChannel;
    }
    
    @Override
    public Object loadSnapshot() {
        return this.value;
    }

    // Default-argument bridge: bit 4 of the mask drops the second channel.
    public ChannelSelectState(final Object value, final SlotValue firstChannel, final SlotValue secondChannel, final int defaultsMask, final ConstructorMarker marker) {
        this(value, firstChannel, (defaultsMask & 4) != 0 ? null : secondChannel);
    }
}
