// Stand-in for the app's place search and the bank's fraud-detection server: answers come from the reports the local server keeps.
package localserver;

import static localserver.ServerData.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer.Call;
import localserver.LocalServer.Refused;
import localserver.ServerData.Post;
import localserver.ServerData.Report;

/**
 * The search calls (SearchService) look through what users shared about numbers: a shared text is
 * the name a number goes by, so a search finds the numbers whose shared text holds the query, and
 * a detail is one of them by its id. The fraud-detection calls (IBKApi) judge a number by the spam
 * reports kept on it, and keep each call as a post of the user.
 */
final class SearchRoutes {

    /** The spam code the report screen uses for voice phishing. */
    private static final int VOICE_PHISHING = 8;
    /** The spam code the report screen uses for SMS phishing. */
    private static final int SMS_PHISHING = 13;

    private final ServerData data;

    SearchRoutes(ServerData data) {
        this.data = data;
    }

    void register(LocalServer s) {
        s.on("POST", "/search/list", this::list);
        s.on("GET", "/search/detail", this::detail);
        s.on("POST", "/phishing/stop-detect", c -> detect(c, VOICE_PHISHING));
        s.on("POST", "/smishing/realtime-detect", c -> detect(c, SMS_PHISHING));
    }

    /** The shared texts that hold the query, newest first, one page of them. */
    private JsonObject list(Call c) {
        String query = c.get("query").trim().toLowerCase();
        List<Report> found = new ArrayList<>();
        for (Report report : data.reports) {
            if ("share".equals(report.kind) && !query.isEmpty() && report.info.toLowerCase().contains(query)) {
                found.add(0, report);
            }
        }
        int pageNumber = c.getInt(1, "pageNumber");
        int pageSize = c.getInt(20, "pageSize");
        List<JsonObject> items = new ArrayList<>();
        for (Report report : ServerData.page(found, pageNumber, pageSize)) {
            items.add(place(report));
        }
        return obj("data", obj("currentPageNumber", String.valueOf(Math.max(1, pageNumber)),
                "resultCount", String.valueOf(items.size()), "totalCount", String.valueOf(found.size()),
                "poiList", ServerData.arr(items)));
    }

    /**
     * One shared text by its id (the poiId a list gave), in the detail's form (status 200, the
     * shop's name, number and the address the directory keeps for it); what a share doesn't tell
     * (position, images) is left out.
     */
    private JsonObject detail(Call c) {
        String poiId = c.get("poiId");
        for (Report report : data.reports) {
            if ("share".equals(report.kind) && String.valueOf(report.seq).equals(poiId)) {
                JsonObject shop = obj("poiId", poiId, "shopName", report.info, "refPhnum", data.read(report.number),
                        "address", address(report));
                return obj("data", obj("shopInfo", shop), "status", obj("code", "200", "message", "OK"));
            }
        }
        throw new Refused(404, "no such place");
    }

    private JsonObject place(Report report) {
        return obj("poiId", String.valueOf(report.seq), "name", report.info, "tel", data.read(report.number),
                "address", address(report), "newAddress", "", "bizTypeName", "", "categoryCd", "", "distance", "",
                "repImageUri", "", "x", "", "y", "", "grade", "", "adFlag", "0", "bcFlag", "N");
    }

    /** The address the directory keeps for the shared number, or "" for none. */
    private String address(Report report) {
        return data.addresses.getOrDefault(data.numberKey(report.number), "");
    }

    /**
     * The number the user asks about (searchPhone) is judged by the spam reports on it: detected
     * when one is of [code]'s kind, and the count of all spam reports comes along. The call is kept
     * as a post of the user.
     */
    private JsonObject detect(Call c, int code) {
        String number = c.get("searchPhone");
        if (number.isEmpty()) {
            throw new Refused(400, "searchPhone missing");
        }
        data.posts.add(new Post(data.seq(), "fraud", c.get("userPhone"), c.body));
        List<Report> spam = data.reportsOn("spam", number);
        boolean detected = false;
        for (Report report : spam) {
            detected |= report.code == code;
        }
        return obj("resultCode", "0", "searchPhone", number, "detected", detected ? "Y" : "N",
                "spamCount", spam.size());
    }
}
