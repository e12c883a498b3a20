/*
 * Same layout as gpsCodeType2_0xD301 minus ver_num, with far smaller position buffers: lon 9
 * bytes, lat 8.
 */
package com.evreto;

class gpsCodeType_0x1014{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	byte data_ind;
	byte source;
	byte[] time;
	byte[] lon;
	byte[] lat;
	byte[] head;
	byte[] speed;
	public gpsCodeType_0x1014(){
		time  = new byte[6];
		lon   = new byte[9];
		lat   = new byte[8];
		head  = new byte[3];
		speed = new byte[3];
	}
}
