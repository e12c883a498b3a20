// Stand-in for the backend's account side: sign-up and tokens, SMS and identity checks, user mode, app config, versions, terms, profile and purchases.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import localserver.LocalServer.Call;
import localserver.LocalServer.Refused;
import localserver.ServerData.Account;
import localserver.ServerData.Post;
import okhttp3.mockwebserver.MockResponse;

import static localserver.ServerData.obj;

/**
 * Sign-in is a plain sign-up service: any sign-up is accepted and gets an account and a token
 * pair; later calls find the account by token, user id or phone.
 */
final class AccountRoutes {
    private static final String W = "/whowho_app/";
    private final ServerData data;
    private final SecureRandom random = new SecureRandom();

    AccountRoutes(ServerData data) {
        this.data = data;
    }

    void register(LocalServer s) {
        s.on("POST", W + "v5/user/account/android", this::signUp);
        s.on("POST", W + "ver2/app2_user_set_enc.jsp", this::addUser);
        s.on("GET", W + "v3/user/idCheck", this::checkUser);
        s.on("POST", W + "v5/user/account/make/token", this::makeToken);
        s.on("POST", W + "v5/user/account/bearer/make/token/refresh", this::refreshToken);
        s.on("POST", W + "v5/user/account/bearer/checkActive", this::checkActive);
        s.on("POST", W + "v5/user/account/bearer/delete/AND", this::deleteAccount);
        s.on("POST", W + "v5/wallet/token/create", this::walletToken);
        s.on("POST", W + "v5/user/sms/otp/req", this::sendOtp);
        s.on("POST", W + "v5/user/sms/otp/resnd", this::sendOtp);
        s.on("POST", W + "v5/user/sms/otp/inqr", this::checkOtp);
        s.on("POST", W + "ver2/app2_auth_cid_snd_enc.jsp", this::sendCid);
        s.on("POST", W + "ver2/app2_auth_cid_cfm_enc.jsp", this::checkCid);
        s.on("POST", W + "cert.jsp", this::cert);
        s.on("POST", W + "v3/user/mode", this::userMode);
        s.on("POST", W + "v4/app/config/android", this::appConfig);
        s.on("PUT", W + "v4/check/app/android", this::checkApp);
        s.on("GET", W + "v3/app/version/LastVersion/AND", this::lastVersion);
        s.on("POST", W + "v3/sync/sync", this::sync);
        s.on("POST", W + "v4/user/agree-terms", c -> terms(c, "SERVICE", "Y"));
        s.on("POST", W + "v4/user/agree-terms/common", c -> terms(c, c.get("agreeType"), c.get("agreeYn")));
        s.on("POST", W + "v5/user/agree-terms/optional", this::optionalTerms);
        s.on("POST", W + "v5/policy/init", c -> c.body.has("pointTermsList") ? termsList(c, "pointTermsList") : terms(c, "POINT", c.get("termsAgreeYn")));
        s.on("POST", W + "v5/policy/point/optional", c -> termsList(c, "pointTermsList"));
        s.on("POST", W + "v5/policy/point/cancel", c -> terms(c, "POINT", "N"));
        s.on("POST", "/whowho_mkt/v1/terms/popup", this::kdealTerms);
        s.on("GET", W + "v5/terms/telecom", this::telecomTerms);
        s.on("GET", W + "v4/terms/UrlInfo/{}", this::urlInfo);
        s.on("GET", W + "ver2/app2_url_get.jsp", c -> obj("O_RET", "0", "O_URL", pageUrl(c, c.get("I_SEARCH_TYPE"))));
        s.on("GET", "/pages/{}", c -> new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>" + c.param(0) + "</h1></body></html>"));
        s.on("POST", W + "v4/user/push/savePushTokenId", this::pushToken);
        s.on("POST", W + "v3/user/profile/getInfo", c -> profile(me(c)).toString());
        s.on("PUT", W + "v3/user/profile", this::putProfile);
        s.on("DELETE", W + "v3/user/profile", this::deleteProfile);
        s.on("POST", W + "v3/user/profile/fileupload", this::uploadImage);
        s.on("GET", "/files/{}", this::file);
        s.on("POST", W + "v4/adfree/purchaseInfo", this::purchase);
        s.on("POST", W + "v4/adfree/getStatus", this::adFreeStatus);
        s.on("POST", "/v3/log/UsimCheck", this::usimCheck);
    }

    /**
     * The caller's key: who LocalServer.Call says, or for a first sign-up that carries neither id
     * nor phone, the device values it sends.
     */
    private String key(Call c) {
        String key = c.user();
        return key.isEmpty() ? c.get("appInfo.prvrNo", "app.prvrNo", "appInfo.devId", "propDeviceId", "advertisementId") : key;
    }

    /** The caller's account, made on first use (see ServerData.accountFor). */
    private Account me(Call c) {
        return data.accountFor(key(c), c.phone());
    }

    private Object signUp(Call c) {
        boolean known = data.account(key(c)) != null;
        Account account = me(c);
        data.sawVersion(c.get("app.appVersion", "appInfo.appVer"), 0);
        if (!c.get("pushTokenId").isEmpty()) {
            account.pushToken = c.get("pushTokenId");
        }
        termsList(c, "optionalTermsList");
        data.issueTokens(account);
        // Both reading forms in the app: flat fields, and body.content.user.
        JsonObject user = obj("userId", account.seq, "token", account.accessToken, "userDevCd", known ? "EXISTING" : "NEW");
        JsonObject reply = tokens(account);
        reply.addProperty("userId", account.seq);
        reply.add("body", obj("content", obj("user", user)));
        return reply;
    }

    private Object addUser(Call c) {
        Account account = me(c);
        data.sawVersion(c.get("appVersion"), c.getInt(0, "appVersionCode"));
        boolean ward = false;
        for (ServerData.Link link : data.links) {
            ward |= "AGREE".equals(link.status) && link.ward.equals(data.numberKey(account.phone));
        }
        return obj("O_RET", "0", "O_USER_ID", String.valueOf(account.seq), "O_USER_INFO", account.name,
                "userPhoneId", String.valueOf(account.seq), "dormantFlag", "N", "isWard", ward, "eventKey", "", "eventValue", "");
    }

    private Object checkUser(Call c) {
        Account account = data.account(c.get("userId"));
        String soldier = account == null || !account.profile.has("isSoldier") ? "N" : account.profile.get("isSoldier").getAsString();
        return obj("ret", 0, "status", account == null ? 0 : 1, "isSoldier", soldier);
    }

    private JsonObject tokens(Account account) {
        return obj("resultCode", "0", "ret", "0", "accessToken", account.accessToken, "refreshToken", account.refreshToken,
                "token", account.accessToken);
    }

    private Object makeToken(Call c) {
        Account account = me(c);
        data.issueTokens(account);
        return tokens(account);
    }

    /** The account of the bearer token, or a 401 like a server that doesn't know the token. */
    private Account bearer(Call c) {
        Account account = data.tokens.get(c.token());
        if (account == null) {
            throw new Refused(401, "unknown token");
        }
        return account;
    }

    private Object refreshToken(Call c) {
        Account account = bearer(c);
        data.issueTokens(account);
        return tokens(account);
    }

    private Object checkActive(Call c) {
        Account account = bearer(c);
        return obj("resultCode", "0", "active", true, "userId", account.seq);
    }

    private Object deleteAccount(Call c) {
        if (data.deletionDown) {
            throw new Refused(503, "account service down");
        }
        data.deleteAccount(bearer(c));
        return obj("resultCode", "0");
    }

    private Object walletToken(Call c) {
        Account account = me(c);
        account.walletToken = "wt-" + UUID.randomUUID();
        return obj("resultCode", "0", "token", account.walletToken, "walletToken", account.walletToken);
    }

    /**
     * Starts (or restarts) an SMS check: a new code goes to the "SMS" outbox under a session key.
     */
    private void newCode(String session) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        data.smsCodes.put(session, code);
        data.lastSmsCode = code;
    }

