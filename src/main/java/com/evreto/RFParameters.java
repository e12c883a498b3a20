/*
 * Plain data holder with public mutable fields and no methods; signal readings are kept as
 * strings, while cell and network identifiers are ints.
 */
package com.evreto;

class RFParameters 
{
	public String DataState;
	 
	public String LTE_RSRP;
	public String LTE_RSSI;
	public String LTE_SNR;
	public String LTE_RSRQ;
	public String LTE_CQI;
	  
	public String IMEI;
	public String IMSI;
	 
	public String MCCMNC;
	public int MCC;
	 public int MNC;
	 public int SID;
	public int CI; 
	public int LAC; 
	public int TAC; 
	public int PCI;
	 
	public String SIMState;
	public String NetworkState ;
	public int signal_strength;
	 public int CID;
	  
}
