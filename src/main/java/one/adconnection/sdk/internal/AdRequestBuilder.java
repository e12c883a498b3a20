/*
 * Mutable builder for TargetingProperties. The constructor copies id, gender, age, country,
 * language, interests, adult flag and marketing consent from an existing instance. Chained setters
 * then replace country, gender, language or age. build() passes the current field values, together
 * with fixed null and numeric arguments, to a static helper that returns a new
 * TargetingProperties.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.GenderType;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AdRequestBuilder {
    public String userId;
    public GenderType gender;
    public Integer age;
    public String country;
    public String language;
    /**
     * Holds the result of kotlin.collections.v.v on the source interests; the field is final and
     * no setter replaces it.
     */
    public final Map interests;
    /**
     * Kept as given; build() reads only the individual fields, so withX changes reach the result
     * and this reference does not.
     */
    public final TargetingProperties properties;
    public Boolean adultFlag;
    public Boolean marketingConsent;

    public AdRequestBuilder(TargetingProperties properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.properties = properties;
        this.userId = properties.getId();
        this.gender = properties.getGender();
        this.age = properties.getAge();
        this.country = properties.getCountry();
        this.language = properties.getLanguage();
        this.interests = kotlin.collections.v.v(properties.getInterests());
        this.adultFlag = properties.getAdultFlag();
        this.marketingConsent = properties.getMarketingConsent();
    }

    public final TargetingProperties build() {
        // Only the builder fields vary between calls; the null slots and the trailing 1120 and
        // null are always the same.
        return com.naver.gfpsdk.internal.g0.a_2.b(
                com.naver.gfpsdk.internal.g0.l,
                this.userId,
                this.gender,
                this.age,
                this.country,
                this.language,
                null,
                null,
                this.interests,
                this.adultFlag,
                this.marketingConsent,
                null,
                1120,
                null);
    }

    public final AdRequestBuilder withCountry(String country) {
        // Rejects null before assigning. userId, interests, adultFlag and marketingConsent have no
        // setter, so they keep the values copied from properties.
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        return this;
    }

    public final AdRequestBuilder withGender(GenderType gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.gender = gender;
        return this;
    }

    public final AdRequestBuilder withLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
        return this;
    }

    /**
     * The int is boxed into the Integer field, so age is non-null after this call even if the
     * source age was null.
     */
    public final AdRequestBuilder withAge(int age) {
        this.age = age;
        return this;
    }
}
