/*
 * Header plus ver_num and LOG_TYPE; the constructor allocates the 8-byte TIME_STAMP.
 */
package com.evreto;

class testInfo2_0xD20B{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP;
	int  ver_num;
	int LOG_TYPE;
	
	public testInfo2_0xD20B(){
		TIME_STAMP = new byte[8];
	}
}
