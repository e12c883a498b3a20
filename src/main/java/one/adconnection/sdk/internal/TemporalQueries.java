/*
 * Holds shared RequestHandler singletons that extract a zone, offset, date, time or chronology
 * from a TemporalFieldAccessor, and exposes them through static accessors. Three handlers pass
 * themselves to temporal.query, so the accessor answers by recognising the handler. The others
 * compute the value from ChronoField fields and give null when the field is unsupported.
 */
package one.adconnection.sdk.internal;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

public abstract class TemporalQueries {
    static final RequestHandler ZONE_QUERY = new RequestHandler() {
        @Override
        public ZoneId handle(TemporalFieldAccessor temporal) {
            return (ZoneId) temporal.query(this);
        }
    };
    static final RequestHandler CHRONO_LOCAL_DATE_QUERY = new RequestHandler() {
        @Override
        public org.threeten.bp.chrono.d handle(TemporalFieldAccessor temporal) {
            return (org.threeten.bp.chrono.d) temporal.query(this);
        }
    };
    static final RequestHandler CHRONOLOGY_QUERY = new RequestHandler() {
        @Override
        public TimeUnitSpec handle(TemporalFieldAccessor temporal) {
            return (TimeUnitSpec) temporal.query(this);
        }
    };
    static final RequestHandler ZONE_ID_QUERY = new RequestHandler() {
        /*
         * Prefers the zone, falling back to the offset when no zone is present.
         */
        @Override
        public ZoneId handle(TemporalFieldAccessor temporal) {
            // OFFSET_QUERY is declared later, but it is read only when handle runs, after class
            // initialisation has assigned it.
            ZoneId zone = (ZoneId) temporal.query(ZONE_QUERY);
            return (zone != null ? zone : (ZoneId) temporal.query(OFFSET_QUERY));
        }
    };
    static final RequestHandler OFFSET_QUERY = new RequestHandler() {
        @Override
        public ZoneOffset handle(TemporalFieldAccessor temporal) {
            // For example, OFFSET_SECONDS 32400 gives ZoneOffset +09:00 and -18000 gives -05:00.
            return (temporal.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.ofTotalSeconds(temporal.get(ChronoField.OFFSET_SECONDS)) : null);
        }
    };
    static final RequestHandler LOCAL_DATE_QUERY = new RequestHandler() {
        @Override
        public LocalDate handle(TemporalFieldAccessor temporal) {
            // Each unit of EPOCH_DAY is one day counted from the epoch, so a value of 365 lands
            // one year after it.
            return (temporal.isSupported(ChronoField.EPOCH_DAY) ? LocalDate.ofEpochDay(temporal.getLong(ChronoField.EPOCH_DAY)) : null);
        }
    };
    static final RequestHandler LOCAL_TIME_QUERY = new RequestHandler() {
        @Override
        public LocalTime handle(TemporalFieldAccessor temporal) {
            // NANO_OF_DAY 3_600_000_000_000 is one hour and gives 01:00; a value of 0 gives
            // midnight.
            return (temporal.isSupported(ChronoField.NANO_OF_DAY) ? LocalTime.ofNanoOfDay(temporal.getLong(ChronoField.NANO_OF_DAY)) : null);
        }
    };


    /**
     * The accessors return the same instances on every call, so reference comparisons against
     * these handlers hold.
     */
    public static final RequestHandler chronoLocalDateQuery(){
        return CHRONO_LOCAL_DATE_QUERY;
    }
    public static final RequestHandler localDateQuery(){
        return LOCAL_DATE_QUERY;
    }
    public static final RequestHandler localTimeQuery(){
        return LOCAL_TIME_QUERY;
    }
    public static final RequestHandler offsetQuery(){
        return OFFSET_QUERY;
    }
    public static final RequestHandler chronologyQuery(){
        return CHRONOLOGY_QUERY;
    }
    public static final RequestHandler zoneIdQuery(){
        return ZONE_ID_QUERY;
    }
    public static final RequestHandler zoneQuery(){return ZONE_QUERY;}
}
