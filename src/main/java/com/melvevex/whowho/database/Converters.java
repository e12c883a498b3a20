/*
 * Converts value objects to JSON text and back so that Room can keep each one in a single column,
 * and it builds a new Gson for every call. Most writers return null for null input and pass the
 * JSON through OptionalValue before returning it, but callEndPopupToString and profileToString
 * hand null straight to Gson. Most readers pass the stored text directly to Gson.fromJson. The
 * list readers go through an array type or a type token instead, and for missing text they return
 * null or an empty list.
 */
package com.melvevex.whowho.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.melvevex.whowho.data.callui.BrandLogoInfo;
import com.melvevex.whowho.data.callui.FirstDisplay;
import com.melvevex.whowho.data.callui.Fss;
import com.melvevex.whowho.data.callui.LogoService;
import com.melvevex.whowho.data.callui.SchProfile;
import com.melvevex.whowho.data.callui.Share;
import com.melvevex.whowho.data.callui.Spam;
import com.melvevex.whowho.database.entities.LineInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import one.adconnection.sdk.internal.OptionalValue;
import one.adconnection.sdk.internal.SafeValuesKt;

public final class Converters {
    @TypeConverter
    public final String advertisementFlagTypeToString(LineInfo.AdvertisementFlagType advertisementFlagType) {
        // Null input gives null output. Unlike most writers here, this result does not go through
        // OptionalValue.
        return advertisementFlagType != null ? new Gson().toJson(advertisementFlagType) : null;
    }

    @TypeConverter
    public final String brandLogoInfoToString(BrandLogoInfo brandLogoInfo) {
        String json = brandLogoInfo != null ? new Gson().toJson(brandLogoInfo) : null;
        // json is null when brandLogoInfo is null, and whatever OptionalValue.getValue yields is
        // cast back to String.
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String callEndPopupToString(FirstDisplay.CallEndPopup data) {
        return new Gson().toJson(data);
    }

    @TypeConverter
    public final String firstDisplayToString(FirstDisplay firstDisplay) {
        String json = firstDisplay != null ? new Gson().toJson(firstDisplay) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String fromListToString(List<?> list) {
        // The token fixes the declared type as a List of any element. toData reads a JSON array
        // back only with Spam.Values elements.
        Type type = new Converters$fromListToString$type$1().getType();
        String json = list != null ? new Gson().toJson(list, type) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String fssToString(Fss fss) {
        String json = fss != null ? new Gson().toJson(fss) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String logoServiceToString(LogoService logoService) {
        String json = logoService != null ? new Gson().toJson(logoService) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String premiumInfosToString(List<LineInfo.PremiumInfo> list) {
        // Null stays null without the OptionalValue step. The JSON array written here has the
        // shape that stringToPremiumInfos parses back into a list.
        if (list != null) {
            return new Gson().toJson(list);
        }
        return null;
    }

    @TypeConverter
    public final String profileToString(SchProfile schProfile) {
        // As in callEndPopupToString, a null profile reaches Gson and is stored as the text
        // "null".
        return new Gson().toJson(schProfile);
    }

    @TypeConverter
    public final String shareToString(Share share) {
        String json = share != null ? new Gson().toJson(share) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String spamToString(Spam spam) {
        String json = spam != null ? new Gson().toJson(spam) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final String spamValuesToString(Spam.Values spamValues) {
        String json = spamValues != null ? new Gson().toJson(spamValues) : null;
        return (String) new OptionalValue(json).getValue();
    }

    @TypeConverter
    public final LineInfo.AdvertisementFlagType stringToAdvertisementFlagType(String json) {
        // This reader guards against null itself and returns null without calling Gson.
        if (json != null) {
            return new Gson().fromJson(json, LineInfo.AdvertisementFlagType.class);
        }
        return null;
    }

    @TypeConverter
    public final BrandLogoInfo stringToBrandLogoCodeInfo(String json) {
        // Null text reaches Gson.fromJson, which returns null for a null string. The other
        // single-object readers below behave the same way.
        return new Gson().fromJson(json, BrandLogoInfo.class);
    }

    @TypeConverter
    public final FirstDisplay.CallEndPopup stringToCallEndPopup(String shareString) {
        return new Gson().fromJson(shareString, FirstDisplay.CallEndPopup.class);
    }

    @TypeConverter
    public final FirstDisplay stringToFirstDisplay(String json) {
        return new Gson().fromJson(json, FirstDisplay.class);
    }

    @TypeConverter
    public final Fss stringToFss(String json) {
        return new Gson().fromJson(json, Fss.class);
    }

    @TypeConverter
    public final List<Share> stringToListShare(String shareString) {
        Share[] shareArr;
        // The text must be a JSON array, which is parsed into Share[] and wrapped as a List. Null
        // text, or the JSON literal null, gives null. For example, "[]" yields an empty list.
        if (shareString != null) {
            shareArr = new Gson().fromJson(shareString, Share[].class);
        } else {
            shareArr = null;
        }
        if (shareArr != null) {
            return ArraysKt.toList(shareArr);
        }
        return null;
    }

    @TypeConverter
    public final LogoService stringToLogoService(String json) {
        return new Gson().fromJson(json, LogoService.class);
    }

    @TypeConverter
    public final List<LineInfo.PremiumInfo> stringToPremiumInfos(String json) {
        // Null text gives null, and so does the JSON literal null. An array holding one object
        // becomes a list holding one PremiumInfo.
        if (json != null) {
            LineInfo.PremiumInfo[] premiumInfos = new Gson().fromJson(json, LineInfo.PremiumInfo[].class);
            if (premiumInfos != null) {
                return ArraysKt.toList(premiumInfos);
            }
            return null;
        }
        return null;
    }

    @TypeConverter
    public final SchProfile stringToProfile(String json) {
        return new Gson().fromJson(json, SchProfile.class);
    }

    @TypeConverter
    public final Share stringToShare(String shareString) {
        return new Gson().fromJson(shareString, Share.class);
    }

    @TypeConverter
    public final Spam stringToSpam(String json) {
        // The input passes through SafeValuesKt.stringOrDefault (null becomes "") before parsing,
        // unlike the other readers.
        return new Gson().fromJson(SafeValuesKt.stringOrDefault(json, ""), Spam.class);
    }

    @TypeConverter
    public final Spam.Values stringToSpamValues(String json) {
        return new Gson().fromJson(json, Spam.Values.class);
    }

    @TypeConverter
    public final List<Spam.Values> toData(String json) {
        // Null or empty text gives a new empty ArrayList rather than null. Other text is parsed
        // with the Spam.Values type token, so the literal "null" would still yield null.
        return (json == null || json.length() == 0) ? new ArrayList<>() : (List) new Gson().fromJson(json, new Converters$toData$type$1().getType());
    }
}
