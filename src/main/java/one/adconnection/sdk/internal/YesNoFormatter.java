package one.adconnection.sdk.internal;

/**
 * yes no 표기 유틸
 */
public abstract class YesNoFormatter {

    /**
     * turn boolean value to yes no text
     */
    public static final String toYesNo(boolean value) {
        // true gives "Y" and false gives "N".
        return value ? "Y" : "N";
    }
}
