// Stand-in for the backend's number side: spam, safe, share and block reports, memos, and the number lookups and rankings computed from them.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import localserver.LocalServer.Call;
import localserver.ServerData.Account;
import localserver.ServerData.Report;

import static localserver.ServerData.obj;

/**
 * One report per user, kind and number (a new one replaces the old); a number is spam or safe for
 * a user, not both. What a lookup says about a number follows from the reports on it.
 */
final class ReportRoutes {
    private static final String W = "/whowho_app/";

    // The texts the app's LineInfo.LevelSpam and LevelProfile compare against.
    private static final String NONE = "미분류";
    private static final String MY_SAFE = "안심번호";
    private static final String MY_SPAM = "내스팸번호";
    private static final String MY_SHARE = "내공유정보";
    private static final String SPAM = "스팸번호";

    private final ServerData data;

    ReportRoutes(ServerData data) {
        this.data = data;
    }

    void register(LocalServer s) {
        s.on("GET", W + "v3/search/word/NumberBlackwordInitial", c -> banned(c.get("shareInfo"), "ret", "banned"));
        s.on("POST", W + "ver2/app2_warn_check_enc.jsp", c -> banned(c.get("I_SHARE_INFO", "shareInfo"), "O_RET", "O_REPT_KEY"));
        s.on("POST", W + "v3/search/phone/SpamShareBlock", this::reportSpam);
        s.on("POST", W + "v4/spam/spam-group", this::spamGroup);
        s.on("POST", W + "v4/spam/getRgiSpam", this::mySpam);
        s.on("POST", W + "ver2/app2_spam_del_enc.jsp", c -> obj("O_RET", remove("spam", c.user(), c.get("I_SEQ")) ? "0" : "1"));
        s.on("POST", W + "v5/spam/search", c -> search(c, "spam"));
        s.on("POST", W + "v5/spam/call/live", this::lookup);
        s.on("POST", W + "v5/spam/call/oem", this::lookup);
        s.on("POST", W + "v5/spam/call/view", this::lookup);
        s.on("POST", W + "ver2/rec_scid_get_enc.jsp", c -> lookup(c).toString());
        s.on("POST", W + "ver2/app2_safe_req_enc.jsp", this::reportSafe);
        s.on("POST", W + "ver2/app2_safe_del_enc.jsp", c -> removeOn("safe", c));
        s.on("GET", W + "ver2/app2_safe_get_enc.jsp", c -> list(c, "safe", "O_SAFE_INFO", "SAFE_SEQ", "SAFE_PH", "safeCount"));
        s.on("POST", W + "v5/safe/search", c -> search(c, "safe"));
        s.on("POST", W + "ver2/app2_share_req_enc.jsp", this::reportShare);
        s.on("POST", W + "v4/share/getRgiShare", this::myShare);
        s.on("POST", W + "v4/share/deleteRgiShare", c -> obj("resultCode", remove("share", c.user(), c.get("seq")) ? "0" : "1").toString());
        s.on("POST", W + "v5/share/search", c -> search(c, "share"));
        s.on("POST", W + "ver2/app2_block_req_enc.jsp", this::reportBlock);
        s.on("POST", W + "ver2/app2_block_del_enc.jsp", c -> removeOn("block", c));
        s.on("GET", W + "ver2/app2_block_get_enc.jsp", c -> list(c, "block", "O_BLOCK_INFO", "BLOCK_SEQ", "BLOCK_PH", "blockCount"));
        s.on("POST", W + "v5/block/search", c -> search(c, "block"));
        s.on("POST", W + "v4/memo/create", this::createMemo);
        s.on("GET", W + "v4/memo", c -> obj("resMemoList", memos(c.user())));
        s.on("DELETE", W + "v4/memo/delete", c -> obj("resultCode", remove("memo", c.user(), c.get("seq")) ? "0" : "1"));
        s.on("GET", W + "ver2/app2_rec_get_enc.jsp", this::recent);
        s.on("POST", W + "ver2/app2_spam_ix_enc.jsp", this::spamIndex);
        s.on("POST", W + "v4/spamIndex/getSpamIxTop10", this::spamIndexTop10);
        s.on("POST", W + "v5/home/rank", this::rank);
        s.on("POST", W + "v5/home/spamGrade", this::grade);
        s.on("POST", W + "v4/widget/info", this::widget);
        s.on("POST", W + "v4/tutorial/getSpamTypeList", this::spamTypes);
        s.on("POST", W + "v5/adsline/bearer/keyword", this::keywordSearch);
        s.on("POST", W + "v5/adsline/bearer/number", this::lookup);
    }

