package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GenderType;
import com.naver.gfpsdk.internal.AdRequestInfoImpl;

import java.util.Map;

/**
 * A copy of an AdRequestInfo to change and build again; starts from the given info's values.
 */
public final class AdRequestInfoBuilder {
    public String id;
    public GenderType gender;
    public Integer age;
    public String category;
    public String url;
    public Map cookies;
    public UserAgentFactory userAgentFactory;
    public Map customParameters;
    public Boolean nonPersonalized;
    public Boolean childDirected;
    public String keyword;

    public AdRequestInfoBuilder(AdRequestInfo info) {
        this.id = info.getId();
        this.gender = info.getGender();
        this.age = info.getAge();
        this.category = info.getCategory();
        this.url = info.getUrl();
        this.cookies = info.getCookies();
        this.userAgentFactory = info.getUserAgentFactory();
        this.customParameters = info.getCustomParameters();
        this.nonPersonalized = info.isNonPersonalized();
        this.childDirected = info.isChildDirected();
        this.keyword = info.getKeyword();
    }

    public AdRequestInfo build() {
        return AdRequestInfoImpl.Companion.create(id, gender, age, category, url, cookies, userAgentFactory, customParameters,
                nonPersonalized, childDirected, keyword);
    }
}
