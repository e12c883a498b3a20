/*
 * Builds adjusters that move a date-time forward or backward to a given day of the week. A
 * date-time that already falls on that day is returned unchanged.
 */
package one.adconnection.sdk.internal;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class DayOfWeekAdjusters {

    public static DateTimeAdjuster nextOrSameDayOfWeek(DayOfWeek dayOfWeek) {
        return new DayOfWeekAdjuster(0, dayOfWeek); // mode 0: next or same
    }

    public static DateTimeAdjuster previousOrSameDayOfWeek(DayOfWeek dayOfWeek) {
        return new DayOfWeekAdjuster(1, dayOfWeek); // mode 1: previous or same
    }

    /**
     * Mode 0 searches forward and mode 1 backward. dayOfWeekValue holds the ISO number of the
     * target day, Monday 1 through Sunday 7.
     */
    private static final class DayOfWeekAdjuster implements DateTimeAdjuster {

        private final int dayOfWeekValue;
        private final int mode;

        private DayOfWeekAdjuster(int mode, DayOfWeek dayOfWeek) {
            NullChecks.requireNonNull(dayOfWeek, "dayOfWeek");
            this.mode = mode;
            dayOfWeekValue = dayOfWeek.getValue();
        }

        @Override
        public TemporalAdjustable adjustInto(TemporalAdjustable temporal) {
            int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
            if (mode < 2 && calDow == dayOfWeekValue) {
                return temporal;  // next or same OR previous or same
            }
            // Forward: from Wednesday (3) to Monday (1), daysDiff is 2, so 7 - 2 = 5 days are
            // added; from Monday to Wednesday, daysDiff is -2, so 2 days are added.
            if ((mode & 1) == 0) {  // next
                int daysDiff = calDow - dayOfWeekValue;
                return temporal.plus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
            } else {  // previous
                // Backward: from Wednesday to Monday, daysDiff is -2, so 2 days are subtracted;
                // from Monday to Wednesday, daysDiff is 2, so 7 - 2 = 5 days are subtracted.
                int daysDiff = dayOfWeekValue - calDow;
                return temporal.minus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);  // previous
            }
        }
    }
}
