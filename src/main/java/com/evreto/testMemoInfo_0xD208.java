/*
 * Memo record: header plus a 128-byte test_memo buffer.
 */
package com.evreto;

class testMemoInfo_0xD208{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	byte[] test_memo;
	
	public testMemoInfo_0xD208(){
		test_memo = new byte[128];
	}
}
