package one.adconnection.sdk.internal;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * 특정 HTTP/2 프레임(헤더, 데이터, RST_STREAM)을 수신할 때 호출되는 콜백을 정의하는 인터페이스입니다.
 */
public interface Http2Listener {

    /**
     * 응답 헤더를 수신했을 때 호출됩니다.
     *
     * @param stream 스트림 ID
     * @param responseHeaders 수신된 헤더 목록
     * @param inFinished 이 스트림이 여기서 종료되었는지 여부
     */
    boolean onHeaders(int stream, List responseHeaders, boolean inFinished);

    /**
     * 요청 헤더를 수신했을 때 호출됩니다.
     *
     * @param stream 스트림 ID
     * @param requestHeaders 수신된 헤더 목록
     */
    boolean onRequest(int stream, List requestHeaders);

    /**
     * 스트림이 강제 종료된 경우 호출됩니다. ({@code RST_STREAM} 수신)
     *
     * @param stream 스트림 ID
     * @param errorCode 에러 코드
     */
    void onRstStream(int stream, ErrorCode errorCode);

    /**
     * 데이터를 수신했을 때 호출됩니다.
     *
     * @param stream 스트림 ID
     * @param source 데이터 본문
     * @param length 데이터 길이 (바이트 단위)
     * @param inFinished 이 데이터가 스트림의 마지막 데이터인지 여부
     */
    boolean onData(int stream, BufferedSource source, int length, boolean inFinished) throws IOException;

    /**
     * {@code Http2Listener}의 정적 통합 객체 모음입니다.
     */
    final class Companion {
        /**
         * The single Companion instance. The private constructor prevents others.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        /**
         * 아무 작업도 하지 않는 no-op 리스너입니다.
         * 단, 수신한 데이터는 건너뛰어 소비합니다.
         */
        private static final class NoOpListener implements Http2Listener {

            public NoOpListener() {
            }

            @Override
            public void onRstStream(int stream, ErrorCode errorCode) {
                // Only checks the argument. A reset stream needs no further action here.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }

            @Override
            public boolean onData(int stream, BufferedSource source, int length, boolean inFinished) throws IOException {
                Intrinsics.checkNotNullParameter(source, "source");
                // Skipping exactly length bytes consumes the frame body, so the next frame is read
                // from the right position even though the data is discarded.
                source.skip((long) length);
                return true;
            }

            @Override
            public boolean onHeaders(int stream, List responseHeaders, boolean inFinished) {
                // Headers are only null-checked and then ignored.
                Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public boolean onRequest(int stream, List requestHeaders) {
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }
        }
    }

    /**
     * Interface fields are implicitly static and final, so this is one shared reference.
     */
    final Companion COMPANION = Companion.INSTANCE;

    /**
     * One shared stateless instance. Reuse it instead of creating new no-op listeners.
     */
    public static final Http2Listener NO_OP = new Companion.NoOpListener();
}
