package com.vp.whowho.smishing.library.process;

import com.vp.whowho.smishing.library.W2SErrorCode;
import com.vp.whowho.smishing.library.util.W2SDebug;

import java.net.HttpURLConnection;


/**
 * 서버에 데이터를 전송하고 응답을 받는 요청 처리 클래스.
 *
 * <h2>개요</h2>
 * HTTP 클라이언트를 사용하여 서버와 통신한다.
 * 요청은 문자열 데이터 단건으로 구성되며, 응답이 성공(200)이면 서버가 반환한 문자열을
 * 콜백을 통해 전달한다.
 *
 * <h2>오류 처리 정책</h2>
 * HTTP 상태 코드만으로 오류 종류를 결정하며, 아래와 같이 맵핑한다.
 *
 * <ul>
 *   <li>HTTP 200: onSuccess 호출 (resultMsg = 서버 응답 문자열)</li>
 *   <li>HTTP 500: onError(-902, serverRespMsg) — 서버 내부 오류, 서버의 오류 응답을 메시지로 사용
 *       (비어 있거나 읽지 못하면 "Server internal error")</li>
 *   <li>그 외 HTTP 코드: onError(-901, "Connect server fail")</li>
 *   <li>예외 발생: onError(-901, 그때까지 설정된 메시지)</li>
 * </ul>
 *
 * <h2>사용 예시</h2>
 * <pre>{@code
 * new ServerRequest(
 *     new String[]{url, data},
 *     new ServerRequest.ResultCallback() {
 *         public void onSuccess(String serverRespMsg) {
 *             // serverRespMsg = 서버가 반환한 응답 문자열
 *         }
 *         public void onError(int errorCode, String resultMsg) {
 *             // errorCode: -901(연결 실패) 또는 -902(서버 내부 오류)
 *             // resultMsg: 오류 상세 메시지
 *         }
 *     }
 * ).execute();
 * }</pre>
 */
public final class ServerRequest implements W2SErrorCode {

    /**
     * 서버 요청 결과를 전달하는 콜백 인터페이스.
     *
     * <p>성공 또는 실패 시 각각의 메서드를 통해 결과를 수신한다.</p>
     */
    public interface ResultCallback {

        /**
         * 서버 요청 성공 시 호출된다.
         *
         * @param serverRespMsg 서버가 반환한 응답 문자열
         */
        void onSuccess(String serverRespMsg);

        /**
         * 서버 요청 실패 시 호출된다.
         *
         * @param errorCode 오류 코드.
         *   -901 — 연결 실패, 200/500 이외의 응답 또는 기타 예외
         *   -902 — HTTP 500 서버 내부 오류
         * @param resultMsg 오류 상세 메시지
         */
        void onError(int errorCode, String resultMsg);
    }

    // -------------------------------------------------------------------------
    // 필드
    // -------------------------------------------------------------------------

    /** 요청 URL 및 전송 데이터를 담은 배열. */
    private final String[] params;

    /** 결과를 전달할 콜백 객체. */
    private final ResultCallback callback;

    /** 서버가 반환한 응답 메시지 또는 오류 메시지. */
    private String resultMsg;

    /** 현재 요청의 오류 코드. 성공 시 0, 실패 시 음수값. */
    private int errorCode;

    // -------------------------------------------------------------------------
    // 생성자
    // -------------------------------------------------------------------------

    /**
     * 서버 요청 객체를 생성한다.
     *
     * @param params 요청 파라미터 배열.
     *   <ul>
     *     <li>{@code params[0]} — 요청 대상 URL</li>
     *     <li>{@code params[1]} — 서버로 전송할 데이터 문자열</li>
     *   </ul>
     * @param callback 성공/실패 결과를 수신할 콜백 인터페이스 구현체
     */
    public ServerRequest(String[] params, ResultCallback callback) {
        // Starts as "" so that an exception before any branch sets a message yields onError(-901,
        // "") rather than a null message.
        this.resultMsg = "";
        this.params = params;
        this.callback = callback;
    }

    // -------------------------------------------------------------------------
    // 공개 메서드
    // -------------------------------------------------------------------------

    /**
     * 서버 요청을 실행한다.
     *
     * <p>호출 즉시 현재 스레드에서 동기적으로 요청을 수행한다.
     * 요청 완료 후 결과에 따라 {@link ResultCallback#onSuccess} 또는
     * {@link ResultCallback#onError} 중 하나가 호출된다.</p>
     *
     * <h3>동작 순서</h3>
     * <ol>
     *   <li>HTTP 클라이언트 생성</li>
     *   <li>파라미터 0(URL)으로 대상 설정 후 파라미터 1을 전송</li>
     *   <li>응답 코드에 따라 성공/실패 분기</li>
     *   <li>연결 종료</li>
     *   <li>콜백 호출</li>
     * </ol>
     */
    public void execute() {
        // HTTP 클라이언트 생성
        final HttpRequester post = new HttpRequester();
        // Default message for an HTTP 500 whose error body is empty or unreadable; it replaces
        // resultMsg only in the 500 branch.
        String responseStr = "Server internal error";

        // params[0]: 요청 대상 URL
        String urlStr = params[0];
        // params[1]: 서버로 전송할 데이터
        String jsonDataStr = params[1];

        // Any exception here (bad URL, network failure, read failure) sets -901 but leaves
        // resultMsg at whatever was set before it, so it may be "" from the constructor or a
        // partial value.
        try {
            // 1. 요청 대상 URL 설정
            post.connect(urlStr);

            // 2. 데이터를 서버에 전송하고 응답 코드 반환
            int responseCode = post.send(jsonDataStr);

            // 3. 응답 코드별 처리 분기
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // 4-1. 정상적으로 처리된 경우: 서버가 반환한 응답 문자열
                errorCode = 0;
                // errorCode is set to 0 before the read, so if readResponse throws, the outer
                // catch still turns the result into -901.
                resultMsg = post.readResponse();
            } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                // 4-2. 서버의 내부 처리 중 오류 발생
                errorCode = -902;
                // A failure to read the error body must not turn a 500 into -901, so it is caught
                // here and the default message is kept.
                try {
                    String respMsg = post.readErrorResponse();
                    // Prevent empty string information from being transmitted
                    if (!"".equals(respMsg)) {
                        // An empty body is skipped so the caller never receives "" as the error
                        // text for a 500.
                        responseStr = respMsg;
                    }
                } catch (Exception e) {
                    // ignore, keep default message
                }
                resultMsg = responseStr;
            } else {
                // 4-3. 그 외 HTTP 응답 코드: 연결 실패로 처리
                errorCode = -901;
                resultMsg = "Connect server fail";
            }

        } catch (Exception e) {
            // 연결 자체가 실패한 경우
            errorCode = -901;
        } finally {
            // 5. 연결 종료
            try {
                post.disconnect();
            } catch (Exception ignored) {
                // ignore
            }
        }

        // 결과 콜백 호출: 오류 종류에 따라 onError 또는 onSuccess
        if (errorCode < 0) {
            // Exactly one callback runs per execute call, always on the calling thread and after
            // the try block; the callback can therefore throw into the caller.
            callback.onError(errorCode, resultMsg);
        } else {
            callback.onSuccess(resultMsg);
        }
        // The log line comes after the callback, so nothing is logged if the callback throws.
        W2SDebug.INSTANCE.print("resultCode: " + errorCode + ", resultMsg: " + resultMsg);
    }
}
