/*
 * Mutable holder for one scanned WiFi entry: the constructor stores its seven arguments unchanged
 * into public fields, which any code may later overwrite.
 */
package com.evreto;

class wifiReceiveData{
	public String SSID;
	public String BSSID;
	public int level;
	public int frequency;
	public int channel;
	public String capabilities;
	public boolean SaveFlag;
	
	public wifiReceiveData(String SSID,String BSSID, int level, int frequency, int channel, String capabilities, boolean SaveFlag){
		this.SSID = SSID;
		this.BSSID = BSSID; 
		this.level = level;
		this.frequency = frequency;
		this.channel = channel;
		this.capabilities = capabilities;
		this.SaveFlag = SaveFlag;
	}
}
