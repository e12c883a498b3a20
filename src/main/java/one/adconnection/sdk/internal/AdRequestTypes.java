package one.adconnection.sdk.internal;

/**
 * Kinds of ad a request can ask the ad server for.
 */
public final class AdRequestTypes {
    private AdRequestTypes() {
    }

    public enum ItemTypes {
        IMAGE(1);

        /** The "type" value the server expects. */
        private final int code;

        ItemTypes(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
