/*
 * Holds a header, timestamp and three fixed 16-byte buffers per record.
 */
package com.evreto;

class caInfo_0xD304 {
    short wLEN;
    short wLOGCODE;
    int ver_num;
    byte[] TIME_STAMP = new byte[8];
    byte[] CA = new byte[16];
    byte[] S_FREQ = new byte[16];
    byte[] S_PCI = new byte[16];
}
