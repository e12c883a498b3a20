/*
 * Thin wrapper that keeps an int value, an int mode and an encoded-string callback in one
 * MessageHeader, each under a fixed field id; only the value has a getter here.
 */
package one.adconnection.sdk.internal;

// Values are kept in the header store under numeric field ids.
public class IntSettingsStore {
    MessageHeader store = null;

    public IntSettingsStore() {
        this.store = new MessageHeader();
    }

    public int getValue() {
        return this.store.getInt(140);
    }

    public MessageHeader getStore() {
        return this.store;
    }

    public void setCallback(EncodedStringValue encodedStringValue) {
        this.store.setEncodedString(encodedStringValue, 137);
    }

    public void setValue(int i) {
        this.store.setInt(i, 140);
    }

    public void setMode(int i) {
        this.store.setInt(i, 141);
    }

    /**
     * Wraps an existing header instead of creating a new one, so all reads and writes go to the
     * caller's header.
     */
    IntSettingsStore(MessageHeader messageHeader) {
        this.store = messageHeader;
    }
}
