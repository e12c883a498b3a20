/*
 * Declares smishing-related remote calls: three methods that take a trailing Continuation and
 * return Object, and two that return an ApiResult directly.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.SmishingDetectionUrlResult;

public interface SmishingApi {

    Object checkSmishing(SmishingDetectionUrlResult result, Continuation continuation);

    Object checkUrl(String url, Continuation continuation);

    Object reportSmishing(String recvUrl, String recvTel, String sendTel, String tuYn,
                     Continuation continuation);

    ApiResult observeUrl(String s, String api_uri);

    ApiResult fetchList(String source, int bNum, int i);
}
