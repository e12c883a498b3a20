package m.client.push.library.common;

import java.io.Serializable;

/**
 * PushService에서 사용하는 값만 담고 있는 클래스
 * 등록 요청 시 필요한 값
 * 업데이트 시 필요한 값
 * 상태 정보 확인 시 필요한 값
 * 자동 로그인 시 저장 필요한 값.
 */
public class PushServiceInfo implements Serializable {
    private static final long serialVersionUID = -4595834181947128082L;
    private String mCname 				= "GUEST";				// 사용자 ID
    private String mOldPsid 			= "";					// 이전 PSID

    private String mAppId 				= "";					// Android의 패키지명
    private String mCuid 				= "GUEST";				// 사용자 ID. 회원인 경우 회원 ID
    private String mDeviceId 			= "";					// 단말 고유값. 다른 단말 식별을 위해 사용
    private String mDeviceType 			= "A";					// 단말 타입.A(Android, 고정값)
    private String mPnsid 				= "UPNS";				// PNS 구분 : GCM(GCM 사용),UPNS(uPns 사용)
    private String mPsid 				= "";					// GCM 서버에서 부여하는 단말 정보 ID
    private String mDummy 				= "";
    private String mFcmToken 			= "";					// FCM 으로 부터 발급된 토큰
    private String mServerPolicy 		= "user";
    private String mUpnsRestartInterval = "";					// UPNS 재시작 시간
    private String mUpnsServerUrl 		= "";					// UPNS Server Info
    private String mReceivertServerUrl 	= "";					// Push Server Url
    private String mVersion 			= "3.6";

    /**
     * 애플리케이션ID
     * @return
     */
    public String getAppId() {
        return mAppId;
    }

    /**
     * 사용자 id
     * @return
     */
    public String getCname() {
        return mCname;
    }

    /**
     * 사용자 id
     * @return
     */
    public String getCuid() {
        return mCuid;
    }

    /**
     * 단말 고유값. 다른 단말 식별을 위해 사용
     * @return
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 단말 타입.A(Android, 고정값)
     * @return
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 더미 값
     * @return
     */
    public String getDummy() {
        return mDummy;
    }

    /**
     * FCM에 등록된 토큰 정보
     * @return
     */
    public String getFcmToken() {
        return mFcmToken;
    }

    /**
     * 이전 PSID
     * @return
     */
    public String getOldPsid() {
        return mOldPsid;
    }

    /**
     * PNS 구분 GCM / UPNS
     * @return
     */
    public String getPnsid() {
        return mPnsid;
    }

    /**
     * GCM 서버에서 부여하는 단말 정보 ID
     * @return
     */
    public String getPsid() {
        return this.mPsid;
    }

    /**
     * PushServer Url
     * @return
     */
    public String getReceivertServerUrl() {
        return this.mReceivertServerUrl;
    }

    /**
     * 서버 구분 user / enterprise
     * @return
     */
    public String getServerPolicy() {
        return this.mServerPolicy;
    }

    /**
     * 재시작 시간
     * @return
     */
    public String getUpnsRestartInterval() {
        return this.mUpnsRestartInterval;
    }

    /**
     * UPNS 정보
     * @return
     */
    public String getUpnsServerUrl() {
        return this.mUpnsServerUrl;
    }

    /**
     * SDK Version
     * @return
     */
    public String getVersion() {
        return this.mVersion;
    }

    /**
     * 애플리케이션ID
     * @param appId
     */
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    /**
     * 사용자 id
     * @param cname
     */
    public void setCname(String cname) {
        this.mCname = cname;
    }

    /**
     * 사용자 id
     * @param cuid
     */
    public void setCuid(String cuid) {
        this.mCuid = cuid;
    }

    /**
     * 단말 고유값. 다른 단말 식별을 위해 사용
     * @param deviceId
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 단말 타입.A(Android, 고정값)
     * @param deviceType
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * 더미 값
     * @param dummy
     */
    public void setDummy(String dummy) {
        this.mDummy = dummy;
    }

    /**
     * FCM에 등록된 토큰 정보
     * @param fcmToken
     */
    public void setFcmToken(String fcmToken) {
        this.mFcmToken = fcmToken;
    }

    /**
     * 이전 PSID
     * @param oldPsid
     */
    public void setOldPsid(String oldPsid) {
        this.mOldPsid = oldPsid;
    }

    /**
     * PNS 구분 GCM / UPNS
     * @param pnsid
     */
    public void setPnsid(String pnsid) {
        this.mPnsid = pnsid;
    }

    /**
     * GCM 서버에서 부여하는 단말 정보 ID
     * @param psid
     */
    public void setPsid(String psid) {
        this.mPsid = psid;
    }

    /**
     * PushServer Url
     * @param receivertServerUrl
     */
    public void setReceivertServerUrl(String receivertServerUrl) {
        this.mReceivertServerUrl = receivertServerUrl;
    }

    /**
     * 서버 구분 user / enterprise
     * @param serverPolicy
     */
    public void setServerPolicy(String serverPolicy) {
        this.mServerPolicy = serverPolicy;
    }

    /**
     * 재시작 시간
     * @param upnsRestartInterval
     */
    public void setUpnsRestartInterval(String upnsRestartInterval) {
        this.mUpnsRestartInterval = upnsRestartInterval;
    }

    /**
     * UPNS 정보
     * @param upnsServerUrl
     */
    public void setUpnsServerUrl(String upnsServerUrl) {
        this.mUpnsServerUrl = upnsServerUrl;
    }

    /**
     * SDK Version
     * @param version
     */
    public void setVersion(String version) {
        this.mVersion = version;
    }

}
