// Stand-in for the display-ad SDK's ad server (init and ad call endpoints) and the ad connector's (config and ad calls), on okhttp's mockwebserver: it never has an ad.
package adserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A server on this machine that answers the ad SDK as its ad server would when it has nothing to
 * show: initialization succeeds with no providers, and every ad call comes back as one ad of the
 * empty render type, which the SDK reports to the app as a no-fill. start() sets the system
 * property the SDK's ServerUrls reads, so requests made afterwards come here. It keeps the ad
 * units it was asked for, so a test can check the call arrived. For the ad connector
 * (one.adconnection.sdk) it serves a media key's config, whose schedule names the platform's own
 * banner and whose ad calls come here, and answers those calls with no ad.
 */
public final class NoFillAdServer {

    /**
     * The property ServerUrls.SERVER_URL_PROPERTY names (kept equal by hand: stubs are built apart
     * from the SDK).
     */
    public static final String PROPERTY = "adconnection.gfp.server.url";

    /**
     * The property EnvironmentInfo.CONFIG_URL_PROPERTY names (kept equal by hand).
     */
    public static final String CONFIG_PROPERTY = "adconnection.config.url";

    private final MockWebServer web = new MockWebServer();
    private final List<String> requestedAdUnits = new ArrayList<>();
    private final List<String> adConnectionCalls = new ArrayList<>();
    private int initCount;

    private NoFillAdServer() {
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /**
     * Starts a server on a free port of the loopback address and points the SDK at it.
     */
    public static NoFillAdServer start() throws IOException {
        NoFillAdServer server = new NoFillAdServer();
        server.web.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(PROPERTY, server.web.url("/").toString());
        System.setProperty(CONFIG_PROPERTY, server.web.url("/adconnection/config").toString());
        return server;
    }

    /**
     * The ad units of the ad calls received so far, in order.
     */
    public synchronized List<String> requestedAdUnits() {
        return new ArrayList<>(requestedAdUnits);
    }

    /**
     * The ad connector's calls received so far ("config", "banner", "native"), in order.
     */
    public synchronized List<String> adConnectionCalls() {
        return new ArrayList<>(adConnectionCalls);
    }

    public synchronized int initCount() {
        return initCount;
    }

    public void shutdown() throws IOException {
        System.clearProperty(PROPERTY);
        System.clearProperty(CONFIG_PROPERTY);
        web.shutdown();
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.endsWith("/is/v1")) {
            initCount++;
            return json("{\"uid\":\"\",\"providers\":[],\"sdkInitLastUpdateMillis\":0}");
        }
        if (path.endsWith("/gfp/v1")) {
            String adUnit = request.getRequestUrl().queryParameter("u");
            requestedAdUnits.add(adUnit);
            return json("{\"requestId\":\"" + requestedAdUnits.size() + "\",\"adUnit\":\"" + (adUnit == null ? "" : adUnit)
                    + "\",\"ads\":[{\"renderType\":\"EMPTY\",\"creativeType\":\"BANNER\",\"adInfo\":{}}]}");
        }
        if (path.startsWith("/adconnection/")) {
            String call = path.substring("/adconnection/".length());
            adConnectionCalls.add(call);
            if (call.equals("config")) {
                // Banners (prod 1) and interstitials (prod 2) are scheduled on the platform's own
                // ads (aid 7), asked for here, as are native ads.
                String base = web.url("/adconnection/").toString();
                return json("{\"xcommon\":{},\"xsmart\":{\"request_url\":\"" + base + "banner\"},"
                        + "\"xnative\":{\"request_url\":\"" + base + "native\"},"
                        + "\"xschedule\":{\"banner_use\":1,\"inters_use\":1,\"setting\":[{\"aid\":\"7\"}],\"isetting\":[\"7\"]}}");
            }
            if (call.equals("native")) {
                return json("{\"result\":\"0\",\"listNativeCreatives\":[]}");
            }
            return json("{\"result\":\"0\",\"data\":{\"interval\":60,\"count\":0}}");
        }
        // Trackers and error reports: received and dropped.
        return new MockResponse().setResponseCode(204);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body);
    }
}