    /** "60" is the code the app's share and spam checks read as "holds a banned word". */
    private Object banned(String text, String retName, String wordName) {
        for (String word : data.bannedWords) {
            if (text.toLowerCase().contains(word)) {
                return obj(retName, "60", wordName, word);
            }
        }
        return obj(retName, "0", wordName, "");
    }

    /** Adds or replaces the user's report of this kind on the number. */
    private Report put(String kind, String user, String number, int code, String info) {
        Report report = data.find(kind, user, number);
        if (report == null) {
            report = data.report(kind, user, number, code, info);
        } else {
            report.code = code;
            report.info = info;
        }
        return report;
    }

    /** Removes the user's reports of this kind with the seq sent, or any of several sent as "3,7". */
    private boolean remove(String kind, String user, String seq) {
        List<String> seqs = List.of(seq.split(","));
        return data.reports.removeIf(r -> r.kind.equals(kind) && r.user.equals(user) && seqs.contains(String.valueOf(r.seq)));
    }

    /** Removes the user's report of this kind on the number sent, or on each of several sent as "0101,0202". */
    private Object removeOn(String kind, Call c) {
        List<String> keys = List.of(data.read(c.get("I_SCH_PH")).split(",")).stream().map(data::numberKey).toList();
        boolean removed = data.reports.removeIf(r -> r.kind.equals(kind) && r.user.equals(c.user()) && keys.contains(r.key));
        return obj("O_RET", removed ? "0" : "1", "resultCode", removed ? "0" : "1");
    }

    private Object reportSpam(Call c) {
        String user = c.user();
        String number = c.get("searchPhone");
        Report safe = data.find("safe", user, number);
        if (safe != null) {
            data.reports.remove(safe);
        }
        put("spam", user, number, c.getInt(99, "spamCode"), c.get("shareInfo"));
        if ("true".equals(c.get("blockFlag"))) {
            put("block", user, number, 0, c.get("blockType"));
        }
        return obj("ret", "0");
    }

    private Object reportSafe(Call c) {
        String number = c.get("I_SCH_PH");
        Report spam = data.find("spam", c.user(), number);
        if (spam != null) {
            data.reports.remove(spam);
        }
        put("safe", c.user(), number, 0, "").route = c.get("I_ROUTE");
        return obj("O_RET", "0");
    }

    private Object reportShare(Call c) {
        Report report = put("share", c.user(), c.get("I_SCH_PH"), 0, c.get("I_SHARE_INFO"));
        return obj("O_RET", "0", "O_REPT_KEY", String.valueOf(report.seq));
    }

    private Object reportBlock(Call c) {
        put("block", c.user(), c.get("I_SCH_PH"), 0, c.get("I_BLOCK_TYPE")).route = c.get("I_ROUTE");
        return obj("O_RET", "0");
    }

    private String typeName(int code) {
        return data.spamTypes.getOrDefault(code, data.spamTypes.get(99));
    }