    private Object sendOtp(Call c) {
        String session = c.get("sessionId", "tid");
        if (session.isEmpty() || !data.smsCodes.containsKey(session)) {
            session = "s-" + UUID.randomUUID();
        }
        newCode(session);
        Account account = me(c);
        account.name = c.get("userName").isEmpty() ? account.name : c.get("userName");
        account.birth = c.get("birthDate").isEmpty() ? account.birth : c.get("birthDate");
        return obj("resultCode", "0", "code", "0000", "msg", "",
                "response", obj("tid", session, "sessionId", session, "cpHash", ""));
    }

    private Object checkOtp(Call c) {
        String session = c.get("sessionId", "tid");
        boolean ok = !c.get("otp").isEmpty() && c.get("otp").equals(data.smsCodes.get(session));
        if (!ok) {
            return obj("resultCode", "1", "code", "1", "msg", "인증번호가 일치하지 않습니다.");
        }
        data.smsCodes.remove(session);
        Account account = me(c);
        // DI: the stable identity of a verified person, here from the account's key.
        String di = "di-" + UUID.nameUUIDFromBytes(account.key.getBytes());
        return obj("resultCode", "0", "code", "0000", "msg", "", "response", obj("di", di, "userName", account.name));
    }

    private Object sendCid(Call c) {
        String session = "s-" + UUID.randomUUID();
        newCode(session);
        return obj("O_RET", "0", "O_CID_KEY", session, "O_REJECT_TIME", "");
    }

