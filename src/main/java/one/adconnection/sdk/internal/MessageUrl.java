package one.adconnection.sdk.internal;

/**
 * A URL found in a message, with the id of that message and the URL check's answer: 200 dangerous,
 * 201 safe, 203 spam; 0 while unanswered.
 */
public class MessageUrl {

    public String messageId;

    public String url;

    public int result;

    public MessageUrl() {
    }

    public MessageUrl(String messageId, String url) {
        this.messageId = messageId;
        this.url = url;
    }

    @Override
    public String toString() {
        return "MessageUrl{" +
                "messageId='" + messageId + '\'' +
                ", url='" + url + '\'' +
                ", result=" + result +
                '}';
    }
}
