package one.adconnection.sdk.internal;

/**
 * A publish that the server has acknowledged, by its message id.
 */
public class DeliveryToken {
    private final int messageId;

    public DeliveryToken(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }
}
