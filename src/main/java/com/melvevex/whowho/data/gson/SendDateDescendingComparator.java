package com.melvevex.whowho.data.gson;

import java.util.Comparator;

import one.adconnection.sdk.internal.TimeUtils;

/**
 * Orders TextMessageInfo by send date, latest first; any other element type throws
 * ClassCastException.
 */
public final class SendDateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped (second before first) to reverse the natural ascending order.
        return TimeUtils.compareValues(((TextMessageInfo) second).getSendDate(), ((TextMessageInfo) first).getSendDate());
    }
}
