/*
 * Scan header record; source_ip gets 64 bytes, the ints start at 0.
 */
package com.evreto;

class wifiScanInfo_0xD20F{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	int ver_num;
	int ScanCount;
	int wifi_scan_state;
	byte[] source_ip;
	
	public wifiScanInfo_0xD20F(){
		source_ip = new byte [64];
	}
}
