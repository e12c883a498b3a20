/*
 * Header plus four debug and state ints, all 0 until assigned; the constructor is empty.
 */
package com.evreto;

class testInfo2_0xD20D{
	short wLOGCODE;
	short wLEN;
	byte[] TIME_STAMP = new byte[8];
	int ver_num;
	int debug_lte_cell_id;
	int debug_wcdma_cell_id;
	int android_call_state;
	int metwork_mode;

	public testInfo2_0xD20D(){
	}
}
