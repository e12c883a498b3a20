/*
 * Plain holder for one LTE reading: identifiers and measurements are kept as strings, while
 * eNodeBID and several cell and pool numbers are kept as ints. It has no methods; strings default
 * to null and ints to 0 until set.
 */
package com.evreto;

class PantechIMA830KDbgScnParameters_LTE {
	public int eNodeBID;
	public String CELL_ID;
	public String MCC;
	public String MNC;
	public String TMSI;
	public String IMSI;
	public String TAC;
	public String PCI;
	public String BAND;
	public String NUM_ANTENA;
	
	public String DL_Bandwidth;
	public String DL_Earfcn;
	public String RRC_STATUS;
	public String SRV_STATUS_AVAILABLE;
	public String RSRP;
	public String RSRQ;
	public String RSSI;
	public String SINR;
	public String REJ_MM;
	public String REJ_GMM;
	public String NAS_REJCAUSE;
	public String ESM_CAUSE;
	public String SIB8_Unavailable;
	public String TX_PWR;
	
	public int du_num;
	public int ems_id;
	public int reserved;
	
	public int mme_pool_index;
	
	public int du_cell_num;
	public int femto_cell_id;
	
	public int virtual_cell_id;
	

}
