/*
 * Holds the request parameters for an ad call and turns them into the encoded strings sent with
 * it. A Builder collects values, dropping blank keys, values and keywords, and build() passes
 * itself to the AdParam constructor, which copies the builder's field references, so the maps and
 * sets here are the very instances the builder holds. Getters render fields as query pieces: URLs
 * are Uri-encoded, prebid pairs become comma-joined key:value text, block lists become '|'-joined
 * text, and absent optional parts become an empty string. fetchAdCallQuery hands queryAdCallUri to
 * DeferredUtils, and the built URI's encoded query or an error message comes back through
 * AdCallback.
 */
package com.naver.gfpsdk;

import android.content.Context;
import android.net.Uri;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.AdCallRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.DeferredUtils;

/**
 * Common ad parameters
 */
public final class AdParam implements Serializable {

	public static final Companion Companion = new Companion(null);
	public static final String TAG = AdParam.class.getSimpleName();
	/**
	 * Returned in place of a missing APS parameter, content info or advertiser block list, so
	 * those getters never return null.
	 */
	public static final String EMPTY = "";

	/**
	 * The builder that produced this instance; customParam, keywords and prebidParam below are the
	 * same objects it holds, so adding to the builder after build() also changes this AdParam.
	 */
	public final Builder builder;
	public final String adUnitId;
	public final Map<String, String> customParam;
	public final String currentPageUrl;
	public final String refererPageUrl;
	public final Set<String> keywords;
	public final Map<String, String> prebidParam;
	/**
	 * Both block sets start empty in the constructor and can be filled only through the live sets
	 * returned by their getters; LinkedHashSet keeps insertion order, which fixes the order of the
	 * '|'-joined output.
	 */
	public final Set<String> adDuplicationKeys;
	public final Set<String> advertiserDomains;
	/**
	 * Not final, so setApsParam may replace it after build, and getApsParameter reads whatever
	 * value is current.
	 */
	public GfpApsAdParam apsParam;
	public final GfpContentInfo contentInfo;
	public final String vsi;
	public final String vri;
	public final Long vcl;
	public final Long vsd;
	public final Integer vrr;

	/**
	 * Overload used by Builder.build; the marker argument is ignored.
	 */
	public AdParam(Builder builder, DefaultConstructorMarker marker) {
		this(builder);
	}

	public final Builder getBuilder() {
		return this.builder;
	}

	public final String getAdUnitId() {
		return this.adUnitId;
	}

	public final Map<String, String> getCustomParam() {
		return this.customParam;
	}

	/**
	 * Starts a fresh Builder holding copies of the custom params and keywords, then sets each
	 * scalar field only when it is non-null; the checks matter because setVcl, setVsd and setVrr
	 * take primitives and would fail unboxing a null.
	 */
	public final Builder buildUpon() {
		Builder builder = (new Builder()).setCustomParam(this.customParam).setKeywords(this.keywords);
		String value = this.adUnitId;
		if(value != null) {
			builder.setAdUnitId(value);
		}

		GfpContentInfo contentInfo = this.contentInfo;
		if(contentInfo != null) {
			builder.setContentInfo(contentInfo);
		}

		value = this.currentPageUrl;
		if(value != null) {
			builder.setCurrentPageUrl(value);
		}

		value = this.refererPageUrl;
		if(value != null) {
			builder.setRefererPageUrl(value);
		}

		value = this.vsi;
		if(value != null) {
			builder.setVsi(value);
		}

		value = this.vri;
		if(value != null) {
			builder.setVri(value);
		}

		Long longValue = this.vcl;
		if(longValue != null) {
			builder.setVcl(longValue.longValue());
		}

		longValue = this.vsd;
		if(longValue != null) {
			builder.setVsd(longValue.longValue());
		}

		Integer intValue = this.vrr;
		if(intValue != null) {
			builder.setVrr(intValue.intValue());
		}

		return builder;
	}

