// Stand-in for the backend's other services: points and wallet, QnA and surveys, feed, home lists, events, uploaded logs, app lists and ads ("no ad").
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import localserver.LocalServer.Call;
import localserver.LocalServer.Refused;
import localserver.ServerData.Account;
import localserver.ServerData.Link;
import localserver.ServerData.PointEvent;
import localserver.ServerData.Post;
import localserver.ServerData.Report;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static localserver.ServerData.obj;

/**
 * Points are the sum of stored point events; the feed, notices, banners and events come from the
 * server's own lists plus what the user reported, with read marks per user.
 */
final class ServiceRoutes {
    private static final String W = "/whowho_app/";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final ServerData data;

    ServiceRoutes(ServerData data) {
        this.data = data;
    }

    void register(LocalServer s) {
        s.on("POST", W + "v5/point/save", this::savePoint);
        s.on("POST", W + "v5/point", this::myPoint);
        s.on("POST", W + "v5/point/list", this::pointList);
        s.on("POST", W + "v5/point/season", this::seasons);
        s.on("POST", W + "v5/point/season/list", this::seasons);
        s.on("POST", W + "v5/wallet/bank/lists", this::banks);
        s.on("POST", W + "v5/wallet/bank", this::bankAccounts);
        s.on("POST", W + "v5/wallet/bank/inquireDepositor", this::depositor);
        s.on("POST", W + "v5/wallet/bank/transfer/check", this::transfer);
        s.on("POST", W + "v4/qna/getCategoryList", this::qnaCategories);
        s.on("POST", W + "v4/qna/android/createQna", c -> post(c, "qna", obj("resultCode", "0")));
        s.on("POST", W + "v4/qna/android/getSysQna", this::questions);
        s.on("POST", W + "v4/qna/fileUpload", this::qnaFiles);
        s.on("GET", W + "v3/survey/Survey", this::survey);
        s.on("POST", W + "v3/survey/Survey", c -> {
            if (data.surveysDown) {
                throw new Refused(503, "survey service down");
            }
            return post(c, "survey", obj("ret", "0"));
        });
        s.on("POST", W + "v4/feed/list", c -> feed(c, false));
        s.on("POST", W + "v5/feed/list", c -> feed(c, true));
        s.on("POST", W + "v4/feed/read/{}", c -> read(c.user(), c.param(0)));
        s.on("POST", W + "v4/feed/new", this::feedNew);
        s.on("POST", W + "v5/home/banner", this::banners);
        s.on("GET", "/images/{}", this::image);
        s.on("POST", W + "v5/home/notice", this::notices);
        s.on("POST", W + "v5/home/userModeMenu", c -> obj("userId", seqOf(c), "mvnoDataList", new JsonArray(),
                "whowhoFamilyList", new JsonArray(), "premiumDataList", new JsonArray()));
        s.on("POST", "/manage/event/event-list", this::events);
        s.on("POST", "/manage/event/event-join", this::joinEvent);
        for (String[] log : new String[][] {{"PUT", "v4/tutorial/userBadAppList"}, {"PUT", "v4/tutorial/userRemoteAppList"},
                {"PUT", "v4/tutorial/userSpamScanResult"}, {"PUT", "v3/collection/config/UserAppTotalConfig/AND"},
                {"PUT", "v3/collection/config/UserAppConfig"}, {"POST", "v4/common/stats"}, {"POST", "v4/advertisement/logs"},
                {"POST", "v3/call-snatch/logs"}, {"POST", "ver2/app2_wake.jsp"}, {"POST", "v4/collection/textmessage"},
                {"POST", "v3/collection/info-architecture"}, {"POST", "v4/collection/cdr"}, {"POST", "v5/collection/url"},
                {"POST", "v4/collection/textmessage/log"}, {"POST", "v4/check/app/installed"}, {"POST", "v4/push/collect"},
                {"POST", "manage/push/recv"}}) {
            s.on(log[0], W + log[1], c -> post(c, "log", obj("resultCode", "0", "ret", "0")));
        }
        // The statistics beacon (BaseSupplier): each hit is kept, and the answer is how many hits
        // the channel has had so far.
        s.on("GET", "/cs", this::stat);
        s.on("POST", W + "v4/teamviewer/applist", c -> post(c, "log", obj("resultCode", "0")).toString());
        s.on("POST", W + "v4/tutorial/getBadAppList", c -> obj("ret", "0", "badAppList", data.badApps));
        s.on("POST", W + "v4/tutorial/getRemoteAppList", c -> obj("ret", "0", "remoteAppList", data.remoteControlApps));
        s.on("POST", W + "v4/snatch/checkSnatch", this::checkSnatch);
        s.on("POST", W + "v4/message/keyword/RegEx", c -> obj("regExKeyword", new JsonArray()));
        s.on("POST", W + "v4/shortcut/menuList/mode", this::shortcuts);
        s.on("POST", W + "v4/noti/info", this::notiInfo);
        s.on("POST", W + "v4/fds/status", this::fdsStatus);
        s.on("POST", W + "v3/smishing/detect", c -> obj("result", bannedIn(c.get("targetUrl")) ? "1" : "0"));
        s.on("POST", W + "external/kisa_url_req_enc.jsp", c -> obj("O_RET", bannedIn(c.get("I_KISA_CNTNT", "I_SMS_CNTNT")) ? "1" : "0"));
        // The URL-safety library's check (server_path_bunker + api_checkUrl), kept as a post of the user.
        s.on("POST", "/bunker/checkUrl", c -> post(c, "urlCheck", obj("code", 200, "data", obj("result", urlGrade(c.get("url"))))));
        // Ads: the stand-in has none to show.
        s.on("POST", W + "v4/vpadvertisement/check", c -> obj("ret", 0, "showsVpAd", false, "adUrl", "", "showsVpSpamAd", false, "spamAdUrl", ""));
        for (String ad : new String[] {"cdr-ad", "end-ad", "vac-ad"}) {
            s.on("POST", W + "v5/vpadvertisement/" + ad, c -> obj("showsVpAd", false, "vpAdImageUrl", "", "vpAdLinkUrl", "", "vpAdIACode", ""));
        }
    }

