package com.talralin.gdpr;

/**
 * GDPR consent of the ADX SDK. The app configures its GDPR type itself, so the SDK only reports
 * the state that type stands for; it asks the user nothing.
 */
public final class ADXGDPR {
    private ADXGDPR() {
    }

    public enum ADXConsentState {
        /** The configured type says no consent is needed. */
        NOT_REQUIRED
    }
}
