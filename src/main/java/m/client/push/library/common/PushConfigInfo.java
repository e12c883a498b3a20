package m.client.push.library.common;

import java.io.Serializable;

/**
 * 설정 값을 담는 빈 클래스
 */

public class PushConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String  mPropertyPushType 	= "";
    private String  mPushType;
    private String  mTimeout;
    private String  mServerPolicy 		= "user";
    private String  mGcmSenderId;
    private String  mSecurityIndexes 	= "";
    private String  mReceiverServerUrl;
    private String  mLogServerUrl;
    private String  mPushLog;
    private String  mReceiveConfirmType;
    private String  mPage;
    private String  mVersion 			= "3.6";
    private String  mAgentPackageName;
    private String  mAgentApkName;
    private String  mUpnsServerUrl;
    private String  mUpnsClassPath;
    private String  mUpnsServiceType 	= "";
    private String  mUpnsRestartInterval;
    private String  mDeviceType 		= "mobile";
    private String  mCustomerCode 		= "";

    private boolean mIsSecurityIndexes 	= false;
    private boolean mUsePermission 		= false;
    private boolean mAllowGuest 		= true;
    private boolean mIsData_Enc 		= false;
    private boolean mIsFileLog 			= false;

    /**
     * 안드로이드 패키지명
     * @return
     */
    public String getAgentApkName() {
        return this.mAgentApkName;
    }

    /**
     * OpenAPI Agent 패키지명
     * @return
     */
    public String getAgentPackageName() {
        return this.mAgentPackageName;
    }

    /**
     * 로그인 없이 서비스 사용 여부
     * @return
     */
    public boolean getAllowGuest() {
        return this.mAllowGuest;
    }

    /**
     * 고객사 코드
     * @return
     */
    public String getCustomerCode() {
        return this.mCustomerCode;
    }

    /**
     * 단말 구분. Tablet / Mobile
     * @return
     */
    public String getDeviceType() {
        return this.mDeviceType;
    }

    /**
     * GCM Sender ID
     * @return
     */
    public String getGcmSenderId() {
        return this.mGcmSenderId;
    }

    /**
     * 데이터 암호화 여부
     * @return
     */
    public boolean getIsDataEnc() {
        return this.mIsData_Enc;
    }

    /**
     * 파일 로그 사용 여부
     * @return
     */
    public boolean getIsFileLog() {
        return this.mIsFileLog;
    }

    /**
     * 보안단말 정보 사용
     * @return
     */
    public boolean getIsSecurityIndexes() {
        return this.mIsSecurityIndexes;
    }

    /**
     * admin Url
     * @return
     */
    public String getLogServerUrl() {
        return this.mLogServerUrl;
    }

    /**
     * pns 유형. gcm / upns / all
     * @return
     */
    public String getPropertyPushType() {
        return this.mPropertyPushType;
    }

    /**
     * admin 로그 사용 여부
     * @return
     */
    public String getPushLog() {
        return this.mPushLog;
    }

    /**
     * 팝업창 URL
     * @return
     */
    public String getPushPage() {
        return this.mPage;
    }

    /**
     * USE_UPNS / USE_GCM
     * @return
     */
    public String getPushType() {
        return this.mPushType;
    }

    /**
     * Push 수신확인 유형
     * @return
     */
    public String getReceiveConfirmType() {
        return this.mReceiveConfirmType;
    }

    /**
     * Server URL
     * @return
     */
    public String getReceiverServerUrl() {
        return this.mReceiverServerUrl;
    }

    /**
     * 보안단말 정보 비교 옵션
     * @return
     */
    public String getSecurityIndexes() {
        return this.mSecurityIndexes;
    }

    /**
     * user / enterprise
     * @return
     */
    public String getServerPolicy() {
        return this.mServerPolicy;
    }

    /**
     * 전송실패 재시도 시간(timeout)
     * @return
     */
    public String getTimeout() {
        return this.mTimeout;
    }

    /**
     * UPNS Class Path
     * @return
     */
    public String getUpnsClassPath() {
        return this.mUpnsClassPath;
    }

    /**
     * UPNS 재시작 시간
     * @return
     */
    public String getUpnsRestartInterval() {
        return this.mUpnsRestartInterval;
    }

    /**
     * UPNS Server
     * @return
     */
    public String getUpnsServerUrl() {
        return this.mUpnsServerUrl;
    }

    /**
     * UPNS type
     * @return
     */
    public String getUpnsServiceType() {
        return this.mUpnsServiceType;
    }

    /**
     * AgentVersion
     * @return
     */
    public String getVersion() {
        return this.mVersion;
    }

    /**
     * 안드로이드 패키지명
     * @param agentApkName
     */
    public void setAgentApkName(String agentApkName) {
        this.mAgentApkName = agentApkName;
    }

    /**
     * OpenAPI Agent 패키지명
     * @param agentPackageName
     */

    public void setAgentPackageName(String agentPackageName) {
        this.mAgentPackageName = agentPackageName;
    }

    /**
     * 로그인 없이 서비스 사용 여부
     * @param allowGuest
     */
    public void setAllowGuest(boolean allowGuest) {
        this.mAllowGuest = allowGuest;
    }

    /**
     * 고객사 코드
     * @param customerCode
     */
    public void setCustomerCode(String customerCode) {
        this.mCustomerCode = customerCode;
    }

    /**
     * 데이터 암호화 여부
     * @param dataEnc
     */
    public void setDataEnc(boolean dataEnc) {
        this.mIsData_Enc = dataEnc;
    }

    /**
     * 단말 구분. Tablet / Mobile
     * @param deviceType
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * 파일 로그 사용 여부
     * @param fileLog
     */
    public void setFileLog(boolean fileLog) {
        this.mIsFileLog = fileLog;
    }

    /**
     * GCM Sender ID
     * @param gcmSenderId
     */
    public void setGcmSenderId(String gcmSenderId) {
        this.mGcmSenderId = gcmSenderId;
    }

    /**
     * 보안단말 정보 사용
     * @param isSecurityIndexes
     */
    public void setIsSecurityIndexes(boolean isSecurityIndexes) {
        this.mIsSecurityIndexes = isSecurityIndexes;
    }

    /**
     * admin Url
     * @param logServerUrl
     */
    public void setLogServerUrl(String logServerUrl) {
        this.mLogServerUrl = logServerUrl;
    }

    /**
     * pns 유형. gcm / upns / all
     * @param propertyPushType
     */
    public void setPropertyPushType(String propertyPushType) {
        this.mPropertyPushType = propertyPushType;
    }

    /**
     * admin 로그 사용 여부
     * @param pushLog
     */
    public void setPushLog(String pushLog) {
        this.mPushLog = pushLog;
    }

    /**
     * 팝업창 URL
     * @param pushPage
     */
    public void setPushPage(String pushPage) {
        this.mPage = pushPage;
    }

    /**
     * USE_UPNS / USE_GCM
     * @param pushType
     */
    public void setPushType(String pushType) {
        this.mPushType = pushType;
    }

    /**
     * Push 수신확인 유형
     * @param receiveConfirmType
     */
    public void setReceiveConfirmType(String receiveConfirmType) {
        this.mReceiveConfirmType = receiveConfirmType;
    }

    /**
     * Server URL
     * @param receiverServerUrl
     */
    public void setReceiverServerUrl(String receiverServerUrl) {
        this.mReceiverServerUrl = receiverServerUrl;
    }

    /**
     * 보안단말 정보 비교 옵션
     * @param securityIndexes
     */
    public void setSecurityIndexes(String securityIndexes) {
        this.mSecurityIndexes = securityIndexes;
    }

    /**
     * user / enterprise
     * @param serverPolicy
     */
    public void setServerPolicy(String serverPolicy) {
        this.mServerPolicy = serverPolicy;
    }

    /**
     * 전송실패 재시도 시간(timeout)
     * @param timeout
     */
    public void setTimeout(String timeout) {
        this.mTimeout = timeout;
    }

    /**
     * UPNS Class Path
     * @param upnsClassPath
     */
    public void setUpnsClassPath(String upnsClassPath) {
        this.mUpnsClassPath = upnsClassPath;
    }

    /**
     * UPNS 재시작 시간
     * @param upnsRestartInterval
     */
    public void setUpnsRestartInterval(String upnsRestartInterval) {
        this.mUpnsRestartInterval = upnsRestartInterval;
    }

    /**
     * UPNS Server
     * @param upnsServerUrl
     */
    public void setUpnsServerUrl(String upnsServerUrl) {
        this.mUpnsServerUrl = upnsServerUrl;
    }

    /**
     * UPNS type
     * @param upnsServiceType
     */
    public void setUpnsServiceType(String upnsServiceType) {
        this.mUpnsServiceType = upnsServiceType;
    }

    /**
     * 안드로이드 권한체크 여부
     * @param usePermission
     */
    public void setUsePermission(boolean usePermission) {
        this.mUsePermission = usePermission;
    }

    /**
     * AgentVersion
     * @param version
     */
    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * 안드로이드 권한체크 여부
     * @return
     */
    public boolean usePermission() {
        return this.mUsePermission;
    }
}