    private String seqOf(Call c) {
        Account account = data.account(c.user());
        return account == null ? "" : String.valueOf(account.seq);
    }

    private String stat(Call c) {
        String channel = c.get("CHANNEL");
        JsonObject hit = obj("CHANNEL", channel, "I_USER_ID", c.get("I_USER_ID"), "I_USER_PH", c.get("I_USER_PH"));
        data.posts.add(new Post(data.seq(), "stat", c.user(), hit));
        int hits = 0;
        for (Post post : data.posts) {
            if (post.kind.equals("stat") && channel.equals(post.body.get("CHANNEL").getAsString())) {
                hits++;
            }
        }
        return String.valueOf(hits);
    }

    /** Keeps the request as a post of the user and answers with the reply given. */
    private JsonObject post(Call c, String kind, JsonObject reply) {
        data.posts.add(new Post(data.seq(), kind, c.user(), c.body));
        return reply;
    }

    private JsonArray posts(String kind, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (Post post : data.posts) {
            if (post.kind.equals(kind) && post.user.equals(user)) {
                JsonObject item = post.body.deepCopy();
                item.addProperty("seq", post.seq);
                item.addProperty("regDate", ServerData.stamp(post.time));
                list.add(item);
            }
        }
        return ServerData.arr(list);
    }

    private boolean today(long time) {
        return time / DAY == System.currentTimeMillis() / DAY;
    }

