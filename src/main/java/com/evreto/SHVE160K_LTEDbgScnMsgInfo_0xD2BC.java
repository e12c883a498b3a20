/*
 * Mutable record with package-private fields and no methods, holding two shorts, a run of ints and
 * byte arrays whose sizes are fixed when the object is built. Each array starts filled with zeros.
 */
package com.evreto;

class SHVE160K_LTEDbgScnMsgInfo_0xD2BC
{

	short wLEN;
	short wLOGCODE;

	int ems_id;
	int version;
	byte[]  TIME_STAMP = new  byte [8]; 

	int du_num;
	int du_cell_num;

	int earfcn_downlink;
	int earfcn_uplink;
	int mnc;
	int mcc;
	int band;

	/**
	 * These three fields are 32-byte buffers, while the matching fields of SHVE160K_LTEParameters
	 * are strings; the buffers further down are 16 bytes.
	 */
	byte[]  network_mode= new  byte [32];
	byte[]  cell_id= new  byte [32];
	byte[]  rrc= new  byte [32];

	int tac;
	int femto_cell_id;
	int virtual_cell_id;
	int bandwidth;
	int pci;
	int rssi;
	int tx_power;
	int rscp;
	int sinr;
	int rsrq;
	int mme_pool_index;
	int reserved;

	byte[]  ip= new  byte [32];
	byte[]  PS_REJECT= new  byte [16];
	byte[]  CS_REJECT= new  byte [16];
	byte[]  ESM_CAUSE= new  byte [16];
	byte[]  STATUS= new  byte [16];
	byte[]  SUB_STATUS= new  byte [16];
	byte[]  SVC= new  byte [16];
	byte[]  TMSI= new  byte [16];
	byte[]  AvgRSRP= new  byte [16];
	byte[]  AvgRSRQ= new  byte [16];
	byte[]  ANT= new  byte [16];
	byte[]  CA= new  byte [16];
	byte[]  S_FREQ= new  byte [16];
	byte[]  S_PCI= new  byte [16];
}
