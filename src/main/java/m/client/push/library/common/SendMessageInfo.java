package m.client.push.library.common;

import java.io.Serializable;

/**
 * A push message the app asks the receiver server to send, passed in an intent extra to the
 * action receivers; values are kept as the server's text.
 */
public class SendMessageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String receivertServerUrl;
    private String cuid;
    private String psid;
    private String pnsid;
    private String appId;
    private String message;
    private String sound;
    private String useBadgeNo;
    private String priority;
    private String sendDate;
    private String type;
    private String ext;
    private String sender;
    private String isPublicPush;
    private String serviceCode;

    public String getReceivertServerUrl() {
        return receivertServerUrl;
    }

    public void setReceivertServerUrl(String receivertServerUrl) {
        this.receivertServerUrl = receivertServerUrl;
    }

    public String getCuid() {
        return cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getPsid() {
        return psid;
    }

    public void setPsid(String psid) {
        this.psid = psid;
    }

    public String getPnsid() {
        return pnsid;
    }

    public void setPnsid(String pnsid) {
        this.pnsid = pnsid;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getUseBadgeNo() {
        return useBadgeNo;
    }

    public void setUseBadgeNo(String useBadgeNo) {
        this.useBadgeNo = useBadgeNo;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getIsPublicPush() {
        return isPublicPush;
    }

    public void setIsPublicPush(String isPublicPush) {
        this.isPublicPush = isPublicPush;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
