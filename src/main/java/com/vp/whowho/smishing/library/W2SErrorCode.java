/*
 * Defines the library's integer result codes: 0 for success and negative codes grouped by
 * hundreds, such as -101 to -105 for parameter errors and -901 to -902 for network errors.
 */
package com.vp.whowho.smishing.library;

public interface W2SErrorCode {

    ErrorCodeHolder Companion = ErrorCodeHolder.instance;

    /**
     * Only SUCCESS is non-negative, so a caller can treat any code below zero as a failure.
     */
    public static final int SUCCESS = 0;

    //100 SDK 에 필요한 파라미터 에러
    public static final int W2SErrorCodeInvalidMessageId = -101;
    public static final int W2SErrorCodeMessageIdNotFound = -102;
    public static final int W2SErrorCodeInvalidData = -103;
    public static final int W2SErrorCodeContextIsNull = -104;
    public static final int W2SErrorCodeNoValueForRequiredField = -105;

    //400 암호화 에러
    public static final int W2SErrorCodeDataEncryptionFail = -401;
    public static final int W2SErrorCodeDataDecryptionFail = -402;

    //300 결과값 유무 에러
    public static final int W2SErrorCodeReportDataNotFound = -301;
    public static final int W2SErrorCodeReportMessageFail = -302;

    //500 퍼미션 에러
    public static final int W2SErrorCodeReadSmsPermissionDenied = -501;
    public static final int W2SErrorCodeMessageNotExist = -502;

    //900 네트워크 에러
    public static final int W2SErrorCodeServerConnectFail = -901;
    public static final int W2SErrorCodeServerError = -902;

    //1000 DB 에러
    public static final int W2SErrorCodeDB = -1004;

    /**
     * Empty holder with no members; the Companion constant above points at its single instance.
     */
    final static class ErrorCodeHolder {

        static final ErrorCodeHolder instance = new ErrorCodeHolder();

        private ErrorCodeHolder() {
            // This space is intentionally blank.
        }
    }
}