    /** Spam report counts per spam code, most reported first. */
    private List<JsonObject> countsByCode(List<Report> spam) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Report report : spam) {
            counts.merge(report.code, 1, Integer::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            list.add(obj("spamCode", entry.getKey(), "spamCodeName", typeName(entry.getKey()), "count", entry.getValue()));
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> o.get("count").getAsInt()).reversed());
        return list;
    }

    /**
     * The report screen's list: every spam type in the order the screen numbers them, each with
     * the count of reports of that type on the number.
     */
    private Object spamGroup(Call c) {
        List<Report> spam = data.reportsOn("spam", c.get("searchPhone"));
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, String> type : data.spamTypes.entrySet()) {
            int count = 0;
            for (Report report : spam) {
                count += report.code == type.getKey() ? 1 : 0;
            }
            list.add(obj("spamCode", type.getKey(), "spamCodeName", type.getValue(), "count", count));
        }
        return obj("ret", "0", "spamTotalCount", spam.size(), "spamInfoList", ServerData.arr(list));
    }

    /**
     * The user's own spam and share lists give the number in digits and the date as "yy/MM/dd HH:mm",
     * the forms SpamInfoData and ShareInfoData read (the app matches the plain number).
     */
    private Object mySpam(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Report report : newestFirst(data.reportsBy("spam", c.user()))) {
            list.add(obj("SPAM_SEQ", report.seq, "SPAM_CD", report.code, "SPAM_CD_NAME", typeName(report.code),
                    "SCH_PH", data.numberKey(report.number), "REPORT_DT", listDate(report.time)));
        }
        return obj("resultCode", "0", "spamInfo", ServerData.arr(list)).toString();
    }

    private Object myShare(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Report report : newestFirst(data.reportsBy("share", c.user()))) {
            list.add(obj("SHARE_SEQ", report.seq, "SHARE_INFO", report.info, "SCH_PH", data.numberKey(report.number),
                    "REPORT_DT", listDate(report.time)));
        }
        return obj("resultCode", "0", "shareInfo", ServerData.arr(list)).toString();
    }

    private static String listDate(long millis) {
        return new SimpleDateFormat("yy/MM/dd HH:mm", Locale.US).format(new Date(millis));
    }

    private static List<Report> newestFirst(List<Report> reports) {
        List<Report> sorted = new ArrayList<>(reports);
        Collections.reverse(sorted);
        return sorted;
    }

    /** The latest share text anyone gave the number, the user's own first. */
    private String sharedName(String user, String number) {
        Report mine = data.find("share", user, number);
        if (mine != null) {
            return mine.info;
        }
        List<Report> shares = data.reportsOn("share", number);
        return shares.isEmpty() ? "" : shares.get(shares.size() - 1).info;
    }

    /** The user's reports of one kind, a page of them, as the V5 search answers list them. */
    private Object search(Call c, String kind) {
        List<Report> mine = newestFirst(data.reportsBy(kind, c.user()));
        List<JsonObject> list = new ArrayList<>();
        for (Report report : ServerData.page(mine, c.getInt(1, "pageNum"), c.getInt(50, "pageSize"))) {
            JsonObject item = obj("id", report.seq, "phoneNumber", data.read(report.number),
                    "name", sharedName(c.user(), report.number),
                    "likeCnt", data.reportsOn("safe", report.number).size(),
                    "dislikeCnt", data.reportsOn("spam", report.number).size(),
                    "createDateTime", ServerData.stamp(report.time));
            if ("spam".equals(kind)) {
                item.addProperty("spamCd", String.valueOf(report.code));
                item.addProperty("spamNm", typeName(report.code));
            } else if ("share".equals(kind)) {
                item.addProperty("msg", report.info);
            }
            list.add(item);
        }
        return obj("resultCode", "0", "totalCnt", mine.size(), kind + "Cnt", mine.size(), kind + "List", ServerData.arr(list));
    }

    /**
     * What the server knows about a number for this user: its own safe/spam/share marks first,
     * then everyone's spam reports; counts and the most reported spam type come from the reports.
     */
    private JsonObject lineInfo(String user, String number) {
        List<Report> spam = data.reportsOn("spam", number);
        List<Report> safe = data.reportsOn("safe", number);
        Report mySpam = data.find("spam", user, number);
        String level = data.find("safe", user, number) != null ? MY_SAFE : mySpam != null ? MY_SPAM
                : data.find("share", user, number) != null ? MY_SHARE : !spam.isEmpty() ? SPAM : NONE;
        List<JsonObject> codes = countsByCode(spam);
        int code = codes.isEmpty() ? 0 : codes.get(0).get("spamCode").getAsInt();
        String color = MY_SAFE.equals(level) ? "BLUE" : MY_SPAM.equals(level) || SPAM.equals(level) ? "RED" : "GRAY";
        Account account = data.account(user);
        long created = spam.isEmpty() ? 0 : spam.get(0).time;
        // A name no one shared and a spam type no report gave are unknown: null (see lookup).
        String name = sharedName(user, number);
        return obj("phoneNumber", data.read(number), "spamLevel", level,
                "profileLevel", data.find("share", user, number) != null ? MY_SHARE : NONE,
                "name", name.isEmpty() ? null : name, "iconUrl", "", "info", "", "greeting", "",
                "likeCnt", safe.size(), "dislikeCnt", spam.size(),
                "spamTypeCode", code == 0 ? null : String.valueOf(code), "spamType", code == 0 ? null : typeName(code),
                "brandlogoType", "", "backgroundColorType", color,
                "userId", account == null ? 0 : account.seq, "spamId", spam.isEmpty() ? 0 : spam.get(spam.size() - 1).seq,
                "spamIndex", code, "phoneTypeExposureName", "",
                "modeGroup", account == null ? "0" : account.modeGroup, "modeDivision", account == null ? "WHOWHO" : account.mode,
                "dislikeFlag", mySpam != null, "exposureTime", 0, "updateDate", System.currentTimeMillis(), "createDate", created);
    }

    /**
     * Sent with its nulls: a field left out would keep the app's empty default, while an unknown
     * (null) name or spam type lets a screen fall back to the number.
     */
    private Object lookup(Call c) {
        String number = c.get("searchPhoneNumber", "I_SCH_PH", "phoneNumber", "searchPhone", "number");
        JsonObject line = lineInfo(c.user(), number);
        // Kept for the user's spam grade: which calls and messages were spam.
        Report seen = new Report(data.seq(), "lookup", c.user(), number, data.numberKey(number), 0,
                c.get("callType", "I_CALL_TYPE"));
        seen.route = line.get("backgroundColorType").getAsString();
        data.lookups.add(seen);
        if (c.request.getRequestUrl().encodedPath().endsWith("number")) {
            line.addProperty("resultCode", "0");
            // The home's number search lists what is known of the number (searchDataList, one page).
            boolean known = !data.reportsOn("spam", number).isEmpty() || !data.reportsOn("safe", number).isEmpty()
                    || !data.reportsOn("share", number).isEmpty();
            JsonArray found = new JsonArray();
            if (known) {
                found.add(line.deepCopy());
            }
            line.add("searchDataList", found);
            line.addProperty("resTotal", String.valueOf(found.size()));
            line.addProperty("reqSize", "3");
            line.addProperty("resSize", String.valueOf(found.size()));
        }
        return line.toString();
    }

    private Object createMemo(Call c) {
        if (data.memosDown) {
            throw new LocalServer.Refused(503, "memo service down");
        }
        String sent = c.get("memoParams");
        JsonObject memo;
        try {
            JsonElement parsed = JsonParser.parseString(data.read(sent));
            memo = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            memo = null;
        }
        if (memo == null) {
            memo = obj("MEMO", data.read(sent));
        }
        String number = memo.has("USER_PH") ? memo.get("USER_PH").getAsString() : "";
        // An edited memo comes with its id (_ID): it replaces that memo of the user.
        String id = memo.has("_ID") && !memo.get("_ID").isJsonNull() ? memo.get("_ID").getAsString() : "";
        Report report = data.reportsBy("memo", c.user()).stream().filter(r -> String.valueOf(r.seq).equals(id)).findFirst()
                .orElseGet(() -> data.report("memo", c.user(), number, 0, ""));
        report.info = memo.toString();
        return obj("resultCode", "0", "id", report.seq, "resMemoList", memos(c.user()));
    }

    private JsonArray memos(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (Report report : data.reportsBy("memo", user)) {
            JsonObject memo = JsonParser.parseString(report.info).getAsJsonObject();
            memo.addProperty("_ID", String.valueOf(report.seq));
            if (!memo.has("DATE")) {
                memo.addProperty("DATE", ServerData.stamp(report.time));
            }
            list.add(memo);
        }
        return ServerData.arr(list);
    }

    private Object list(Call c, String kind, String listName, String seqName, String phoneName, String countName) {
        List<JsonObject> list = new ArrayList<>();
        for (Report report : newestFirst(data.reportsBy(kind, c.user()))) {
            list.add(obj(seqName, report.seq, phoneName, data.read(report.number), "REPORT_DT", report.time));
        }
        return obj("O_RET", "0", listName, ServerData.arr(list), countName, list.size(), "totalPage", 1);
    }

    private Object recent(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Report report : newestFirst(data.reports)) {
            if (report.user.equals(c.user()) && !"memo".equals(report.kind)) {
                list.add(obj("PH", data.read(report.number), "RT", report.kind, "DT", ServerData.stamp(report.time)));
            }
        }
        return obj("O_RET", "0", "O_REC_LIST", ServerData.arr(list));
    }

    /** Numbers by spam report count (optionally of one spam code), most reported first. */
    private List<Map.Entry<String, Integer>> ranking(int code) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> shown = new LinkedHashMap<>();
        for (Report report : data.reports) {
            if ("spam".equals(report.kind) && (code <= 0 || report.code == code)) {
                counts.merge(report.key, 1, Integer::sum);
                shown.put(report.key, data.read(report.number));
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            ranked.add(Map.entry(shown.get(entry.getKey()), entry.getValue()));
        }
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        return ranked.subList(0, Math.min(10, ranked.size()));
    }

    private String topNumbers(int code) {
        List<String> numbers = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : ranking(code)) {
            numbers.add(entry.getKey());
        }
        return String.join(",", numbers);
    }

    private Object spamIndex(Call c) {
        int code = c.getInt(0, "I_SPAM_CD");
        return obj("O_RET", "0", "O_SPAM_IX_TOP10", topNumbers(code), "O_SPAM_IX_CD", String.valueOf(code),
                "O_SPAM_IX_MSG", code > 0 ? typeName(code) : "", "O_SPAM_IX_DT", ServerData.now());
    }

    private Object spamIndexTop10(Call c) {
        int code = c.getInt(0, "spamCode");
        List<JsonObject> list = new ArrayList<>();
        // The type list (spamFlag 2 without a code) ranks the spam codes: its rows carry a code
        // where the others carry a number.
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>();
        if ("2".equals(c.get("spamFlag")) && code <= 0) {
            for (JsonObject type : countsByCode(data.reports.stream().filter(r -> "spam".equals(r.kind)).toList())) {
                ranked.add(Map.entry(type.get("spamCode").getAsString(), type.get("count").getAsInt()));
            }
        } else {
            ranked = ranking(code);
        }
        for (Map.Entry<String, Integer> entry : ranked) {
            // The index rows the real-time spam screen reads: the number, today's and the total
            // report count (the stand-in keeps no history: every entry is new, with no change) and
            // the spam index, one point per report up to 10.
            String count = String.valueOf(entry.getValue());
            list.add(obj("SPAM_IX_PH", entry.getKey(), "NEW_FLAG", "Y", "CUR_VAL", count, "TOT_VAL", count,
                    "CHANGE_VAL", "0", "SPAM_IX", String.valueOf(Math.min(10, entry.getValue())),
                    "PUT_DT", ServerData.stamp(System.currentTimeMillis())));
        }
        return obj("resultCode", "0", "spamIxCode", String.valueOf(code), "spamIdxDateTime", ServerData.now(),
                "spamIxMessage", code > 0 ? typeName(code) : "", "spamIxTop10List", ServerData.arr(list).toString());
    }

    private Object rank(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : ranking(0)) {
            // The server keeps no earlier ranking, so every row is new to the board (upDownVal NEW).
            list.add(obj("rank", list.size() + 1, "spamPhoneNumber", entry.getKey(), "spamCount", entry.getValue(),
                    "spamBlkYn", data.find("block", c.user(), entry.getKey()) != null ? "Y" : "N",
                    "upDownVal", "NEW", "upDownNum", "0"));
        }
        Account account = data.account(c.user());
        JsonObject info = obj("id", "rank", "type", "RANK", "typeName", "", "newYn", "N", "linkType", "", "linkUrl", "",
                "startDateTime", ServerData.now(), "todaySpamRankList", ServerData.arr(list));
        return obj("userId", account == null ? "" : String.valueOf(account.seq), "rankInfo", info);
    }

    /** Spam calls and messages this user looked up; a grade step for every ten. */
    private Object grade(Call c) {
        int calls = 0;
        int messages = 0;
        for (Report seen : data.lookups) {
            if (seen.user.equals(c.user()) && "RED".equals(seen.route)) {
                if (seen.info.toUpperCase().contains("SMS") || seen.info.toUpperCase().contains("MMS")) {
                    messages++;
                } else {
                    calls++;
                }
            }
        }
        Account account = data.account(c.user());
        return obj("userId", account == null ? "" : String.valueOf(account.seq), "spamGradeInfo",
                obj("callCount", calls, "smsCount", messages, "grade", Math.min(5, 1 + (calls + messages) / 10), "privateFlag", "N"));
    }

    private Object widget(Call c) {
        List<Report> spam = new ArrayList<>();
        for (Report report : data.reports) {
            if ("spam".equals(report.kind)) {
                spam.add(report);
            }
        }
        return obj("ret", "0", "widgetInfo", obj("spamTotal", spam.size(), "countList", ServerData.arr(countsByCode(spam))));
    }

    private Object spamTypes(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, String> type : data.spamTypes.entrySet()) {
            List<String> numbers = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : ranking(type.getKey())) {
                numbers.add(entry.getKey());
            }
            list.add(obj("spamCode", String.valueOf(type.getKey()), "spamCodeName", type.getValue(), "spamPhoneNumberList", numbers));
        }
        return obj("ret", "0", "spamTypeList", ServerData.arr(list));
    }

    /** Numbers whose shared name or text holds the keyword. */
    private Object keywordSearch(Call c) {
        String keyword = c.get("searchKeyword").toLowerCase();
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (Report report : data.reports) {
            if ("share".equals(report.kind) && !keyword.isEmpty() && report.info.toLowerCase().contains(keyword)) {
                found.put(report.key, obj("phoneNumber", data.read(report.number), "name", report.info));
            }
        }
        // The app's body carries its numbers as decimals ("size":3.0, "from":3.0).
        int size = (int) Double.parseDouble(c.get("size").isEmpty() ? "20" : c.get("size"));
        int from = (int) Double.parseDouble(c.get("from").isEmpty() ? "0" : c.get("from"));
        List<JsonObject> list = ServerData.page(new ArrayList<>(found.values()), 1 + from / Math.max(1, size), size);
        return obj("resultCode", "0", "resTotal", String.valueOf(found.size()), "reqSize", String.valueOf(size),
                "resSize", String.valueOf(list.size()), "searchDataList", ServerData.arr(list));
    }
}
