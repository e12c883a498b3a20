package com.evreto;

import android.Manifest;
import android.content.pm.PackageManager;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.util.List;

/**
 * Reads the radio state from the TelephonyManager for one measurement and writes it to the
 * measurement's log: debug requests write the serving cell (0xD205) and the device state (0xD20E)
 * to the binary log; idle logging, for models without debug information, writes a line of radio
 * readings to the RF parameter log.
 */
class viewRfInfo {
    private final int mobileKind;
    private final TelephonyManager telephonyManager;
    private final globalDataPool application = globalDataPool.getInstance();

    viewRfInfo(int mobileKind, TelephonyManager telephonyManager) {
        this.mobileKind = mobileKind;
        this.telephonyManager = telephonyManager;
    }

    /**
     * One debug sample: the serving cell and the device state, written to the open log.
     */
    void DbgMessageReq() {
        mobileNetworkInfo_0xD205 cell = new mobileNetworkInfo_0xD205();
        globalDataPool.copyText(String.valueOf(mobileKind), cell.Version);
        RFParameters rf = readRFParameters();
        cell.networkType = dataNetworkType();
        cell.cell_id = rf.CI;
        cell.LAC = rf.TAC != 0 ? rf.TAC : rf.LAC;
        application.writeLogRecord(0xD205, cell);
        application.binMobileStateInfoSave();
    }

    /**
     * One idle sample as a text line: network, MCC/MNC, cell, area, PCI and the LTE signal values.
     */
    void IdleLogging() {
        RFParameters rf = readRFParameters();
        String line = System.currentTimeMillis() + "," + rf.NetworkState + "," + rf.MCC + "," + rf.MNC + ","
                + rf.CI + "," + rf.LAC + "," + rf.TAC + "," + rf.PCI + "," + rf.LTE_RSRP + "," + rf.LTE_RSRQ + ","
                + rf.LTE_SNR + "," + rf.LTE_RSSI + "," + rf.signal_strength;
        application.writeRFParameters(line);
    }

    /**
     * Prepares the closed logs for upload: each finished .nav log in the current and GPS folders is
     * zipped beside itself and removed, leaving the open log alone. The upload account is not part
     * of this build (see globalDataPool), so the zips wait in the folder, where the library's file
     * limits prune the oldest.
     */
    void loggingFileAutoUpload() {
        for (int kind : new int[] { 0, 2 }) {
            File[] files = application.getLogDirectory(kind).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (!file.isFile() || !file.getName().endsWith(".nav") || file.length() == 0) {
                    continue;
                }
                String zipPath = file.getPath().substring(0, file.getPath().length() - 4) + ".zip";
                try {
                    ZipUtils.zip(file.getPath(), zipPath);
                    file.delete();
                } catch (Exception e) {
                    Log.i("Tel", "loggingFileAutoUpload zip Exp Err..." + e.getMessage());
                }
            }
        }
    }

    private int dataNetworkType() {
        try {
            return telephonyManager.getDataNetworkType();
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /**
     * The serving cell's identity and signal, as far as the permissions allow; unreadable values
     * stay 0 or null.
     */
    private RFParameters readRFParameters() {
        RFParameters rf = new RFParameters();
        String operator = telephonyManager.getNetworkOperator();
        rf.MCCMNC = operator;
        if (operator != null && operator.length() >= 5) {
            rf.MCC = application.StringToInt(operator.substring(0, 3));
            rf.MNC = application.StringToInt(operator.substring(3));
        }
        rf.SIMState = String.valueOf(telephonyManager.getSimState());
        rf.NetworkState = String.valueOf(dataNetworkType());
        if (application.getgContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                List<CellInfo> cells = telephonyManager.getAllCellInfo();
                if (cells != null) {
                    for (CellInfo info : cells) {
                        if (!info.isRegistered()) {
                            continue;
                        }
                        if (info instanceof CellInfoLte) {
                            CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                            CellSignalStrengthLte signal = ((CellInfoLte) info).getCellSignalStrength();
                            rf.CI = id.getCi();
                            rf.TAC = id.getTac();
                            rf.PCI = id.getPci();
                            rf.LTE_RSRP = String.valueOf(signal.getRsrp());
                            rf.LTE_RSRQ = String.valueOf(signal.getRsrq());
                            rf.LTE_SNR = String.valueOf(signal.getRssnr());
                            rf.LTE_RSSI = String.valueOf(signal.getRssi());
                            rf.LTE_CQI = String.valueOf(signal.getCqi());
                        } else if (info instanceof CellInfoWcdma) {
                            CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
                            rf.CI = id.getCid();
                            rf.LAC = id.getLac();
                        } else if (info instanceof CellInfoNr) {
                            CellIdentityNr id = (CellIdentityNr) ((CellInfoNr) info).getCellIdentity();
                            rf.PCI = id.getPci();
                            rf.TAC = id.getTac();
                        }
                        break;
                    }
                }
            } catch (SecurityException e) {
                Log.i("Tel", "readRFParameters Exp Err..." + e.getMessage());
            }
        }
        SignalStrength strength = telephonyManager.getSignalStrength();
        if (strength != null) {
            rf.signal_strength = strength.getLevel();
        }
        return rf;
    }
}
