/*
 * Turns RealTimeSmishingDetectionResult items into display labels based on their receive time,
 * which is held as epoch-millisecond text. Both overloads render a time with the yyyy.MM.dd.
 * pattern in the Korean locale plus Utils.formatTime. They compare that rendering with the same
 * rendering of now and of the time from getTimeByDayOffset(-1), and swap in a fixed label on a
 * match. The list overload interleaves these labels as headers ahead of the results; the single
 * overload returns the label alone.
 */
package com.melvevex.whowho.data.gson;

import com.melvevex.whowho.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RealTimeSmishingDetectionResultKt {
    /**
     * Returns a mixed list of String headers and result objects in input order. Headers only group
     * neighbouring results, so the input should already be ordered by receive time; labels A, A, B
     * give [A, r1, r2, B, r3].
     */
    public static final List<Object> mergeWithDate(final List<RealTimeSmishingDetectionResult> list) {
        List<Object> merged = new ArrayList<>();
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.", Locale.KOREA);
        long currentTimeMillis = System.currentTimeMillis();
        Utils utils = Utils.INSTANCE;
        long yesterdayMillis = utils.getTimeByDayOffset(-1);
        String today = simpleDateFormat.format(new Date(currentTimeMillis)) + " " + utils.formatTime(currentTimeMillis);
        String yesterday = simpleDateFormat.format(new Date(yesterdayMillis)) + " " + utils.formatTime(yesterdayMillis);
        String lastDate = "";
        for (RealTimeSmishingDetectionResult realTimeSmishingDetectionResult : list) {
            try {
                String receiveDate = realTimeSmishingDetectionResult.getReceiveDate();
                // Long.parseLong throws for null or non-numeric text, and the catch below handles
                // that.
                String date = simpleDateFormat.format(new Date(Long.parseLong(receiveDate))) + " "
                        + Utils.INSTANCE.formatTime(Long.parseLong(receiveDate));
                // a date header is added whenever the date changes
                if (!Intrinsics.areEqual(date, lastDate)) {
                    if (Intrinsics.areEqual(date, today)) {
                        merged.add("\uc624\ub298");
                    } else if (Intrinsics.areEqual(date, yesterday)) {
                        merged.add("\uc5b4\uc81c");
                    } else {
                        merged.add(date);
                    }
                    // lastDate changes only when a header is written, so a result whose date fails
                    // to parse does not reset the grouping.
                    lastDate = date;
                }
            } catch (Throwable t) {
                // an unparsable receive date adds no date header
            }
            // Every result is added, whether or not its date parsed.
            merged.add(realTimeSmishingDetectionResult);
        }
        return merged;
    }

    public static final String mergeWithDate(final RealTimeSmishingDetectionResult realTimeSmishingDetectionResult)
    {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.", Locale.KOREA);
        long currentTimeMillis = System.currentTimeMillis();
        Utils utils = Utils.INSTANCE;
        long yesterdayMillis = utils.getTimeByDayOffset(-1);
        String today = simpleDateFormat.format(new Date(currentTimeMillis)) + " " + utils.formatTime(currentTimeMillis);
        String yesterday = simpleDateFormat.format(new Date(yesterdayMillis)) + " " + utils.formatTime(yesterdayMillis);
        try
        {
            String receiveDate = realTimeSmishingDetectionResult.getReceiveDate();
            String s = simpleDateFormat.format(new Date(Long.parseLong(receiveDate))) + " "
                    + utils.formatTime(Long.parseLong(receiveDate));
            if (Intrinsics.areEqual(s, today)) {
                s = "\uc624\ub298";
            }
            else if (Intrinsics.areEqual(s, yesterday)) {
                s = "\uc5b4\uc81c";
            }
            return s;
        }
        catch (Throwable t)
        {
            // Any failure, such as unparsable receive date text, gives an empty label.
            return "";
        }
    }
}
