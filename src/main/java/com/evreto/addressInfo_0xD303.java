/*
 * Holds an address record like the 0xD209 layout, but with an int version number and 128-byte
 * building buffers.
 */
package com.evreto;

class addressInfo_0xD303 {
    short wLEN;
    short wLOGCODE;
    int ver_num;
    byte[] TIME_STAMP = new byte[8];
    byte[] addr = new byte[512];
    byte[] addr_etc = new byte[512];
    int building_floor;
    byte[] building_type = new byte[128];
    byte[] building_floor_name = new byte[128];
}
