/*
 * Plain holder of location, GPS accuracy and speed, and measurement kind values; it has no
 * methods.
 */
package com.evreto;

class LIBMeasurementIdleQualityParameters {

	public int nLocType;
	public int nLogType;

	public double dLatitude;
	public double dLongitude;
	public int nGpsAccuracy;
	public int nGPSSpeed;

	public int nMeasureKind;

	public int nUserPositionAuthFlag;
}
