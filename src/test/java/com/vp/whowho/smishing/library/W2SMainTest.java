package com.vp.whowho.smishing.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.vp.whowho.smishing.library.callback.W2SCallback;
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo;
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes;
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam;
import com.vp.whowho.smishing.library.util.W2SUtil;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Bundled libraries, smishing: a notification's text with a link and a number is sent,
 * encrypted, to the grading server (here a local one that grades the number as dangerous), and
 * the stored result grades the whole message by its worst part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class W2SMainTest {

    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicReference<JsonObject> request = new AtomicReference<>();
    private HttpServer server;
    private String appMessageId;

    /** Answers every grading request with status and, for 200, the server's grading of it. */
    private String serve(int status) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/requestWarningLevel", exchange -> {
            // The library stores the message without waiting (writeResultInfo launches the insert)
            // and reads it back when the answer comes; a real server's round trip gives the insert
            // its time, so this one answers once the message is stored.
            stored(appMessageId, info -> true);
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            request.set(body);
            JsonObject number = new JsonObject();
            number.addProperty("data", body.getAsJsonArray("phoneNumber").get(0).getAsString());
            number.addProperty("spamLevel", W2SConst.DANGER);
            JsonObject answer = new JsonObject();
            answer.addProperty("messageGrade", W2SConst.SmishingType.Safe.getText());
            answer.add("phoneNumberList", new JsonArray());
            answer.getAsJsonArray("phoneNumberList").add(number);
            answer.add("keywordCategoryList", new JsonArray());
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** The stored result of the message once it satisfies done; null after 5 s without. */
    private W2SGetMessageInfoRes stored(String id, Predicate<W2SGetMessageInfoRes> done) {
        for (int i = 0; i < 500; i++) {
            W2SGetMessageInfoRes info = W2SMain.getMessageInfo(context, id);
            if (info != null && done.test(info)) {
                return info;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    private String send(String url, String id) {
        appMessageId = id;
        W2SRequestWarningLevelParam param = new W2SRequestWarningLevelParam();
        param.appMessageId = id;
        param.contents = "[택배] 주소 확인 http://bit.ly/abc123 문의 010-1234-5678";
        param.appMessageInfo = new W2SAppMessageInfo();
        param.userEmail = "user@example.com";
        param.userPhoneNumber = "01000000000";
        param.appVersion = "L1.0";
        param.countryCode = "82";
        param.osVersion = "15";
        param.telecom = "LGU";
        param.model = "robolectric";
        param.vender = "XV";
        param.languageCode = "ko";
        param.group = "G";
        param.division = "D";
        param.callType = "M";
        param.inOutType = "I";
        param.phoneBookFlag = "N";
        param.requestType = "R";
        String b64 = W2SUtil.INSTANCE.base64Encode(KEY);
        AtomicReference<String> outcome = new AtomicReference<>();
        new W2SMain(url, b64, b64).requestWarningLevel(context, param, false, new W2SCallback() {
            @Override
            public void success(String grade) {
                outcome.set(grade);
            }

            @Override
            public void fail(int code) {
                outcome.set(String.valueOf(code));
            }
        });
        return outcome.get();
    }

    @Test
    public void notificationIsGradedByItsWorstPart() throws Exception {
        assertEquals("Safe", send(serve(200), "notification_1"));
        JsonObject sent = request.get();
        assertEquals("01012345678", W2SUtil.INSTANCE.decryptStringData(KEY, KEY,
                sent.getAsJsonArray("phoneNumber").get(0).getAsString()));
        assertEquals("http://bit.ly/abc123", W2SUtil.INSTANCE.decryptStringData(KEY, KEY,
                sent.getAsJsonArray("linkUrl").get(0).getAsString()));

        // The answer is stored without waiting, too.
        W2SGetMessageInfoRes info = stored("notification_1", i -> i.getPhoneNumberList().length > 0);
        assertEquals("Danger", info.getTotalGrade());
        assertEquals("01012345678", info.getPhoneNumberList()[0].getData());
        assertEquals("http://bit.ly/abc123", info.getUrlInfoList()[0].getUrl());
    }

    @Test
    public void aServerFailureKeepsTheMessageForARetry() throws Exception {
        assertEquals("-902", send(serve(500), "notification_2"));
        assertTrue(stored("notification_2", info -> true).isRetryRequired());
    }
}
