/*
 * Plain holder with no methods: two shorts, four preallocated byte buffers of 8 to 32 bytes, and
 * seven int fields.
 */
package com.evreto;

 class AppInfo_0xD308 {
	 
	 short wLEN;
     short wLOGCODE;

     byte[] TIME_STAMP=new byte [8];
     byte[] mother_app_version=new byte [32];
     byte[] SDM_VERSION=new byte [16];
     byte[] device_firmware=new byte [32];
     int app_kind;
     int app_event_index;
     int ver_num;
     int period_ics_event;
     int period_ics_fail;
     int period_miq_event;
     int period_miq_fail;

}
