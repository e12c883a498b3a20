package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GenderType;

import java.util.Map;

/**
 * Targeting information attached to an ad request: who the user is and what page or content the
 * ad is shown with. Every value may be unknown (null).
 */
public interface AdRequestInfo {
    String getId();

    GenderType getGender();

    Integer getAge();

    String getCategory();

    String getUrl();

    Map getCookies();

    UserAgentFactory getUserAgentFactory();

    Map getCustomParameters();

    Boolean isNonPersonalized();

    Boolean isChildDirected();

    String getKeyword();

    /**
     * The cookies as one Cookie header value, or null when there are none to send.
     */
    String buildCookieHeader();

    AdRequestInfoBuilder toBuilder();
}
