/*
 * Nine event values with no data attached. getEntries hands out one shared list of them, in
 * declaration order, built when the enum loads.
 */
package com.melvevex.whowho.task;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ServiceEventMSG {
    dangerAlarmSoundOff,
    dangerAlarmCallFinish,
    dangerAlarmPopupFinish,
    dangerAlarmCallIdle,
    dangerBadAppDetection,
    dangerSnatch,
    dangerRequestAPIStart,
    dangerRequestAPIEnd,
    dangerLocalNotiFinish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
