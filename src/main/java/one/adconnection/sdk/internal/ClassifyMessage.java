package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of a URL safety request: when it arrived, its kind (RealTimeSmishingDetectionManager
 * codes: 0 SMS, 1 MMS, 2 RCS, 3 notification) and the URLs found in it, each answered in place.
 */
public class ClassifyMessage {

    public String receiveDate;

    public int classifyId;

    public List<MessageUrl> urls = new ArrayList<>();

    public ClassifyMessage() {
    }

    @Override
    public String toString() {
        return "ClassifyMessage{" +
                "receiveDate='" + receiveDate + '\'' +
                ", classifyId=" + classifyId +
                ", urls=" + urls +
                '}';
    }
}
