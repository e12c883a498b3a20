/*
 * Describes the content an ad is shown with by source type, sub-type and id, and can render itself
 * as an encoded string or travel through an Android Parcel. Equality and hashing use all three
 * fields, and ParcelCreator rebuilds an instance by reading the strings in the order writeToParcel
 * writes them.
 */
package com.naver.gfpsdk;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GfpContentInfo implements Parcelable {
	public final String sourceType;
	public final String sourceSubType;
	public final String sourceId;
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
	public static final Parcelable.Creator<GfpContentInfo> CREATOR = new ParcelCreator();

	public GfpContentInfo(String sourceType, String sourceSubType, String sourceId) {
		this.sourceType = sourceType;
		this.sourceSubType = sourceSubType;
		this.sourceId = sourceId;
	}

	/**
	 * Each part is Uri-encoded so commas or colons in a value cannot be mistaken for separators;
	 * ("video", "vod", "a,b") gives "st:video,sst:vod,si:a%2Cb".
	 */
	public final String toEncodedString() {
		return "st:" + Uri.encode(this.sourceType) + ",sst:" + Uri.encode(this.sourceSubType) + ",si:" + Uri.encode(this.sourceId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object other) {
		// Compares the three fields null-safely through Intrinsics.areEqual and stops at the first
		// mismatch.
		return this == other?true:(!(other instanceof GfpContentInfo)?false:(!Intrinsics.areEqual(this.sourceType, ((GfpContentInfo)other).sourceType)?false:(!Intrinsics.areEqual(this.sourceSubType, ((GfpContentInfo)other).sourceSubType)?false:Intrinsics.areEqual(this.sourceId, ((GfpContentInfo)other).sourceId))));
	}

	@Override
	public int hashCode() {
		// A null field hashes to 0, consistent with equals, which compares nulls
		// without error; a parcel can yield null strings.
		int result = this.sourceType == null ? 0 : this.sourceType.hashCode();
		result = result * 31 + (this.sourceSubType == null ? 0 : this.sourceSubType.hashCode());
		result = result * 31 + (this.sourceId == null ? 0 : this.sourceId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "GfpContentInfo(sourceType=" + this.sourceType + ", sourceSubType=" + this.sourceSubType + ", sourceId=" + this.sourceId + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order sourceType, sourceSubType, sourceId must match the read order in
		// createFromParcel, or the fields come back swapped.
		out.writeString(this.sourceType);
		out.writeString(this.sourceSubType);
		out.writeString(this.sourceId);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}
	}

	public static final class ParcelCreator implements Parcelable.Creator {
		@Override
		public final GfpContentInfo createFromParcel(Parcel parcel) {
			String sourceType = parcel.readString();
			String sourceSubType = parcel.readString();
			String sourceId = parcel.readString();
			return new GfpContentInfo(sourceType, sourceSubType, sourceId);
		}

		@Override
		public final GfpContentInfo[] newArray(int size) {
			return new GfpContentInfo[size];
		}
	}
}
