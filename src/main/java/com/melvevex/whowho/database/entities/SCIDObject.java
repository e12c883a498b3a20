/*
 * Carries a large set of display fields about one phone number as a single Serializable object:
 * mostly strings, plus a few counters, flags, spam and share lists, a keyword map and a NotiInfo.
 * The constructor null-checks its context, phone number and JSON arguments but keeps only the JSON
 * object. It then sets nearly every string field to an empty string or "N", and gives the lists
 * and the map empty instances, so readers of those fields see no null until a caller replaces
 * them. Other code fills the object through the setters afterwards, and most String setters reject
 * null the same way the constructor does.
 */
package com.melvevex.whowho.database.entities;

import android.content.Context;

import com.melvevex.whowho.data.callui.NotiInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Java serialization writes every non-transient field, so the spam and share lists, the keyword
 * map and notiInfo travel with the object, while receiveObject does not.
 */
public final class SCIDObject implements Serializable {
    /**
     * Only this instance is created, through the marker constructor with a null marker; Companion
     * holds no state of its own.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each of the four TYPE_ tags has a string value equal to its own constant name.
     */
    public static final String TYPE_RECENT = "TYPE_RECENT";

    public static final String TYPE_CALL = "TYPE_CALL";

    public static final String TYPE_CALLEND = "TYPE_CALLEND";

    public static final String TYPE_DETAIL = "TYPE_DETAIL";

    /**
     * Apart from IMG_URL, LOGO_URL and CALL_NUM, each String field below is given a value by the
     * constructor, usually "" and for four flags "N". Code that reads a fresh instance therefore
     * gets a non-null string for all the others.
     */
    private String ADDR_NM;

    private String FULL_ADDR;

    private String MNG_MSG;

    private String ICON_URL;

    private String EVENT_YN;

    /**
     * IMG_URL is not set by the constructor, so it stays null until setIMG_URL runs, and that
     * setter also accepts null.
     */
    private String IMG_URL;

    /**
     * LOGO_URL behaves like IMG_URL: it starts null and its setter does no null check.
     */
    private String LOGO_URL;

    private String O_AD_PRIORITY;

    private String EVENT_LINK_URL;

    private String PRFL_MSG;

    private String PRFL_IMG_URL;

    private String PRFL_BIZ_URL;

    private String PRFL_IMG_THUMB_URL;

    private String PRFL_BIZ_THUMB_URL;

    /**
     * MEMBER starts as "N" rather than "", unlike most neighbouring strings.
     */
    private String MEMBER;

    private String URL114;

    private String USER_NM;

    private String USER_IMG;

    private String IMG_SERVER_IP;

    private String USER_INTRO;

    private String USER_COMPANY;

    private String USER_ADDRESS;

    private String USER_SCHOOL;

    private String USER_EMAIL;

    private String USER_BLOG;

    private String USER_FBID;

    /**
     * TOT_OP also starts as "N".
     */
    private String TOT_OP;

    private String KTSPEECH_QUA;

    private String O_KTSPEECH_NUM;

    private String O_BUSI_CD;

    private String O_PHONE_TYPE;

    private String O_EXTERNAL_OP;

    private String DISP_TYPE;

    private String O_BANNER;

    private String O_RET;

    private String SCH_PH;

    private String EMG;

    private String PH_PUB_NM;

    /**
     * The int fields PH_PUB_NM_TYPE, BLOCK_CNT, TOTAL_SPAM_CNT, TOTAL_SAFE_CNT and SPAM_IX are
     * never set by the constructor, so they start at Java's default of 0. Their setters store any
     * int, including negatives, without a range check.
     */
    private int PH_PUB_NM_TYPE;

    private int BLOCK_CNT;

    private int TOTAL_SPAM_CNT;

    private int TOTAL_SAFE_CNT;

    private int SPAM_IX;

    private String SPAM_IX_CD;

    private String SPAM_IX_MSG;

    private String O_STATS_PH;

