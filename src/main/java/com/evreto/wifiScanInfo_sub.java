/*
 * One scan entry: 128-byte SSID, 64-byte BSSID, int Freq and RSSI.
 */
package com.evreto;

class wifiScanInfo_sub{
	byte[] SSID;
	byte[] BSSID;
	int Freq;
	int RSSI;
	
	public wifiScanInfo_sub(){
		SSID  = new byte[128];
		BSSID = new byte[64];
	}
}
