/*
 * Mutable holder with package-private fields and no methods that keeps LTE and NR readings with
 * text as strings, some SINR values as floats and per-cell values in arrays. Every NR_ number
 * starts at -999 and every NR_ string at empty, so an NR value that is never assigned reads -999
 * rather than 0. The LTE fields above have no initializers and start at 0 or null.
 */
package com.evreto;

class Union_LTENewProtocolMsgInfo  
{
	short wLOGCODE;
	int ver_num;
	byte[]  TIME_STAMP= new  byte [8];
	/**
	 * These strings have no initializer and start as null, unlike the NR_ strings below, so
	 * readers must allow for null.
	 */
	String NETWORK_MODE;
	String RRC_STATE;
	String LTE_STUS;
	int MCC;
	int MNC;
	int EARFCN;
	int PCI;
	int RSRP;
	int RSRQ;
	int CQI;
	int BAND;
	int BANDWIDTH;
	float SINR;
	int RI;
	int DL_MCS;
	int VOLTE;
	int TM;
	int RSSI;
	int PUSCH;
	int EMM_CAUSE;
	int CELL_ID;
	String EMM_STATE;
	int PUCCH;
	int UL_BLER;
	int P_256QAMCQI;
	int UNL_CA_CNT;
	int TAC;
	int CDRX;
	int DL_BLER;
	int ESM_CAUSE;
	int PDRX;
	String TA;
	int UNL_N_CNT;
	String IMS_RESP;
	int SRS;
	
	/**
	 * Each array has five slots, fixed when the object is built. The count in UNL_N_CNT is stored
	 * separately from these arrays.
	 */
	int N_EARFCN[] = new int[5] ;
	int N_PCI[] = new int[5] ;
	int N_RSRP[] = new int[5];
	int N_RSRQ[] = new int[5];
	int N_RSSI[] = new int[5];

	/**
	 * Each array has three slots, the same as the number of S1 to S3 groups in
	 * Union_LTENewProtocolMsgInfo_0xD401. The string arrays below start with null elements.
	 */
	int S_BAND[] = new int[3];
	int S_EARFCN[] = new int[3];
	int S_BANDWIDTH[] = new int[3];
	int S_PCI[] = new int[3];
	int S_RSSI[] = new int[3];
	int S_RSRP[] = new int[3];
	int S_RSRQ[] = new int[3];
	int S_SINR[] = new int[3];
	String S_UL_BLER[] = new String[3];
	String S_DL_BLER[] = new String[3];
	int S_CA[] = new int[3];
	int S_MCS[] = new int[3];
	int S_CQI[] = new int[3];
	int S_256QAMCQI[] = new int[3];

	int  NR_BAND = -999;
	int  NR_ARFCN = -999;
	int  NR_BANDWIDTH = -999;
	int  NR_SCS = -999;
	int  NR_CP = -999;
	String  NR_TRANS_STATE = "";
	int  NR_PCI = -999;
	int  NR_RSRP = -999;
	int  NR_RSRQ = -999;
	/**
	 * These SINR fields are floats, so -999 is stored as -999.0f; the same fields are ints in
	 * Union_5GNewProtocolMsgInfo_0xD402.
	 */
	float  NR_SINR = -999;
	int  NR_BWP_ID = -999;
	int  NR_BWP_PRB = -999;
	int  NR_SSB_Index = -999;
	int  NR_SS_RSRP = -999;
	int  NR_SS_RSRQ = -999;
	float  NR_SS_SINR = -999;
	int  NR_CSI_RSRP = -999;
	int  NR_CSI_RSRQ = -999;
	float  NR_CSI_SINR = -999;
	int  NR_CRI = -999;
	int  NR_SRS_RI = -999;
	int  NR_QCI = -999;
	int  NR_BWP_LOC = -999;
	int  NR_CDRX = -999;
	int  NR_CQI = -999;
	int  NR_DL_RI = -999;
	int  NR_DL_MCS = -999;
	int  NR_UL_MCS = -999;
	int  NR_DL_256QAM = -999;
	int  NR_DL_BLER = -999;
	int  NR_UL_BLER = -999;
	int  NR_N1_PCI = -999;
	int  NR_N1_RSRP = -999;
	int  NR_N1_RSRQ = -999;
	float  NR_N1_SINR = -999;
	int  NR_N2_PCI = -999;
	int  NR_N2_RSRP = -999;
	int  NR_N2_RSRQ = -999;
	float  NR_N2_SINR = -999;
	int  NR_N3_PCI = -999;
	int  NR_N3_RSRP = -999;
	int  NR_N3_RSRQ = -999;
	float  NR_N3_SINR = -999;

	String  NR_MODE = "";
	int  NR_CELLID = -999;
	int  NR_RSSI  = -999;
	int  NR_PDSCH_SINR = -999;
	int  NR_UL_RI = -999;
	int  NR_UL_256QAM = -999;
	int  NR_TAC = -999;
	String NR_RRC = ""; 	
	int  NR_EPS_FALLBACK_VOLTE = -999;
	int  NR_TA = -999;
	int  NR_RSI = -999;
	int  NR_PUSCH_PWR = -999;
	int  NR_PUCCH_PWR = -999;

	String  INTERNET_IP = "";
	int  NR_N1_EARFCN = -999;
	int  NR_N2_EARFCN = -999;
	int  NR_N3_EARFCN = -999;
}
