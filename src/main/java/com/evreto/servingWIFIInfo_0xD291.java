/*
 * Record holder; SSID gets 128 bytes, BSSID, Capability and MACAddr 20 each, IPAdr 16, and the
 * ints start at 0.
 */
package com.evreto;

class servingWIFIInfo_0xD291{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	byte[] SSID;
	byte[] BSSID;
	int Frequency;
	int Channel;
	byte[] Capability;
	int RSSI ;
	byte[] MACAddr;
	int LinkSpeed ;
	byte[] IPAdr;

	public servingWIFIInfo_0xD291(){
		SSID = new byte[128];
		BSSID = new byte[20];
		Capability = new byte[20];
		MACAddr = new byte[20];
		IPAdr = new byte[16];
	}
}
