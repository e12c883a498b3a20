/*
 * Fetches the point-season response through the injected service and turns it into PointSeasonData
 * items. parsePointSeasons builds one item per entry of the response's "list" child, or one item
 * from the response's own fields when that list is null or empty. For each item, the start and end
 * times are reparsed from the compact input pattern into the display pattern. The days remaining
 * are counted from now to the end time.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.vo.PointSeasonData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.melvevex.whowho.data.remote.DataResult;
import kotlinx.coroutines.flow.Flow;

import kotlin.collections.CollectionsKt;
import javax.inject.Inject;

/**
 * 포인트 시즌 정보를 API 응답에서 파싱하기 위한 매퍼.
 */
public final class PointSeasonMapper {

    private final WhoWhoService repository;

    @Inject
    public PointSeasonMapper(WhoWhoService repository) {
        this.repository = repository;
    }

    public final Flow<DataResult<JsonResponse>> getPointSummary() {
        // Returns the service's flow unchanged; parsing is left to parsePointSeasons.
        return this.repository.fetchPointSeason();
    }

    public final List<PointSeasonData> parsePointSeasons(JsonResponse response) {
        try {
            // New formatters are created on each call because SimpleDateFormat holds mutable
            // state. Both use the default locale.
            SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyyMMddHHmmss");
            ArrayList responseList = response.getChild("list").toList();
            List<PointSeasonData> result = new ArrayList<>();
            Collection<Boolean> mapped = null;
            if (responseList != null && !responseList.isEmpty()) {
                mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseList, 10));
                for (JsonResponse item : (ArrayList<JsonResponse>) responseList) {
                    // Each entry's ssNo is read as a string, whereas the single-season branch
                    // reads it as an int and converts it. The days field is the result of
                    // DateFormatter.daysBetween turned into text.
                    mapped.add(result.add(new PointSeasonData(item.getString("ssNo"), item.getString("ssNm"), outputSdf.format(inputSdf.parse(item.getString("startDatetime"))), outputSdf.format(inputSdf.parse(item.getString("endDatetime"))), item.getInt("minSwitchPsbPnt"), String.valueOf(DateFormatter.daysBetween(DateFormatter.nowEpochMillis(), inputSdf.parse(item.getString("endDatetime")).getTime())), item.getInt("ssMaxPoint"))));
                }
            }
            new OptionalValue(mapped);

            // without a season list the response itself describes a single season
            if ((responseList != null && !responseList.isEmpty() ? 0 : 1) != 0) {
                result.add(new PointSeasonData(String.valueOf(response.getInt("ssNo")), response.getString("ssNm"), outputSdf.format(inputSdf.parse(response.getString("startDatetime"))), outputSdf.format(inputSdf.parse(response.getString("endDatetime"))), response.getInt("minSwitchPsbPnt"), String.valueOf(DateFormatter.daysBetween(DateFormatter.nowEpochMillis(), inputSdf.parse(response.getString("endDatetime")).getTime())), response.getInt("ssMaxPoint")));
            }

            return result;
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates as it
        // is.
        throw (T) thrown;
    }
}
