/*
 * Turns an ad response JSON object into four optional strings read by the getters: ad markup,
 * background color, click URL and impression URL. The constructor stores the object in the base
 * model and then calls parseFields, which reads it back through getJson(). If the top-level "ad"
 * key holds an object, parseFields copies "adm", "clk", "imp" and "bgcolor" from it into the
 * fields, and any of these keys that is absent or JSON null leaves its field null. The numeric
 * keys interval, count, width and height are read with getInt, so a badly typed value there aborts
 * construction with JSONException.
 */
package one.adconnection.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class AdInfo extends BaseJsonModel {

    private String adm;
    private String bgColor;
    private String clickUrl;
    private String impUrl;
    private JSONObject adObject;

    /**
     * setJson has to run before parseFields, because parseFields reads the object back through
     * getJson() and returns at once when that gives null.
     */
    public AdInfo(JSONObject json) throws JSONException {
        setJson(json);
        parseFields();
    }

    public final String getAdm() {
        return adm;
    }

    public final String getBgColor() {
        return bgColor;
    }

    public final String getClickUrl() {
        return clickUrl;
    }

    public final String getImpUrl() {
        return impUrl;
    }

    protected void parseFields() throws JSONException {
        if (getJson() == null) {
            return;
        }
        JSONObject intervalCheck = getJson();
        Intrinsics.checkNotNull(intervalCheck);
        // isNull is true both for a missing key and for an explicit JSON null, so each guard below
        // skips both cases; getInt still throws JSONException on a value that is neither a number
        // nor a numeric string, such as "interval": "abc".
        if (!intervalCheck.isNull("interval")) {
            JSONObject intervalSource = getJson();
            Intrinsics.checkNotNull(intervalSource);
            intervalSource.getInt("interval");
        }
        JSONObject countCheck = getJson();
        Intrinsics.checkNotNull(countCheck);
        if (!countCheck.isNull("count")) {
            JSONObject countSource = getJson();
            Intrinsics.checkNotNull(countSource);
            countSource.getInt("count");
        }
        JSONObject adCheck = getJson();
        Intrinsics.checkNotNull(adCheck);
        // When present, "ad" must be a JSON object or getJSONObject throws; when absent, adObject
        // stays null, the next check skips the whole block, and all four fields stay null.
        if (!adCheck.isNull("ad")) {
            JSONObject adSource = getJson();
            Intrinsics.checkNotNull(adSource);
            adObject = adSource.getJSONObject("ad");
        }
        JSONObject ad = adObject;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            if (!ad.isNull("adm")) {
                JSONObject admSource = adObject;
                Intrinsics.checkNotNull(admSource);
                // getString turns a non-string value into its text form, so a numeric "adm" of 5
                // is stored as "5" instead of failing.
                adm = admSource.getString("adm");
            }
            JSONObject widthCheck = adObject;
            Intrinsics.checkNotNull(widthCheck);
            if (!widthCheck.isNull("width")) {
                JSONObject widthSource = adObject;
                Intrinsics.checkNotNull(widthSource);
                widthSource.getInt("width");
            }
            JSONObject heightCheck = adObject;
            Intrinsics.checkNotNull(heightCheck);
            if (!heightCheck.isNull("height")) {
                JSONObject heightSource = adObject;
                Intrinsics.checkNotNull(heightSource);
                heightSource.getInt("height");
            }
            JSONObject drawTypeCheck = adObject;
            Intrinsics.checkNotNull(drawTypeCheck);
            drawTypeCheck.isNull("drawtype");
            JSONObject clickCheck = adObject;
            Intrinsics.checkNotNull(clickCheck);
            if (!clickCheck.isNull("clk")) {
                JSONObject clickSource = adObject;
                Intrinsics.checkNotNull(clickSource);
                clickUrl = clickSource.getString("clk");
            }
            JSONObject impCheck = adObject;
            Intrinsics.checkNotNull(impCheck);
            if (!impCheck.isNull("imp")) {
                JSONObject impSource = adObject;
                Intrinsics.checkNotNull(impSource);
                impUrl = impSource.getString("imp");
            }
            JSONObject imgCheck = adObject;
            Intrinsics.checkNotNull(imgCheck);
            if (!imgCheck.isNull("img")) {
                JSONObject imgSource = adObject;
                Intrinsics.checkNotNull(imgSource);
                imgSource.getString("img");
            }
            JSONObject bgColorCheck = adObject;
            Intrinsics.checkNotNull(bgColorCheck);
            if (!bgColorCheck.isNull("bgcolor")) {
                JSONObject bgColorSource = adObject;
                Intrinsics.checkNotNull(bgColorSource);
                bgColor = bgColorSource.getString("bgcolor");
            }
            JSONObject titleCheck = adObject;
            Intrinsics.checkNotNull(titleCheck);
            if (!titleCheck.isNull("title")) {
                JSONObject titleSource = adObject;
                Intrinsics.checkNotNull(titleSource);
                titleSource.getString("title");
            }
        }
    }
}