	public final Set<String> getAdDuplicationKeys() {
		return this.adDuplicationKeys;
	}

	public final Set<String> getAdvertiserDomains() {
		return this.advertiserDomains;
	}

	public final GfpApsAdParam getApsParam() {
		return this.apsParam;
	}

	public final void setApsParam(GfpApsAdParam value) {
		this.apsParam = value;
	}

	/**
	 * Returns the APS parameter string, or EMPTY when no APS param is set or it yields null.
	 */
	public final String getApsParameter() {
		GfpApsAdParam apsParam = this.apsParam;
		String parameters;
		if(apsParam != null) {
			parameters = apsParam.getParameters();
		} else {
			parameters = null;
		}

		return parameters != null?parameters:EMPTY;
	}

	public final GfpContentInfo getContentInfo() {
		return this.contentInfo;
	}

	public final String getVsi() {
		return this.vsi;
	}

	public final String getVri() {
		return this.vri;
	}

	public final Long getVcl() {
		return this.vcl;
	}

	public final Long getVsd() {
		return this.vsd;
	}

	public final Integer getVrr() {
		return this.vrr;
	}

	/**
	 * Content info in its st/sst/si encoded form, or EMPTY when none was set.
	 */
	public final String getSerializedContentInfo() {
		GfpContentInfo contentInfo = this.contentInfo;
		String serialized;
		if(contentInfo != null) {
			serialized = contentInfo.toEncodedString();
		} else {
			serialized = null;
		}

		return serialized != null?serialized:EMPTY;
	}

	/**
	 * Joins the duplication keys with '|' in insertion order. The first key seeds the result even
	 * when blank, while later blank keys are skipped, so {"a", " ", "b"} gives "a|b" and {" ",
	 * "b"} gives " |b"; the isEmpty check guarantees the iterator has a first element.
	 */
	public final String getBlockExtension() {
		String result;
		if(!this.adDuplicationKeys.isEmpty()) {
			Iterator<String> iterator = this.adDuplicationKeys.iterator();
			if(!iterator.hasNext()) {
				throw new UnsupportedOperationException("Empty collection can't be reduced.");
			}

			String accumulator = iterator.next();

			while(iterator.hasNext()) {
				String element = iterator.next();
				accumulator = StringsKt.isBlank(element)?accumulator:accumulator + '|' + element;
			}

			result = accumulator;
		} else {
			result = "";
		}

		return result;
	}

	/**
	 * Same reduction as getBlockExtension over advertiserDomains; an empty set returns EMPTY.
	 */
	public final String getBlockAdvertiser() {
		String result;
		if(!this.advertiserDomains.isEmpty()) {
			Iterator<String> iterator = this.advertiserDomains.iterator();
			if(!iterator.hasNext()) {
				throw new UnsupportedOperationException("Empty collection can't be reduced.");
			}

			String accumulator = iterator.next();

			while(iterator.hasNext()) {
				String element = iterator.next();
				accumulator = StringsKt.isBlank(element)?accumulator:accumulator + '|' + element;
			}

			result = accumulator;
		} else {
			result = EMPTY;
		}

		return result;
	}

	public final Set<String> getKeywords() {
		return this.keywords;
	}

	/**
	 * With encoded true this returns the Uri-encoded URL, with false the raw value; a null URL
	 * gives "" either way, and "a b" comes back as "a%20b" only when encoded.
	 */
	public final String getCurrentPageUrl(boolean encoded) {
		String url = this.currentPageUrl;
		if(url != null) {
			if(encoded) {
				url = this.getCurrentPageUrl();
			}

			if(url != null) {
				return url;
			}
		}

		return "";
	}

	/**
	 * Uri.encode escapes everything outside letters, digits and _-!.~'()*, so "/" becomes "%2F"; a
	 * null URL gives "".
	 */
	public final String getCurrentPageUrl() {
		String url = this.currentPageUrl;
		String encoded;
		if(url != null) {
			encoded = Uri.encode(url);
		} else {
			encoded = null;
		}

		return encoded != null?encoded:"";
	}

