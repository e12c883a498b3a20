/*
 * Plain record with no methods holding one reading of WCDMA radio values: length and code shorts,
 * an 8-byte time stamp, fixed byte buffers for text-like fields, and ints for channels and signal
 * values.
 */
package com.evreto;

class LGF160K_WCDMADbgScnMsgInfo_0xD2BE {
	short wLEN;
	short wLOGCODE;

	byte[] TIME_STAMP = new byte[8];
	int FA;
	int uplink_channel;
	int downlink_channel;

	byte[] network_mode = new byte[32];
	byte[] cell_id= new byte[32];
	int RNC;

	int mcc;
	int mnc;
	int NodeB;
	int Sector;
	int Flag;

	int cCN;
	byte[] SD = new byte[16];
	byte[] NOM = new byte[16];
	byte[] LAC = new byte[16];
	byte[] RAC = new byte[16];
	byte[] MM_Cause = new byte[16];
	byte[] GMM_Cause = new byte[16];
	byte[] SM_Cause = new byte[16];
	byte[] DRX = new byte[16];
	byte[] TMSI = new byte[16];
	byte[] PTMSI = new byte[16];

	/**
	 * These buffers are allocated at construction, so they are never null unless replaced.
	 */
	byte[] AvgRSCP = new byte[16];
	byte[] AvgEcIo = new byte[16];
	int rssi;

	int tx_power;


    int cqi;
    int ul_interference;

    int activeset_psc;
    int activeset_ecio;
    int activeset_rscp;

    int neighborset_psc;
    int neighborset_ecio;
    int neighborset_rscp;

    byte[] Ant = new byte[16];
    byte[] rrc_state = new byte[16];
    

    float bler;
}