    private Object checkCid(Call c) {
        String session = c.get("I_CID_KEY");
        boolean ok = !c.get("I_AUTH_STRING").isEmpty() && c.get("I_AUTH_STRING").equals(data.smsCodes.get(session));
        if (ok) {
            data.smsCodes.remove(session);
        }
        return obj("O_RET", ok ? "0" : "1");
    }

    private Object cert(Call c) {
        Account account = data.accountFor(c.get("USER_ID").isEmpty() ? c.user() : c.get("USER_ID"), c.get("USER_PH"));
        account.name = c.get("CERT_NAME");
        account.birth = c.get("CERT_BIRTH");
        return obj("ret", "0");
    }

    private Object userMode(Call c) {
        Account account = data.account(key(c));
        data.sawVersion(c.get("commonParam.appVersion"), 0);
        JsonArray settings = new JsonArray();
        boolean adFree = false;
        if (account != null) {
            for (Map.Entry<String, JsonElement> entry : account.config.entrySet()) {
                settings.add(obj("key", entry.getKey(), "value", entry.getValue().getAsString()));
            }
            adFree = account.purchase != null && account.purchase.has("purchaseState")
                    && account.purchase.get("purchaseState").getAsInt() == 1;
        }
        return obj("ret", "0", "mode", account == null ? "WHOWHO" : account.mode,
                "modeGroup", account == null ? "0" : account.modeGroup, "modeSplashBgColor", "", "modeSplashLogoUrl", "",
                "accountType", account == null || account.accessToken.isEmpty() ? "GUEST" : "MEMBER",
                "settings", settings, "adfreeYn", adFree ? "Y" : "N", "tempAdfreeYn", "N");
    }

    private Object appConfig(Call c) {
        Account account = me(c);
        for (String name : new String[] {"pushNoti", "marketingNoti"}) {
            if (!c.get(name).isEmpty()) {
                account.config.addProperty(name, c.get(name));
            }
        }
        return obj("resultCode", "0");
    }

    private boolean newer(String version) {
        return !data.lastVersion.isEmpty() && !data.lastVersion.equals(version.replaceFirst("^L", ""));
    }

    private Object checkApp(Call c) {
        String version = c.get("reqVersion");
        data.sawVersion(version, 0);
        long recent = data.notices.isEmpty() ? 0 : data.notices.get(data.notices.size() - 1).get("id").getAsLong();
        // The server answers no QnA post, so there are no replies to announce.
        return obj("resultCode", "0", "recentSeq", String.valueOf(recent), "imgServerIp", "", "btnType", newer(version) ? "UPDATE" : "NONE",
                "lastVersion", data.lastVersion, "versionUrl", "", "ktSpeechNum", "", "adPopup", "N", "externalOp", "N",
                "totOp", "N", "emgncNoticeTitle", data.emergencyNotice, "ktSpeechQua", "", "qnaRepl", "0",
                "versionSeq", String.valueOf(data.lastVersionCode), "versionTitle", data.lastVersion,
                "dormantFlag", "N");
    }

