/*
 * Orders TextMessageInfo items by send date, newest first, by comparing the second argument's date
 * with the first's.
 */
package com.melvevex.whowho.data.gson;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SendDateDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TextMessageInfo) second).getSendDate(), ((TextMessageInfo) first).getSendDate());
    }
}
