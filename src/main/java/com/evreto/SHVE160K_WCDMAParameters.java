/*
 * Public, mutable holder with no methods that parallels SHVE160K_WCDMADbgScnMsgInfo_0xD2BB. Each
 * byte buffer there except TIME_STAMP is a String here, and numeric fields keep their types. It
 * adds rrc_state and etc and drops the length, log code and time stamp.
 */
package com.evreto;

class SHVE160K_WCDMAParameters
{
	public String rrc_state;
	public String network_mode;
	public String cell_id;
	
	public int ul_interference;
	public int mcc;
	public int mnc;
	public int FA;
	public int Flag;
	
	public String SD;
	public String NOM;
	public String LAC;
	public String RAC;
	public String MM_Cause;
	public String GMM_Cause;
	public String SM_Cause;
	
	public int cCN;
	public int activeset_psc;
	public int activeset_ecio;
	public int activeset_rscp;
	public int neighborset_psc;
	public int neighborset_ecio;
	public int neighborset_rscp;
	
	public String DRX;
		
	public int RNC;
	public int NodeB;
	public int Sector;
	public float bler;
	public int cqi;
	
	public String TMSI;
	public String PTMSI;
	 
	public String AvgRSCP;
	 
	public String AvgEcIo;
	public String Ant;
	
	public int rssi;
	public int downlink_channel;
	public int uplink_channel;
	public int tx_power;
	
	public String etc;
	 
}