    private Object lastVersion(Call c) {
        return obj("lastVersion", data.lastVersion, "lastVersionCode", data.lastVersionCode);
    }

    private Object sync(Call c) {
        data.posts.add(new Post(data.seq(), "sync", c.user(), c.body));
        JsonObject last = obj("lastVersion", data.lastVersion, "lastVersionCode", data.lastVersionCode);
        return obj("floatingInfo", new JsonArray(), "versionInfo", obj("updatePopupFlag", data.updatePopup, "lastVersionInfo", last));
    }

    private Object terms(Call c, String name, String agree) {
        if (!name.isEmpty()) {
            me(c).terms.put(name, agree.isEmpty() ? "Y" : agree);
        }
        return obj("ret", "0", "resultCode", "0");
    }

    /** The optional terms' agreement from the settings: the app reads the answer's name as its outcome. */
    private Object optionalTerms(Call c) {
        if (data.termsDown) {
            throw new Refused(503, "terms service down");
        }
        JsonObject reply = termsList(c, "optionalTermsList");
        reply.addProperty("name", "SUCCESS");
        return reply;
    }

    private JsonObject termsList(Call c, String listName) {
        Account account = me(c);
        if (c.body.has(listName) && c.body.get(listName).isJsonArray()) {
            for (JsonElement item : c.body.getAsJsonArray(listName)) {
                JsonObject term = item.getAsJsonObject();
                String name = term.has("termsCode") ? term.get("termsCode").getAsString() : term.has("termName") ? term.get("termName").getAsString() : "";
                String agree = term.has("agreeYn") ? term.get("agreeYn").getAsString() : term.has("termsCombRegYn") ? term.get("termsCombRegYn").getAsString() : "Y";
                if (!name.isEmpty()) {
                    account.terms.put(name, agree);
                }
            }
        }
        return obj("ret", "0", "resultCode", "0");
    }

    private Object kdealTerms(Call c) {
        Account account = me(c);
        return obj("ret", "0", "ktYn", "N", "agreeYn", account.terms.getOrDefault("KDEAL", "N"), "thirdPartyYn",
                account.terms.getOrDefault("THIRD_PARTY", "N"), "imageUrl", "", "image", "");
    }

    /** Each carrier's four terms as the SMS check links them, in its order, pages of this server. */
    private Object telecomTerms(Call c) {
        JsonObject reply = new JsonObject();
        for (String carrier : List.of("skt", "ktf", "lgt", "skm", "ktm", "lgm")) {
            JsonArray pages = new JsonArray();
            for (String term : List.of("PRIVACY", "UNIQUE_ID", "TELECOM", "IDENTITY")) {
                pages.add(pageUrl(c, carrier.toUpperCase() + "_" + term));
            }
            reply.add(carrier, pages);
        }
        return reply;
    }

    /** Page addresses (terms, notices, ...) are pages of this server, by type. */
    private String pageUrl(Call c, String type) {
        return c.request.getRequestUrl().newBuilder().encodedPath("/pages/" + type).query(null).build().toString();
    }

    private Object urlInfo(Call c) {
        if ("ADFREE_SUBSCRIPTION_THUMBNAIL".equals(c.get("searchType"))) {
            // No event image here (a page is no image): the dialog keeps its bundled art.
            return obj("ret", "1", "resultCode", "1", "url", "");
        }
        String url = pageUrl(c, c.get("searchType"));
        return obj("ret", "0", "resultCode", "0", "url", url);
    }

    private Object pushToken(Call c) {
        me(c).pushToken = c.get("pushTokenId");
        return obj("resultCode", "0");
    }

