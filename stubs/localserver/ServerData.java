// Stand-in for the records the app's backend servers keep: accounts and tokens, reports, memos, points, posts, guardians, and the server's own lists.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.UnaryOperator;

/**
 * Everything the local server knows. It starts with only its own lists (spam types, notices,
 * banners, ...); accounts, reports and the rest come from the app's calls. Handlers use it under
 * its lock, so nothing here synchronizes again.
 */
public final class ServerData {

    /**
     * Shows a value the app sent encrypted (see LocalServer.readValuesWith); identity by default.
     */
    UnaryOperator<String> reader = UnaryOperator.identity();

    private long nextSeq = 1;

    /** Accounts by user key (the user id the app sends, or its phone when it sends no id). */
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Access and refresh tokens, each to its account. */
    final Map<String, Account> tokens = new HashMap<>();
    /** Spam, safe, share and block reports and memos, oldest first. */
    final List<Report> reports = new ArrayList<>();
    final List<PointEvent> points = new ArrayList<>();
    /** QnA posts, survey answers, uploaded files and the logs the app uploads. */
    final List<Post> posts = new ArrayList<>();
    /** Guardian and ward pairs (danger-call protection), by phone. */
    final List<Link> links = new ArrayList<>();
    /** Feed items each user has read, as "user|id". */
    final Set<String> readFeeds = new HashSet<>();
    /** The numeric id each phone gets in guardian/ward answers. */
    private final Map<String, Long> phoneIds = new HashMap<>();
    /** Shops' addresses by number key, as the place directory keeps them (LocalServer.setPlaceAddress). */
    final Map<String, String> addresses = new HashMap<>();
    /** Number lookups made by each user, for the spam grade. */
    final List<Report> lookups = new ArrayList<>();
    /** One-time codes sent by SMS, by session key (the "SMS" never leaves the server). */
    final Map<String, String> smsCodes = new HashMap<>();
    String lastSmsCode = "";
    /** The path of every request received, oldest first (see LocalServer.received). */
    final List<String> paths = new ArrayList<>();
    /** Highest app version any client has reported: what the server publishes as the latest. */
    String lastVersion = "";
    long lastVersionCode;
    /** Whether the sync asks the app to show its update popup (set when a version is published). */
    boolean updatePopup;
    /** The end-of-service notice the app check sends ("" for none), and whether the event list, the optional
     * terms' agreement, the memo store, the survey answers or the account deletion is down. */
    String emergencyNotice = "";
    boolean eventsDown;
    boolean termsDown;
    boolean memosDown;
    boolean surveysDown;
    boolean deletionDown;

    // The server's own lists.
    final Map<Integer, String> spamTypes = new LinkedHashMap<>();
    final List<String> bannedWords = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<String> remoteControlApps = new ArrayList<>();
    final List<String> badApps = new ArrayList<>();
    final Map<String, String> qnaCategories = new LinkedHashMap<>();
    final Map<String, Integer> pointRules = new LinkedHashMap<>();
    /** What each kind of point event is called in the user's point history. */
    final Map<String, String> pointNames = new LinkedHashMap<>();
    /**
     * The month (year * 12 + month) the first point season ran, the one before the server's start:
     * seasons are numbered from it.
     */
    final long firstSeasonMonth;
    /** The texts of the app's notices (v4/noti/info) by notice type. */
    final Map<String, JsonObject> notiTexts = new LinkedHashMap<>();
    final Map<String, String> banks = new LinkedHashMap<>();
    /** Today's price of one gold NFT in won, as the wallet buys it back. */
    String goldNftPrice = "1500";