	/**
	 * Mirror of getCurrentPageUrl(boolean) for the referrer URL.
	 */
	public final String getRefererPageUrl(boolean encoded) {
		String url = this.refererPageUrl;
		if(url != null) {
			if(encoded) {
				url = this.getRefererPageUrl();
			}

			if(url != null) {
				return url;
			}
		}

		return "";
	}

	public final Map<String, String> getPrebidParam() {
		return this.prebidParam;
	}

	/**
	 * Builds "key:value" pairs with both halves Uri-encoded and joins them with ',' in map order.
	 * The blank check is repeated here because the map is shared and can be changed through
	 * getPrebidParam or the builder without passing addPrebidParam. Example: {"a b": "1", "c":
	 * "2"} gives "a%20b:1,c:2".
	 */
	public final String getPrebidParameter() {
		Map<String, String> prebidParam = this.prebidParam;
		ArrayList<String> params = new ArrayList<>(prebidParam.size());
		for(Map.Entry<String, String> entry : prebidParam.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// blank keys or values become null and are skipped when joining
			params.add(!StringsKt.isBlank(key) && !StringsKt.isBlank(value)?Uri.encode(key) + ":" + Uri.encode(value):null);
		}

		// The first non-null pair seeds the string and each later one is prefixed with a comma, so
		// an empty map or one holding only blank entries returns "".
		String joined = "";
		for(String param : params) {
			if(param != null && StringsKt.isBlank(joined)) {
				joined = param;
				continue;
			}

			if(param != null) {
				joined = joined + "," + param;
			}
		}

		return joined;
	}

	public final String getRefererPageUrl() {
		String url = this.refererPageUrl;
		String encoded;
		if(url != null) {
			encoded = Uri.encode(url);
		} else {
			encoded = null;
		}

		return encoded != null?encoded:"";
	}

	/**
	 * Builds the ad call URI from this AdParam and reports it through the callback. Any Throwable
	 * from the build is turned into a kotlin Result failure instead of propagating, so the method
	 * itself does not throw on a failed build; the value returned is either the Uri or that
	 * failure object.
	 */
	public static final Object queryAdCallUri(AdParam adParam, Context context, AdCallback callback) {
		Object result;
		try {
			result = AdCallRequest.UrlBuilder.buildUriWithSignals(adParam, context);
		} catch (Throwable e) {
			result = ResultKt.createFailure(e);
		}

		Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
		if(error != null) {
			NasLogger.Companion.info(TAG, "Fail to get AdCallUri(" + error.getMessage() + ").");
			String message = error.getMessage();
			// A throwable without a message still produces a non-null failure text.
			if(message == null) {
				message = "Fail to get AdCallUri";
			}

			callback.onFailure(message);
		}

		// onSuccess fires only when the URI has a query part, so a URI without one reaches neither
		// callback.
		if(!(result instanceof kotlin.Result.Failure)) {
			String encodedQuery = ((Uri)result).getEncodedQuery();
			if(encodedQuery != null) {
				callback.onSuccess(encodedQuery);
			}
		}

		return result;
	}

	/**
	 * Takes every value from the builder at this moment, except the two block sets, which are
	 * created new and empty.
	 */
	public AdParam(Builder builder) {
		this.builder = builder;
		this.adUnitId = builder.getAdUnitId$library_core_externalRelease();
		this.customParam = builder.getCustomParam$library_core_externalRelease();
		this.currentPageUrl = builder.getCurrentPageUrl$library_core_externalRelease();
		this.refererPageUrl = builder.getRefererPageUrl$library_core_externalRelease();
		this.keywords = builder.getKeywords$library_core_externalRelease();
		this.prebidParam = builder.getPrebidParam$library_core_externalRelease();
		this.adDuplicationKeys = new LinkedHashSet<>();
		this.advertiserDomains = new LinkedHashSet<>();
		this.apsParam = builder.getApsAdParam$library_core_externalRelease();
		this.contentInfo = builder.getContentInfo$library_core_externalRelease();
		this.vsi = builder.getVsi$library_core_externalRelease();
		this.vri = builder.getVri$library_core_externalRelease();
		this.vcl = builder.getVcl$library_core_externalRelease();
		this.vsd = builder.getVsd$library_core_externalRelease();
		this.vrr = builder.getVrr$library_core_externalRelease();
	}

