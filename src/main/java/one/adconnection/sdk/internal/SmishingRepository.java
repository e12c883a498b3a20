/*
 * Keeps the smishing detector's local state in W2SDataBase: rule tables of phone-number, link-URL
 * and keyword regexes plus danger grades, a version record holding the last update check, and one
 * result record per analysed message. applyServerUpdate parses a server JSON delta, stores the new
 * version and timing settings, then edits each rule table by deleting listed IDs and appending new
 * entries. isUpdateCheckDue and buildUpdateRegexParam decide when to ask for that delta and which
 * version to send. A message's record is created by saveNewResultInfo and must exist before
 * applyWarningLevelResponse or updateCollectedUrlResult can change it, since both look it up by
 * appMessageId. toMessageInfo and loadMessageInfos turn records into response objects, and
 * calculateTotalGrade, calculateGrade and buildMessageSummary reduce their parts to one grade and
 * a summary text.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.vp.whowho.smishing.library.W2SConst;
import com.vp.whowho.smishing.library.W2SErrorCode;
import com.vp.whowho.smishing.library.database.W2SDataBase;
import com.vp.whowho.smishing.library.database.tables.base.TableVersionInfo;
import com.vp.whowho.smishing.library.database.tables.base.grade.TableDangerGrade;
import com.vp.whowho.smishing.library.database.tables.base.regex.TableBlackKeyword;
import com.vp.whowho.smishing.library.database.tables.base.regex.TableLinkUrl;
import com.vp.whowho.smishing.library.database.tables.base.regex.TablePhoneNumber;
import com.vp.whowho.smishing.library.database.tables.collect.TableCollectedUrl;
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo;
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo;
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes;
import com.vp.whowho.smishing.library.model.app.W2SPhoneNumberInfo;
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam;
import com.vp.whowho.smishing.library.model.server.W2SRequestWarningLevelServerRes;
import com.vp.whowho.smishing.library.model.server.W2SUpdateRegexServerParam;
import com.vp.whowho.smishing.library.model.server.W2SUpdateRegexServerRes;
import com.vp.whowho.smishing.library.util.W2SUtil;
import com.vp.whowho.smishing.library.util.W2SUtilKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has no state of its own beyond INSTANCE: every method reads and writes through W2SDataBase with
 * the caller's Context, so results depend only on what is stored there.
 */
public final class SmishingRepository implements W2SErrorCode {
    /**
     * Single shared instance; toMessageInfo and loadMessageInfos also call through it for their
     * nested grade and conversion calls.
     */
    public static final SmishingRepository INSTANCE = new SmishingRepository();

    private SmishingRepository() {
    }

