package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GenderType;

import java.util.Collections;
import java.util.Map;

/**
 * What the app tells the SDK about its user; every ad call carries it. Any value may be unknown
 * (null), and then it is left out of the call.
 */
public final class UserProperties {
    private final String id;
    private final GenderType gender;
    private final Integer yearOfBirth;
    private final Long uidCreateTime;
    private final String language;
    private final String abtCategory;
    private final Map<String, String> customParameters;
    private final String cookie;
    private final Boolean tagForChildDirectedTreatment;
    private final Boolean tagForUnderAgeOfConsent;
    private final UserAgentFactory userAgentFactory;

    public UserProperties(String id, GenderType gender, Integer yearOfBirth, Long uidCreateTime, String language,
            String abtCategory, Map<String, String> customParameters, String cookie, Boolean tagForChildDirectedTreatment,
            Boolean tagForUnderAgeOfConsent, UserAgentFactory userAgentFactory) {
        this.id = id;
        this.gender = gender;
        this.yearOfBirth = yearOfBirth;
        this.uidCreateTime = uidCreateTime;
        this.language = language;
        this.abtCategory = abtCategory;
        this.customParameters = customParameters != null ? customParameters : Collections.<String, String>emptyMap();
        this.cookie = cookie;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.userAgentFactory = userAgentFactory != null ? userAgentFactory : new DefaultUserAgentFactory();
    }

    /**
     * Nothing known about the user; requests carry the device's own user agent.
     */
    public static UserProperties createDefault() {
        return new UserProperties(null, null, null, null, null, null, null, null, null, null, null);
    }

    public String getId() {
        return id;
    }

    public GenderType getGender() {
        return gender;
    }

    public Integer getYearOfBirth() {
        return yearOfBirth;
    }

    public Long getUidCreateTime() {
        return uidCreateTime;
    }

    public String getLanguage() {
        return language;
    }

    public String getAbtCategory() {
        return abtCategory;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public String getCookie() {
        return cookie;
    }

    public Boolean getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public Boolean getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public UserAgentFactory getUserAgentFactory() {
        return userAgentFactory;
    }
}
