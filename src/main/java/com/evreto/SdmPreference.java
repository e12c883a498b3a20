/*
 * Wraps one private SharedPreferences file so callers can store and read single String, boolean,
 * int and long values by key. Each call looks the file up again through the stored Context, so no
 * preferences object is kept between calls. Writes commit one key per call. Reads fall back to the
 * caller's default when the key is absent or the read throws.
 */
package com.evreto;

import android.content.Context;
import android.content.SharedPreferences;

public class SdmPreference {

	Context mContext;
	/**
	 * Every method opens this same file name in private mode, so all keys share one store.
	 */
	private static final String PREF_NAME = "com.evreto.pref";
	
	/**
	 * Callers pass these key names; a key must be read with the getter of the same type it was
	 * written with.
	 */
	public static final String PREF_NTP_TIME_CHECK_DATE = "NTP_TIME_CHECK_DATE";
	public static final String PREF_NTP_TIME_CHECK_DATA = "NTP_TIME_CHECK_DATA";
	public static final String PREF_WIFI_SCAN_TIMESTAMP_GPS = "WIFI_SCAN_TIMESTAMP_GPS";
	public static final String PREF_WIFI_SCAN_TIMESTAMP_PERIOD = "WIFI_SCAN_TIMESTAMP_PERIOD";
	public static final String PREF_SERVER_MOBILE_VER = "SERVER_MOBILE_LIST_VER";
	public static final String PREF_SERVER_MOBILE_FLAG = "SERVER_MOBILE_LIST_FLAG";
	public static final String PREF_SERVER_MOBILE_INFO = "SERVER_MOBILE_LIST_INFO";
	public static final String PREF_LAST_GPS_FILE_INFO = "LAST_GPS_FILE_INFO";
	public static final String PREF_LOCATION_CHANGED = "PREF_LOC_CHANGED";
	public static final String PREF_GPS_UPLOAD_LAST_HOUR = "GPS_UPLOAD_LAST_HOUR";
	public static final String PREF_FTP_UPLOAD_FAIL_CNT_FLAG = "FTP_UPLOAD_FAIL_STATE";
	public static final String PREF_FTP_UPLOAD_REPLY_CODE = "FTP_UPLOAD_REPLY_CODE";
	public static final String PREF_PERIOD_ICS_EVENT = "PREF_PERIOD_ICS_EVENT";
	public static final String PREF_PERIOD_ICS_SUCCESS = "PREF_PERIOD_ICS_SUCCESS";
	public static final String PREF_PERIOD_MIQ_EVENT = "PREF_PERIOD_MIQ_EVENT";
	public static final String PREF_PERIOD_MIQ_SUCCESS = "PREF_PERIOD_MIQ_SUCCESS";
	
	/**
	 * The context is kept for the object's lifetime and is used on every put and get.
	 */
	public SdmPreference(Context ctx) {
		this.mContext = ctx;
	}

	public void put(String key, String data) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = prefs.edit();  
		editor.putString(key, data);
		// commit() writes before it returns and reports success as a boolean, which is ignored
		// here. Since each call writes one key, several related keys are not stored atomically.
		editor.commit();
	}

	public void put(String key, boolean data) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = prefs.edit();  
		editor.putBoolean(key, data);
		editor.commit();
	}

	public void put(String key, int data) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = prefs.edit();  
		editor.putInt(key, data);
		editor.commit();
	}

	public void put(String key, long data) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = prefs.edit();  
		editor.putLong(key, data);
		editor.commit();
	}

	public String getValue(String key, String dftValue) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// A stored value of another type makes getString throw ClassCastException, and the catch
		// turns that into the default. A wrong-type key and a missing key therefore look the same
		// to the caller.
		try {
			return prefs.getString(key, dftValue);
		}
		catch (Exception e) {
			return dftValue;
		}
	}
	
	public int getValue(String key, int dftValue) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		try {
			return prefs.getInt(key, dftValue);
		}
		catch (Exception e) {
			return dftValue;
		}
	}
	
	public long getValue(String key, long dftValue) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		try {
			return prefs.getLong(key, dftValue);
		}
		catch (Exception e) {
			return dftValue;
		}
	}
	
	public boolean getValue(String key, boolean dftValue) {
    	SharedPreferences prefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		try {
			return prefs.getBoolean(key, dftValue);
		}
		catch (Exception e) {
			return dftValue;
		}
	}

}
