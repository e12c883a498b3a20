/*
 * Scan result that extends ScanData with display fields: an app name, an optional ResolveInfo and
 * a selection flag. It can be built by copying four ScanData fields from another result or
 * directly from every value. The app name, ResolveInfo and selection flag stay mutable afterwards.
 */
package com.melvevex.whowho.data.vo;

import android.content.pm.ResolveInfo;

import androidx.annotation.Keep;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.ScanData;

@Keep
public final class AppScanData extends ScanData {
    private boolean isSelected;
    private String appName = "";
    private ResolveInfo resolveInfo;

    public AppScanData() {}

    /**
     * Copies only package name, path, virus name and type, so appName stays empty, resolveInfo
     * stays null and the selection flag stays false.
     */
    public AppScanData(ScanData scanData) {
        this();
        Intrinsics.checkNotNullParameter(scanData, "scanData");
        setPkgName(scanData.getPkgName());
        setPath(scanData.getPath());
        setVirusName(scanData.getVirusName());
        setType(scanData.getType());
    }

    /**
     * Every string argument must be non-null; only resolveInfo may be null.
     */
    public AppScanData(String pkgName, String path, String virusName, String appName, ResolveInfo resolveInfo,
            String type) {
        this();
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(virusName, "virusName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(type, "type");
        this.appName = appName;
        this.resolveInfo = resolveInfo;
        setVirusName(virusName);
        setPkgName(pkgName);
        setPath(path);
        setType(type);
    }

    /**
     * Mask bits 2, 4, 8 and 0x10 reset path, virusName and appName to empty strings and
     * resolveInfo to null. pkgName and type are always used as given. For example, mask 0x18 keeps
     * path and virusName but clears appName and resolveInfo.
     */
    public AppScanData(String pkgName, String path, String virusName, String appName, ResolveInfo resolveInfo,
            String type, int mask, DefaultConstructorMarker marker) {
        this(pkgName, (mask & 2) != 0 ? "" : path, (mask & 4) != 0 ? "" : virusName, (mask & 8) != 0 ? "" : appName,
                (mask & 0x10) != 0 ? null : resolveInfo, type);
    }

    public final String getAppName() {
        return appName;
    }

    public final ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setAppName(String appName) {
        Intrinsics.checkNotNullParameter(appName, "<set-?>");
        this.appName = appName;
    }

    public final void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