    private String PRFL_STATUS;

    private String PRFL;

    private String PUB_NM;

    private String BUSI_NM;

    /**
     * Each entry is a map of string keys to string values. The list starts empty, and setSpamItem
     * refuses null, so this field is never null.
     */
    private ArrayList<HashMap<String, String>> SpamItem;

    private String MY_SPAM_CODE;

    private String MY_SPAM_NAME;

    private String MY_SPAM_INFO;

    private String MY_SPAM_DATE;

    private String MY_SPAM_SEQ;

    private String MY_SHARE_INFO;

    private String MY_SHARE_DATE;

    private String MY_SHARE_SEQ;

    private String SPAM_ETC_VALUE;

    /**
     * Starts as an empty HashMap, and setShareKeyword refuses null, so this map is never null
     * either.
     */
    private HashMap<String, String> shareKeyword;

    private String O_FLOAT_BANNER;

    private String PR_MSG;

    /**
     * Starts as an empty list like SpamItem, but setShareItem has no null check, so this field can
     * become null.
     */
    private ArrayList<HashMap<String, String>> ShareItem;

    /**
     * CALL_POPUP_KEEP and PUSH_NOTI both start as "N" in the constructor.
     */
    private String CALL_POPUP_KEEP;

    private String PUSH_NOTI;

    private String O_OEM_AD;

    /**
     * CALL_NUM is the one call-related string that the constructor leaves null. setCALL_NUM also
     * stores null.
     */
    private String CALL_NUM;

    /**
     * notiInfo starts null and is only filled by setNotiInfo. When set, it is written out with the
     * rest of the object during serialization.
     */
    private NotiInfo notiInfo;
    /**
     * The boolean flags here and at isConnectionFail and isAddressNumber start false and change
     * only through their setters.
     */
    private boolean isUsingPRFL;
    private boolean isMyShare;
    private boolean isMySpam;
    private boolean isMySafeNumber;
    private boolean isFirstDisplay;
    private boolean isLocalLink;

    private String fssType;

    private String fssMessage;

    private String dgcInfoType;

    private String dgcInfoMessage;

    private String mPhoneBookDisplayName;

    private String divisionCode;

    private String divisionCodeNm;

    private String divisionGroupCode;
    private boolean isConnectionFail;

    private boolean isAddressNumber;

    /**
     * Being transient keeps the JSON object out of the serialized form. An instance read back from
     * a stream has this field null even though it is final, because deserialization skips the
     * constructor's assignment.
     */
    private final transient JSONObject receiveObject;
    /**
     * A fixed serialVersionUID lets streams written by one build be read by another as long as the
     * fields stay compatible. Changing this number makes older serialized instances fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 7083440313718938207L;

    /**
     * Each of the three Kotlin parameter checks throws at once if its argument is null, so a null
     * phone number fails here before any field is set. context and phoneNumber are only checked
     * and are not stored.
     */
    public SCIDObject(Context context, String phoneNumber, JSONObject receiveObject) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(receiveObject, "receiveObject");
        // Only the JSON argument is kept. Every other field below gets a fixed default rather than
        // a value read from it.
        this.receiveObject = receiveObject;

