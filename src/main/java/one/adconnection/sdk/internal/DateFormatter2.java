package one.adconnection.sdk.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormatter2 {
    
    /**
     * 지정된 패턴으로 날짜를 문자열로 변환한다.
     *
     * @param epochMillis 밀리초 단위의 타임스탬프
     * @param pattern 날짜 포맷 패턴
     * @return 포맷된 날짜 문자열
     */
    public static final String formatDate(long epochMillis, String pattern) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
        // device's default time zone applies.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.KOREA);
        return sdf.format(epochMillis);
    }

    
}