    private Object savePoint(Call c) {
        String user = c.user();
        String detail = c.get("pointDetailType");
        int saved = 0;
        int savedToday = 0;
        for (PointEvent event : data.points) {
            if (event.user.equals(user) && "S".equals(event.type) && event.detail.equals(detail)) {
                saved++;
                savedToday += today(event.time) ? 1 : 0;
            }
        }
        if ("ATTENDANCE".equals(detail) && savedToday > 0) {
            return obj("resultCode", "1", "ret", "1", "code", "1", "msg", "already saved today");
        }
        int amount = data.pointRules.getOrDefault(detail, 1);
        data.points.add(new PointEvent(data.seq(), user, "S", amount, detail));
        return obj("resultCode", "0", "ret", "0000", "code", "0000", "msg", "", "point", String.valueOf(amount),
                "accCnt", String.valueOf(savedToday + 1), "totalAccCnt", String.valueOf(saved + 1));
    }

    private Object myPoint(Call c) {
        boolean attended = false;
        for (PointEvent event : data.points) {
            attended |= event.user.equals(c.user()) && "ATTENDANCE".equals(event.detail) && today(event.time);
        }
        Account account = data.account(c.user());
        boolean pointTerms = account != null && "Y".equals(account.terms.get("POINT"));
        int nfts = account == null ? 0 : account.goldNfts;
        return obj("point", data.pointsOf(c.user()), "myGoldNftQty", nfts, "totalGoldNftQty", nfts, "goldNftQty", 0, "goldNftRcpn", 0,
                "goldNftPrice", data.goldNftPrice, "goldNftApplYn", nfts > 0, "atndnYn", attended, "generalApplYn", pointTerms);
    }

    /** Points a user needs before they can be moved out, and the most one season can earn. */
    private static final int MIN_EXCHANGE_POINTS = 5000;
    private static final int SEASON_MAX_POINTS = 50000;