	/**
	 * Defers queryAdCallUri to DeferredUtils.executeOnDefault, so callbacks run in whatever
	 * context that executes and not necessarily on the caller's thread.
	 */
	public final void fetchAdCallQuery(Context context, AdCallback callback) {
		DeferredUtils.executeOnDefault(() -> queryAdCallUri(this, context, callback));
	}

	/**
	 * Mutable collector for AdParam fields; every public setter returns this for chaining, and a
	 * later put for a key already present overwrites the earlier value.
	 */
	public static final class Builder implements Serializable {
		public String adUnitId;
		public final Map<String, String> customParam;
		public String currentPageUrl;
		public String refererPageUrl;
		public final Set<String> keywords;
		public GfpContentInfo contentInfo;
		public final Map<String, String> prebidParam;
		public GfpApsAdParam apsAdParam;
		public String vsi;
		public String vri;
		public Long vcl;
		public Long vsd;
		public Integer vrr;

		/**
		 * The collections are created once and are final, so setCustomParam, setKeywords and
		 * setPrebidParam merge into them rather than replacing them, and call order decides which
		 * value wins for a repeated key.
		 */
		public Builder() {
			this.customParam = new LinkedHashMap<>();
			this.keywords = new LinkedHashSet<>();
			this.prebidParam = new LinkedHashMap<>();
		}

		/**
		 * These $library_core_externalRelease accessors are what the AdParam constructor reads the
		 * raw fields through.
		 */
		public final String getAdUnitId$library_core_externalRelease() {
			return this.adUnitId;
		}

		public final void setAdUnitId$library_core_externalRelease(String adUnitId) {
			this.adUnitId = adUnitId;
		}

		public final Map<String, String> getCustomParam$library_core_externalRelease() {
			return this.customParam;
		}

		public final Set<String> getKeywords$library_core_externalRelease() {
			return this.keywords;
		}

		public final String getCurrentPageUrl$library_core_externalRelease() {
			return this.currentPageUrl;
		}

		public final void setCurrentPageUrl$library_core_externalRelease(String currentPageUrl) {
			this.currentPageUrl = currentPageUrl;
		}

		public final String getRefererPageUrl$library_core_externalRelease() {
			return this.refererPageUrl;
		}

		public final void setRefererPageUrl$library_core_externalRelease(String refererPageUrl) {
			this.refererPageUrl = refererPageUrl;
		}

		public final Map<String, String> getPrebidParam$library_core_externalRelease() {
			return this.prebidParam;
		}

		public final GfpApsAdParam getApsAdParam$library_core_externalRelease() {
			return this.apsAdParam;
		}

		public final void setApsAdParam$library_core_externalRelease(GfpApsAdParam apsAdParam) {
			this.apsAdParam = apsAdParam;
		}

		public final GfpContentInfo getContentInfo$library_core_externalRelease() {
			return this.contentInfo;
		}

		public final void setContentInfo$library_core_externalRelease(GfpContentInfo contentInfo) {
			this.contentInfo = contentInfo;
		}

		public final String getVsi$library_core_externalRelease() {
			return this.vsi;
		}

		public final void setVsi$library_core_externalRelease(String vsi) {
			this.vsi = vsi;
		}

		public final String getVri$library_core_externalRelease() {
			return this.vri;
		}

