// Stand-in for the app's backend servers (every host ApiModule builds a Retrofit client for), on okhttp's mockwebserver.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevex.whowho.extension.StringKtKt;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A server on this machine that answers the app's server calls from the data it keeps
 * (ServerData), so runs and tests reach no outside host. start() also sets the system property
 * that ApiModule reads where it picks its base URLs, so every client built afterwards sends here.
 * Requests arrive on mockwebserver's threads; each one is answered under the data's lock.
 */
public final class LocalServer {

    /**
     * The property ApiModule.LOCAL_SERVER_PROPERTY names (kept equal by hand: this file is built
     * apart from the app's DI code).
     */
    public static final String PROPERTY = "app.local.server";

    static final Gson GSON = new Gson();

    private final MockWebServer web = new MockWebServer();
    private final ServerData data = new ServerData();
    private final List<Route> routes = new ArrayList<>();

    private LocalServer() {
        new AccountRoutes(data).register(this);
        new ReportRoutes(data).register(this);
        new ServiceRoutes(data).register(this);
        new GuardianRoutes(data).register(this);
        new SearchRoutes(data).register(this);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /**
     * Starts a server on a free port of the loopback address and points the app at it.
     */
    public static LocalServer start() throws IOException {
        LocalServer server = new LocalServer();
        // Like the real server, it reads what the app encrypted with the key both sides hold, and
        // answers numbers and ids in the plain form the app shows.
        server.readValuesWith(StringKtKt::decryptString);
        server.web.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(PROPERTY, server.url());
        return server;
    }

    /**
     * The server's base URL without a trailing slash, e.g. http://127.0.0.1:41234.
     */
    public String url() {
        String url = web.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public ServerData data() {
        return data;
    }

    /**
     * The app encrypts numbers, ids and memos before sending them; a real server reads them back.
     * This one stores what it gets and shows each value through the given reader (for example the
     * app's own decrypt function), which gives null or the value itself for what it can't read.
     */
    public void readValuesWith(UnaryOperator<String> reader) {
        synchronized (data) {
            data.reader = reader;
        }
    }

    /**
     * The code in the last SMS the server "sent" (SMS checks), as a phone would receive it.
     */
    public String lastSmsCode() {
        synchronized (data) {
            return data.lastSmsCode;
        }
    }

    /**
     * Publishes an event with its page (a path of this server, or an address), as the service's
     * operators do: the event list answers it from then on, with the "don't show again" box and
     * its kind ("3", "7", "M" days or "N" for good).
     */
    public void publishEvent(String eventId, String page, String noShowType) {
        synchronized (data) {
            data.events.add(ServerData.obj("eventId", eventId, "eventUrl", page, "noshowType", noShowType, "noshowYn", true,
                    "title", "이벤트 " + eventId));
        }
    }

    /** Sets the end-of-service notice the app check sends ("" for none), as the service's operators do. */
    public void setEmergencyNotice(String notice) {
        synchronized (data) {
            data.emergencyNotice = notice;
        }
    }

    /**
     * Publishes a new app version (its name and code) with the update popup asked for, as the
     * service's operators do: the version check and the daily sync answer it from then on.
     */
    public void publishVersion(String version, long code) {
        synchronized (data) {
            data.lastVersion = version;
            data.lastVersionCode = code;
            data.updatePopup = true;
        }
    }

    /** Takes the event list down (it answers 503) or brings it back. */
    public void setEventsDown(boolean down) {
        synchronized (data) {
            data.eventsDown = down;
        }
    }

    /** Takes the optional terms' agreement down (it answers 503) or brings it back. */
    public void setTermsDown(boolean down) {
        synchronized (data) {
            data.termsDown = down;
        }
    }

    /** Takes the memo store's saving down (it answers 503) or brings it back. */
    public void setMemosDown(boolean down) {
        synchronized (data) {
            data.memosDown = down;
        }
    }

    /** Takes the survey answers (they answer 503) or the account deletion down, or brings them back. */
    public void setLeavingDown(boolean surveys, boolean deletion) {
        synchronized (data) {
            data.surveysDown = surveys;
            data.deletionDown = deletion;
        }
    }

    /**
     * Puts a user in a mode and mode group (e.g. "BUNKER" and "2" for a soldier in service), as the
     * service's operators do; v3/user/mode answers it from then on.
     */
    public void setUserMode(String user, String mode, String modeGroup) {
        synchronized (data) {
            ServerData.Account account = data.accountFor(user, "");
            account.mode = mode;
            account.modeGroup = modeGroup;
        }
    }

    /**
     * Hands a user gold NFTs (as the service does at a point season's end); /v5/point reports them.
     */
    public void giveGoldNfts(String user, int count) {
        synchronized (data) {
            data.accountFor(user, "").goldNfts += count;
        }
    }

    /**
     * Gives a user points of a kind (e.g. "SE", an event's points), as the service's operators do;
     * /v5/point counts them and the point history lists them.
     */
    public void givePoints(String user, String kind, int amount) {
        givePoints(user, kind, amount, 0);
    }

    /** The same, given the number of months (point seasons) ago. */
    public void givePoints(String user, String kind, int amount, int monthsAgo) {
        synchronized (data) {
            ServerData.PointEvent event = new ServerData.PointEvent(data.seq(), user, "S", amount, kind);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -monthsAgo);
            event.time = calendar.getTimeInMillis();
            data.points.add(event);
        }
    }

    /**
     * Records the address of the shop on a number, as the place directory's operators do; the
     * place search and its detail answer it from then on.
     */
    public void setPlaceAddress(String number, String address) {
        synchronized (data) {
            data.addresses.put(data.numberKey(number), address);
        }
    }

    /** Puts a notice with a link at the top of the home's notices, as the service's operators do. */
    public void postNotice(String title, String linkUrl) {
        synchronized (data) {
            data.notices.add(0, ServerData.obj("id", data.seq(), "type", "NOTICE", "typeName", "공지", "title", title,
                    "dtlType", "NORMAL", "linkType", "WEB", "linkUrl", linkUrl, "iconImgUrl", "", "imgUrl", "",
                    "startDateTime", ServerData.now(), "endDateTime", ""));
        }
    }

    /**
     * Stops the server and clears the property, so clients built later use their own hosts again.
     */
    public void shutdown() throws IOException {
        System.clearProperty(PROPERTY);
        web.shutdown();
    }

    /**
     * Adds one endpoint. The path is written as in the app's Retrofit interfaces, with or without
     * the leading slash; a segment "{}" matches any value and is handed to the handler.
     */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, segments(path), handler));
    }

    /**
     * How many requests the server has had on the path (as the app's Retrofit interfaces write it,
     * with or without the leading slash), e.g. to see that an upload reached it.
     */
    public int received(String path) {
        synchronized (data) {
            return java.util.Collections.frequency(data.paths, String.join("/", segments(path)));
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String[] path = segments(request.getRequestUrl().encodedPath());
        synchronized (data) {
            data.paths.add(String.join("/", path));
        }
        for (Route route : routes) {
            List<String> params = route.match(request.getMethod(), path);
            if (params == null) {
                continue;
            }
            try {
                Call call = new Call(request, params, data);
                Object result;
                synchronized (data) {
                    result = route.handler.handle(call);
                }
                return json(200, result);
            } catch (Refused refused) {
                return json(refused.status, ServerData.obj("resultCode", String.valueOf(refused.status), "ret", String.valueOf(refused.status), "msg", refused.getMessage()));
            } catch (RuntimeException e) {
                return json(400, ServerData.obj("resultCode", "400", "ret", "400", "msg", String.valueOf(e)));
            }
        }
        return json(404, ServerData.obj("resultCode", "404", "ret", "404", "msg", "no such endpoint"));
    }

    private static MockResponse json(int status, Object body) {
        if (body instanceof MockResponse) {
            return (MockResponse) body;
        }
        if (body instanceof byte[]) {
            return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/octet-stream")
                    .setBody(new Buffer().write((byte[]) body));
        }
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    private static String[] segments(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    /**
     * One endpoint: answers with a JSON tree (or text, bytes, a whole response), or throws Refused.
     */
    interface Handler {
        Object handle(Call call);
    }

    /**
     * An answer other than 200, e.g. 401 for an unknown token; the app sees it as an HTTP error.
     */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final String[] path;
        final Handler handler;

        Route(String method, String[] path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }

        List<String> match(String method, String[] requested) {
            if (!this.method.equals(method) || requested.length != path.length) {
                return null;
            }
            List<String> params = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                if ("{}".equals(path[i])) {
                    params.add(requested[i]);
                } else if (!path[i].equals(requested[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /**
     * One request as the handlers read it: JSON body (or form parts), query, headers and path
     * values, plus who sent it.
     */
    static final class Call {
        final RecordedRequest request;
        final List<String> params;
        /** The JSON body; for a multipart body, its text parts by name. */
        final JsonObject body;
        /** The file parts of a multipart body. */
        final List<byte[]> files = new ArrayList<>();
        private final ServerData data;

        Call(RecordedRequest request, List<String> params, ServerData data) {
            this.request = request;
            this.params = params;
            this.data = data;
            JsonObject parsed = null;
            MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
            if (type != null && "multipart".equals(type.type())) {
                parsed = new JsonObject();
                readParts(request.getBody(), type.parameter("boundary"), parsed);
            } else {
                try {
                    JsonElement element = JsonParser.parseString(request.getBody().readUtf8());
                    parsed = element.isJsonObject() ? element.getAsJsonObject() : null;
                } catch (RuntimeException notJson) {
                    parsed = null;
                }
            }
            this.body = parsed == null ? new JsonObject() : parsed;
        }

        private void readParts(Buffer source, String boundary, JsonObject into) {
            try (MultipartReader reader = new MultipartReader(source, boundary)) {
                for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    byte[] bytes = part.body().readByteArray();
                    if (disposition.contains("filename=")) {
                        files.add(bytes);
                    } else {
                        Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(disposition);
                        into.addProperty(name.find() ? name.group(1) : "part" + into.size(),
                                new String(bytes, StandardCharsets.UTF_8).replaceAll("^\"|\"$", ""));
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("unreadable multipart body", e);
            }
        }

        /**
         * The first non-blank value among the names, looked up in the body (a dotted name goes
         * into nested objects) and then in the query; "" when none.
         */
        String get(String... names) {
            for (String name : names) {
                JsonElement element = body;
                for (String part : name.split("\\.")) {
                    element = element != null && element.isJsonObject() ? element.getAsJsonObject().get(part) : null;
                }
                if (element != null && element.isJsonPrimitive() && !element.getAsString().trim().isEmpty()) {
                    return element.getAsString().trim();
                }
                String query = request.getRequestUrl().queryParameter(name);
                if (query != null && !query.trim().isEmpty()) {
                    return query.trim();
                }
            }
            return "";
        }

        /** A whole number; the V5 calls' body is rewritten through Gson's map, which sends 2 as "2.0". */
        int getInt(int fallback, String... names) {
            try {
                return (int) Double.parseDouble(get(names));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String param(int index) {
            return params.get(index);
        }

        /**
         * The bearer token of the Authorization header, as the V5 bearer calls send it.
         */
        String token() {
            String header = request.getHeader("Authorization");
            if (header == null) {
                return "";
            }
            return header.replaceFirst("(?i)^bearer\\s+", "").trim();
        }

        /**
         * Who is asking: the account of a bearer token, else the user id the body or query names
         * (the V5 calls carry it in app.userEmail), else the user's phone; "" when none is sent.
         */
        String user() {
            ServerData.Account account = data.tokens.get(token());
            if (account != null) {
                return account.key;
            }
            // The same user whether the id comes encrypted (app.userEmail, I_USER_ID) or plain.
            String id = data.read(get("app.userEmail", "I_USER_ID", "userId", "accountEmail", "userEmail", "USER_ID"));
            return id.isEmpty() ? data.read(phone()) : id;
        }

        String phone() {
            return get("app.userPhoneNumber", "I_USER_PH", "userPh", "userPhone", "userPhoneNumber", "USER_PH");
        }
    }
}
