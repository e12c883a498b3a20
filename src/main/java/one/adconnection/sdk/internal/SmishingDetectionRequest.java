package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Smishing detection request: an id, the messages to check, and a timeout.
 */
public class SmishingDetectionRequest {

    public String requestId;

    public List<RequestMessage> requestMessages;

    public long timeout;

    public SmishingDetectionRequest() {
    }

    public SmishingDetectionRequest(String requestId, List<RequestMessage> requestMessages, long timeout) {
        this.requestId = requestId;
        this.requestMessages = requestMessages;
        this.timeout = timeout;
    }

    /**
     * Deep copy: new message and item objects in new lists, so changes to the copy's lists and
     * items leave the original unchanged. Strings are shared, and requestMessages and each
     * message's items must be non-null.
     */
    public SmishingDetectionRequest copy() {
        SmishingDetectionRequest requestCopy = new SmishingDetectionRequest();
        requestCopy.requestId = this.requestId;
        requestCopy.requestMessages = new ArrayList<>();
        for (RequestMessage message : requestMessages) {
            RequestMessage messageCopy = new RequestMessage();
            messageCopy.messageId = message.messageId;
            messageCopy.sender = message.sender;
            messageCopy.items = new ArrayList<>();
            for (MessageItem item : (List<MessageItem>) message.items) {
                MessageItem itemCopy = new MessageItem();
                itemCopy.name = item.name;
                itemCopy.value = item.value;
                itemCopy.type = item.type;
                messageCopy.items.add(itemCopy);
            }
            requestCopy.requestMessages.add(messageCopy);
        }
        requestCopy.timeout = this.timeout;
        return requestCopy;
    }

    @Override
    public String toString() {
        return "RequestSmishingDetection{" +
                "requestId='" + requestId + '\'' +
                ", requestMessages=" + requestMessages +
                ", timeout=" + timeout +
                '}';
    }
}
