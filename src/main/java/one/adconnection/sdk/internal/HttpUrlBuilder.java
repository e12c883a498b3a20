/*
 * Builds and serializes HTTP URLs. Companion.parse splits a URL string into scheme, ASCII host,
 * optional port, encoded path and query map, and returns the shared EMPTY instance when input is
 * blank or fails isValid. The path and query map are then extended through addPathSegments,
 * addQueryParameter and addQueryParameters, each returning the same builder for chaining. toString
 * assembles scheme and host, then ":port", buildEncodedPath and "?" plus buildQueryString, and
 * getUri parses that string. Every mutator and toString first checks identity against EMPTY, so
 * the shared instance never gains state.
 */
package one.adconnection.sdk.internal;

import android.net.Uri;

import com.naver.ads.NasLogger;
import com.naver.ads.network.raw.HttpScheme;

import java.net.IDN;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUrlBuilder {

    public static final Companion INSTANCE = new Companion(null);
    // Shared placeholder for invalid input; builder calls on it only log and return it unchanged.
    public static final HttpUrlBuilder EMPTY = new HttpUrlBuilder(null, null, null, null, null);
    public static final Pattern hostPattern = Pattern.compile("");
    public static final String TAG = HttpUrlBuilder.class.getSimpleName();
    public static final Pattern urlPattern = Pattern.compile("");

    /**
     * Not final because addPathSegments rewrites it; it is null when parse found no path, and both
     * path builders treat null or blank as no path.
     */
    public String path;
    /**
     * addQueryParameter stores raw strings here and buildQueryString encodes them on output; the
     * map's iteration order becomes the parameter order in the URL.
     */
    public final Map<String, String> encodedQueryParameters;
    public final String host;
    /**
     * A null port means toString writes no ":port" part.
     */
    public final Integer port;
    public final String scheme;

    /**
     * Used by parse; the marker argument is ignored and every other value passes to the main
     * constructor.
     */
    public /* synthetic */ HttpUrlBuilder(String str, String str2, Integer num, String str3, Map map, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, num, str3, map);
    }

    public HttpUrlBuilder(String scheme, String host, Integer port, String path, Map<String, String> encodedQueryParameters) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.path = path;
        this.encodedQueryParameters = encodedQueryParameters;
    }

    public static final Pattern getHostPattern() {
        return hostPattern;
    }

    public static final HttpUrlBuilder getEmpty() {
        return EMPTY;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final Pattern getUrlPattern() {
        return urlPattern;
    }

    /**
     * Appends non-blank segments so each boundary gets one slash: when both sides have a slash the
     * segment's first character is dropped, when neither does a slash is inserted. Example: path
     * "/api" with "v1" and "/items/": "v1" gets a slash giving "/api/v1", "/items/" is appended as
     * is giving "/api/v1/items/", and the final trim yields "/api/v1/items".
     */
    public final HttpUrlBuilder addPathSegments(String... pathSegments) {
        Intrinsics.checkNotNullParameter(pathSegments, "pathSegments");
        if (this == EMPTY) {
            NasLogger.a_2 logger = NasLogger.d_3;
            String LOG_TAG = TAG;
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            logger.a(LOG_TAG, "Invalid HttpUrlBuilder.");
            return this;
        }
        String str = this.path;
        // Starting from "/" for a null or blank path keeps the buffer non-empty, so the
        // last-character read in the loop cannot throw.
        StringBuilder sb = new StringBuilder(str != null && !StringsKt.isBlank(str) ? str : "/");
        for (String str2 : pathSegments) {
            // A non-blank segment has at least one character, so charAt(0) cannot throw.
            if (!StringsKt.isBlank(str2)) {
                char charAt = sb.charAt(sb.length() - 1);
                char charAt2 = str2.charAt(0);
                if ('/' == charAt && '/' == charAt2) {
                    String substring = str2.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                    sb.append(substring);
                } else if ('/' == charAt || '/' == charAt2) {
                    sb.append(str2);
                } else {
                    sb.append('/');
                    sb.append(str2);
                }
            }
        }
        // If every segment was blank on a "/" start, this trim leaves an empty path, which
        // buildEncodedPath renders as nothing.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '/') {
            sb.deleteCharAt(sb.length() - 1);
        }
        this.path = sb.toString();
        return this;
    }

    /**
     * Stores value.toString() under key unless the value is null or its string is blank; a
     * repeated key replaces the earlier value through Map.put.
     */
    public final HttpUrlBuilder addQueryParameter(String key, Object obj) {
        String obj2;
        Intrinsics.checkNotNullParameter(key, "key");
        if (this == EMPTY) {
            NasLogger.a_2 logger = NasLogger.d_3;
            String LOG_TAG = TAG;
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            logger.a(LOG_TAG, "Invalid HttpUrlBuilder.");
            return this;
        }
        Map map = (Map) Checks.checkNotNull$default(this.encodedQueryParameters, null, 2, null);
        if (obj != null && (obj2 = obj.toString()) != null) {
            if (!(!StringsKt.isBlank(obj2))) {
                obj2 = null;
            }
            if (obj2 != null) {
                map.put(key, obj2);
            }
        }
        return this;
    }

    public final HttpUrlBuilder addQueryParameters(Map<String, ? extends Object> queryParams) {
        Intrinsics.checkNotNullParameter(queryParams, "queryParams");
        if (this == EMPTY) {
            NasLogger.a_2 logger = NasLogger.d_3;
            String LOG_TAG = TAG;
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            logger.a(LOG_TAG, "Invalid HttpUrlBuilder.");
            return this;
        }
        Checks.checkNotNull$default(this.encodedQueryParameters, null, 2, null);
        // Each entry goes through addQueryParameter, so the same null and blank filtering applies
        // and keys already present are overwritten.
        for (Map.Entry<String, ?> entry : queryParams.entrySet()) {
            addQueryParameter(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public final Uri getUri() {
        return Uri.parse(toString());
    }

    /**
     * StringTokenizer with returnDelims true yields each "/" as its own token, kept literally,
     * while other non-blank tokens pass through StringUtils2.encode. Unlike Companion.encodePath,
     * this keeps a trailing slash and returns an empty string rather than null for a null or blank
     * path.
     */
    public final String buildEncodedPath() {
        String str = this.path;
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        StringTokenizer stringTokenizer = new StringTokenizer(this.path, "/", true);
        while (stringTokenizer.hasMoreElements()) {
            String nextToken = stringTokenizer.nextToken();
            if (Intrinsics.areEqual("/", nextToken)) {
                sb.append(nextToken);
            } else {
                Intrinsics.checkNotNullExpressionValue(nextToken, "element");
                if (!StringsKt.isBlank(nextToken)) {
                    sb.append(StringUtils2.encode$default(nextToken, null, 2, null));
                }
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Joins entries in map order as encoded key, plus "=" and encoded value only for a non-null,
     * non-blank value, with "&" after each. Example, encoding aside: q=x and flag=null give
     * "q=x&flag&", then the trim gives "q=x&flag". A null map yields an empty string.
     */
    public final String buildQueryString() {
        StringBuilder sb = new StringBuilder();
        Map<String, String> map = this.encodedQueryParameters;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(StringUtils2.encode$default(key, null, 2, null));
                if (value != null) {
                    if (!(!StringsKt.isBlank(value))) {
                        value = null;
                    }
                    if (value != null) {
                        sb.append('=');
                        sb.append(StringUtils2.encode$default(value, null, 2, null));
                    }
                }
                sb.append('&');
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    @Override
    public String toString() {
        if (this == EMPTY) {
            NasLogger.a_2 logger = NasLogger.d_3;
            String LOG_TAG = TAG;
            Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
            logger.a(LOG_TAG, "Invalid HttpUrlBuilder.");
            return "";
        }
        // IDN.toASCII turns an internationalized host into its ASCII form before it is formatted
        // with the scheme.
        String format = String.format("", Arrays.copyOf(new Object[]{this.scheme, IDN.toASCII(this.host)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        StringBuilder sb = new StringBuilder(format);
        Integer num = this.port;
        // The port is added only when one was parsed or passed to the constructor.
        if (num != null) {
            sb.append(Intrinsics.stringPlus(":", Integer.valueOf(num.intValue())));
        }
        sb.append(buildEncodedPath());
        String buildQueryString = buildQueryString();
        // An empty query becomes null so no bare "?" is appended.
        if (buildQueryString.length() == 0) {
            buildQueryString = null;
        }
        if (buildQueryString != null) {
            sb.append(Intrinsics.stringPlus("?", buildQueryString));
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "url.toString()");
        return sb2;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Encodes a raw path for parse: null or blank gives null, slash tokens are kept, other
         * non-blank tokens go through StringUtils2.encodeComponent, and one trailing slash is
         * trimmed, so "/a/b/" becomes "/" + encoded "a" + "/" + encoded "b".
         */
        public final String encodePath(String str) {
            if (str == null || StringsKt.isBlank(str)) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            StringTokenizer stringTokenizer = new StringTokenizer(str, "/", true);
            while (stringTokenizer.hasMoreElements()) {
                String nextToken = stringTokenizer.nextToken();
                if (Intrinsics.areEqual("/", nextToken)) {
                    sb.append(nextToken);
                } else {
                    Intrinsics.checkNotNullExpressionValue(nextToken, "element");
                    if (!StringsKt.isBlank(nextToken)) {
                        sb.append(StringUtils2.encodeComponent$default(nextToken, null, 2, null));
                    }
                }
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '/') {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }

        /**
         * Returns true only when HttpScheme.Companion.a accepts the scheme and the host is
         * non-null and non-blank; both host failures return false the same way.
         */
        public final boolean isValid(String str, String str2) {
            if (!HttpScheme.Companion.a(str)) {
                NasLogger.a_2 logger = NasLogger.d_3;
                String LOG_TAG = HttpUrlBuilder.TAG;
                Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
                logger.a(LOG_TAG, Intrinsics.stringPlus(str, " is not supported scheme."));
                return false;
            } else if (str2 != null) {
                if (!(!StringsKt.isBlank(str2))) {
                    NasLogger.a_2 logger2 = NasLogger.d_3;
                    String LOG_TAG2 = HttpUrlBuilder.TAG;
                    Intrinsics.checkNotNullExpressionValue(LOG_TAG2, "LOG_TAG");
                    logger2.a(LOG_TAG2, "Host name is null or blank.");
                    return false;
                }
                return true;
            } else {
                NasLogger.a_2 logger3 = NasLogger.d_3;
                String LOG_TAG3 = HttpUrlBuilder.TAG;
                Intrinsics.checkNotNullExpressionValue(LOG_TAG3, "LOG_TAG");
                logger3.a(LOG_TAG3, "Host name is null or blank.");
                return false;
            }
        }

        /**
         * Null or blank input gives an empty map; otherwise a LinkedHashMap keeps part order. Each
         * part's first piece is encoded as the key and skipped if that encoding is empty; the
         * value is the encoded second piece only when the split gives exactly two pieces, else
         * null, which buildQueryString later writes as a bare key.
         */
        public final Map<String, String> parseQueryParameters(String str) {
            String str2 = null;
            if (str != null && (!StringsKt.isBlank(str))) {
                str2 = str;
            }
            if (str2 != null) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (String part : StringsKt.split$default(str2, new char[]{}, false, 0, 6, null)) {
                    List pair = StringsKt.split$default(part, new char[]{}, false, 0, 6, null);
                    String encodeComponent$default = StringUtils2.encodeComponent$default((String) pair.get(0), null, 2, null);
                    if (!(encodeComponent$default.length() == 0)) {
                        linkedHashMap.put(encodeComponent$default, pair.size() == 2 ? StringUtils2.encodeComponent$default((String) pair.get(1), null, 2, null) : null);
                    }
                }
                return linkedHashMap;
            }
            return MapsKt.emptyMap();
        }

        public final HttpUrlBuilder empty() {
            return HttpUrlBuilder.EMPTY;
        }

        /**
         * Blank input returns EMPTY without matching. The locals start unset and the query as an
         * empty map, so when a step throws, whatever was extracted before it is kept.
         */
        public final HttpUrlBuilder parse(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (StringsKt.isBlank(url)) {
                return empty();
            }
            String str = null;
            String str2 = null;
            Integer num = null;
            String str3 = null;
            Map query = new LinkedHashMap();
            try {
                Matcher matcher = HttpUrlBuilder.urlPattern.matcher(url);
                matcher.find();
                str = (String) Checks.checkNotNull$default(matcher.group(2), null, 2, null);
                Matcher matcher2 = HttpUrlBuilder.hostPattern.matcher((CharSequence) Checks.checkNotNull$default(matcher.group(4), null, 2, null));
                matcher2.find();
                str2 = IDN.toASCII(Checks.checkValue$default(matcher2.group(1), null, 2, null));
                String group = matcher2.group(3);
                // A missing port group gives a null port; a non-numeric one throws
                // NumberFormatException, which skips path and query parsing, so a builder with
                // scheme and host but no path or query can still result.
                num = group == null ? null : Integer.valueOf(Integer.parseInt(group));
                str3 = encodePath(matcher.group(5));
                query = parseQueryParameters(matcher.group(7));
            } catch (Exception e) {
                NasLogger.a_2 logger = NasLogger.d_3;
                String LOG_TAG = HttpUrlBuilder.TAG;
                Intrinsics.checkNotNullExpressionValue(LOG_TAG, "LOG_TAG");
                logger.i(LOG_TAG, e.getMessage());
            }
            // Without an accepted scheme and a non-blank host the result is the shared EMPTY
            // builder, whose mutators return it unchanged.
            if (isValid(str, str2)) {
                return new HttpUrlBuilder(str, str2, num, str3, MapsKt.v(query), null);
            }
            return empty();
        }
    }
}
