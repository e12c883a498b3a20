// Stand-in for the backend's family protection service (danger calls): guardians and wards, their requests, agreements and call histories.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer.Call;
import localserver.ServerData.Link;
import localserver.ServerData.Report;

import static localserver.ServerData.obj;

/**
 * People are known by phone here: one side asks the other's number, the other agrees, and from
 * then on the ward's danger calls show in the guardian's history.
 */
final class GuardianRoutes {
    private static final String W = "/whowho_app/";
    private final ServerData data;

    GuardianRoutes(ServerData data) {
        this.data = data;
    }

    void register(LocalServer s) {
        s.on("POST", W + "v3/danger-call/wards/request-usage-agreement", c -> ask(c, false));
        s.on("POST", W + "v3/danger-call/guardians/request-usage-agreement", c -> ask(c, true));
        s.on("POST", W + "v4/danger-call/usage-agreement-requests", this::requests);
        s.on("POST", W + "v3/danger-call/guardians/agree-usage", this::agree);
        s.on("POST", W + "v3/danger-call/wards/agree-usage", this::agree);
        s.on("POST", W + "v4/danger-call/wards/guardians", c -> links(c, false));
        s.on("POST", W + "v4/danger-call/wards/guardians/all", c -> links(c, false));
        s.on("POST", W + "v4/danger-call/guardians/wards", c -> links(c, true));
        s.on("POST", W + "v4/danger-call/guardians/wards/all", c -> links(c, true));
        s.on("DELETE", W + "v4/danger-call/wards/{}/guardians/{}/{}", c -> unlink(c.param(0), c.param(1)));
        s.on("DELETE", W + "v4/danger-call/guardians/{}/wards/{}/{}", c -> unlink(c.param(1), c.param(0)));
        s.on("POST", W + "v3/danger-call/wards/please-use", this::dangerCall);
        s.on("POST", W + "v4/danger-call/wards/guardian/send-poi", this::poi);
        s.on("GET", W + "v3/danger-call/rule", this::wardRule);
    }

    private long id(String phoneKey) {
        return data.idOf(phoneKey);
    }

    /**
     * A guardian asks a number to be its ward, or a ward asks a number to be its guardian. A pair
     * already linked is refused with 1102, one still waiting for an answer with 1104.
     */
    private Object ask(Call c, boolean byGuardian) {
        String me = data.numberKey(c.phone());
        String other = data.numberKey(c.get("protectedPhoneNumber"));
        Link link = new Link(data.seq(), byGuardian ? me : other, byGuardian ? other : me, me);
        for (Link known : data.links) {
            if (known.guardian.equals(link.guardian) && known.ward.equals(link.ward)
                    && ("AGREE".equals(known.status) || "REQUEST".equals(known.status))) {
                return obj("ret", "AGREE".equals(known.status) ? "1102" : "1104");
            }
        }
        data.links.add(link);
        return obj("ret", "0", "guardianId", String.valueOf(id(link.guardian)), "wardId", String.valueOf(id(link.ward)),
                "requestId", String.valueOf(link.id));
    }

    private Object requests(Call c) {
        String me = data.numberKey(c.phone());
        List<JsonObject> list = new ArrayList<>();
        for (Link link : data.links) {
            boolean toMe = (link.guardian.equals(me) || link.ward.equals(me)) && !link.askedBy.equals(me);
            if (toMe && "REQUEST".equals(link.status)) {
                list.add(obj("userId", String.valueOf(link.id), "userPh", link.askedBy));
            }
        }
        return obj("ret", 0, "contents", ServerData.arr(list));
    }

    private Object agree(Call c) {
        String me = data.numberKey(c.phone());
        List<JsonObject> list = new ArrayList<>();
        for (Link link : data.links) {
            if (String.valueOf(link.id).equals(c.get("requestId")) && !link.askedBy.equals(me)) {
                link.status = c.get("agreeType").isEmpty() ? "AGREE" : c.get("agreeType");
                list.add(obj("userId", String.valueOf(link.id), "userPh", link.askedBy));
            }
        }
        return obj("ret", list.isEmpty() ? 1 : 0, "contents", ServerData.arr(list));
    }

