/*
 * Classifies an event-tracking result by numeric code, and toString yields that code as text, e.g.
 * TIMEOUT prints "3".
 */
package com.naver.gfpsdk;

import androidx.annotation.NonNull;

public enum EventTrackingStatType {
	NORMAL(1),
	NO_FILL(2),
	TIMEOUT(3),
	/**
	 * Code 0 although declared last, so ordinal() and code differ for every constant.
	 */
	ERROR(0);

	public final int code;

	EventTrackingStatType(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}

	@NonNull
	@Override
	public String toString() {
		return String.valueOf(this.code);
	}
}
