/*
 * Record holder; its constructor gives Version 4 bytes and Reserved 18 ints, all starting at zero.
 */
package com.evreto;

class mobileNetworkInfo_0xD205{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	byte[] Version;
	int networkType;
	int cell_id;
	int LAC;
	int[] Reserved;
	public mobileNetworkInfo_0xD205(){
		Version = new byte[4];
		Reserved = new int[18];
	}
}
