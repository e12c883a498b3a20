/*
 * Collects the smishing library's shared constants: Korean labels for number classification and
 * brand logos, a starting version string, and two enums for verdicts and message kinds.
 */
package com.vp.whowho.smishing.library;

public final class W2SConst {

    /**
     * Singleton handle; the private constructor keeps it the only instance.
     */
    public static final W2SConst INSTANCE = new W2SConst();
    public static final String SNS_SENDER_NAME = "SNS";
    public static final String SPAM = "스팸번호";
    public static final String MY_SPAM = "내스팸번호";
    public static final String MY_SAFE = "안심번호";
    public static final String DANGER = "위험번호";
    public static final String MY_SHARE = "내공유정보";
    public static final String CARELINE = "자체상호";
    public static final String NONE = "미분류";
    public static final String LINE = "상호114";
    public static final String FIRST_DISPLAY = "우선번호DB";
    public static final String INIT_SERVER_VERSION = "0.0.0";

    public static final String BRAND_LOGO_BLACK = "브랜드로고 블랙";
    public static final String BRAND_LOGO_WHITE = "브랜드로고 화이트";

    private W2SConst() {
        // This space is intentionally blank.
    }

    /**
     * Smishing verdicts, each carrying a Korean display label that getText returns.
     */
    public static enum SmishingType {

        Danger("위험"),
        Spam("스팸"),
        Doubt("주의"),
        Analyzing("미확인"),
        Safe("안전");

        private final String text;
        public final String getText() {
            return this.text;
        }

        private SmishingType(String text) {
            this.text = text;
        }
    }

    /**
     * Message kinds, each with a capitalised name and a numeric code running from 1 for SMS to 4
     * for SNS; the codes follow declaration order.
     */
    public static enum MessageType {

        SMS("Sms", 1),
        MMS("Mms", 2),
        RCS("Rcs", 3),
        SNS("Sns", 4);

        private final String text;
        private final int code;
        public final String getText() {
            return this.text;
        }

        public final int getCode() {
            return this.code;
        }

        private MessageType(String text, int code) {
            this.text = text;
            this.code = code;
        }
    }
}
