/*
 * Mutable holder with public fields and no methods. It mirrors SHVE160K_LTEDbgScnMsgInfo_0xD2BC,
 * except that the byte buffers there are strings here, sinr is a float, and rsrp stands where that
 * record has rscp.
 */
package com.evreto;

class SHVE160K_LTEParameters
{

	public int ems_id;
	public int du_num;
	public int du_cell_num;
	public int earfcn_downlink;
	public int earfcn_uplink;
	public int mnc;
	public int mcc;
	public int band;
	public String network_mode;
	public String cell_id;
	public String rrc;
	public int tac;
	public int femto_cell_id;
	public int virtual_cell_id;
	public int bandwidth;
	public int pci;
	public int rssi;
	public int tx_power;
	public int rsrp;
	public float sinr;
	public int rsrq;
	public int mme_pool_index;
	public int reserved;
	public String ip;
	/**
	 * This field has no counterpart in the byte-level record.
	 */
	public String etc;
	
	public String CA_flag;
	public String CA_s_freq;
	public String CA_s_pci;

	public String AvgRSRP;
	public String AvgRSRQ;
	 
	public String ANT;
	
	public String PS_REJECT;
	public String CS_REJECT;
	public String ESM_CAUSE;
	public String STATUS;
	public String SUB_STATUS;
	public String SVC;
	public String TMSI;
	 
}
