/*
 * Fetches point-season data as a flow and converts a JSON response into PointSeasonData entries.
 * loadSeasonPoints builds one entry for each element of the response's list. When that list is
 * null or empty, it instead reads the same fields from the top level of the response and returns
 * one entry. Dates arrive as yyyyMMddHHmmss and are shown as yyyy.MM.dd HH:mm, dropping the
 * seconds. The remaining days are counted from the current time to the end date.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.PointSeasonData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

import com.melvevex.whowho.data.remote.DataResult;

public final class PointSeasonLoader {

    private final WhoWhoService repository;

    @Inject
    public PointSeasonLoader(final WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<DataResult<JsonResponse>> getRepositoryFlow() {
        return repository.fetchPointSeasonList();
    }

    /**
     * Returns an empty list only if the loop adds nothing and the fallback branch is skipped.
     * Because the two conditions are opposite, that cannot happen, and at least one entry always
     * results or the method throws.
     */
    public final List<PointSeasonData> loadSeasonPoints(final JsonResponse r) {
        try {
            Intrinsics.checkNotNullParameter(r, "resource");

            // Both formats use the default locale and time zone. Because they share the zone,
            // reformatting keeps the same wall-clock time.
            DateFormat opFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            DateFormat reFormat = new SimpleDateFormat("yyyyMMddHHmmss");

            // toList may give null. Both branches below treat null like an empty list.
            ArrayList arrayList = r.getObject("list").toList();
            List<PointSeasonData> ops = new ArrayList<>();

            // list 항목마다 시즌 정보를 만들어 추가
            Collection collect = null;
            if (arrayList != null && !arrayList.isEmpty()) {
                collect = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (JsonResponse it : (ArrayList<JsonResponse>) arrayList) {
                    // List entries read ssNo as a string, while the top-level fallback reads it as
                    // an int and converts it.
                    String ssNo = it.getString("ssNo");
                    String ssNm = it.getString("ssNm");
                    // A malformed date makes parse throw ParseException. The catch passes it on
                    // unchanged.
                    String startDatetime = opFormat.format(reFormat.parse(it.getString("startDatetime")));
                    Intrinsics.checkNotNullExpressionValue(startDatetime, "format(...)");
                    String endDatetime = opFormat.format(reFormat.parse(it.getString("endDatetime")));
                    Intrinsics.checkNotNullExpressionValue(endDatetime, "format(...)");
                    int minSwitchPsbPnt = it.getInt("minSwitchPsbPnt");
                    // endDatetime is parsed a second time to get its epoch millis. These are
                    // passed with the current time to DateFormatter.daysBetween.
                    String remainingDays = String.valueOf(DateFormatter.daysBetween(DateFormatter.nowEpochMillis(), reFormat.parse(it.getString("endDatetime"))
                            .getTime()));
                    int ssMaxPoint = it.getInt("ssMaxPoint");
                    collect.add(ops.add(new PointSeasonData(ssNo, ssNm, startDatetime, endDatetime, minSwitchPsbPnt, remainingDays, ssMaxPoint)));
                }
            }
            new OptionalValue(collect);

            // list 값이 없을경우에만 실행
            if (arrayList == null || arrayList.isEmpty()) {
                String ssNo = String.valueOf(r.getInt("ssNo"));
                String ssNm = r.getString("ssNm");
                String startDatetime = opFormat.format(reFormat.parse(r.getString("startDatetime")));
                Intrinsics.checkNotNullExpressionValue(startDatetime, "format(...)");
                String endDatetime = opFormat.format(reFormat.parse(r.getString("endDatetime")));
                Intrinsics.checkNotNullExpressionValue(endDatetime, "format(...)");
                int minSwitchPsbPnt = r.getInt("minSwitchPsbPnt");
                String remainingDays = String.valueOf(DateFormatter.daysBetween(DateFormatter.nowEpochMillis(), reFormat.parse(r.getString("endDatetime"))
                        .getTime()));
                int ssMaxPoint = r.getInt("ssMaxPoint");
                ops.add(new PointSeasonData(ssNo, ssNm, startDatetime, endDatetime, minSwitchPsbPnt, remainingDays, ssMaxPoint));
            }

            return ops;
        } catch (Throwable thrown) {
            // Any failure, such as a ParseException or a ClassCastException from the list cast,
            // propagates as thrown.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
