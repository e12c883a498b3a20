/*
 * Mutable record with package-private fields and no methods, mixing shorts, ints, one float and
 * byte arrays of fixed length. Each array is 8, 16 or 32 bytes, set when the object is built and
 * zero-filled.
 */
package com.evreto;

class SHVE160K_WCDMADbgScnMsgInfo_0xD2BB
{
	short wLEN;
	short wLOGCODE;
	byte[]  TIME_STAMP= new  byte [8];
	byte[]  network_mode= new  byte [32];
	byte[]  cell_id= new  byte [32];

	int ul_interference;
	int mcc;
	int mnc;
	int FA;
	int Flag;

	byte[]  SD= new  byte [16];
	byte[]  NOM= new  byte [16];
	byte[]  LAC= new  byte [16];
	byte[]  RAC= new  byte [16];
	byte[]  MM_Cause= new  byte [16];
	byte[]  GMM_Cause= new  byte [16];
	byte[]  SM_Cause= new  byte [16];
	int cCN;
	int activeset_psc;
	int activeset_ecio;
	int activeset_rscp;
	int neighborset_psc;
	int neighborset_ecio;
	int neighborset_rscp;
	byte[]  DRX= new  byte [16];
	int RNC;
	int NodeB;
	int Sector;
	/**
	 * This is the only float in the record; every other number is an int or a short.
	 */
	float bler;
	int cqi;
	byte[]  TMSI= new  byte [16];	
	byte[]  PTMSI= new  byte [16];
	byte[]  AvgRSCP= new  byte [16];
	byte[]  AvgEcIo= new  byte [16];
	byte[]  Ant= new  byte [16];
	int rssi;
	int downlink_channel;
	int uplink_channel;
	int tx_power;
}
