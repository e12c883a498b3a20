/*
 * Converts epoch-millisecond timestamps into Korean-style date strings, whole-day differences and
 * current-time values. The two logging day-difference methods truncate each timestamp to the
 * second, move it to local midnight in the default time zone, round the millisecond gap to whole
 * days, and format both midnights through formatKoreanDateTime for debug logging. daysBetween
 * instead divides the raw gap without aligning either timestamp to midnight. Every method is
 * static, so callers use the class without an instance.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.extension.ExtKt;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter {

    /**
     * Takes the absolute raw gap in whole days using integer division and ignores calendar
     * boundaries. For example, timestamps 36 hours apart (129,600,000 ms) give 1, and swapping the
     * two arguments gives the same result.
     */
    public static int daysBetween(long days1, long days2) {
        Date date1 = new Date(days1);
        Date date2 = new Date(days2);
        long diff = date1.getTime() - date2.getTime();
        return Math.abs((int) (diff / (24 * 60 * 60 * 1000)));
    }

    /**
     * Both branches apply the same pattern in the system default zone, so the output does not
     * depend on API level. java.time is used only on Android O or later, where it is available.
     */
    public static String formatKoreanDateTime(long vpEndTime) {
        String dateTimeString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(vpEndTime), ZoneId.systemDefault());
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일 HH시 mm분 ss초", Locale.KOREA);
            dateTimeString = formatter.format(localDateTime);
        } else {
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.setTimeInMillis(vpEndTime);
            Date date = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy년 MM월 dd일 HH시 mm분 ss초", Locale.KOREA);
            dateTimeString = sdf.format(date);
        }
        return dateTimeString;
    }

    public static int logDaysFromToday(long targetTime) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Dropping the sub-second milliseconds first matters because the six-argument Calendar.set
        // below leaves the MILLISECOND field untouched. Without this step, the two midnight values
        // could differ by up to 999 ms.
        long convertTodayTime = today.getTimeInMillis() / 1000 * 1000;
        today.setTimeInMillis(convertTodayTime);
        today.set(today.get(Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);

        java.util.Calendar targetDate = java.util.Calendar.getInstance();
        long convertTargetTime = targetTime / 1000 * 1000;
        targetDate.setTimeInMillis(convertTargetTime);
        targetDate.set(targetDate.get(Calendar.YEAR), targetDate.get(Calendar.MONTH), targetDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        long difference = targetDate.getTimeInMillis() - today.getTimeInMillis();
        // Rounding instead of truncating absorbs days that last 23 or 25 hours across
        // daylight-saving changes. For example, a 23-hour gap is 82,800,000 ms, about 0.958 days,
        // which rounds to 1. The result is positive when the target falls after today and negative
        // when it falls before.
        long daysDifference = Math.round(difference / (double) (1000 * 60 * 60 * 24));

        String todayString = formatKoreanDateTime(today.getTimeInMillis());
        String targetString = formatKoreanDateTime(targetDate.getTimeInMillis());

        ExtKt.logDebug("현재 날짜와 들어온 날짜 비교\n현재 날짜 -> "+todayString+"\n비교할 날짜 -> "+
                targetString+"\n diff 계산 값 -> "+daysDifference+", diff millis 값 -> "+difference,"timeCheck");

        return (int) daysDifference;
    }

    public static int logDayDifference(long startTime, long endTime) {
        Calendar startDate = Calendar.getInstance();
        long convertStartTime = startTime / 1000 * 1000;
        startDate.setTimeInMillis(convertStartTime);
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        Calendar endDate = Calendar.getInstance();
        long convertEndTime = endTime / 1000 * 1000;
        endDate.setTimeInMillis(convertEndTime);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        // Uses the same midnight alignment as logDaysFromToday, but between two given timestamps.
        // For example, 23:59 on one day and 00:01 on the next give 1. The result is positive when
        // endTime falls on a later local day than startTime.
        long difference = endDate.getTimeInMillis() - startDate.getTimeInMillis();
        long daysDifference = Math.round(difference / (double) (1000 * 60 * 60 * 24));

        String endTimeString = formatKoreanDateTime(endDate.getTimeInMillis());
        String startTimeString = formatKoreanDateTime(startDate.getTimeInMillis());

        String logString = "비교할 두개의 날짜 확인\n"+"끝 시간 -> "+endTimeString+"\n시작 시간 -> "+
                startTimeString+"\n diff 계산 값 -> "+daysDifference+", diff millis 값 -> "+difference;

        // Besides the debug log, the same text goes to LogUtil2 with the application context, and
        // a short summary goes to standard output.
        Context context = WhoWhoApp.Companion.getInstance().getApplicationContext();
        LogUtil2.log(context, logString);
        ExtKt.logDebug(logString, "timeCheck");

        String diffInfo = "diff >> " + daysDifference;
        System.out.println(diffInfo);

        return (int) daysDifference;
    }

    /**
     * Formats the current time using the default locale and time zone. An invalid pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String formatNow(String format){
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        return dateFormat.format(date);
    }

    /**
     * Formats the whole given date with whatever pattern is passed, using the default locale.
     */
    public static String formatDayOfMonth(Date date, String format){
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Formats through Android's DateFormat and converts the returned CharSequence to a String.
     */
    public static String formatDate(Date date, String pattern){
        return DateFormat.format(pattern, date).toString();
    }

    /**
     * Both branches return the current epoch milliseconds. The path for O and later builds a local
     * date-time and converts it back through the system zone.
     */
    public static long nowEpochMillis(){
        long currentTimeMillis;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            currentTimeMillis = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }else{
            Calendar date = Calendar.getInstance(); // 현재 날짜/시간 등의 각종 정보 얻기
            currentTimeMillis = date.getTimeInMillis(); // 밀리초
        }
        return currentTimeMillis;
    }

    /**
     * Performs exactly the same computation as nowEpochMillis.
     */
    public static long systemNowMillis(){
        long currentTimeMillis;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            currentTimeMillis = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        }else{
            Calendar date = Calendar.getInstance(); // 현재 날짜/시간 등의 각종 정보 얻기
            currentTimeMillis = date.getTimeInMillis(); // 밀리초
        }
        return currentTimeMillis;
    }

}