    private JsonObject profile(Account account) {
        JsonObject p = account.profile;
        String[] names = {"profile", "bizImgUrl", "imgThumbUrl", "imgUrl", "isSoldier", "enlistDate", "dischargeDate",
                "soldierDivision", "soldierDivisionCode"};
        JsonObject reply = obj("ret", 0, "status", p.size() == 0 ? 0 : 1, "msg", "");
        // What the user never entered is left out (null to the app: an absent enlist date opens the
        // date picker at its fallback date, where "" would not parse).
        for (String name : names) {
            if (p.has(name)) {
                reply.add(name, p.get(name));
            }
        }
        return reply;
    }

    private Object putProfile(Call c) {
        Account account = me(c);
        for (String name : new String[] {"profile", "imgUrl", "imgThumbUrl", "bizImgUrl", "enlistDate", "soldierDivision",
                "soldierDivisionCode"}) {
            if (c.body.has(name) && !c.body.get(name).isJsonNull()) {
                account.profile.add(name, c.body.get(name));
            }
        }
        serviceDates(account.profile);
        return profile(account);
    }

    /** Months of service by division code (ARMAY_MODE: army, police, navy, coast guard, air force, marines, social service, fire). */
    private static final Map<String, Integer> SERVICE_MONTHS = Map.of("0001", 18, "0002", 18, "0003", 20, "0004", 20,
            "0005", 21, "0006", 18, "0007", 21, "0008", 20);

    /**
     * A soldier's enlist date (sent as yyyyMMdd) is kept in the yyyy.MM.dd form the profile shows,
     * with the discharge date its division's service length later (the day before the same date).
     */
    private static void serviceDates(JsonObject profile) {
        String enlist = profile.has("enlistDate") ? profile.get("enlistDate").getAsString().replaceAll("[^0-9]", "") : "";
        Integer months = profile.has("soldierDivisionCode") ? SERVICE_MONTHS.get(profile.get("soldierDivisionCode").getAsString()) : null;
        if (enlist.length() != 8) {
            return;
        }
        LocalDate start = LocalDate.parse(enlist, DateTimeFormatter.BASIC_ISO_DATE);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        profile.addProperty("enlistDate", start.format(shown));
        profile.addProperty("isSoldier", "Y");
        if (months != null) {
            profile.addProperty("dischargeDate", start.plusMonths(months).minusDays(1).format(shown));
        }
    }

    private Object deleteProfile(Call c) {
        Account account = data.account(c.get("userId"));
        if (account != null) {
            account.profile.entrySet().clear();
        }
        return obj("ret", 0).toString();
    }

    private Object uploadImage(Call c) {
        Account account = data.accountFor(c.get("userId").isEmpty() ? c.user() : c.get("userId"), "");
        if (c.files.isEmpty()) {
            return obj("ret", "1", "fileUrl", "", "thumbUrl", "");
        }
        Post file = new Post(data.seq(), "file", account.key, obj("imgType", c.get("imgType")));
        file.bytes = c.files.get(0);
        data.posts.add(file);
        String url = c.request.getRequestUrl().newBuilder().encodedPath("/files/" + file.seq).query(null).build().toString();
        return obj("ret", "0", "fileUrl", url, "thumbUrl", url);
    }

    private Object file(Call c) {
        for (Post post : data.posts) {
            if ("file".equals(post.kind) && String.valueOf(post.seq).equals(c.param(0))) {
                return post.bytes;
            }
        }
        throw new Refused(404, "no such file");
    }

    private Object purchase(Call c) {
        me(c).purchase = c.body;
        return obj("resultCode", "0");
    }

    private Object adFreeStatus(Call c) {
        JsonObject purchase = me(c).purchase;
        if (purchase == null) {
            return obj("ret", "0", "packageName", "", "purchaseToken", "", "purchaseStatus", -1);
        }
        return obj("ret", "0", "packageName", purchase.get("packageName"), "purchaseToken", purchase.get("purchaseToken"),
                "purchaseStatus", purchase.get("purchaseState"));
    }

    private Object usimCheck(Call c) {
        data.posts.add(new Post(data.seq(), "usim", c.user(), c.body));
        return obj("resultCode", "0");
    }
}
