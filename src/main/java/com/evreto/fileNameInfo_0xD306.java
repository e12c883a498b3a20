/*
 * Holds a header, timestamp and a 128-byte file name buffer.
 */
package com.evreto;

class fileNameInfo_0xD306 {
    short wLEN;
    short wLOGCODE;
    int ver_num;
    byte[] TIME_STAMP = new byte[8];
    byte[] File_NAME = new byte[128];
}
