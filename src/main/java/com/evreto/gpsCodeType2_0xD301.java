/*
 * Record holder whose constructor fixes buffer sizes: lon and lat get 128 bytes each, time 6, head
 * and speed 3.
 */
package com.evreto;

class gpsCodeType2_0xD301{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	int ver_num;
	byte data_ind;
	byte source;
	byte[] time;
	byte[] lon;
	byte[] lat;
	byte[] head;
	byte[] speed;
	public gpsCodeType2_0xD301(){
		time  = new byte[6];
		lon   = new byte[128];
		lat   = new byte[128];
		head  = new byte[3];
		speed = new byte[3];
	}
}
