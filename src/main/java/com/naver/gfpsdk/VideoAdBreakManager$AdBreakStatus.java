/*
 * Ad break states as single bit flags, from IDLE 1 to COMPLETED 128, so states can be ORed
 * together. cumulate merges two states by keeping the highest set bit; because OR only adds bits,
 * merging never lowers the current state.
 */
package com.naver.gfpsdk;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
enum VideoAdBreakManager$AdBreakStatus {
    IDLE(1),
    FETCHING(2),
    LOADED(4),
    READY_TO_START(8),
    REQUESTED_TO_START(16),
    STARTED(32),
    ERROR(64),
    COMPLETED(128);

    public final int value;

    private VideoAdBreakManager$AdBreakStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static int toValue(VideoAdBreakManager$AdBreakStatus status) {
        return status.value;
    }

    // Combines both status bits and returns the highest status the result reaches.
    public VideoAdBreakManager$AdBreakStatus cumulate(int anotherStatusValue) {
        int newValue = this.value | anotherStatusValue;
        // The checks run from the highest threshold down, so the top set bit decides: LOADED 4
        // with ERROR 64 gives 68, hence ERROR; STARTED 32 with FETCHING 2 gives 34, hence STARTED;
        // any value of 128 or more returns COMPLETED.
        if (newValue >= COMPLETED.value) {
            return COMPLETED;
        } else if (newValue >= ERROR.value) {
            return ERROR;
        } else if (newValue >= STARTED.value) {
            return STARTED;
        } else if (newValue >= REQUESTED_TO_START.value) {
            return REQUESTED_TO_START;
        } else if (newValue >= READY_TO_START.value) {
            return READY_TO_START;
        } else if (newValue >= LOADED.value) {
            return LOADED;
        } else if (newValue >= FETCHING.value) {
            return FETCHING;
        } else {
            return IDLE;
        }
    }

    public VideoAdBreakManager$AdBreakStatus cumulate(VideoAdBreakManager$AdBreakStatus anotherStatus) {
        return cumulate(anotherStatus.getValue());
    }
}
