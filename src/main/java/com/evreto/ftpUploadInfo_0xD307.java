/*
 * Holds an FTP upload record: header, timestamp, network, mode, two 16-byte request times, and
 * failure state and reply code.
 */
package com.evreto;

class ftpUploadInfo_0xD307 {
    short wLEN;
    short wLOGCODE;
    int ver_num;
    byte[] TIME_STAMP = new byte[8];
    int FTP_Upload_Netowork;
    int FTP_Mode;
    byte[] FTP_AlarmSet_Upload_Request_Time = new byte[16];
    byte[] FTP_Upload_Function_Request_Time = new byte[16];
    int FTP_Fail_State;
    int FTP_Reply_Code;
}