    ServerData() {
        // The report categories the app offers (its ReportTextMapper labels).
        String[] names = {"Loan spam", "Telemarketing", "gambling/game", "Sexually explicit", "Phone sales",
                "Insurance sales", "Inducing call", "Voice phishing", "Proxy driving", "Used product fraud",
                "Internet subscription", "Survey research", "SMS phishing", "Stock/Crypto Invest"};
        for (int i = 0; i < names.length; i++) {
            spamTypes.put(i + 1, names[i]);
        }
        spamTypes.put(98, "Spam");
        spamTypes.put(99, "Other kinds");
        bannedWords.add("http://");
        bannedWords.add("https://");
        notices.add(obj("id", seq(), "type", "NOTICE", "typeName", "공지", "title", "로컬 서버가 시작되었습니다",
                "dtlType", "NORMAL", "linkType", "NONE", "linkUrl", "", "iconImgUrl", "", "imgUrl", "",
                "startDateTime", now(), "endDateTime", ""));
        banners.add(obj("id", seq(), "type", "HOME", "title", "스팸 번호를 신고해 주세요", "imgUrl", "/images/banner.png",
                "linkUrl", "/pages/BANNER", "actionType", 1));
        events.add(obj("eventId", "1", "eventUrl", "/pages/EVENT", "noshowType", "DAY", "noshowYn", false, "title", "출석체크"));
        remoteControlApps.add("com.teamviewer.quicksupport.market");
        remoteControlApps.add("com.anydesk.anydeskandroid");
        qnaCategories.put("1", "이용 방법");
        qnaCategories.put("2", "스팸 정보");
        qnaCategories.put("3", "포인트");
        qnaCategories.put("9", "기타");
        pointRules.put("ATTENDANCE", 10);
        pointRules.put("REPORT", 5);
        // The app's own point codes (its history filter offers the same names) and the server's.
        String[][] kinds = {{"SI", "웰컴 포인트"}, {"SS", "스팸신고(번호평가)"}, {"UE", "두근두금 신청"}, {"SE", "이벤트 포인트"},
                {"SA", "출석체크"}, {"ATTENDANCE", "출석체크"}, {"WALLET", "계좌로 출금"}};
        for (String[] kind : kinds) {
            pointNames.put(kind[0], kind[1]);
        }
        Calendar calendar = Calendar.getInstance();
        firstSeasonMonth = calendar.get(Calendar.YEAR) * 12L + calendar.get(Calendar.MONTH) - 1;
        notiTexts.put("SETTING_ADFREE", obj("adfreeText", obj("title", "광고 제거", "message", "광고 없이 후후를 이용해 보세요."),
                "adfreeBtn", obj("title", "광고 제거", "message", "광고 제거 구독하기")));
        banks.put("004", "KB국민은행");
        banks.put("088", "신한은행");
        banks.put("020", "우리은행");
    }

    long seq() {
        return nextSeq++;
    }

    /**
     * The value as the server shows it: what the reader makes of it, or the value as sent.
     */
    String read(String sent) {
        String shown = sent == null || sent.isEmpty() ? null : reader.apply(sent);
        return shown == null || shown.isEmpty() ? (sent == null ? "" : sent) : shown;
    }

    /**
     * The key a number is stored and matched under: its digits when it reads as a phone number
     * (so "010-1234-5678" and "01012345678" match), else the value as sent.
     */
    String numberKey(String sent) {
        String shown = read(sent);
        return shown.matches("[+0-9 ()\\-]+") ? shown.replaceAll("[^0-9]", "") : shown;
    }

    long idOf(String phoneKey) {
        return phoneIds.computeIfAbsent(phoneKey, k -> seq());
    }

    Account account(String key) {
        return accounts.get(key);
    }

    /**
     * The account of the key, made on first use (sign-up, or a call from a device that has not
     * signed up yet, which the server registers the way sign-up does).
     */
    Account accountFor(String key, String phone) {
        Account account = accounts.get(key);
        if (account == null) {
            account = new Account(key, seq());
            accounts.put(key, account);
        }
        if (!phone.isEmpty()) {
            account.phone = phone;
        }
        return account;
    }

    /**
     * Gives the account a fresh token pair; the old pair stops working.
     */
    void issueTokens(Account account) {
        tokens.remove(account.accessToken);
        tokens.remove(account.refreshToken);
        account.accessToken = "at-" + UUID.randomUUID();
        account.refreshToken = "rt-" + UUID.randomUUID();
        tokens.put(account.accessToken, account);
        tokens.put(account.refreshToken, account);
    }

    void deleteAccount(Account account) {
        accounts.remove(account.key);
        tokens.values().removeIf(a -> a == account);
        reports.removeIf(r -> r.user.equals(account.key));
        points.removeIf(p -> p.user.equals(account.key));
        posts.removeIf(p -> p.user.equals(account.key));
    }

    Report report(String kind, String user, String number, int code, String info) {
        Report report = new Report(seq(), kind, user, number, numberKey(number), code, info);
        reports.add(report);
        return report;
    }

