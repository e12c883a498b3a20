/*
 * Sorts message info results newest first: it compares the second argument's request time with the
 * first's through Kotlin's null-aware compareValues, which reverses the natural order.
 */
package one.adconnection.sdk.internal;

import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RequestTimeComparator implements Comparator<W2SGetMessageInfoRes> {
    @Override
    public final int compare(W2SGetMessageInfoRes w2SGetMessageInfoRes, W2SGetMessageInfoRes w2SGetMessageInfoRes2) {
        return ComparisonsKt.compareValues(w2SGetMessageInfoRes2.getRequestTime(), w2SGetMessageInfoRes.getRequestTime());
    }
}
