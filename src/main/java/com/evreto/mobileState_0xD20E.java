/*
 * Record holder with a header of log code, length and 8-byte timestamp, then int and long fields
 * that read 0 until set, and byte buffers of 16, 32 or 64 bytes sized by the constructor.
 */
package com.evreto;

class mobileState_0xD20E{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	int ver_num;
	int voice_call_state;
	int voice_call_type;
	int pressure_altitude;
	int gps_accuracy;
	int gps_speed; 
	int gps_set_flag;
	int atmospheric_pressure;
	int mobile_data_mode;
	int airplane_mode;
	int registration_mcc;
	int registration_mnc;
	long NTP_TIME_GAP;
	int NETWORK_INDEX_DBG_LOG_CODE;
	byte[] ANDRID_NETWORKOPERATOR;
	byte[] TM_IMSI;
	byte[] new_unique_id;
	int auto_date_time;
	int ignore_battery;
	int batterypercent;
	byte[] network_preference;
	byte[] mobile_ip;
	byte[] batterycharging;
	byte[] magStrenth;
	
	public mobileState_0xD20E(){
		ANDRID_NETWORKOPERATOR = new byte [16];
		TM_IMSI = new byte [32];
		// new_unique_id gets 64 bytes, the largest buffer here.
		new_unique_id = new byte [64];
		network_preference = new byte [32];
		mobile_ip = new byte [32];
		batterycharging = new byte [32];
		magStrenth = new byte [32];
	}
}
