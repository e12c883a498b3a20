/*
 * Immutable snapshot that bundles details gathered when a call rings with the most recent call log
 * entry. Only lastCallLog is required. The ringing time, the number, both flags and both app lists
 * are nullable, so readers must handle their absence.
 */
package com.melvevex.whowho.data.vo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 전화수신 시 추가로 수집할 데이터 목록
 */
public final class CDRLastCallData {
    private final Integer ringingTime;
    private final String ringingNumber;
    private final Boolean teamViewerFlag;
    private final Boolean accessibility;
    /**
     * Stored as given, not copied, so later changes to the passed list are visible here.
     */
    private final List<String> executedBankApps;
    private final List<AppInfo> installedApps;
    private final CallData lastCallLog;

    public CDRLastCallData(Integer ringingTime, String ringingNumber, Boolean teamViewerFlag, Boolean accessibility,
            List<String> executedBankApps, List<AppInfo> installedApps, CallData lastCallLog) {
        // Only lastCallLog is checked, because it is the one field every instance must have.
        Intrinsics.checkNotNullParameter(lastCallLog, "lastCallLog");
        this.ringingTime = ringingTime;
        this.ringingNumber = ringingNumber;
        this.teamViewerFlag = teamViewerFlag;
        this.accessibility = accessibility;
        this.executedBankApps = executedBankApps;
        this.installedApps = installedApps;
        this.lastCallLog = lastCallLog;
    }

    public final Boolean getAccessibility() {
        return accessibility;
    }

    public final List<String> getExecutedBankApps() {
        return executedBankApps;
    }

    public final List<AppInfo> getInstalledApps() {
        return installedApps;
    }

    public final CallData getLastCallLog() {
        return lastCallLog;
    }

    public final String getRingingNumber() {
        return ringingNumber;
    }

    public final Integer getRingingTime() {
        return ringingTime;
    }

    public final Boolean getTeamViewerFlag() {
        return teamViewerFlag;
    }
}
