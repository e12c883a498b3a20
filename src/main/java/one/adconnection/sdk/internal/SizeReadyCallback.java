package one.adconnection.sdk.internal;

/**
 * 크기가 결정되었음을 알리기 위한 콜백 인터페이스.
 */
public interface SizeReadyCallback {
    /**
     * 크기가 측정되었을 때 호출됩니다.
     *
     * @param width  너비
     * @param height 높이
     */
    void onSizeReady(int width, int height);
}
