/*
 * Immutable value that pairs a NetworkResultType with an optional result item. equals, hashCode
 * and toString are derived from both fields.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.home.NetworkResultType;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPointInfo {

    private final NetworkResultType resultType;

    /**
     * May be null. equals and hashCode treat null as an ordinary value.
     */
    private final Object resultItem;

    public ResultPointInfo(NetworkResultType resultType, Object resultItem) {
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        this.resultType = resultType;
        this.resultItem = resultItem;
    }

    public final Object getResultItem() {
        return resultItem;
    }

    public final NetworkResultType getResultType() {
        return resultType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultPointInfo)) {
            return false;
        }
        ResultPointInfo resultPointInfo = (ResultPointInfo) obj;
        // Types are compared by reference, while items use null-aware equals.
        if (this.resultType != resultPointInfo.resultType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultItem, resultPointInfo.resultItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a type hash of 5 with a null item gives 5*31 + 0 = 155; an item hashing to 7
        // gives 162.
        int hash = this.resultType.hashCode() * 31;
        Object item = this.resultItem;
        return hash + (item == null ? 0 : item.hashCode());
    }

    @Override
    public String toString() {
        return "ResultPointInfo(resultType=" + this.resultType + ", resultItem=" + this.resultItem + ")";
    }

    // Default-argument constructor: bit 1 falls back to FAIL.
    public ResultPointInfo(NetworkResultType resultType, Object resultItem, int defaultMask, DefaultConstructorMarker marker) {
        // Other mask bits leave both arguments as passed, and the marker is unused.
        this((defaultMask & 1) != 0 ? NetworkResultType.FAIL : resultType, resultItem);
    }
}
