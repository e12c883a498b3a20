/*
 * Holds five int readings for one neighbour cell.
 */
package com.evreto;

class neighborCellData{
		public int EARFCN;
		public int PCI;
		public int RSRQ;
		public int RSRP;
		public int RSSI;		
		/**
		 * RSRP comes before RSRQ in the arguments, the reverse of the field order.
		 */
		public neighborCellData(int earfcn, int pci, int rsrp, int rsrq, int rssi){
			EARFCN = earfcn;
			PCI = pci;
			RSRP = rsrp;
			RSRQ = rsrq;
			RSSI = rssi;
		}
}