    // Drops stored entries listed in the minus or plus data, then appends every plus entry.
    private final void updatePhoneNumbers(Context context, W2SUpdateRegexServerRes.RegEx.PlusMinusData plusMinusData) {
        // A null delta means the server sent nothing for this table, so the stored rows are left
        // untouched and nothing is written.
        if (plusMinusData == null) {
            return;
        }
        // The list is mutable, so the iterator below can remove rows in place and the plus entries
        // can be appended before the whole list is saved back.
        List<TablePhoneNumber> list = loadPhoneNumbers(context);
        W2SUpdateRegexServerRes.RegEx.MinusData[] minusDataArr = plusMinusData.getMinusData();
        W2SUpdateRegexServerRes.RegEx.PlusData[] plusDataArr = plusMinusData.getPlusData();
        Iterator<TablePhoneNumber> iterator = list.iterator();
        while (true) {
            // The plus-scan index is reset to 0 here for every stored row, so each row is checked
            // against the full plus array.
            int i = 0;
            if (!iterator.hasNext()) {
                break;
            }
            TablePhoneNumber next = iterator.next();
            int length = minusDataArr.length;
            int i2 = 0;
            boolean removed = false;
            while (true) {
                if (i2 < length) {
                    int id = minusDataArr[i2].getId();
                    Intrinsics.checkNotNull(next);
                    if (id == next.getId()) {
                        // Removing through the iterator, not the list, keeps the ongoing iteration
                        // valid; the break stops the minus scan after the first matching ID.
                        iterator.remove();
                        removed = true;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // Rows whose ID also appears in the plus data are dropped too, so a re-sent ID
            // replaces the old row instead of duplicating it. Example: stored IDs 1, 2, 3, minus
            // [2], plus [3, 4] leave [1] after the loop and [1, 3, 4] after the appends below.
            if (!removed) {
                int length2 = plusDataArr.length;
                while (true) {
                    if (i < length2) {
                        int id2 = plusDataArr[i].getId();
                        Intrinsics.checkNotNull(next);
                        if (id2 == next.getId()) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
        }
        Intrinsics.checkNotNull(plusDataArr);
        int length3 = plusDataArr.length;
        // Plus entries are appended in array order after the surviving rows, each built from its
        // ID and regex only.
        for (int i3 = 0; i3 < length3; i3++) {
            list.add(new TablePhoneNumber(plusDataArr[i3].getId(), plusDataArr[i3].getRegex()));
        }
        // The full list replaces the table, so the write holds the survivors plus the new rows and
        // nothing else.
        savePhoneNumbers(context, list);
    }

    /**
     * Applies a minus/plus delta to the link-URL regex table in the same way as the phone-number
     * table: drop rows whose ID is in either array, then append every plus entry with its ID and
     * regex.
     */
    private final void updateLinkUrls(Context context, W2SUpdateRegexServerRes.RegEx.PlusMinusData plusMinusData) {
        if (plusMinusData == null) {
            return;
        }
        List<TableLinkUrl> list = loadLinkUrls(context);
        W2SUpdateRegexServerRes.RegEx.MinusData[] minusData = plusMinusData.getMinusData();
        W2SUpdateRegexServerRes.RegEx.PlusData[] plusData = plusMinusData.getPlusData();
        Iterator<TableLinkUrl> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            TableLinkUrl next = iterator.next();
            // This check runs only when at least one row is stored; with an empty table a null
            // minus array is never touched, while a null plus array still fails at the check after
            // the loop.
            Intrinsics.checkNotNull(minusData);
            int length = minusData.length;
            int i = 0;
            boolean removed = false;
            while (true) {
                if (i < length) {
                    int id = minusData[i].getId();
                    Intrinsics.checkNotNull(next);
                    if (id == next.getId()) {
                        iterator.remove();
                        removed = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (!removed) {
                Intrinsics.checkNotNull(plusData);
                int length2 = plusData.length;
                int i2 = 0;
                while (true) {
                    if (i2 < length2) {
                        int id2 = plusData[i2].getId();
                        Intrinsics.checkNotNull(next);
                        if (id2 == next.getId()) {
                            iterator.remove();
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
            }
        }
        Intrinsics.checkNotNull(plusData);
        for (W2SUpdateRegexServerRes.RegEx.PlusData plusData2 : plusData) {
            list.add(new TableLinkUrl(plusData2.getId(), plusData2.getRegex()));
        }
        saveLinkUrls(context, list);
    }

    /**
     * Pairs the locally stored rule version with the caller's request, so the server can answer
     * with changes since that version.
     */
    public final W2SUpdateRegexServerParam buildUpdateRegexParam(Context context, W2SRequestWarningLevelParam w2SRequestWarningLevelParam) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(w2SRequestWarningLevelParam, "param");
        return new W2SUpdateRegexServerParam(loadVersion(context), w2SRequestWarningLevelParam);
    }

    /**
     * Returned as a mutable list so the update methods can remove rows and append new ones before
     * saving.
     */
    public final List<TableLinkUrl> loadLinkUrls(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ArraysKt.toMutableList(W2SDataBase.INSTANCE.readLinkUrl(context));
    }

    /**
     * Returns -1004 for a null record without writing, otherwise writes the single record and
     * returns 0; updateCollectedUrlResult hands this value back to its caller.
     */
    private final int saveResultInfo(Context context, TableResultInfo tableResultInfo) {
        if (tableResultInfo == null) {
            return -1004;
        }
        W2SDataBase.INSTANCE.writeResultInfo(context, new TableResultInfo[]{tableResultInfo});
        return 0;
    }

    /**
     * Always returns a new array: a one-element array when the input is null or empty, otherwise a
     * copy with the new entry added at the end, leaving the input array unchanged.
     */
    private final TableCollectedUrl[] appendCollectedUrl(TableCollectedUrl[] tableCollectedUrlArr, String url, String urlRes) {
        TableCollectedUrl tableCollectedUrl = new TableCollectedUrl(url, urlRes);
        return (tableCollectedUrlArr == null || tableCollectedUrlArr.length == 0 ? 1 : 0) != 0 ? new TableCollectedUrl[]{tableCollectedUrl} : ArraysKt.plus(tableCollectedUrlArr, tableCollectedUrl);
    }

    /**
     * Returns an empty string when there are no categories or the grade is neither "위험" nor "주의".
     * For those two grades the wording depends on the category count. Example: grade "위험" with
     * ["a", "b"] gives "a, b 위험이 있는 메시지 입니다.", one category names just that one, and three or more
     * give a fixed sentence without the categories.
     */
    private final String buildWarningMessage(String grade, String[] categories) {
        String message = "";
        if (!(categories == null || categories.length == 0)) {
            if (Intrinsics.areEqual("위험", grade)) {
                int length = categories.length;
                message = length != 1 ? length != 2 ? "위험, 금융사기 및 개인정보 탈취에 유의해주세요" : categories[0] + ", " + categories[1] + " 위험이 있는 메시지 입니다." : categories[0] + " 위험이 있는 메시지 입니다.";
            } else if (Intrinsics.areEqual("주의", grade)) {
                int length2 = categories.length;
                message = length2 != 1 ? length2 != 2 ? "주의, 금융사기 및 개인정보 탈취에 유의해주세요" : categories[0] + ", " + categories[1] + " 주의가 필요한 메시지 입니다." : categories[0] + " 주의가 필요한 메시지 입니다.";
            }
        }
        return message;
    }

    /**
     * Takes the first stored record for the ID, or null when there is none; both record-updating
     * methods stop early on null.
     */
    private final TableResultInfo findResultInfo(Context context, String appMessageId) {
        return ArraysKt.firstOrNull(W2SDataBase.INSTANCE.readResultInfoByAppMessageId(context, appMessageId));
    }

    /**
     * Applies the server's danger-grade delta with the same remove-then-append rule as the regex
     * tables, but each appended row carries an item name and a grade string instead of a regex.
     */
    private final void updateDangerGrades(Context context, W2SUpdateRegexServerRes.DangerGradeConfig dangerGradeConfig) {
        if (dangerGradeConfig == null) {
            return;
        }
        List<TableDangerGrade> list = loadDangerGrades(context);
        W2SUpdateRegexServerRes.DangerGradeConfig.MinusData[] minusData = dangerGradeConfig.getMinusData();
        W2SUpdateRegexServerRes.DangerGradeConfig.PlusData[] plusData = dangerGradeConfig.getPlusData();
        Iterator<TableDangerGrade> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            TableDangerGrade next = iterator.next();
            Intrinsics.checkNotNull(minusData);
            int length = minusData.length;
            int i = 0;
            boolean removed = false;
            while (true) {
                if (i < length) {
                    int id = minusData[i].getId();
                    Intrinsics.checkNotNull(next);
                    if (id == next.getId()) {
                        iterator.remove();
                        removed = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (!removed) {
                Intrinsics.checkNotNull(plusData);
                int length2 = plusData.length;
                int i2 = 0;
                while (true) {
                    if (i2 < length2) {
                        int id2 = plusData[i2].getId();
                        Intrinsics.checkNotNull(next);
                        if (id2 == next.getId()) {
                            iterator.remove();
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
            }
        }
        Intrinsics.checkNotNull(plusData);
        for (W2SUpdateRegexServerRes.DangerGradeConfig.PlusData plusData2 : plusData) {
            int id3 = plusData2.getId();
            String dangerGradeItem = plusData2.getDangerGradeItem();
            // A plus entry missing its item or grade makes Intrinsics.checkNotNull throw a
            // NullPointerException before anything is saved, so the whole table update is
            // abandoned.
            Intrinsics.checkNotNull(dangerGradeItem);
            String dangerGrade = plusData2.getDangerGrade();
            Intrinsics.checkNotNull(dangerGrade);
            list.add(new TableDangerGrade(id3, dangerGradeItem, dangerGrade));
        }
        saveDangerGrades(context, list);
    }

    /**
     * Same delta rule for the keyword table; appended rows also keep the keyword name, which
     * findMatchingKeywords callers receive along with the regex.
     */
    private final void updateBlackKeywords(Context context, W2SUpdateRegexServerRes.RegEx.PlusMinusData plusMinusData) {
        if (plusMinusData == null) {
            return;
        }
        List<TableBlackKeyword> list = loadBlackKeywords(context);
        W2SUpdateRegexServerRes.RegEx.MinusData[] minusData = plusMinusData.getMinusData();
        W2SUpdateRegexServerRes.RegEx.PlusData[] plusData = plusMinusData.getPlusData();
        Iterator<TableBlackKeyword> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            TableBlackKeyword next = iterator.next();
            Intrinsics.checkNotNull(minusData);
            int length = minusData.length;
            int i = 0;
            boolean removed = false;
            while (true) {
                if (i < length) {
                    int id = minusData[i].getId();
                    Intrinsics.checkNotNull(next);
                    if (id == next.getId()) {
                        iterator.remove();
                        removed = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (!removed) {
                Intrinsics.checkNotNull(plusData);
                int length2 = plusData.length;
                int i2 = 0;
                while (true) {
                    if (i2 < length2) {
                        int id2 = plusData[i2].getId();
                        Intrinsics.checkNotNull(next);
                        if (id2 == next.getId()) {
                            iterator.remove();
                            break;
                        }
                        i2++;
                    } else {
                        break;
                    }
                }
            }
        }
        Intrinsics.checkNotNull(plusData);
        for (W2SUpdateRegexServerRes.RegEx.PlusData plusData2 : plusData) {
            list.add(new TableBlackKeyword(plusData2.getId(), plusData2.getRegex(), plusData2.getKeywordName()));
        }
        saveBlackKeywords(context, list);
    }

    /**
     * Merges a server grading response into the stored record for appMessageId. When no record
     * exists, the call returns without writing, so saveNewResultInfo has to run first.
     */
    public final void applyWarningLevelResponse(Context context, String appMessageId, Boolean executedPatternDetection, W2SRequestWarningLevelServerRes w2SRequestWarningLevelServerRes) {
        List arrayList;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appMessageId, "appMessageId");
        Intrinsics.checkNotNullParameter(w2SRequestWarningLevelServerRes, "res");
        TableResultInfo tableResultInfo = ArraysKt.firstOrNull(W2SDataBase.INSTANCE.readResultInfoByAppMessageId(context, appMessageId));
        if (tableResultInfo != null) {
            TableResultInfo.PhoneNumberInfo[] phoneNumberList = w2SRequestWarningLevelServerRes.getPhoneNumberList();
            // A null phone list from the server becomes an empty list, so the loop below and later
            // readers never see null.
            if (phoneNumberList == null || (arrayList = ArraysKt.toList(phoneNumberList)) == null) {
                arrayList = CollectionsKt.emptyList();
            }
            tableResultInfo.setPhoneNumberList(arrayList);
            tableResultInfo.setMessageGrade(w2SRequestWarningLevelServerRes.getMessageGrade());
            tableResultInfo.setKeywordCategoryList(ArraysKt.toList(w2SRequestWarningLevelServerRes.getKeywordCategoryList()));
            // Each number first gets a non-null info value. A number found in the device contacts
            // is then relabelled "내 연락처", and that label overrides any info the server sent.
            for (TableResultInfo.PhoneNumberInfo phoneNumberInfo : tableResultInfo.getPhoneNumberList()) {
                if (phoneNumberInfo.getInfo() == null) {
                    phoneNumberInfo.setInfo("");
                }
                if (ContactChecker.isInContacts(context, phoneNumberInfo.getData())) {
                    phoneNumberInfo.setInfo("내 연락처");
                }
            }
            // The message sender gets the same contacts check, but its info is left as is when the
            // sender is not a contact.
            W2SAppMessageInfo appMessageInfo = tableResultInfo.getAppMessageInfo();
            if (ContactChecker.isInContacts(context, appMessageInfo.getData())) {
                appMessageInfo.setInfo("내 연락처");
            }
            // A successful response clears the retry flag and records whether pattern detection
            // ran, which decides if messageGrade counts in calculateTotalGrade.
            tableResultInfo.setRetryRequired(false);
            tableResultInfo.setExecutedPatternDetection(executedPatternDetection);
            // All changes above live only on the loaded object until this write stores the record
            // back.
            W2SDataBase.INSTANCE.writeResultInfo(context, new TableResultInfo[]{tableResultInfo});
        }
    }

    // The stored period is in hours.
    public final boolean isUpdateCheckDue(Context context) {
        // Calling this also restarts the timer when it returns true, so a check that is due is
        // reported once per period.
        Intrinsics.checkNotNullParameter(context, "context");
        long currentTimeMillis = System.currentTimeMillis();
        W2SDataBase w2SDataBase = W2SDataBase.INSTANCE;
        TableVersionInfo readVersionInfo = w2SDataBase.readVersionInfo(context);
        // A check time of 0 marks a record that was never checked: now is stamped and the check is
        // due at once.
        if (readVersionInfo.getCheckTime() == 0) {
            readVersionInfo.setCheckTime(currentTimeMillis);
            w2SDataBase.writeVersionInfo(context, readVersionInfo);
            return true;
        } else if (currentTimeMillis - readVersionInfo.getCheckTime() <= readVersionInfo.getPeriod() * 60L * 60L * 1000) {
            return false;
        } else {
            // Stamping now means the next call within the period returns false, even if the caller
            // never runs the update.
            readVersionInfo.setCheckTime(currentTimeMillis);
            w2SDataBase.writeVersionInfo(context, readVersionInfo);
            return true;
        }
    }

    /**
     * Recompiles every stored keyword regex on each call and collects matches in table order.
     */
    public final List<TableBlackKeyword> findMatchingKeywords(Context context, String content) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<TableBlackKeyword> arrayList = new ArrayList<>();
        TableBlackKeyword[] readBlackKeyword = W2SDataBase.INSTANCE.readBlackKeyword(context);
        Intrinsics.checkNotNull(readBlackKeyword);
        for (TableBlackKeyword tableBlackKeyword : readBlackKeyword) {
            try {
                // Rows with a null regex are skipped, and a regex that fails to compile is dropped
                // by the catch below without affecting the other keywords.
                if (tableBlackKeyword.getRegEx() != null) {
                    Matcher matcher = Pattern.compile(tableBlackKeyword.getRegEx()).matcher(content);
                    while (matcher.find()) {
                        matcher.group();
                        // The keyword is added once per match, so the list can hold it repeatedly.
                        // Example: regex "ab" against "ab ab" adds the same row twice.
                        arrayList.add(tableBlackKeyword);
                    }
                }
            } catch (PatternSyntaxException unused) {
            }
        }
        return arrayList;
    }

    public final List<TableBlackKeyword> loadBlackKeywords(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ArraysKt.toMutableList(W2SDataBase.INSTANCE.readBlackKeyword(context));
    }

    /**
     * Builds the list of flagged parts ("전화번호", "URL", "내용") and wraps it in a grade-dependent
     * sentence.
     */
    public final CharSequence buildMessageSummary(W2SGetMessageInfoRes w2SGetMessageInfoRes) {
        Intrinsics.checkNotNullParameter(w2SGetMessageInfoRes, "info");
        List arrayList = new ArrayList();
        boolean phoneNumberAdded = false;
        // For IDs without "notification", a sender whose grade is not "Safe" flags the
        // phone-number part; this path requires appMessageInfo to be non-null.
        if (!StringsKt.contains(w2SGetMessageInfoRes.appMessageId, "notification", false)) {
            W2SAppMessageInfo appMessageInfo = w2SGetMessageInfoRes.getAppMessageInfo();
            Intrinsics.checkNotNull(appMessageInfo);
            if (!Intrinsics.areEqual("Safe", appMessageInfo.getGrade())) {
                arrayList.add("전화번호");
                phoneNumberAdded = true;
            }
        }
        // The flag keeps "전화번호" from being added twice: the numbers in the body are only consulted
        // when the sender did not already flag it.
        if (!phoneNumberAdded) {
            if (!(w2SGetMessageInfoRes.getPhoneNumberList().length == 0)) {
                W2SConst.SmishingType smishingType = W2SConst.SmishingType.Safe;
                W2SUtil w2SUtil = W2SUtil.INSTANCE;
                W2SPhoneNumberInfo[] phoneNumberList = w2SGetMessageInfoRes.getPhoneNumberList();
                ArrayList<String> arrayList2 = new ArrayList<>(phoneNumberList.length);
                for (W2SPhoneNumberInfo w2SPhoneNumberInfo : phoneNumberList) {
                    arrayList2.add(w2SPhoneNumberInfo.getGrade());
                }
                // The numbers' grade strings are combined by W2SUtil.getTotalGradeOfPhishingType,
                // and any result other than Safe flags the part.
                if (smishingType != w2SUtil.getTotalGradeOfPhishingType(arrayList2)) {
                    arrayList.add("전화번호");
                }
            }
        }
        if (!(w2SGetMessageInfoRes.getUrlInfoList().length == 0)) {
            W2SConst.SmishingType smishingType2 = W2SConst.SmishingType.Safe;
            W2SUtil w2SUtil2 = W2SUtil.INSTANCE;
            W2SGetMessageInfoRes.UrlInfo[] urlInfoList = w2SGetMessageInfoRes.getUrlInfoList();
            ArrayList<String> arrayList3 = new ArrayList<>(urlInfoList.length);
            for (W2SGetMessageInfoRes.UrlInfo urlInfo : urlInfoList) {
                arrayList3.add(urlInfo.getGrade());
            }
            // URLs are judged the same way from their grade strings; a message without URLs never
            // gets the "URL" label.
            if (smishingType2 != w2SUtil2.getTotalGradeOfPhishingType(arrayList3)) {
                arrayList.add("URL");
            }
        }
        // Any keyword category at all flags the content part, whatever the categories are.
        if (!(w2SGetMessageInfoRes.getKeywordCategoryList().length == 0)) {
            arrayList.add("내용");
        }
        // Joins the labels with "|". Example: ["전화번호", "URL"] gives "전화번호|URL"; with no labels the
        // parentheses below are empty.
        String join = String.join("|", arrayList);
        W2SConst.SmishingType calculateGrade = calculateGrade(w2SGetMessageInfoRes);
        // Danger, Spam, Doubt and Analyzing all build the same sentence around the grade text and
        // the joined labels, passing its leading phrase as boldText's second argument. Every other
        // grade, including Safe, uses the shorter wording without labels.
        switch (calculateGrade) {
            case Danger:
                return W2SUtilKt.boldText(calculateGrade.getText() + " 정보(" + join + ')' + "가 포함되어 있어요! 분석 내용을 확인하세요.", calculateGrade.getText() + " 정보(" + join + ')');
            case Spam:
                return W2SUtilKt.boldText(calculateGrade.getText() + " 정보(" + join + ')' + "가 포함되어 있어요! 분석 내용을 확인하세요.", calculateGrade.getText() + " 정보(" + join + ')');
            case Doubt:
                return W2SUtilKt.boldText(calculateGrade.getText() + " 정보(" + join + ')' + "가 포함되어 있어요! 분석 내용을 확인하세요.", calculateGrade.getText() + " 정보(" + join + ')');
            case Analyzing:
                return W2SUtilKt.boldText(calculateGrade.getText() + " 정보(" + join + ')' + "가 포함되어 있어요! 분석 내용을 확인하세요.", calculateGrade.getText() + " 정보(" + join + ')');
            default:
                return W2SUtilKt.boldText(calculateGrade.getText() + "한 정보가 포함된 메세지예요.", calculateGrade.getText() + "한 정보");
        }
    }

    /**
     * Returned mutable so updateDangerGrades can edit it in place before saving.
     */
    public final List<TableDangerGrade> loadDangerGrades(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ArraysKt.toMutableList(W2SDataBase.INSTANCE.readDangerGrade(context));
    }

    /**
     * Converts a stored record into the response object handed out by loadMessageInfos. Grades are
     * computed here, not stored.
     */
    public final W2SGetMessageInfoRes toMessageInfo(TableResultInfo tableResultInfo) {
        Intrinsics.checkNotNullParameter(tableResultInfo, "resultInfo");
        Iterable<TableResultInfo.PhoneNumberInfo> phoneNumberList = tableResultInfo.getPhoneNumberList();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumberList, 10));
        for (TableResultInfo.PhoneNumberInfo phoneNumberInfo : phoneNumberList) {
            String info = phoneNumberInfo.getInfo();
            // A null info becomes an empty string, and each number's grade is its spam level
            // mapped by parseSpamLevelToGrade and stored as the enum name.
            W2SPhoneNumberInfo w2SPhoneNumberInfo = new W2SPhoneNumberInfo(phoneNumberInfo.getData(), phoneNumberInfo.getInternationalFlag(), phoneNumberInfo.getSpamLevel(), info == null ? "" : info, phoneNumberInfo.getLikeCnt(), phoneNumberInfo.getDislikeCnt());
            w2SPhoneNumberInfo.setGrade(W2SUtil.INSTANCE.parseSpamLevelToGrade(phoneNumberInfo).name());
            arrayList.add(w2SPhoneNumberInfo);
        }
        W2SPhoneNumberInfo[] w2SPhoneNumberInfoArr = (W2SPhoneNumberInfo[]) arrayList.toArray(new W2SPhoneNumberInfo[0]);
        W2SAppMessageInfo appMessageInfo = tableResultInfo.getAppMessageInfo();
        // The sender grade is set on the record's own appMessageInfo object, so the passed record
        // is changed in memory as well; nothing here writes it to the database.
        appMessageInfo.setGrade(W2SUtil.INSTANCE.parseSpamLevelToGrade(appMessageInfo).name());
        tableResultInfo.setAppMessageInfo(appMessageInfo);
        Iterable<TableCollectedUrl> collectedUrl = tableResultInfo.getCollectedUrl();
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectedUrl, 10));
        for (TableCollectedUrl tableCollectedUrl : collectedUrl) {
            W2SGetMessageInfoRes.UrlInfo urlInfo = new W2SGetMessageInfoRes.UrlInfo();
            urlInfo.setUrl(tableCollectedUrl.getLinkUrl());
            // The URL grade is the raw stored result string, which stays empty until
            // updateCollectedUrlResult records a result for that URL.
            urlInfo.setGrade(tableCollectedUrl.getRes());
            arrayList2.add(urlInfo);
        }
        W2SGetMessageInfoRes.UrlInfo[] urlInfoArr = (W2SGetMessageInfoRes.UrlInfo[]) arrayList2.toArray(new W2SGetMessageInfoRes.UrlInfo[0]);
        W2SGetMessageInfoRes w2SGetMessageInfoRes = new W2SGetMessageInfoRes();
        w2SGetMessageInfoRes.appMessageId = tableResultInfo.getAppMessageId();
        w2SGetMessageInfoRes.setAppMessageInfo(tableResultInfo.getAppMessageInfo());
        w2SGetMessageInfoRes.setSnsSender(tableResultInfo.getSnsSender());
        // The record's generation time becomes the request time that RequestTimeComparator sorts
        // on.
        w2SGetMessageInfoRes.setRequestTime(tableResultInfo.getGenerateTime());
        w2SGetMessageInfoRes.messageGrade = tableResultInfo.getMessageGrade();
        Collection keywordCategoryList = tableResultInfo.getKeywordCategoryList();
        // The alert text comes from the grade and categories stored by applyWarningLevelResponse,
        // so before that call the grade is empty and the alert is empty too.
        w2SGetMessageInfoRes.setMessageGradeAlert(buildWarningMessage(tableResultInfo.getMessageGrade(), (String[]) keywordCategoryList.toArray(new String[0])));
        w2SGetMessageInfoRes.setKeywordCategoryList((String[]) keywordCategoryList.toArray(new String[0]));
        // Stores the record-level total grade as its enum name, computed with the same rules that
        // calculateGrade applies to the response object.
        w2SGetMessageInfoRes.setTotalGrade(INSTANCE.calculateTotalGrade(tableResultInfo).name());
        Collection appMessageIdList = tableResultInfo.getAppMessageIds();
        // The record's grouped message IDs are exposed as messageGroupIds.
        w2SGetMessageInfoRes.messageGroupIds = (String[]) appMessageIdList.toArray(new String[0]);
        w2SGetMessageInfoRes.setPhoneNumberList(w2SPhoneNumberInfoArr);
        w2SGetMessageInfoRes.setUrlInfoList(urlInfoArr);
        w2SGetMessageInfoRes.setRetryRequired(tableResultInfo.isRetryRequired());
        w2SGetMessageInfoRes.setExecutedPatternDetection(tableResultInfo.isExecutedPatternDetection());
        return w2SGetMessageInfoRes;
    }

    /**
     * Returns the limit most recently stored by applyServerUpdate's config.
     */
    public final int loadMsgIncludeTimeLimit(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return W2SDataBase.INSTANCE.readVersionInfo(context).getMsgIncludeTimeLimit();
    }

    /**
     * Returned mutable for updatePhoneNumbers.
     */
    public final List<TablePhoneNumber> loadPhoneNumbers(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ArraysKt.toMutableList(W2SDataBase.INSTANCE.readPhoneNumber(context));
    }

    // Newest request first.
    public final W2SGetMessageInfoRes[] loadMessageInfos(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads every record, converts each through toMessageInfo, then sorts the results with
        // RequestTimeComparator.
        TableResultInfo[] readResultInfo = W2SDataBase.INSTANCE.readResultInfo(context);
        Collection arrayList = new ArrayList(readResultInfo.length);
        for (TableResultInfo tableResultInfo : readResultInfo) {
            arrayList.add(INSTANCE.toMessageInfo(tableResultInfo));
        }
        // Kotlin's sortedWith is stable, so records with equal request times keep the order in
        // which the database returned them.
        return (W2SGetMessageInfoRes[]) ((Collection) CollectionsKt.sortedWith(arrayList, new RequestTimeComparator())).toArray(new W2SGetMessageInfoRes[0]);
    }

    // Highest grade among the pattern result, phone numbers, URLs and, without an SNS sender, the message sender.
    public final W2SConst.SmishingType calculateTotalGrade(TableResultInfo tableResultInfo) {
        Intrinsics.checkNotNullParameter(tableResultInfo, "resultInfo");
        // A sender spam level of "우선번호DB" returns Safe before any other rule, even with ten or
        // more numbers.
        if (Intrinsics.areEqual("우선번호DB", tableResultInfo.getAppMessageInfo().getSpamLevel())) {
            return W2SConst.SmishingType.Safe;
        }
        // Ten or more phone numbers make the record Danger without looking at any individual
        // grade.
        if (tableResultInfo.getPhoneNumberList().size() >= 10) {
            return W2SConst.SmishingType.Danger;
        }
        // Safe is seeded first so the minimum below always has an element, even with no numbers,
        // URLs or pattern result.
        List grades = CollectionsKt.mutableListOf(new W2SConst.SmishingType[]{W2SConst.SmishingType.Safe});
        // The stored message grade counts only when the flag is exactly TRUE; null or false leave
        // it out.
        if (Intrinsics.areEqual(tableResultInfo.isExecutedPatternDetection(), Boolean.TRUE)) {
            String messageGrade = tableResultInfo.getMessageGrade();
            Object result;
            try {
                result = (Enum.valueOf(W2SConst.SmishingType.class, messageGrade));
            } catch (Throwable th) {
                // A grade string that names no constant, including a null or empty one, makes
                // Enum.valueOf throw. It is caught here and counted as Safe below, so it can never
                // raise the result.
                result = ResultKt.createFailure(th);
            }
            grades.add(!(result instanceof Result.Failure) ? result : W2SConst.SmishingType.Safe);
        }
        Iterable<TableResultInfo.PhoneNumberInfo> phoneNumberList = tableResultInfo.getPhoneNumberList();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumberList, 10));
        for (TableResultInfo.PhoneNumberInfo phoneNumberInfo : phoneNumberList) {
            arrayList.add(W2SUtil.INSTANCE.parseSpamLevelToGrade(phoneNumberInfo));
        }
        grades.addAll(arrayList);
        Iterable<TableCollectedUrl> collectedUrl = tableResultInfo.getCollectedUrl();
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectedUrl, 10));
        // A pending URL with an empty result string fails the same lookup and counts as Safe.
        // Example: numbers graded [Spam], one URL "Doubt" and the flag false give [Safe, Spam,
        // Doubt], and the minimum is Spam.
        for (TableCollectedUrl url : collectedUrl) {
            String res = url.getRes();
            Object grade = W2SConst.SmishingType.Safe;
            Object result;
            try {
                result = (Enum.valueOf(W2SConst.SmishingType.class, res));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                grade = result;
            }
            arrayList2.add((W2SConst.SmishingType) grade);
        }
        grades.addAll(arrayList2);
        CharSequence snsSender = tableResultInfo.getSnsSender();
        boolean noSnsSender = false;
        // The sender's own grade is added only when the SNS sender is null or empty.
        if (snsSender == null || snsSender.length() == 0) {
            noSnsSender = true;
        }
        if (noSnsSender) {
            grades.add(W2SUtil.INSTANCE.parseSpamLevelToGrade(tableResultInfo.getAppMessageInfo()));
        }
        // The minimum in the enum's natural order is the most severe grade, the constant declared
        // first (Danger before Spam, Doubt, Analyzing and Safe).
        return CollectionsKt.minOrNull((Iterable<W2SConst.SmishingType>) grades);
    }

    /**
     * Applies calculateTotalGrade's rules to a response object, such as one built by
     * toMessageInfo. Unlike that method it tolerates a null appMessageInfo: the spam-level check
     * then compares null and the sender grade is left out.
     */
    public final W2SConst.SmishingType calculateGrade(W2SGetMessageInfoRes w2SGetMessageInfoRes) {
        Intrinsics.checkNotNullParameter(w2SGetMessageInfoRes, "resultInfo");
        W2SAppMessageInfo appMessageInfo = w2SGetMessageInfoRes.getAppMessageInfo();
        // Same "우선번호DB" short-circuit as the record version, checked before the count rule.
        if (Intrinsics.areEqual("우선번호DB", appMessageInfo == null ? null : appMessageInfo.getSpamLevel())) {
            return W2SConst.SmishingType.Safe;
        }
        if (w2SGetMessageInfoRes.getPhoneNumberList().length >= 10) {
            return W2SConst.SmishingType.Danger;
        }
        List grades = CollectionsKt.mutableListOf(new W2SConst.SmishingType[]{W2SConst.SmishingType.Safe});
        // Uses the response's messageGrade, which toMessageInfo copied from the record, only when
        // pattern detection is exactly TRUE.
        if (Intrinsics.areEqual(w2SGetMessageInfoRes.isExecutedPatternDetection(), Boolean.TRUE)) {
            String messageGrade = w2SGetMessageInfoRes.messageGrade;
            Object result;
            try {
                result = (Enum.valueOf(W2SConst.SmishingType.class, messageGrade));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            grades.add(!(result instanceof Result.Failure) ? result : W2SConst.SmishingType.Safe);
        }
        W2SPhoneNumberInfo[] phoneNumberList = w2SGetMessageInfoRes.getPhoneNumberList();
        Collection arrayList = new ArrayList(phoneNumberList.length);
        for (W2SPhoneNumberInfo w2SPhoneNumberInfo : phoneNumberList) {
            arrayList.add(W2SUtil.INSTANCE.parseSpamLevelToGrade(w2SPhoneNumberInfo));
        }
        grades.addAll(arrayList);
        W2SGetMessageInfoRes.UrlInfo[] urlInfoList = w2SGetMessageInfoRes.getUrlInfoList();
        Collection arrayList2 = new ArrayList(urlInfoList.length);
        for (W2SGetMessageInfoRes.UrlInfo urlInfo : urlInfoList) {
            // URL grades here are the UrlInfo grade strings, which toMessageInfo copied from the
            // stored results, so a pending URL again counts as Safe.
            String urlGrade = urlInfo.getGrade();
            Object grade = W2SConst.SmishingType.Safe;
            Object result;
            try {
                result = (Enum.valueOf(W2SConst.SmishingType.class, urlGrade));
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            if (!(result instanceof Result.Failure)) {
                grade = result;
            }
            arrayList2.add((W2SConst.SmishingType) grade);
        }
        grades.addAll(arrayList2);
        CharSequence snsSender = w2SGetMessageInfoRes.getSnsSender();
        // The sender grade is added only with no SNS sender and a non-null appMessageInfo; the
        // list keeps its seeded Safe, so the minimum is never null.
        if ((snsSender == null || snsSender.length() == 0 ? 1 : 0) != 0 && w2SGetMessageInfoRes.getAppMessageInfo() != null) {
            W2SUtil w2SUtil = W2SUtil.INSTANCE;
            W2SAppMessageInfo appMessageInfo2 = w2SGetMessageInfoRes.getAppMessageInfo();
            Intrinsics.checkNotNull(appMessageInfo2);
            grades.add(w2SUtil.parseSpamLevelToGrade(appMessageInfo2));
        }
        return CollectionsKt.minOrNull((Iterable<W2SConst.SmishingType>) grades);
    }

    /**
     * The stored rule version that buildUpdateRegexParam sends to the server.
     */
    public final String loadVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return W2SDataBase.INSTANCE.readVersionInfo(context).getVersion();
    }

    /**
     * Creates the record that applyWarningLevelResponse and updateCollectedUrlResult later look up
     * by appMessageId.
     */
    public final void saveNewResultInfo(Context context, String appMessageId, String[] appMessageIds, W2SAppMessageInfo appMessageInfo, String snsSender, int[] keywordList, String[] collectedUrl, int remainCollectedUrlCount, boolean retryRequired, boolean executedPatternDetection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appMessageId, "appMessageId");
        Intrinsics.checkNotNullParameter(appMessageIds, "appMessageIds");
        Intrinsics.checkNotNullParameter(appMessageInfo, "appMessageInfo");
        Intrinsics.checkNotNullParameter(keywordList, "keywordList");
        W2SDataBase w2SDataBase = W2SDataBase.INSTANCE;
        TableResultInfo[] tableResultInfoArr = new TableResultInfo[1];
        List appMessageIdList = ArraysKt.toList(appMessageIds);
        List keywordIdList = ArraysKt.toList(keywordList);
        // collectedUrl is not checked by name like the other parameters, but a null array still
        // throws here before anything is written.
        Intrinsics.checkNotNull(collectedUrl);
        Collection arrayList = new ArrayList(collectedUrl.length);
        for (String tableCollectedUrl : collectedUrl) {
            arrayList.add(new TableCollectedUrl(tableCollectedUrl, ""));
        }
        // Collected URLs start with an empty result until updateCollectedUrlResult fills them in.
        // The trailing arguments are the remaining fields' defaults.
        tableResultInfoArr[0] = new TableResultInfo(appMessageId, appMessageIdList, appMessageInfo, snsSender, keywordIdList, CollectionsKt.toList(arrayList), remainCollectedUrlCount, retryRequired, Boolean.valueOf(executedPatternDetection), CollectionsKt.emptyList(), "", CollectionsKt.emptyList(), W2SUtil.INSTANCE.getCurrentTime());
        // The record is written as a one-element array.
        w2SDataBase.writeResultInfo(context, tableResultInfoArr);
    }

    /**
     * Stores the result for one URL of a message and returns -102 when the message has no record,
     * otherwise saveResultInfo's code, which is 0 for the non-null record.
     */
    public final int updateCollectedUrlResult(Context context, String appMessageId, String url, String urlRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appMessageId, "appMessageId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(urlRes, "urlRes");
        TableResultInfo findResultInfo = findResultInfo(context, appMessageId);
        if (findResultInfo == null) {
            return -102;
        }
        List<TableCollectedUrl> collectedUrl = findResultInfo.getCollectedUrl();
        if (!collectedUrl.isEmpty()) {
            boolean found = false;
            Iterator<TableCollectedUrl> iterator = collectedUrl.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    TableCollectedUrl next = iterator.next();
                    W2SUtil w2SUtil = W2SUtil.INSTANCE;
                    // Both URLs pass through getProtocolRemovedUrl before comparing. The first
                    // matching entry takes the caller's URL form and result, and the loop stops
                    // there.
                    if (Intrinsics.areEqual(w2SUtil.getProtocolRemovedUrl(next.getLinkUrl()), w2SUtil.getProtocolRemovedUrl(url))) {
                        next.setLinkUrl(url);
                        next.setRes(urlRes);
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!found) {
                // A URL with no matching entry is appended as a new entry instead of being
                // dropped.
                collectedUrl = ArraysKt.toList(appendCollectedUrl(collectedUrl.toArray(new TableCollectedUrl[0]), url, urlRes));
            }
            findResultInfo.setCollectedUrl(collectedUrl);
            // The remaining count drops by one for every call that reaches here, whether an entry
            // matched or was appended, and nothing stops it at zero.
            findResultInfo.setRemainCollectedUrlCount(findResultInfo.getRemainCollectedUrlCount() - 1);
        } else {
            // With no collected URLs yet, the list becomes just this one entry.
            findResultInfo.setCollectedUrl(ArraysKt.toList(appendCollectedUrl((TableCollectedUrl[]) null, url, urlRes)));
            findResultInfo.setRemainCollectedUrlCount(findResultInfo.getRemainCollectedUrlCount() - 1);
        }
        W2SDataBase w2SDataBase = W2SDataBase.INSTANCE;
        // The URL and its result are also appended to the separate collected-URL table on every
        // call, including when a matching entry was only updated.
        w2SDataBase.writeCollectedUrl(context, appendCollectedUrl(w2SDataBase.readCollectedUrl(context), url, urlRes));
        return saveResultInfo(context, findResultInfo);
    }

    /**
     * Replaces the whole keyword table with the list, so callers must pass the complete set they
     * want stored.
     */
    public final void saveBlackKeywords(Context context, List<TableBlackKeyword> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        W2SDataBase.INSTANCE.writeBlackKeyword(context, list.toArray(new TableBlackKeyword[0]));
    }

    /**
     * Replaces the whole danger-grade table with the list.
     */
    public final void saveDangerGrades(Context context, List<TableDangerGrade> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        W2SDataBase.INSTANCE.writeDangerGrade(context, list.toArray(new TableDangerGrade[0]));
    }

    /**
     * Replaces the whole phone-number table with the list.
     */
    public final void savePhoneNumbers(Context context, List<TablePhoneNumber> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        W2SDataBase.INSTANCE.writePhoneNumber(context, list.toArray(new TablePhoneNumber[0]));
    }

    /**
     * Replaces the whole link-URL table with the list.
     */
    public final void saveLinkUrls(Context context, List<TableLinkUrl> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        W2SDataBase.INSTANCE.writeLinkUrl(context, list.toArray(new TableLinkUrl[0]));
    }

    /**
     * Gson returns null for a null body, and the first getter below then throws before anything is
     * stored.
     */
    public final void applyServerUpdate(Context context, String body) {
        Intrinsics.checkNotNullParameter(context, "context");
        W2SUpdateRegexServerRes w2SUpdateRegexServerRes = new GsonBuilder().disableHtmlEscaping().create().fromJson(body, W2SUpdateRegexServerRes.class);
        W2SDataBase w2SDataBase = W2SDataBase.INSTANCE;
        TableVersionInfo readVersionInfo = w2SDataBase.readVersionInfo(context);
        readVersionInfo.setVersion(w2SUpdateRegexServerRes.getVersion());
        W2SUpdateRegexServerRes.ConfigEntity configEntity = w2SUpdateRegexServerRes.getConfigEntity();
        Intrinsics.checkNotNull(configEntity);
        // The update cycle becomes the period, in hours, that isUpdateCheckDue measures from the
        // check time stamped next, so a successful update restarts the timer.
        readVersionInfo.setPeriod(configEntity.getRuleUpdateCycle());
        readVersionInfo.setCheckTime(System.currentTimeMillis());
        W2SUpdateRegexServerRes.ConfigEntity configEntity2 = w2SUpdateRegexServerRes.getConfigEntity();
        Intrinsics.checkNotNull(configEntity2);
        readVersionInfo.setDetectKeywordCount(configEntity2.getDetectKeywordCount());
        W2SUpdateRegexServerRes.ConfigEntity configEntity3 = w2SUpdateRegexServerRes.getConfigEntity();
        Intrinsics.checkNotNull(configEntity3);
        readVersionInfo.setMsgIncludeTimeLimit(configEntity3.getMsgIncludeTimeLimit());
        // Version and config are written before any rule table, so an exception in the rule
        // updates below leaves the new version stored with the tables only partly changed.
        w2SDataBase.writeVersionInfo(context, readVersionInfo);
        W2SUpdateRegexServerRes.RegEx regEx = w2SUpdateRegexServerRes.getRegEx();
        Intrinsics.checkNotNull(regEx);
        // Each regex table gets its own delta; a null delta for one table leaves it unchanged, but
        // a null RegEx object throws here.
        updatePhoneNumbers(context, regEx.getPhoneNumber());
        W2SUpdateRegexServerRes.RegEx regEx2 = w2SUpdateRegexServerRes.getRegEx();
        Intrinsics.checkNotNull(regEx2);
        updateLinkUrls(context, regEx2.getLinkUrl());
        W2SUpdateRegexServerRes.RegEx regEx3 = w2SUpdateRegexServerRes.getRegEx();
        Intrinsics.checkNotNull(regEx3);
        updateBlackKeywords(context, regEx3.getBlackKeyword());
        // Danger grades come from the response's top level, not from RegEx, and a null config
        // skips that table.
        updateDangerGrades(context, w2SUpdateRegexServerRes.getDangerGradeConfig());
    }
}