    /** Seasons are calendar months, numbered from 1 for the server's first season. */
    private long season(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) * 12L + calendar.get(Calendar.MONTH) - data.firstSeasonMonth + 1;
    }

    private Object pointList(Call c) {
        String type = c.get("pointDetailType");
        String wanted = c.get("ssNo");
        List<JsonObject> list = new ArrayList<>();
        List<PointEvent> events = new ArrayList<>(data.points);
        Collections.reverse(events);
        for (PointEvent event : events) {
            boolean inSeason = wanted.isEmpty() || "999".equals(wanted) || String.valueOf(season(event.time)).equals(wanted);
            if (event.user.equals(c.user()) && inSeason && (type.isEmpty() || type.equals(event.type) || type.equals(event.detail))) {
                JsonObject item = obj("pointType", event.type, "point", String.valueOf(event.amount), "pointAccDt", ServerData.stamp(event.time),
                        "ssNo", String.valueOf(season(event.time)));
                if (data.pointNames.containsKey(event.detail)) {
                    item.addProperty("pointCtnt", data.pointNames.get(event.detail));
                }
                list.add(item);
            }
        }
        return obj("resultCode", "0", "pointList", ServerData.arr(ServerData.page(list, c.getInt(1, "currentPage"), c.getInt(30, "pageSize"))));
    }

    /**
     * The current season and those the user has point events in, newest first, in the form the
     * app's season readers take: "list" of ssNo, ssNm, start and end as yyyyMMddHHmmss, and the
     * season's exchange minimum and point cap.
     */
    private Object seasons(Call c) {
        List<Long> seasons = new ArrayList<>();
        seasons.add(season(System.currentTimeMillis()));
        for (PointEvent event : data.points) {
            long season = season(event.time);
            if (event.user.equals(c.user()) && !seasons.contains(season)) {
                seasons.add(season);
            }
        }
        seasons.sort(Collections.reverseOrder());
        List<JsonObject> list = new ArrayList<>();
        for (long season : seasons) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            long month = season - 1 + data.firstSeasonMonth;
            calendar.set((int) (month / 12), (int) (month % 12), 1);
            String start = ServerData.stamp(calendar.getTimeInMillis());
            calendar.add(Calendar.MONTH, 1);
            String end = ServerData.stamp(calendar.getTimeInMillis() - 1000);
            list.add(obj("ssNo", String.valueOf(season), "ssNm", start.substring(0, 4) + "." + start.substring(4, 6),
                    "startDatetime", start, "endDatetime", end, "minSwitchPsbPnt", MIN_EXCHANGE_POINTS,
                    "ssMaxPoint", SEASON_MAX_POINTS));
        }
        return obj("resultCode", "0", "list", ServerData.arr(list));
    }

    private Object banks(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> bank : data.banks.entrySet()) {
            list.add(obj("code", bank.getKey(), "description", bank.getValue(), "imgPath", ""));
        }
        return obj("resultCode", "0", "bankList", ServerData.arr(list));
    }

    /** The depositor is the name the user verified (cert or SMS check); the account is then kept. */
    /** The user's accounts with the holder's name (the certified name), or a message when none is known. */
    private Object bankAccounts(Call c) {
        Account account = data.account(c.user());
        String name = account == null ? "" : account.name;
        return obj("resultCode", "0", "userName", name, "msg", name.isEmpty() ? "본인인증 후 이용해 주세요." : "",
                "bankAccountList", posts("bank", c.user()));
    }

    private Object depositor(Call c) {
        Account account = data.account(c.user());
        if (account == null || account.name.isEmpty() || !data.banks.containsKey(c.get("bankCode"))) {
            return obj("resultCode", "1", "msg", "unknown depositor");
        }
        post(c, "bank", null);
        // The transfer the wallet app is to make is opened here: its number and date go with the hand-over.
        return obj("resultCode", "0", "userName", account.name, "msg", "",
                "transactionNo", data.seq(), "transactionDate", ServerData.stamp(System.currentTimeMillis()));
    }

    /** Moves all of the user's points out to the bank account (a "U" point event). */
    private Object transfer(Call c) {
        int points = data.pointsOf(c.user());
        if (points <= 0) {
            return obj("resultCode", "1", "msg", "no points to move");
        }
        data.points.add(new PointEvent(data.seq(), c.user(), "U", points, "WALLET"));
        return obj("resultCode", "0", "msg", "", "point", String.valueOf(points));
    }

    private Object qnaCategories(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> category : data.qnaCategories.entrySet()) {
            list.add(obj("categoryCd", category.getKey(), "categoryName", category.getValue()));
        }
        return obj("ret", "0", "categoryList", ServerData.arr(list));
    }

    /** The user's questions as the 1:1 inquiry list reads them: id, date and category name. */
    private Object questions(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Post post : data.posts) {
            if (post.kind.equals("qna") && post.user.equals(c.user())) {
                JsonObject question = post.body.deepCopy();
                String category = question.has("category") ? question.get("category").getAsString() : "";
                question.addProperty("id", post.seq);
                question.addProperty("createDatetime", ServerData.dateTime(post.time));
                question.addProperty("categoryName", data.qnaCategories.getOrDefault(category, data.qnaCategories.get("9")));
                list.add(question);
            }
        }
        return obj("resultCode", "0", "qnaList", ServerData.arr(list)).toString();
    }

    private Object qnaFiles(Call c) {
        List<String> urls = new ArrayList<>();
        for (byte[] bytes : c.files) {
            Post file = new Post(data.seq(), "file", c.user(), new JsonObject());
            file.bytes = bytes;
            data.posts.add(file);
            urls.add(c.request.getRequestUrl().newBuilder().encodedPath("/files/" + file.seq).query(null).build().toString());
        }
        return obj("resultCode", "0", "fileList", urls, "imageUrl1", urls.isEmpty() ? "" : urls.get(0),
                "imageUrl2", urls.size() < 2 ? "" : urls.get(1)).toString();
    }

    /** The server's one survey (why a user leaves), asked under any survey name; "기타" (ETC) takes the user's own words. */
    private Object survey(Call c) {
        String[] reasons = {"광고가 너무 많아요", "번호 정보가 정확하지 않아요", "배터리 소모나 속도가 불만이에요", "기타"};
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            items.add(obj("code", i == reasons.length - 1 ? "ETC" : String.valueOf(i + 1), "codeName", reasons[i], "orderNum", i + 1, "surveyReason", "",
                    "isChecked", false, "needReason", i == reasons.length - 1));
        }
        JsonObject survey = obj("contentType", "CHECK", "title", c.get("surveyName"), "content", "", "orderNum", 1,
                "items", ServerData.arr(items));
        return obj("ret", 0, "surveys", ServerData.arr(List.of(survey)));
    }

    /** The user's feed: the server's notices and the user's own spam reports, newest first. */
    private List<JsonObject> feedItems(String user, boolean v5) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject notice : data.notices) {
            long id = notice.get("id").getAsLong();
            String newYn = isRead(user, id) ? "N" : "Y";
            if (v5) {
                items.add(obj("id", id, "type", "NOTICE", "typeDtl", notice.get("dtlType"), "newYn", newYn, "linkType", notice.get("linkType"),
                        "linkUrl", notice.get("linkUrl"), "title", notice.get("title"), "msg", notice.get("title"),
                        "updateDateTime", notice.get("startDateTime").getAsString().replaceAll("[^0-9]", "")));
            } else {
                items.add(obj("feedId", id, "feedType", "NOTICE", "feedTypeName", notice.get("typeName"), "feedTitle", notice.get("title"),
                        "feedDtlType", notice.get("dtlType"), "newYn", newYn, "linkType", notice.get("linkType"), "linkUrl", notice.get("linkUrl"),
                        "noticeInfo", obj("noticeId", id, "noticeType", notice.get("type"), "feedMessage", notice.get("title"),
                                "noticeTitle", notice.get("title"), "startDateTime", notice.get("startDateTime"), "updateDateTime", notice.get("startDateTime"))));
            }
        }
        for (Report report : data.reportsBy("spam", user)) {
            String number = data.read(report.number);
            String name = data.spamTypes.getOrDefault(report.code, "");
            String newYn = isRead(user, report.seq) ? "N" : "Y";
            if (v5) {
                items.add(obj("id", report.seq, "type", "MYSPAM", "newYn", newYn, "title", name, "msg", report.info,
                        "spamPhoneNumber", number, "updateDateTime", ServerData.stamp(report.time)));
            } else {
                JsonObject counts = obj("registerPhoneId", report.seq, "spamCount", data.reportsOn("spam", report.number).size(),
                        "blockCount", data.reportsOn("block", report.number).size(), "shareCount", data.reportsOn("share", report.number).size(),
                        "safeCount", data.reportsOn("safe", report.number).size());
                items.add(obj("feedId", report.seq, "feedType", "MYSPAM", "feedTypeName", "내 스팸 신고", "feedTitle", name, "newYn", newYn,
                        "mySpam", obj("spamId", report.seq, "spamTypeCode", String.valueOf(report.code), "spamTypeCodeName", name,
                                "spamPhoneNumber", number, "feedMessage", report.info, "createDateTime", ServerData.stamp(report.time),
                                "rgiCounts", counts, "wardList", new JsonArray())));
            }
        }
        // The danger calls of the user's agreed wards (GuardianRoutes.dangerCall), named by the ward's number.
        Account account = data.account(user);
        for (Link link : data.links) {
            if (!v5 || account == null || !link.guardian.equals(data.numberKey(account.phone))) {
                continue;
            }
            for (JsonObject call : link.calls) {
                long id = call.get("callHistId").getAsLong();
                items.add(obj("id", id, "type", "DANGERCALL", "typeDtl", "DANGEROUS_CALL_POPUP", "newYn", isRead(user, id) ? "N" : "Y",
                        "linkType", "APP_TO_APP_LINK", "linkUrl", "whowho-ktcs://fragment_protect?protectType=BASIC", "title", "위험 전화 알림",
                        "msg", "{" + link.ward + "}님에게 위험 번호의 전화가 왔습니다.", "pushSndPhoneNumber", link.ward,
                        "updateDateTime", ServerData.stamp(call.get("dangerCallDateInMil").getAsLong())));
            }
        }
        Collections.reverse(items);
        return items;
    }

    private boolean isRead(String user, long id) {
        return data.readFeeds.contains(user + "|" + id);
    }

    private Object feed(Call c, boolean v5) {
        List<JsonObject> items = feedItems(c.user(), v5);
        int size = c.getInt(20, "pageSize", "PageSize");
        int pages = Math.max(1, (items.size() + size - 1) / size);
        return obj("ret", "0", "totalPage", pages, "feedList", ServerData.arr(ServerData.page(items, c.getInt(1, "pageNum"), size)));
    }

    private Object read(String user, String id) {
        data.readFeeds.add(user + "|" + id);
        return obj("ret", "0");
    }

    private Object feedNew(Call c) {
        for (JsonObject item : feedItems(c.user(), true)) {
            if ("Y".equals(item.get("newYn").getAsString())) {
                return obj("ret", "0");
            }
        }
        return obj("ret", "1");
    }

    /** The banners, their image and link (paths of this server) given as its addresses. */
    private Object banners(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject banner : data.banners) {
            JsonObject item = banner.deepCopy();
            for (String name : new String[] {"imgUrl", "linkUrl"}) {
                String path = banner.get(name).getAsString();
                item.addProperty(name, path.startsWith("/") ? c.request.getRequestUrl().resolve(path).toString() : path);
            }
            list.add(item);
        }
        return obj("userId", seqOf(c), "bannerInfoList", ServerData.arr(list));
    }

    /** An image of this server: a plain blue banner-shaped PNG. */
    private Object image(Call c) {
        BufferedImage image = new BufferedImage(720, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = image.createGraphics();
        paint.setColor(new Color(0x0075ff));
        paint.fillRect(0, 0, image.getWidth(), image.getHeight());
        paint.dispose();
        Buffer png = new Buffer();
        try {
            ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    private Object notices(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : data.notices) {
            JsonObject item = notice.deepCopy();
            item.addProperty("newYn", isRead(c.user(), notice.get("id").getAsLong()) ? "N" : "Y");
            item.addProperty("viewCount", data.readFeeds.stream().filter(r -> r.endsWith("|" + notice.get("id").getAsLong())).count());
            list.add(item);
        }
        return obj("userId", seqOf(c), "noticeInfoList", ServerData.arr(list), "newsInfoList", new JsonArray());
    }

    private Object events(Call c) {
        if (data.eventsDown) {
            throw new Refused(503, "event service down");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject event : data.events) {
            JsonObject item = event.deepCopy();
            // An event's page is a page of this server, its address given from the host asked.
            item.addProperty("eventUrl", c.request.getRequestUrl().resolve(event.get("eventUrl").getAsString()).toString());
            boolean joined = false;
            for (Post post : data.posts) {
                joined |= "event".equals(post.kind) && post.body.has("event_id") && post.body.get("event_id").getAsString().equals(event.get("eventId").getAsString())
                        && post.body.has("userPhone") && post.body.get("userPhone").getAsString().equals(c.phone());
            }
            item.addProperty("joinYn", joined ? "Y" : "N");
            list.add(item);
        }
        return obj("resultCode", "0", "eventList", ServerData.arr(list));
    }

    /**
     * Joins the event with the recommend code typed (marketing_code), a user's phone number: a code
     * no user holds is refused. The app shows res as it comes, so it is the message to show.
     */
    private Object joinEvent(Call c) {
        boolean held = false;
        for (Account account : data.accounts.values()) {
            held |= !account.phone.isEmpty() && data.numberKey(account.phone).equals(data.numberKey(c.get("marketing_code")));
        }
        for (JsonObject event : data.events) {
            if (event.get("eventId").getAsString().equals(c.get("event_id"))) {
                return held ? post(c, "event", obj("res", "추천인 코드를 등록했습니다.")) : obj("res", "등록되지 않은 추천인 코드입니다.");
            }
        }
        return obj("res", "진행 중인 이벤트가 아닙니다.");
    }

    private Object checkSnatch(Call c) {
        List<String> found = new ArrayList<>();
        JsonArray installed = c.body.has("installedPackages") ? c.body.getAsJsonArray("installedPackages").deepCopy() : new JsonArray();
        // The call check sends the device's launcher apps as packageList entries.
        if (c.body.has("packageList")) {
            for (JsonElement app : c.body.getAsJsonArray("packageList")) {
                installed.add(app.getAsJsonObject().get("packageName"));
            }
        }
        for (JsonElement name : installed) {
            if (!name.isJsonNull() && (data.badApps.contains(name.getAsString()) || data.remoteControlApps.contains(name.getAsString()))) {
                found.add(name.getAsString());
            }
        }
        return obj("detected", !found.isEmpty(), "detectedPackage", found);
    }

    private Object shortcuts(Call c) {
        Account account = data.account(c.user());
        // Each entry opens one of the app's own screens through its deep link (ShortCutDialog hands
        // linkUrl to the app's activity).
        String[][] menus = {{"BLOCK", "차단 관리", "whowho-ktcs://fragment_block_number_manage"},
                {"SPAM", "스팸 신고 내역", "whowho-ktcs://fragment_register"},
                {"MEMO", "메모", "whowho-ktcs://fragment_memo_summary"},
                {"PROTECT", "안심 서비스", "whowho-ktcs://fragment_protect?protectType=BASIC"}};
        List<JsonObject> list = new ArrayList<>();
        for (String[] menu : menus) {
            list.add(obj("orderNum", list.size() + 1, "menuName", menu[1], "menuCode", menu[0], "linkType", "APP", "linkUrl", menu[2],
                    "externalUrl", "", "iaCode", "", "imageUrl", new JsonArray()));
        }
        return obj("ret", 0, "shortCut", obj("mode", account == null ? "WHOWHO" : account.mode, "listCnt", list.size(),
                "menuList", ServerData.arr(list)));
    }

    private Object notiInfo(Call c) {
        Account account = data.account(c.user());
        String push = account == null || !account.config.has("pushNoti") ? "Y" : account.config.get("pushNoti").getAsString();
        JsonObject reply = obj("resultCode", "0", "type", c.get("type"), "notiYn", push);
        // The texts the server keeps for the notice type, as the screen that asks shows them.
        if (data.notiTexts.containsKey(c.get("type"))) {
            reply.addProperty("ret", "0");
            reply.add("notiText", data.notiTexts.get(c.get("type")));
        }
        return reply.toString();
    }

    /** "Y" when the caller's own number has been reported for voice phishing. */
    private Object fdsStatus(Call c) {
        boolean flagged = false;
        for (Report report : data.reportsOn("spam", c.phone())) {
            flagged |= report.code == 8;
        }
        return obj("resultCode", "0", "fdsStatus", flagged ? "Y" : "N");
    }

    /**
     * A URL is judged by the spam reports whose text holds it (without its scheme): 200 (dangerous) when one is an SMS
     * phishing report, 203 (spam) when only other kinds are, else 201 (safe).
     */
    private int urlGrade(String url) {
        int grade = 201;
        for (Report report : data.reports) {
            // Reports can't carry a scheme (it is a banned word), so the link is matched without one.
            if ("spam".equals(report.kind) && !url.isEmpty() && report.info.contains(url.replaceFirst("^[A-Za-z]+://", ""))) {
                grade = report.code == 13 ? 200 : 203;
                if (grade == 200) {
                    break;
                }
            }
        }
        return grade;
    }

    private boolean bannedIn(String text) {
        for (Report report : data.reports) {
            if ("spam".equals(report.kind) && !report.info.isEmpty() && text.contains(report.info)) {
                return true;
            }
        }
        return false;
    }
}