    List<Report> reportsOn(String kind, String number) {
        String key = numberKey(number);
        List<Report> found = new ArrayList<>();
        for (Report report : reports) {
            if (report.kind.equals(kind) && report.key.equals(key)) {
                found.add(report);
            }
        }
        return found;
    }

    List<Report> reportsBy(String kind, String user) {
        List<Report> found = new ArrayList<>();
        for (Report report : reports) {
            if (report.kind.equals(kind) && report.user.equals(user)) {
                found.add(report);
            }
        }
        return found;
    }

    Report find(String kind, String user, String number) {
        String key = numberKey(number);
        for (Report report : reports) {
            if (report.kind.equals(kind) && report.user.equals(user) && report.key.equals(key)) {
                return report;
            }
        }
        return null;
    }

    /**
     * Remembers the highest app version a client reports (e.g. "L5.2.1"), which the server then
     * publishes as the latest one.
     */
    void sawVersion(String version, long code) {
        String plain = version.replaceFirst("^L", "");
        if (!plain.isEmpty() && (code > lastVersionCode || (code == lastVersionCode && plain.compareTo(lastVersion) > 0))) {
            lastVersion = plain;
            lastVersionCode = code;
        }
    }

    int pointsOf(String user) {
        int sum = 0;
        for (PointEvent event : points) {
            if (event.user.equals(user)) {
                sum += "S".equals(event.type) ? event.amount : -event.amount;
            }
        }
        return sum;
    }

    static String now() {
        return dateTime(System.currentTimeMillis());
    }

    static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static String stamp(long millis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(millis));
    }

    /**
     * A JSON object from name/value pairs; values go through Gson (lists, maps, numbers, trees).
     */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            object.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : LocalServer.GSON.toJsonTree(value));
        }
        return object;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    /**
     * A page of a list: pageNum from 1 (0 is taken as 1), pageSize items.
     */
    static <T> List<T> page(List<T> items, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? items.size() : pageSize;
        int from = Math.min(items.size(), Math.max(0, pageNum - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    static final class Account {
        final String key;
        final long seq;
        final long created = System.currentTimeMillis();
        String phone = "";
        String accessToken = "";
        String refreshToken = "";
        String walletToken = "";
        String mode = "WHOWHO";
        String modeGroup = "0";
        String pushToken = "";
        String name = "";
        String birth = "";
        /** Gold NFTs the user holds (handed out by the service, see LocalServer.giveGoldNfts). */
        int goldNfts;
        final JsonObject profile = new JsonObject();
        final JsonObject config = new JsonObject();
        final Map<String, String> terms = new LinkedHashMap<>();
        JsonObject purchase;

        Account(String key, long seq) {
            this.key = key;
            this.seq = seq;
        }
    }

    /**
     * A spam, safe, share or block report, or a memo, made by one user on one number.
     */
    static final class Report {
        final long seq;
        final String kind;
        final String user;
        final String number;
        final String key;
        long time = System.currentTimeMillis();
        int code;
        String info;
        String route = "";

        Report(long seq, String kind, String user, String number, String key, int code, String info) {
            this.seq = seq;
            this.kind = kind;
            this.user = user;
            this.number = number;
            this.key = key;
            this.code = code;
            this.info = info;
        }
    }

    /**
     * Points saved ("S"), used ("U") or cancelled ("C").
     */
    static final class PointEvent {
        final long seq;
        final String user;
        final String type;
        final int amount;
        final String detail;
        long time = System.currentTimeMillis();

        PointEvent(long seq, String user, String type, int amount, String detail) {
            this.seq = seq;
            this.user = user;
            this.type = type;
            this.amount = amount;
            this.detail = detail;
        }
    }

    static final class Post {
        final long seq;
        final String kind;
        final String user;
        final JsonObject body;
        long time = System.currentTimeMillis();
        byte[] bytes;

        Post(long seq, String kind, String user, JsonObject body) {
            this.seq = seq;
            this.kind = kind;
            this.user = user;
            this.body = body;
        }
    }

    /**
     * A guardian and a ward; asked by one side, then agreed (or not) by the other.
     */
    static final class Link {
        final long id;
        final String guardian;
        final String ward;
        final String askedBy;
        String status = "REQUEST";
        final List<JsonObject> calls = new ArrayList<>();

        Link(long id, String guardian, String ward, String askedBy) {
            this.id = id;
            this.guardian = guardian;
            this.ward = ward;
            this.askedBy = askedBy;
        }
    }
}
