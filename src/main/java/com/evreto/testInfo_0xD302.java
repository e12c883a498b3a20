/*
 * Variant of testInfo_0xD206 with an int ver_num in place of the 4-byte Version and no csc_code.
 * Its constructor gives larger buffers for phone_num (64 bytes instead of 16), wing_address_main
 * and wing_address_detail (512 instead of 128) and wing_building_name (256 instead of 128).
 */
package com.evreto;

class testInfo_0xD302{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	int ver_num;
	byte[] mobileModelName;
	byte[] locationAddress;
	int sw_kind;
	int MCC;
	int MNC;
	byte gps_flag=0;
	byte gps_provider = 0;
	byte[] country;
	byte[] UDID;
	byte[] OS_Version;
	byte[] phone_num;
	byte[] MANUFACTURER;
	byte[] SDM_VERSION;
	byte[] unique_id;
	byte[] was_user_id;
	byte[] wing_app_name;
	int logging_time;
	byte[] wing_worker_name;
	byte[] wing_work_content;
	byte[] wing_address_main;
	byte[] wing_address_detail;
	byte[] wing_building_name;
	byte[] wing_team_name;
	int  neossdm_reason;
	int wing_measure_type;
	int wing_measure_position;

	public testInfo_0xD302(){
		// TIME_STAMP already holds an 8-byte array from its declaration; this line replaces it
		// with another array of the same size.
		TIME_STAMP = new byte[8];
		mobileModelName = new byte[16];
		locationAddress = new byte[128]; 
		country = new byte[32];
		UDID = new byte[40];
		OS_Version = new byte[16]; 
		phone_num = new byte[64];
		MANUFACTURER = new byte[16];
		SDM_VERSION = new byte[16]; 
		unique_id = new byte[50];
		was_user_id = new byte[32];
		wing_app_name = new byte[32];
		wing_worker_name = new byte[16];
		wing_work_content = new byte[128];
		wing_address_main = new byte[512];
		wing_address_detail = new byte[512];
		wing_building_name = new byte[256];
		wing_team_name = new byte[64];		
	}
}
