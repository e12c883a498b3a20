package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Smishing detection request: an id, the messages to check, and a timeout.
 */
public class SmishingDetectionRequest {

    public String requestId;

    public List<ClassifyMessage> requestMessages;

    public long timeout;

    public SmishingDetectionRequest() {
    }

    public SmishingDetectionRequest(String requestId, List<ClassifyMessage> requestMessages, long timeout) {
        this.requestId = requestId;
        this.requestMessages = requestMessages;
        this.timeout = timeout;
    }

    /**
     * Deep copy: new message and item objects in new lists, so changes to the copy's lists and
     * items leave the original unchanged. Strings are shared, and requestMessages must be
     * non-null; a message whose urls are null gets an empty list.
     */
    public SmishingDetectionRequest copy() {
        SmishingDetectionRequest requestCopy = new SmishingDetectionRequest();
        requestCopy.requestId = this.requestId;
        requestCopy.requestMessages = new ArrayList<>();
        for (ClassifyMessage message : requestMessages) {
            ClassifyMessage messageCopy = new ClassifyMessage();
            messageCopy.receiveDate = message.receiveDate;
            messageCopy.classifyId = message.classifyId;
            messageCopy.urls = new ArrayList<>();
            if (message.urls != null) {
                for (MessageUrl item : message.urls) {
                    MessageUrl itemCopy = new MessageUrl(item.messageId, item.url);
                    itemCopy.result = item.result;
                    messageCopy.urls.add(itemCopy);
                }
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
