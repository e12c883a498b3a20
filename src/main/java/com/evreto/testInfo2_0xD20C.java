/*
 * Header plus three ints that stay 0, since the constructor sets nothing.
 */
package com.evreto;

class testInfo2_0xD20C{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	int ver_num;
	int gps_provider;
	int logging_kind;
	
	public testInfo2_0xD20C(){
		
	}
}
