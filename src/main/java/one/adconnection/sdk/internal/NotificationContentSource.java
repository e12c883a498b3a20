/*
 * Interface that supplies a NativeData.Link as notification content.
 */
package one.adconnection.sdk.internal;

public interface NotificationContentSource {
    com.naver.gfpsdk.internal.NativeData.Link getContent();

}