		public final void setVri$library_core_externalRelease(String vri) {
			this.vri = vri;
		}

		public final Long getVcl$library_core_externalRelease() {
			return this.vcl;
		}

		public final void setVcl$library_core_externalRelease(Long vcl) {
			this.vcl = vcl;
		}

		public final Long getVsd$library_core_externalRelease() {
			return this.vsd;
		}

		public final void setVsd$library_core_externalRelease(Long vsd) {
			this.vsd = vsd;
		}

		public final Integer getVrr$library_core_externalRelease() {
			return this.vrr;
		}

		public final void setVrr$library_core_externalRelease(Integer vrr) {
			this.vrr = vrr;
		}

		public final Builder setAdUnitId(String adUnitId) {
			this.adUnitId = adUnitId;
			return this;
		}

		/**
		 * Entries with a null key or value are skipped before addCustomParam, whose isBlank check
		 * expects a non-null string.
		 */
		public final Builder setCustomParam(Map<? extends String, String> customParam) {
			for(Map.Entry<? extends String, String> entry : customParam.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if(key != null && value != null) {
					this.addCustomParam(key, value);
				}
			}

			return this;
		}

		public final Builder setKeywords(Set<String> keywords) {
			for(String keyword : keywords) {
				if(keyword != null) {
					this.addKeyword(keyword);
				}
			}

			return this;
		}

		public final Builder setCurrentPageUrl(String currentPageUrl) {
			this.currentPageUrl = currentPageUrl;
			return this;
		}

		public final Builder setRefererPageUrl(String refererPage) {
			this.refererPageUrl = refererPage;
			return this;
		}

		public final Builder setPrebidParam(Map<? extends String, String> prebidParam) {
			for(Map.Entry<? extends String, String> entry : prebidParam.entrySet()) {
				String key = entry.getKey();
				String value = entry.getValue();
				if(key != null && value != null) {
					this.addPrebidParam(key, value);
				}
			}

			return this;
		}

		public final Builder setApsParam(GfpApsAdParam gfpApsAdParam) {
			this.apsAdParam = gfpApsAdParam;
			return this;
		}

		public final Builder setContentInfo(GfpContentInfo contentInfo) {
			this.contentInfo = contentInfo;
			return this;
		}

		public final Builder setVsi(String vsi) {
			this.vsi = vsi;
			return this;
		}

		public final Builder setVri(String vri) {
			this.vri = vri;
			return this;
		}

		/**
		 * Boxed into the Long field; a field never set stays null, which is how buildUpon knows to
		 * skip it.
		 */
		public final Builder setVcl(long vcl) {
			this.vcl = vcl;
			return this;
		}

		public final Builder setVsd(long vsd) {
			this.vsd = vsd;
			return this;
		}

		public final Builder setVrr(int vrr) {
			this.vrr = vrr;
			return this;
		}

		/**
		 * Blank means empty or only whitespace, so addCustomParam("k", " ") leaves the map
		 * unchanged.
		 */
		public final Builder addCustomParam(String key, String value) {
			if(!StringsKt.isBlank(key) && !StringsKt.isBlank(value)) {
				this.customParam.put(key, value);
			}

			return this;
		}

		public final Builder addKeyword(String keyword) {
			if(!StringsKt.isBlank(keyword)) {
				this.keywords.add(keyword);
			}

			return this;
		}

		public final Builder addPrebidParam(String key, String value) {
			if(!StringsKt.isBlank(key) && !StringsKt.isBlank(value)) {
				this.prebidParam.put(key, value);
			}

			return this;
		}

		public final AdParam build() {
			return new AdParam(this, null);
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {
		}
	}

	/**
	 * onFailure receives the error message and onSuccess the URI's encoded query, which is the
	 * text after '?' without the '?' itself.
	 */
	public interface AdCallback {
		void onFailure(String message);

		void onSuccess(String query);
	}
}
