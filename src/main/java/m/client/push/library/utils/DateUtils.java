package m.client.push.library.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the push library's registration checks: day stamps such as "20240305" that are
 * compared as numbers, and the current time as "yyyyMMddHHmmss".
 */
public class DateUtils {

    /**
     * The day dayOffset days from today, as yyyy, MM and dd joined by separator; getDate(-1, "")
     * on 5 March 2024 gives "20240304".
     */
    public String getDate(int dayOffset, String separator) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayOffset);
        String sep = separator == null ? "" : separator;
        return String.format(Locale.US, "%04d%s%02d%s%02d", calendar.get(Calendar.YEAR), sep,
                calendar.get(Calendar.MONTH) + 1, sep, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The current time as yyyyMMddHHmmss; its first eight characters are today's day stamp.
     */
    public String getCurrentTime2() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }
}