    private JsonObject guardianData(Link link, String type, int count) {
        List<JsonObject> calls = new ArrayList<>(link.calls);
        return obj("type", type, "guardianId", id(link.guardian), "guardianEmail", email(link.guardian), "guardianPhone", link.guardian,
                "wardId", id(link.ward), "wardEmail", email(link.ward), "wardPhone", link.ward, "agreeStatus", link.status, "sendSms", "N",
                "totalPage", 1, "totalCount", count, "lastPage", true, "callHist", ServerData.arr(calls));
    }

    /** The e-mail (user id) of the account signed up with the phone, or "" when none is. */
    private String email(String phoneKey) {
        for (ServerData.Account account : data.accounts.values()) {
            if (account.key.contains("@") && data.numberKey(account.phone).equals(phoneKey)) {
                return account.key;
            }
        }
        return "";
    }

    /** The caller's wards (as guardian) or guardians (as ward). */
    private Object links(Call c, boolean asGuardian) {
        String me = data.numberKey(c.phone());
        List<Link> mine = new ArrayList<>();
        for (Link link : data.links) {
            if ((asGuardian ? link.guardian : link.ward).equals(me)) {
                mine.add(link);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Link link : mine) {
            list.add(guardianData(link, asGuardian ? "WARD" : "GUARDIAN", mine.size()));
        }
        return obj("ret", "0", asGuardian ? "wards" : "guardians", ServerData.arr(list));
    }

    private Object unlink(String wardId, String guardianId) {
        boolean removed = data.links.removeIf(l -> String.valueOf(id(l.ward)).equals(wardId) && String.valueOf(id(l.guardian)).equals(guardianId));
        return obj("ret", removed ? "0" : "1");
    }

    /** A ward got a dangerous call: it goes into the history of every agreed guardian link. */
    private Object dangerCall(Call c) {
        String me = data.numberKey(c.phone());
        List<JsonObject> told = new ArrayList<>();
        for (Link link : data.links) {
            if (link.ward.equals(me) && "AGREE".equals(link.status)) {
                long callId = data.seq();
                link.calls.add(obj("idx", link.calls.size() + 1, "callHistId", callId, "dangerCallType", c.get("dangerCallType"),
                        "message", data.read(c.get("calledPhoneNumber")), "detailMessage", "", "dangerCallDateInMil", System.currentTimeMillis(),
                        "poiSearchClose", false, "wardPoiSearchList", new JsonArray()));
                told.add(obj("userId", String.valueOf(id(link.guardian)), "userPh", link.guardian));
            }
        }
        return obj("ret", "0", "contents", ServerData.arr(told));
    }

    private Object poi(Call c) {
        for (Link link : data.links) {
            for (JsonObject call : link.calls) {
                if (call.get("callHistId").getAsString().equals(c.get("callHistId"))) {
                    JsonObject poi = c.body.has("poi") ? c.body.getAsJsonObject("poi").deepCopy() : new JsonObject();
                    poi.addProperty("idx", call.getAsJsonArray("wardPoiSearchList").size() + 1);
                    call.getAsJsonArray("wardPoiSearchList").add(poi);
                    return obj("ret", "0").toString();
                }
            }
        }
        return obj("ret", "1").toString();
    }

    /** Voice phishing (8) and SMS phishing (13) reports make a number a danger call for wards. */
    private Object wardRule(Call c) {
        String me = data.numberKey(c.phone());
        boolean ward = false;
        for (Link link : data.links) {
            ward |= link.ward.equals(me) && "AGREE".equals(link.status);
        }
        List<String> danger = new ArrayList<>();
        for (Report report : data.reports) {
            String shown = data.read(report.number);
            if ("spam".equals(report.kind) && (report.code == 8 || report.code == 13) && !danger.contains(shown)) {
                danger.add(shown);
            }
        }
        return obj("callTime", 60, "spamTypes", List.of(8, 13), "dangerCallList", danger, "ward", ward);
    }
}
