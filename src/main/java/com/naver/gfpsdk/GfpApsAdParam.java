/*
 * Holds an APS bid's creative id, size and key-to-values params and renders them as one
 * comma-separated, Uri-encoded parameter string. The constructor merges single-valued extra params
 * into the multi-valued base map, and getParameters layers creative id, size and those params
 * before encoding.
 */
package com.naver.gfpsdk;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import one.adconnection.sdk.internal.Checks;
import com.google.common.base.Joiner;

public class GfpApsAdParam implements Serializable {
	@VisibleForTesting
	public static final String CRID = "crid";
	@VisibleForTesting
	public static final String SZ = "sz";
	@VisibleForTesting
	public static final String AMZN_H = "amzn_h";

	@Nullable
	public final String creativeId;
	public final int width;
	public final int height;
	public final Map<String, List<String>> params;
	public final String bidInfo;

	public GfpApsAdParam(@Nullable String creativeId,
						 int width,
						 int height,
						 Map<String, List<String>> baseParams,
						 Map<String, String> extraParams,
						 String bidInfo) {
		this.creativeId = creativeId;
		this.width = width;
		this.height = height;
		this.params = mergeParams(baseParams, extraParams);
		this.bidInfo = bidInfo;
	}

	/**
	 * Copies baseParams into a new HashMap so the caller's map is left as it was, then each extra
	 * entry replaces any base entry with the same key by a one-element list; base {a:[1,2]} with
	 * extra {a:3} gives {a:[3]}.
	 */
	public static Map<String, List<String>> mergeParams(
			@NonNull Map<String, List<String>> baseParams,
			@NonNull Map<String, String> extraParams) {
		Map<String, List<String>> merged = new HashMap<>(baseParams);
		for (Map.Entry<String, String> entry : extraParams.entrySet()) {
			merged.put(entry.getKey(), Collections.singletonList(entry.getValue()));
		}
		return merged;
	}

	public String getBidInfo() {
		return bidInfo;
	}

	public String getParameters() {
		Map<String, List<String>> allParams = new HashMap<>();
		if (Checks.hasText(creativeId)) {
			allParams.put(CRID, Collections.singletonList(creativeId));
		}
		// Locale.US keeps ASCII digits whatever the device locale, so 320 by 50 gives "320x50".
		allParams.put(SZ, Collections.singletonList(
				String.format(Locale.US, "%dx%d", width, height)));
		// putAll runs last, so a "crid" or "sz" key in params replaces the computed value.
		allParams.putAll(params);

		StringBuilder builder = new StringBuilder();
		boolean isFirstKey = true;
		// HashMap iteration order is unspecified, so pair order in the output can vary. Values are
		// joined with '|' before encoding, which turns the separator into %7C: sz [320x50] and k
		// [a, b] become "sz:320x50" and "k:a%7Cb".
		for (Map.Entry<String, List<String>> entry : allParams.entrySet()) {
			if (Checks.hasText(entry.getKey()) && Checks.hasItems(entry.getValue())) {
				if (isFirstKey) {
					isFirstKey = false;
				} else {
					builder.append(",");
				}

				builder.append(Uri.encode(entry.getKey()))
						.append(":")
						.append(Uri.encode(Joiner.on('|').join(entry.getValue())));
			}
		}
		return builder.toString();
	}
}
