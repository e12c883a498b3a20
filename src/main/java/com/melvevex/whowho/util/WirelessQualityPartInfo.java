/*
 * Describes four fixed parts. Each part ties together an index, a string name, an int key, a day
 * offset and a PartTimeWindow. The getters only read these values back, and no field changes after
 * construction.
 */
package com.melvevex.whowho.util;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WirelessQualityPartInfo {
    /**
     * alarmUtilInfo runs 0 to 3 in declaration order, so it equals each constant's ordinal.
     * pendingIntentKey runs 3207 to 3210, which gives each constant a distinct key.
     */
    Part1(0, "com.whox2.lguplus.work_action_evreto_gps_1", 3207, 0,
            new PartTimeWindow(22L, 0L, 0L, 22L, 59L, 59L)),

    Part2(1, "com.whox2.lguplus.work_action_evreto_gps_2", 3208, 0,
            new PartTimeWindow(23L, 0L, 0L, 23L, 59L, 59L)),

    /**
     * From this constant on, addDay is 1 rather than 0, which splits the four parts into two
     * pairs.
     */
    Part3(2, "com.whox2.lguplus.work_action_evreto_gps_3", 3209, 1,
            new PartTimeWindow(0L, 0L, 0L, 0L, 59L, 59L)),

    Part4(3, "com.whox2.lguplus.work_action_evreto_gps_4", 3210, 1,
            new PartTimeWindow(6L, 0L, 0L, 6L, 59L, 59L));

    private final int pendingIntentKey;
    private final int alarmUtilInfo;
    private final PartTimeWindow partInfo;
    private final String workBroadCastReceiverInfo;
    private final int addDay;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The argument order differs from the field order: the first argument is alarmUtilInfo and the
     * fourth is addDay.
     */
    WirelessQualityPartInfo(
            int alarmUtilInfo,
            String workBroadCastReceiverInfo,
            int pendingIntentKey,
            int addDay,
            PartTimeWindow partInfo) {
        this.alarmUtilInfo = alarmUtilInfo;
        this.workBroadCastReceiverInfo = workBroadCastReceiverInfo;
        this.pendingIntentKey = pendingIntentKey;
        this.addDay = addDay;
        this.partInfo = partInfo;
    }

    public final int getAlarmUtilInfo() {
        return alarmUtilInfo;
    }

    public final String getWorkBroadCastReceiverInfo() {
        return workBroadCastReceiverInfo;
    }

    public final int getPendingIntentKey() {
        return this.pendingIntentKey;
    }

    public final int getAddDay() {
        return addDay;
    }

    public final PartTimeWindow getPartInfo() {
        return partInfo;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
