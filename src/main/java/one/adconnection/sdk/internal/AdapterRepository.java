/*
 * Acts as a hub of LiveData channels between list item bindings and the screens that observe them.
 * Each setter or click handler pushes a value into a private SingleLiveEvent, and the matching
 * getter hands out the same object typed only as LiveData. Because LiveData keeps setValue and
 * postValue protected, observers holding that type can read but cannot publish. Most setters use
 * setValue and so belong on the main thread, while postToast and postMessage use postValue for
 * callers on other threads. The suppressed flag, set through setSuppressed, shuts off
 * bindCallLogView alone; every other channel keeps firing.
 */
package one.adconnection.sdk.internal;

import android.content.ContentValues;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.vo.BlockData;
import com.melvevex.whowho.data.vo.BlockHistoryData;
import com.melvevex.whowho.data.vo.CallLogBaseData;
import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.data.vo.GuardianData;
import com.melvevex.whowho.data.vo.OemBlockNumberData;
import com.melvevex.whowho.data.vo.SafeData;
import com.melvevex.whowho.data.vo.ShareData;
import com.melvevex.whowho.data.vo.SpamData;
import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.database.entities.MemoData;
import com.melvevex.whowho.database.entities.WhowhoQuickDial;
import com.melvevex.whowho.util.Utils;
import com.whox2.lguplus.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRepository {
    /**
     * Write side of formattedPhoneData; the Live fields below are paired the same way with the
     * Data fields that the constructor casts from them.
     */
    @NotNull
    private final SingleLiveEvent formattedPhoneLive;
    @NotNull
    private final SingleLiveEvent contactValuesLive;
    @NotNull
    private final SingleLiveEvent contactLive;
    @NotNull
    private final SingleLiveEvent callLogLive;
    @NotNull
    private final SingleLiveEvent clickedViewLive;
    @NotNull
    private final SingleLiveEvent spamGroupLive;
    @NotNull
    private final SingleLiveEvent memoLive;
    @NotNull
    private final SingleLiveEvent shareLive;
    @NotNull
    private final SingleLiveEvent spamLive;
    @NotNull
    private final SingleLiveEvent safeLive;
    @NotNull
    private final SingleLiveEvent blockLive;
    @NotNull
    private final SingleLiveEvent oemBlockLive;
    @NotNull
    private final SingleLiveEvent blockHistoryLive;
    @NotNull
    private final SingleLiveEvent pendingLive;
    @NotNull
    private final SingleLiveEvent formattedNumberLive;
    @NotNull
    private final LiveData formattedPhoneData;
    @NotNull
    private final LiveData contactValuesData;
    @NotNull
    private final LiveData contactData;
    @NotNull
    private final LiveData callLogData;
    @NotNull
    private final LiveData clickedViewData;
    @NotNull
    private final LiveData memoData;
    @NotNull
    private final LiveData blockHistoryData;
    @NotNull
    private final LiveData blockData;
    @NotNull
    private final LiveData oemBlockData;
    @NotNull
    private final SingleLiveEvent messageLive;
    @NotNull
    private final LiveData messageData;
    @NotNull
    private final SingleLiveEvent toastLive;
    @NotNull
    private final LiveData toastData;
    @NotNull
    private final SingleLiveEvent refreshLive;
    @NotNull
    private final LiveData refreshData;
    @NotNull
    private final SingleLiveEvent contactSelectLive;
    @NotNull
    private final SingleLiveEvent eventLive;
    @NotNull
    private final SingleLiveEvent contactDetailLive;
    @NotNull
    private final SingleLiveEvent guardianLive;
    @NotNull
    private final SingleLiveEvent quickDialLive;
    @NotNull
    private final LiveData contactDetailData;
    @NotNull
    private final LiveData guardianData;
    @NotNull
    private final LiveData quickDialData;
    @NotNull
    private final LiveData contactSelectData;
    @NotNull
    private final LiveData spamGroupData;
    @NotNull
    private final LiveData pendingData;
    @NotNull
    private final LiveData formattedNumberData;
    @NotNull
    private final LiveData safeData;
    @NotNull
    private final LiveData shareData;
    @NotNull
    private final LiveData spamData;
    /**
     * When true, bindCallLogView returns before tagging or publishing the view; starts false and
     * changes only through setSuppressed.
     */
    private boolean suppressed;

    /**
     * Each getter returns the read-only face of one channel, so observers subscribe here and never
     * see the SingleLiveEvent type with its setters.
     */
    @NotNull
    public final LiveData getFormattedPhoneData() {
        return this.formattedPhoneData;
    }

    @NotNull
    public final LiveData getContactValuesData() {
        return this.contactValuesData;
    }

    @NotNull
    public final LiveData getContactData() {
        return this.contactData;
    }

    @NotNull
    public final LiveData getCallLogData() {
        return this.callLogData;
    }

    @NotNull
    public final LiveData getClickedViewData() {
        return this.clickedViewData;
    }

    @NotNull
    public final LiveData getMemoData() {
        return this.memoData;
    }

    @NotNull
    public final LiveData getBlockHistoryData() {
        return this.blockHistoryData;
    }

    @NotNull
    public final LiveData getBlockData() {
        return this.blockData;
    }

    @NotNull
    public final LiveData getOemBlockData() {
        return this.oemBlockData;
    }

    @NotNull
    public final LiveData getMessageData() {
        return this.messageData;
    }

    @NotNull
    public final LiveData getToastData() {
        return this.toastData;
    }

    @NotNull
    public final LiveData getRefreshData() {
        return this.refreshData;
    }

    @NotNull
    public final LiveData getContactDetailData() {
        return this.contactDetailData;
    }

    @NotNull
    public final LiveData getGuardianData() {
        return this.guardianData;
    }

    @NotNull
    public final LiveData<WhowhoQuickDial> getQuickDialData() {
        return this.quickDialData;
    }

    @NotNull
    public final LiveData getContactSelectData() {
        return this.contactSelectData;
    }

    @NotNull
    public final LiveData getSpamGroupData() {
        return this.spamGroupData;
    }

    @NotNull
    public final LiveData getPendingData() {
        return this.pendingData;
    }

    @NotNull
    public final LiveData getFormattedNumberData() {
        return this.formattedNumberData;
    }

    @NotNull
    public final LiveData getSafeData() {
        return this.safeData;
    }

    @NotNull
    public final LiveData getShareData() {
        return this.shareData;
    }

    @NotNull
    public final LiveData getSpamData() {
        return this.spamData;
    }

    /**
     * Each event is created before the line that casts it into its Data field, so every getter
     * returns the very object its setter writes to.
     */
    public AdapterRepository() {
        this.formattedPhoneLive = new SingleLiveEvent();
        this.contactValuesLive = new SingleLiveEvent();
        this.contactLive = new SingleLiveEvent();
        this.callLogLive = new SingleLiveEvent();
        this.clickedViewLive = new SingleLiveEvent();
        this.spamGroupLive = new SingleLiveEvent();
        this.memoLive = new SingleLiveEvent();
        this.shareLive = new SingleLiveEvent();
        this.spamLive = new SingleLiveEvent();
        this.safeLive = new SingleLiveEvent();
        this.blockLive = new SingleLiveEvent();
        this.oemBlockLive = new SingleLiveEvent();
        this.blockHistoryLive = new SingleLiveEvent();
        this.pendingLive = new SingleLiveEvent();
        this.formattedNumberLive = new SingleLiveEvent();
        this.formattedPhoneData = (LiveData) this.formattedPhoneLive;
        this.contactValuesData = (LiveData) this.contactValuesLive;
        this.contactData = (LiveData) this.contactLive;
        this.callLogData = (LiveData) this.callLogLive;
        this.clickedViewData = (LiveData) this.clickedViewLive;
        this.memoData = (LiveData) this.memoLive;
        this.blockHistoryData = (LiveData) this.blockHistoryLive;
        this.blockData = (LiveData) this.blockLive;
        this.oemBlockData = (LiveData) this.oemBlockLive;
        this.messageLive = new SingleLiveEvent();
        this.messageData = (LiveData) this.messageLive;
        this.toastLive = new SingleLiveEvent();
        this.toastData = (LiveData) this.toastLive;
        this.refreshLive = new SingleLiveEvent();
        this.refreshData = (LiveData) this.refreshLive;
        this.contactSelectLive = new SingleLiveEvent();
        this.eventLive = new SingleLiveEvent();
        this.contactDetailLive = new SingleLiveEvent();
        this.guardianLive = new SingleLiveEvent();
        this.quickDialLive = new SingleLiveEvent();
        this.contactDetailData = (LiveData) this.contactDetailLive;
        this.guardianData = (LiveData) this.guardianLive;
        this.quickDialData = (LiveData) this.quickDialLive;
        this.contactSelectData = (LiveData) this.contactSelectLive;
        this.spamGroupData = (LiveData) this.spamGroupLive;
        this.pendingData = (LiveData) this.pendingLive;
        this.formattedNumberData = (LiveData) this.formattedNumberLive;
        this.safeData = (LiveData) this.safeLive;
        this.shareData = (LiveData) this.shareLive;
        this.spamData = (LiveData) this.spamLive;
    }

    // Default-argument bridge: mask bits 4 and 8 replace lineInfo and contactInfo with null
    public static boolean bindCallLogView$default(AdapterRepository repository, View view, CallLogBaseData callLogBaseData, LineInfo lineInfo, ContactData contactInfo, int mask, Object marker) {
        // The marker argument is ignored, and view and callLogBaseData are always passed through
        // unchanged.
        return repository.bindCallLogView(view, callLogBaseData, (mask & 4) != 0 ? null : lineInfo, (mask & 8) != 0 ? null : contactInfo);
    }

    public final void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    /**
     * Stores the row's call log data, line info and contact on the view as keyed tags, then
     * publishes the view through clickedViewData, so one observer can recover all three from
     * whichever view was tapped. A null lineInfo or contactInfo is stored as a null tag. Returns
     * false whether or not the view was published.
     */
    public final boolean bindCallLogView(@NotNull View view, @NotNull CallLogBaseData callLogBaseData, @Nullable LineInfo lineInfo, @Nullable ContactData contactInfo) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callLogBaseData, "callLogBaseData");
        // While suppressed, nothing is tagged and no observer hears of the click.
        if ((this.suppressed ? 1 : 0) != 0) {
            return false;
        } else {
            // Tags are written before setValue because LiveData's setValue dispatches to active
            // observers at once, and an observer reading the tags earlier would find the previous
            // row's values.
            view.setTag(R.id.tagCallLogBaseData, callLogBaseData);
            view.setTag(R.id.tagLineInfo, lineInfo);
            view.setTag(R.id.contactInfo, contactInfo);
            this.clickedViewLive.setValue(view);
            return false;
        }
    }

    public final void updateFormattedPhone(@NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Publishes only the output of Utils.formatPhoneNumber; setFormattedNumber does the same
        // on its own channel, so observers of one never see the other.
        this.formattedPhoneLive.setValue(Utils.INSTANCE.formatPhoneNumber(phoneNumber));
    }

    /**
     * Builds a ContentValues row that flips the contact's starred state, with _id naming the
     * contact and starred set opposite to its favorite value.
     */
    public final void updateContactValues(@NotNull ContactData contactData) {
        Intrinsics.checkNotNullParameter(contactData, "contactData");
        SingleLiveEvent valuesLive = this.contactValuesLive;
        // A fresh ContentValues on every call, so an observer still holding an earlier one keeps
        // its old values.
        ContentValues values = new ContentValues();
        values.put("_id", contactData.getId());
        // (favorite + 1) % 2 toggles between 0 and 1: favorite 1 gives (1 + 1) % 2 = 0 and
        // favorite 0 gives (0 + 1) % 2 = 1. The favorite is read through
        // SafeValuesKt.intOrDefault$default rather than taken straight from getFavorite.
        values.put("starred", Integer.valueOf((SafeValuesKt.intOrDefault$default(contactData.getFavorite(), 0, 1, null) + 1) % 2));
        valuesLive.setValue(values);
    }

    /**
     * This and the item setters below only check for null and pass the object on unchanged through
     * setValue, which LiveData requires to run on the main thread.
     */
    public final void setCallLog(@NotNull CallLogBaseData callLogBaseData) {
        Intrinsics.checkNotNullParameter(callLogBaseData, "callLogBaseData");
        this.callLogLive.setValue(callLogBaseData);
    }

    public final void setMemo(@NotNull MemoData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.memoLive.setValue(item);
    }

    public final void setBlockHistory(@NotNull BlockHistoryData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.blockHistoryLive.setValue(item);
    }

    public final void setBlock(@NotNull BlockData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.blockLive.setValue(item);
    }

    public final void setOemBlockNumber(@NotNull OemBlockNumberData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.oemBlockLive.setValue(item);
    }

    /**
     * setContactDetail, setContact and setContactSelect take the same ContactData but publish on
     * separate channels, so the choice of method decides which observer reacts.
     */
    public final void setContactDetail(@NotNull ContactData contactData) {
        Intrinsics.checkNotNullParameter(contactData, "contactData");
        this.contactDetailLive.setValue(contactData);
    }

    public final void setContact(@NotNull ContactData contactData) {
        Intrinsics.checkNotNullParameter(contactData, "contactData");
        this.contactLive.setValue(contactData);
    }

    public final void setContactSelect(@NotNull ContactData contactData) {
        Intrinsics.checkNotNullParameter(contactData, "contactData");
        this.contactSelectLive.setValue(contactData);
    }

    /**
     * A tapped row of a contact list (the item layouts' click handler): the contact becomes the
     * selected one.
     */
    public final void onContactClick(@Nullable ContactData contactData) {
        // A null item is dropped here because setContactSelect rejects a null argument.
        if (contactData != null) {
            setContactSelect(contactData);
        }
    }

    public final void setShare(@NotNull ShareData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.shareLive.setValue(item);
    }

    /**
     * The spam group, safe, quick dial and spam setters each feed exactly one channel; a value set
     * on one is never copied to another.
     */
    public final void setSpamGroup(@NotNull SpamGroupInfoData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.spamGroupLive.setValue(item);
    }

    public final void setSafe(@NotNull SafeData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.safeLive.setValue(item);
    }

    public final void setQuickDial(@NotNull WhowhoQuickDial item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.quickDialLive.setValue(item);
    }

    public final void setSpam(@NotNull SpamData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.spamLive.setValue(item);
    }

    public final void setFormattedNumber(@NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.formattedNumberLive.setValue(Utils.INSTANCE.formatPhoneNumber(phoneNumber));
    }

    /**
     * Uses postValue, so it may be called off the main thread; LiveData delivers the value later
     * on the main thread, and if several posts land before then, only the last one arrives.
     */
    public final void postToast(@NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.toastLive.postValue(phoneNumber);
    }

    /**
     * Same postValue path as postToast, with any non-null object as the payload.
     */
    public final void postMessage(@NotNull Object msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.messageLive.postValue(msg);
    }

    /**
     * Fires refreshData through SingleLiveEvent.call(), which takes no argument;
     * updateSelectedCount does the same for getSelectedItems.
     */
    public final void refresh() {
        this.refreshLive.call();
    }

    /**
     * Fires each time a row's check box changes, so the screen can read the selection again.
     */
    @NotNull
    private final SingleLiveEvent selectedItemsLive = new SingleLiveEvent();

    /**
     * Returns the event itself; the LiveData return type keeps callers from firing it.
     */
    @NotNull
    public final LiveData getSelectedItems() {
        return this.selectedItemsLive;
    }

    /**
     * Carries no value, so any count has to be worked out by whoever observes getSelectedItems.
     */
    public final void updateSelectedCount() {
        this.selectedItemsLive.call();
    }

    /**
     * A tapped row of the protect people edit list (its item binding's click handler): the person
     * goes out through guardianData.
     */
    public final void onGuardianClick(@Nullable GuardianData guardianData) {
        // Null is dropped here before setGuardian, which rejects a null argument.
        if (guardianData != null) {
            setGuardian(guardianData);
        }
    }

    /**
     * Uses setValue like the other item setters, so it belongs on the main thread.
     */
    public final void setGuardian(@NotNull GuardianData guardianData) {
        Intrinsics.checkNotNullParameter(guardianData, "guardianData");
        this.guardianLive.setValue(guardianData);
    }

}