        // The defaults that follow give the string fields "" and the lists and map fresh empty
        // instances, so every String getter except getIMG_URL, getLOGO_URL and getCALL_NUM returns
        // non-null on a new object.
        this.O_RET = "";
        this.SCH_PH = "";
        this.EMG = "";
        this.PH_PUB_NM = "";
        this.MNG_MSG = "";
        this.PRFL = "";
        this.PUB_NM = "";
        this.BUSI_NM = "";
        this.ADDR_NM = "";
        // Each instance gets its own empty list here. Two SCIDObjects therefore never share a
        // SpamItem list unless a caller passes the same list to both through the setter.
        this.SpamItem = new ArrayList();
        this.MY_SPAM_CODE = "";
        this.MY_SPAM_NAME = "";
        this.MY_SPAM_INFO = "";
        this.MY_SPAM_DATE = "";
        this.MY_SPAM_SEQ = "";
        this.MY_SHARE_INFO = "";
        this.MY_SHARE_DATE = "";
        this.MY_SHARE_SEQ = "";
        this.SPAM_ETC_VALUE = "";
        this.shareKeyword = new HashMap();
        this.O_BANNER = "";
        this.O_FLOAT_BANNER = "";
        this.PR_MSG = "";
        this.ICON_URL = "";
        this.EVENT_YN = "";
        this.EVENT_LINK_URL = "";
        this.O_AD_PRIORITY = "";
        this.O_OEM_AD = "";
        this.ShareItem = new ArrayList();
        this.SPAM_IX_CD = "";
        this.SPAM_IX_MSG = "";
        // MEMBER, TOT_OP, CALL_POPUP_KEEP and PUSH_NOTI are the only fields defaulted to "N"; all
        // other strings here default to "".
        this.MEMBER = "N";

