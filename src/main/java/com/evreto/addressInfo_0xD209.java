/*
 * Holds an address record: a length and log code header, 8-byte timestamp, 4-byte version, and
 * fixed-size address and building byte buffers.
 */
package com.evreto;

class addressInfo_0xD209 {
    short wLEN;
    short wLOGCODE;
    byte[] TIME_STAMP = new byte[8];
    byte[] version = new byte[4];
    byte[] addr = new byte[512];
    byte[] addr_etc = new byte[512];
    int building_floor;
    byte[] building_type = new byte[64];
    byte[] building_floor_name = new byte[64];
}
