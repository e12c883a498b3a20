/*
 * Mutable record with package-private fields and no methods, holding shorts for length and log
 * code, an 8-byte time stamp, byte buffers and int readings, then three repeated groups S1, S2 and
 * S3. Union_LTENewProtocolMsgInfo keeps the same values as strings and arrays.
 */
package com.evreto;

class Union_LTENewProtocolMsgInfo_0xD401
{

	short wLEN;
	short wLOGCODE;

	int ver_num;
	byte[]  TIME_STAMP= new  byte [8];
	byte[]  NETWORK_MODE= new  byte [32];

	byte[]  RRC_STATE= new  byte [32];
	byte[]  EMM_STATE= new  byte [32];
	byte[]  TA= new  byte [16];	
	byte[]  IMS_RESP= new  byte [32];

	int MCC;
	int MNC;
	int EARFCN;
	int PCI;
	int RSRP;
	int RSRQ;
	int CQI;
	int BAND;
	int BANDWIDTH;
	/**
	 * SINR is an int here but a float in Union_LTENewProtocolMsgInfo.
	 */
	int SINR;
	int CA_CNT;
	int RI;
	int DL_MCS;
	int VOLTE;
	int TM;		
	int RSSI;
	int PUSCH;
	int EMM_CAUSE;
	int CELL_ID;
	int PUCCH;
	int UL_BLER;
	int P_256QAMCQI;		
	int TAC;
	int CDRX;
	int DL_BLER;
	int ESM_CAUSE;		
	int PDRX;
	int N_CNT;
	int SRS;
	int N_EARFCN[] = new int[5] ;
	int N_PCI[] = new int[5] ;
	int N_RSRP[] = new int[5];
	int N_RSRQ[] = new int[5];
	int N_RSSI[] = new int[5];

	int S1_BAND;
	int S1_EARFCN;
	int S1_BANDWIDTH;
	int S1_PCI;
	int S1_RSSI;
	int S1_RSRP;
	int S1_RSRQ;
	int S1_SINR;
	int S1_CA;
	int S1_CQI;
	int S1_MCS;
	int S1_256QAMCQI;
	/**
	 * S1's BLER buffers are 32 bytes, while S2 and S3 use 16, so code that handles the groups
	 * alike must not assume one buffer size.
	 */
	byte[]  S1_UL_BLER= new  byte [32];
	byte[]  S1_DL_BLER= new  byte [32];

	int S2_BAND;
	int S2_EARFCN;
	int S2_BANDWIDTH;
	int S2_PCI;
	int S2_RSSI;
	int S2_RSRP;
	int S2_RSRQ;
	int S2_SINR;
	int S2_CA;
	int S2_CQI;
	int S2_MCS;
	int S2_256QAMCQI;
	byte[]  S2_UL_BLER= new  byte [16];
	byte[]  S2_DL_BLER= new  byte [16];

	int S3_BAND;
	int S3_EARFCN;
	int S3_BANDWIDTH;
	int S3_PCI;
	int S3_RSSI;
	int S3_RSRP;
	int S3_RSRQ;
	int S3_SINR;
	int S3_CA;
	int S3_CQI;
	int S3_MCS;
	int S3_256QAMCQI;
	byte[]  S3_UL_BLER= new  byte [16];	
	byte[]  S3_DL_BLER= new  byte [16];
}
