/*
 * Holds one set of parsed debug-screen values as strings, plus Wi-Fi fields and active and
 * neighbour set lists with separate counts. It has no methods, so filling and reading the fields
 * is left to its users.
 */
package com.evreto;

 class PantechIMA770KDbgScnParameters {
		public String MS_OP_MODE;
		public String NOM_MODE;
		
		public String RRC;
		public String MCC;
		public String MNC;
		public String CID;
		public String MSISDN;
		public String TMSI;
		public String CN_ID;
		public String REJ_MM;
		public String REG_DOM;
		public String GMM;
		
		public String SERVICE;
		
		public String L1;
		public String IMSI;
		public String LSA;
		public String UARFCN;
		public String PSC;
		public String RSCP1;
		public String RSCP2;
		public String ECIO;
		public String RSSI;
		public String KT_ADJ;
		public String TX;
		public String Rx;
		public String BLER;
		public String LAC;
		public String RAC;
		public String DRX;
		public String RRC_S;
		public String LU;
		
		public String WIFI_SSID;
		public String WIFI_RSSI;
		public String WIFI_BSSID;
		public String WIFI_TX;
		public String WIFI_CH;
		public String WIFI_SECURITY;
		
		/**
		 * Six slots each; ASet_num is kept separately, and nothing here checks the count against
		 * the array length.
		 */
		public String [] ASet_PSC = new String [6];
		public String [] ASet_ECIO = new String [6];
		public String [] ASet_RSCP= new String [6];
		public int ASet_num;

		
		/**
		 * 42 slots each, paired with NSet_num in the same way.
		 */
		public String [] NSet_PSC = new String [42];
		public String [] NSet_ECIO = new String [42];
		public String [] NSet_RSCP = new String [42];
		public int NSet_num;
}
