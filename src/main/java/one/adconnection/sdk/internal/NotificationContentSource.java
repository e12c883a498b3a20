package one.adconnection.sdk.internal;

public interface NotificationContentSource {
    /**
     * The return type has no declared null contract on this interface.
     */
    com.naver.gfpsdk.internal.w0.d getContent();

}
