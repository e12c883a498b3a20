/*
 * Closed integer range with step 1 built on IntProgression, where getStart reports e() and
 * getEndInclusive reports f(). Any range with e() greater than f() is empty. All empty ranges
 * compare equal and share hash -1, whatever their bounds. The shared EMPTY instance (1..0) is
 * returned by l() and by the companion's a().
 */
package one.adconnection.sdk.internal;

public final class IntRange extends IntProgression implements ClosedRange {
    public static final a_2 Companion = new a_2(null);
    private static final IntRange EMPTY = new IntRange(1, 0);

    public static final IntRange l() {
        return EMPTY;
    }

    public boolean m(int value) {
        // Inclusive on both ends: for 3..7, m(3) and m(7) are true and m(8) is false.
        return e() <= value && value <= f();
    }

    @Override // one.adconnection.sdk.internal.IntProgression
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // Example: 5..2 equals 1..0 because both are empty.
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        return e() == ((IntRange) other).e() && f() == ((IntRange) other).f();
    }

    @Override // one.adconnection.sdk.internal.IntProgression
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 3..7 this gives 3*31+7 = 100.
        return (e() * 31) + f();
    }

    @Override // one.adconnection.sdk.internal.IntProgression, one.adconnection.sdk.internal.ClosedRange
    public boolean isEmpty() {
        return e() > f();
    }

    @Override // one.adconnection.sdk.internal.ClosedRange
    public Integer getEndInclusive() {
        return Integer.valueOf(f());
    }

    @Override // one.adconnection.sdk.internal.ClosedRange
    public Integer getStart() {
        return Integer.valueOf(e());
    }

    @Override // one.adconnection.sdk.internal.IntProgression
    public String toString() {
        return e() + ".." + f();
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class a_2 {
        public a_2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private a_2() {
        }

        public final IntRange a() {
            return IntRange.l();
        }
    }
}
