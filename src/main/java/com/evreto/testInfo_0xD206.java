/*
 * Test-information record: log header fields, identity and location data, and work details, held
 * as ints or fixed-length byte buffers that the constructor allocates. Unlike the other record
 * classes here, TIME_STAMP comes before wLOGCODE in field order and is allocated in the
 * constructor rather than at its declaration.
 */
package com.evreto;

class testInfo_0xD206{
	byte[] TIME_STAMP; 
	short wLOGCODE;
	short wLEN;
	byte[] Version; 
	byte[] mobileModelName;
	byte[] locationAddress;
	int sw_kind;
	int MCC;
	int MNC;
	byte gps_flag=0; //  GPS 수신여부(값이 0일경우 미수신, 1일경우 수신)
	byte gps_provider = 0;
	byte[] country;
	byte[] UDID;			//UDID, IMEI 
	byte[] OS_Version;
	byte[] phone_num;
	byte[] MANUFACTURER;
	byte[] SDM_VERSION;
	byte[] unique_id;
	byte[] was_user_id;// 테스트 사용자ID
	byte[] wing_app_name;// 측정할 APP 정보
	int logging_time;
	byte[] wing_worker_name;
	byte[] wing_work_content;
	byte[] wing_address_main;
	byte[] wing_address_detail;
	byte[] wing_building_name;
	byte[] wing_team_name;
	/**
	 * csc_code, 16 bytes, has no counterpart in testInfo_0xD302.
	 */
	byte[] csc_code;
	int neossdm_reason;
	int wing_measure_type;
	int wing_measure_position;

	public testInfo_0xD206(){
		TIME_STAMP = new byte[8];
		Version = new byte[4];
		mobileModelName = new byte[16];
		// locationAddress and four wing_ buffers, work_content, address_main, address_detail and
		// building_name, get 128 bytes each.
		locationAddress = new byte[128]; 
		country = new byte[32];
		UDID = new byte[40];
		OS_Version = new byte[16]; 
		phone_num = new byte[16];
		MANUFACTURER = new byte[16];
		SDM_VERSION = new byte[16]; 
		unique_id = new byte[50];
		was_user_id = new byte[32];
		wing_app_name = new byte[32];
		wing_worker_name = new byte[16];
		wing_work_content = new byte[128];
		wing_address_main = new byte[128];
		wing_address_detail = new byte[128];
		wing_building_name = new byte[128];
		wing_team_name = new byte[64];	
		csc_code = new byte[16];
	}
}
