package com.talralin.ads;

/**
 * What the app passes to {@link ADXSdk#initialize}: its ADX app id and how GDPR consent is
 * handled. Built once with the {@link Builder} and not changed afterwards.
 */
public final class ADXConfiguration {
    public enum GdprType {
        /** The app decides itself that no consent is needed. */
        DIRECT_NOT_REQUIRED
    }

    private final String appId;
    private final GdprType gdprType;

    private ADXConfiguration(Builder builder) {
        this.appId = builder.appId;
        this.gdprType = builder.gdprType;
    }

    public String getAppId() {
        return appId;
    }

    public GdprType getGdprType() {
        return gdprType;
    }

    public static final class Builder {
        private String appId;
        private GdprType gdprType = GdprType.DIRECT_NOT_REQUIRED;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setGdprType(GdprType gdprType) {
            this.gdprType = gdprType;
            return this;
        }

        public ADXConfiguration build() {
            return new ADXConfiguration(this);
        }
    }
}
