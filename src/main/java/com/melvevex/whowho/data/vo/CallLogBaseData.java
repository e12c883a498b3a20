/*
 * Abstract base for call and message log entries. Subclasses supply the raw phone number, date,
 * id, state and log type, and this class derives type checks, a numeric type code, a display time
 * and null-safe accessors from them. It also carries UI-side state: a cumulative count and a
 * selection flag.
 */
package com.melvevex.whowho.data.vo;

import androidx.room.Ignore;

import com.melvevex.whowho.common.CallLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SafeValuesKt;

public abstract class CallLogBaseData {
    private int cumulativeCount;
    /**
     * Room skips this field, and because it is transient, Java serialization and Gson leave it out
     * by default.
     */
    @Ignore
    private transient boolean isSelected;

    public abstract String get_phoneNumber();

    public abstract String get_date();

    public abstract void set_date(String date);

    public abstract void setId(String id);

    public abstract String getId();

    public abstract int getStateType();

    public abstract CallLog.DATA_TYPE getCallLogType();

    /**
     * True when data and this are both calls, or both MessageData; the call check runs first. For
     * example, an SMS message compared with a call gives false, and data that is neither type
     * gives false.
     */
    public final boolean checkType(CallLogBaseData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.isCallType()) {
            return isCallType();
        } else if (data.isMessageType()) {
            return isMessageType();
        }
        return false;
    }

    public final boolean isCallType() {
        return getCallLogType() == CallLog.DATA_TYPE.CALL;
    }

    public final boolean isMessageType() {
        return this instanceof MessageData;
    }

    /**
     * A null raw date becomes "0", so getHourTime always has a string to convert.
     */
    public String getDate() {
        String date = get_date();
        return date == null ? "0" : date;
    }

    /**
     * Maps CALL, SMS, MMS, RCS and CONTACT to 0 through 4; any other type gives -1.
     */
    public final int getCallLogTypeCode() {
        switch (getCallLogType()) {
            case CALL:
                return 0;
            case SMS:
                return 1;
            case MMS:
                return 2;
            case RCS:
                return 3;
            case CONTACT:
                return 4;
            default:
                return -1;
        }
    }

    public String getPhoneNumber() {
        return SafeValuesKt.orDefault(get_phoneNumber(), null, 1, null);
    }

    /**
     * Date reads the converted value as epoch milliseconds and formats it as 24-hour time in the
     * default time zone. For example, 3600000 shows as 01:00 in UTC.
     */
    public final String getHourTime() {
        String hourTime = new SimpleDateFormat("HH:mm").format(new Date(SafeValuesKt.longFromDigits(getDate(), 0L)));
        Intrinsics.checkNotNullExpressionValue(hourTime, "format(...)");
        return hourTime;
    }

    public final int getCumulativeCount() {
        return cumulativeCount;
    }

    public final void setCumulativeCount(int cumulativeCount) {
        this.cumulativeCount = cumulativeCount;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