        this.FULL_ADDR = "";
        this.URL114 = "";
        this.IMG_SERVER_IP = "";
        this.USER_NM = "";
        this.USER_IMG = "";
        this.USER_INTRO = "";
        this.USER_COMPANY = "";
        this.USER_ADDRESS = "";
        this.USER_SCHOOL = "";
        this.USER_EMAIL = "";
        this.USER_BLOG = "";
        this.USER_FBID = "";
        this.TOT_OP = "N";
        this.KTSPEECH_QUA = "";
        this.O_KTSPEECH_NUM = "";
        this.O_EXTERNAL_OP = "";
        this.O_STATS_PH = "";
        this.O_PHONE_TYPE = "";
        this.O_BUSI_CD = "";
        this.DISP_TYPE = "";
        this.CALL_POPUP_KEEP = "N";
        this.PUSH_NOTI = "N";
        this.PRFL_MSG = "";
        this.PRFL_IMG_URL = "";
        this.PRFL_BIZ_URL = "";
        this.PRFL_IMG_THUMB_URL = "";
        this.PRFL_BIZ_THUMB_URL = "";
        this.PRFL_STATUS = "";
        this.fssType = "";
        this.fssMessage = "";
        this.dgcInfoType = "";
        this.dgcInfoMessage = "";
        this.mPhoneBookDisplayName = "";
        this.divisionCode = "";
        this.divisionCodeNm = "";
        this.divisionGroupCode = "";
    }

    /**
     * Each getter returns the field as stored, without copying or trimming it. Until a setter
     * runs, a string getter returns the constructor default, for example "" here.
     */
    public final String getADDR_NM() {
        return this.ADDR_NM;
    }

    public final int getBLOCK_CNT() {
        return this.BLOCK_CNT;
    }

    public final String getBUSI_NM() {
        return this.BUSI_NM;
    }

    /**
     * Can return null, because the constructor never assigns CALL_NUM and setCALL_NUM accepts
     * null.
     */
    public final String getCALL_NUM() {
        return this.CALL_NUM;
    }

    public final String getCALL_POPUP_KEEP() {
        return this.CALL_POPUP_KEEP;
    }

    public final String getDISP_TYPE() {
        return this.DISP_TYPE;
    }

    public final String getDgcInfoMessage() {
        return this.dgcInfoMessage;
    }

    public final String getDgcInfoType() {
        return this.dgcInfoType;
    }

    public final String getDivisionCode() {
        return this.divisionCode;
    }

    public final String getDivisionCodeNm() {
        return this.divisionCodeNm;
    }

    public final String getDivisionGroupCode() {
        return this.divisionGroupCode;
    }

    public final String getEMG() {
        return this.EMG;
    }

    public final String getEVENT_LINK_URL() {
        return this.EVENT_LINK_URL;
    }

    /**
     * Returns "" until set, not "N". A check such as "N".equals(getEVENT_YN()) is therefore false
     * on a fresh object.
     */
    public final String getEVENT_YN() {
        return this.EVENT_YN;
    }

    public final String getFULL_ADDR() {
        return this.FULL_ADDR;
    }

    public final String getFssMessage() {
        return this.fssMessage;
    }

    public final String getFssType() {
        return this.fssType;
    }

    public final String getICON_URL() {
        return this.ICON_URL;
    }

    public final String getIMG_SERVER_IP() {
        return this.IMG_SERVER_IP;
    }

    /**
     * Can return null, as IMG_URL is never set in the constructor.
     */
    public final String getIMG_URL() {
        return this.IMG_URL;
    }

    public final String getKTSPEECH_QUA() {
        return this.KTSPEECH_QUA;
    }

    /**
     * Can return null, for the same reason as getIMG_URL.
     */
    public final String getLOGO_URL() {
        return this.LOGO_URL;
    }

    /**
     * Returns "N" on a fresh instance.
     */
    public final String getMEMBER() {
        return this.MEMBER;
    }

    public final String getMNG_MSG() {
        return this.MNG_MSG;
    }

    public final String getMPhoneBookDisplayName() {
        return this.mPhoneBookDisplayName;
    }

    public final String getMY_SHARE_DATE() {
        return this.MY_SHARE_DATE;
    }

    public final String getMY_SHARE_INFO() {
        return this.MY_SHARE_INFO;
    }

    public final String getMY_SHARE_SEQ() {
        return this.MY_SHARE_SEQ;
    }

    public final String getMY_SPAM_CODE() {
        return this.MY_SPAM_CODE;
    }

    public final String getMY_SPAM_DATE() {
        return this.MY_SPAM_DATE;
    }

    public final String getMY_SPAM_INFO() {
        return this.MY_SPAM_INFO;
    }

    public final String getMY_SPAM_NAME() {
        return this.MY_SPAM_NAME;
    }

    public final String getMY_SPAM_SEQ() {
        return this.MY_SPAM_SEQ;
    }

    /**
     * Returns null until setNotiInfo has been called with a value.
     */
    public final NotiInfo getNotiInfo() {
        return this.notiInfo;
    }

    public final String getO_AD_PRIORITY() {
        return this.O_AD_PRIORITY;
    }

    public final String getO_BANNER() {
        return this.O_BANNER;
    }

    public final String getO_BUSI_CD() {
        return this.O_BUSI_CD;
    }

    public final String getO_EXTERNAL_OP() {
        return this.O_EXTERNAL_OP;
    }

    public final String getO_FLOAT_BANNER() {
        return this.O_FLOAT_BANNER;
    }

    public final String getO_KTSPEECH_NUM() {
        return this.O_KTSPEECH_NUM;
    }

    public final String getO_OEM_AD() {
        return this.O_OEM_AD;
    }

    public final String getO_PHONE_TYPE() {
        return this.O_PHONE_TYPE;
    }

    public final String getO_RET() {
        return this.O_RET;
    }

    public final String getO_STATS_PH() {
        return this.O_STATS_PH;
    }

    public final String getPH_PUB_NM() {
        return this.PH_PUB_NM;
    }

    public final int getPH_PUB_NM_TYPE() {
        return this.PH_PUB_NM_TYPE;
    }

    public final String getPRFL() {
        return this.PRFL;
    }

    public final String getPRFL_BIZ_THUMB_URL() {
        return this.PRFL_BIZ_THUMB_URL;
    }

    public final String getPRFL_BIZ_URL() {
        return this.PRFL_BIZ_URL;
    }

    public final String getPRFL_IMG_THUMB_URL() {
        return this.PRFL_IMG_THUMB_URL;
    }

    public final String getPRFL_IMG_URL() {
        return this.PRFL_IMG_URL;
    }

    public final String getPRFL_MSG() {
        return this.PRFL_MSG;
    }

    public final String getPRFL_STATUS() {
        return this.PRFL_STATUS;
    }

    public final String getPR_MSG() {
        return this.PR_MSG;
    }

    public final String getPUB_NM() {
        return this.PUB_NM;
    }

    public final String getPUSH_NOTI() {
        return this.PUSH_NOTI;
    }

    public final String getSCH_PH() {
        return this.SCH_PH;
    }

    public final String getSPAM_ETC_VALUE() {
        return this.SPAM_ETC_VALUE;
    }

    public final int getSPAM_IX() {
        return this.SPAM_IX;
    }

    public final String getSPAM_IX_CD() {
        return this.SPAM_IX_CD;
    }

    public final String getSPAM_IX_MSG() {
        return this.SPAM_IX_MSG;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object. It can return null
     * after setShareItem(null), which the other collection getters never do.
     */
    public final ArrayList<HashMap<String, String>> getShareItem() {
        return this.ShareItem;
    }

    /**
     * Returns the live map rather than a copy, and it is never null.
     */
    public final HashMap<String, String> getShareKeyword() {
        return this.shareKeyword;
    }

    /**
     * Returns the live list rather than a copy, and it is never null because both the constructor
     * and setSpamItem keep it non-null.
     */
    public final ArrayList<HashMap<String, String>> getSpamItem() {
        return this.SpamItem;
    }

    /**
     * The count getters return 0 until their setters are called.
     */
    public final int getTOTAL_SAFE_CNT() {
        return this.TOTAL_SAFE_CNT;
    }

    public final int getTOTAL_SPAM_CNT() {
        return this.TOTAL_SPAM_CNT;
    }

    public final String getTOT_OP() {
        return this.TOT_OP;
    }

    public final String getURL114() {
        return this.URL114;
    }

    public final String getUSER_ADDRESS() {
        return this.USER_ADDRESS;
    }

    public final String getUSER_BLOG() {
        return this.USER_BLOG;
    }

    public final String getUSER_COMPANY() {
        return this.USER_COMPANY;
    }

    public final String getUSER_EMAIL() {
        return this.USER_EMAIL;
    }

    public final String getUSER_FBID() {
        return this.USER_FBID;
    }

    public final String getUSER_IMG() {
        return this.USER_IMG;
    }

    public final String getUSER_INTRO() {
        return this.USER_INTRO;
    }

    public final String getUSER_NM() {
        return this.USER_NM;
    }

    public final String getUSER_SCHOOL() {
        return this.USER_SCHOOL;
    }

    /**
     * Each boolean getter reports false on a fresh instance.
     */
    public final boolean isAddressNumber() {
        return this.isAddressNumber;
    }

    public final boolean isConnectionFail() {
        return this.isConnectionFail;
    }

    public final boolean isFirstDisplay() {
        return this.isFirstDisplay;
    }

    public final boolean isLocalLink() {
        return this.isLocalLink;
    }

    public final boolean isMySafeNumber() {
        return this.isMySafeNumber;
    }

    public final boolean isMyShare() {
        return this.isMyShare;
    }

    public final boolean isMySpam() {
        return this.isMySpam;
    }

    public final boolean isUsingPRFL() {
        return this.isUsingPRFL;
    }

    /**
     * The Kotlin expression check throws on null, naming "<set-?>" in its message, before the
     * field is touched, so a failed call leaves the old value in place. Empty strings pass, and no
     * content is validated.
     */
    public final void setADDR_NM(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.ADDR_NM = value;
    }

    public final void setAddressNumber(boolean value) {
        this.isAddressNumber = value;
    }

    /**
     * Stores any int value, with no lower or upper bound.
     */
    public final void setBLOCK_CNT(int value) {
        this.BLOCK_CNT = value;
    }

    public final void setBUSI_NM(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.BUSI_NM = value;
    }

    /**
     * Unlike most String setters, this one does no null check, so passing null clears CALL_NUM.
     */
    public final void setCALL_NUM(String value) {
        this.CALL_NUM = value;
    }

    public final void setCALL_POPUP_KEEP(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.CALL_POPUP_KEEP = value;
    }

    public final void setConnectionFail(boolean value) {
        this.isConnectionFail = value;
    }

    public final void setDISP_TYPE(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.DISP_TYPE = value;
    }

    public final void setDgcInfoMessage(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.dgcInfoMessage = value;
    }

    public final void setDgcInfoType(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.dgcInfoType = value;
    }

    public final void setDivisionCode(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.divisionCode = value;
    }

    public final void setDivisionCodeNm(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.divisionCodeNm = value;
    }

    public final void setDivisionGroupCode(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.divisionGroupCode = value;
    }

    public final void setEMG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.EMG = value;
    }

    public final void setEVENT_LINK_URL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.EVENT_LINK_URL = value;
    }

    public final void setEVENT_YN(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.EVENT_YN = value;
    }

    public final void setFULL_ADDR(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.FULL_ADDR = value;
    }

    public final void setFirstDisplay(boolean value) {
        this.isFirstDisplay = value;
    }

    public final void setFssMessage(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.fssMessage = value;
    }

    public final void setFssType(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.fssType = value;
    }

    public final void setICON_URL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.ICON_URL = value;
    }

    public final void setIMG_SERVER_IP(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.IMG_SERVER_IP = value;
    }

    /**
     * No null check: IMG_URL may be set back to null.
     */
    public final void setIMG_URL(String value) {
        this.IMG_URL = value;
    }

    public final void setKTSPEECH_QUA(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.KTSPEECH_QUA = value;
    }

    /**
     * No null check here either, matching LOGO_URL's null default.
     */
    public final void setLOGO_URL(String value) {
        this.LOGO_URL = value;
    }

    public final void setLocalLink(boolean value) {
        this.isLocalLink = value;
    }

    public final void setMEMBER(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MEMBER = value;
    }

    public final void setMNG_MSG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MNG_MSG = value;
    }

    public final void setMPhoneBookDisplayName(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.mPhoneBookDisplayName = value;
    }

    public final void setMY_SHARE_DATE(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SHARE_DATE = value;
    }

    public final void setMY_SHARE_INFO(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SHARE_INFO = value;
    }

    public final void setMY_SHARE_SEQ(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SHARE_SEQ = value;
    }

    public final void setMY_SPAM_CODE(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SPAM_CODE = value;
    }

    public final void setMY_SPAM_DATE(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SPAM_DATE = value;
    }

    public final void setMY_SPAM_INFO(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SPAM_INFO = value;
    }

    public final void setMY_SPAM_NAME(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SPAM_NAME = value;
    }

    public final void setMY_SPAM_SEQ(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.MY_SPAM_SEQ = value;
    }

    public final void setMySafeNumber(boolean value) {
        this.isMySafeNumber = value;
    }

    public final void setMyShare(boolean value) {
        this.isMyShare = value;
    }

    public final void setMySpam(boolean value) {
        this.isMySpam = value;
    }

    /**
     * Accepts null, which returns notiInfo to its initial state.
     */
    public final void setNotiInfo(NotiInfo notiInfo) {
        this.notiInfo = notiInfo;
    }

    public final void setO_AD_PRIORITY(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_AD_PRIORITY = value;
    }

    public final void setO_BANNER(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_BANNER = value;
    }

    public final void setO_BUSI_CD(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_BUSI_CD = value;
    }

    public final void setO_EXTERNAL_OP(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_EXTERNAL_OP = value;
    }

    public final void setO_FLOAT_BANNER(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_FLOAT_BANNER = value;
    }

    public final void setO_KTSPEECH_NUM(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_KTSPEECH_NUM = value;
    }

    public final void setO_OEM_AD(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_OEM_AD = value;
    }

    public final void setO_PHONE_TYPE(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_PHONE_TYPE = value;
    }

    public final void setO_RET(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_RET = value;
    }

    public final void setO_STATS_PH(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.O_STATS_PH = value;
    }

    public final void setPH_PUB_NM(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PH_PUB_NM = value;
    }

    /**
     * Any int is stored as given; nothing maps or limits the type value.
     */
    public final void setPH_PUB_NM_TYPE(int value) {
        this.PH_PUB_NM_TYPE = value;
    }

    public final void setPRFL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL = value;
    }

    public final void setPRFL_BIZ_THUMB_URL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL_BIZ_THUMB_URL = value;
    }

    public final void setPRFL_BIZ_URL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL_BIZ_URL = value;
    }

    public final void setPRFL_IMG_THUMB_URL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL_IMG_THUMB_URL = value;
    }

    public final void setPRFL_IMG_URL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL_IMG_URL = value;
    }

    public final void setPRFL_MSG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL_MSG = value;
    }

    public final void setPRFL_STATUS(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PRFL_STATUS = value;
    }

    public final void setPR_MSG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PR_MSG = value;
    }

    public final void setPUB_NM(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PUB_NM = value;
    }

    public final void setPUSH_NOTI(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.PUSH_NOTI = value;
    }

    public final void setSCH_PH(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.SCH_PH = value;
    }

    public final void setSPAM_ETC_VALUE(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.SPAM_ETC_VALUE = value;
    }

    /**
     * Stores the value as given. SPAM_IX_CD and SPAM_IX_MSG are separate fields and are not
     * changed by this call.
     */
    public final void setSPAM_IX(int value) {
        this.SPAM_IX = value;
    }

    public final void setSPAM_IX_CD(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.SPAM_IX_CD = value;
    }

    public final void setSPAM_IX_MSG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.SPAM_IX_MSG = value;
    }

    /**
     * Has no null check, unlike setSpamItem, so ShareItem can become null. The caller's list is
     * stored by reference, and later changes to it show through getShareItem.
     */
    public final void setShareItem(ArrayList<HashMap<String, String>> arrayList) {
        this.ShareItem = arrayList;
    }

    /**
     * Rejects null. The map is kept by reference, so the caller and this object share it from then
     * on.
     */
    public final void setShareKeyword(HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullExpressionValue(hashMap, "<set-?>");
        this.shareKeyword = hashMap;
    }

    /**
     * Rejects null, which keeps getSpamItem non-null. The list is stored by reference, not copied.
     */
    public final void setSpamItem(ArrayList<HashMap<String, String>> arrayList) {
        Intrinsics.checkNotNullExpressionValue(arrayList, "<set-?>");
        this.SpamItem = arrayList;
    }

    /**
     * The two totals are set independently, and nothing keeps them consistent with each other or
     * with SpamItem.
     */
    public final void setTOTAL_SAFE_CNT(int value) {
        this.TOTAL_SAFE_CNT = value;
    }

    public final void setTOTAL_SPAM_CNT(int value) {
        this.TOTAL_SPAM_CNT = value;
    }

    public final void setTOT_OP(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.TOT_OP = value;
    }

    public final void setURL114(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.URL114 = value;
    }

    public final void setUSER_ADDRESS(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_ADDRESS = value;
    }

    public final void setUSER_BLOG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_BLOG = value;
    }

    public final void setUSER_COMPANY(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_COMPANY = value;
    }

    public final void setUSER_EMAIL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_EMAIL = value;
    }

    public final void setUSER_FBID(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_FBID = value;
    }

    public final void setUSER_IMG(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_IMG = value;
    }

    public final void setUSER_INTRO(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_INTRO = value;
    }

    public final void setUSER_NM(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_NM = value;
    }

    public final void setUSER_SCHOOL(String value) {
        Intrinsics.checkNotNullExpressionValue(value, "<set-?>");
        this.USER_SCHOOL = value;
    }

    public final void setUsingPRFL(boolean value) {
        this.isUsingPRFL = value;
    }

    /**
     * Has no members beyond its two constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored and only forwards to the private constructor, so passing
         * null, as the static field does, is accepted.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
