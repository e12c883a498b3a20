/*
 * Binds a coupon detail screen to a CouponViewModel. It watches three LiveData sources from the
 * view model (the coupon, its original message and an alarm record) plus an included toast layout,
 * and pushes their values into texts, visibilities, images and click listeners. Each source change
 * or setter call ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and refreshes only the views tied to the bits that were set. Bit
 * 0x20 marks a full refresh and also attaches text sizes and click listeners, which come back
 * through handleClick.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.database.entities.Coupon;
import com.melvevex.whowho.database.entities.CouponAlarm;
import com.melvevex.whowho.database.entities.CouponOriginalMessage;
import com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel;
import com.melvevex.whowho.util.DetectUtil;

/**
 * Implements the click-listener interface so the four ItemClickHelper instances can route clicks
 * back to handleClick together with their callback numbers.
 */
public class CouponDetailBindingImpl extends CouponBoxBinding2 implements ItemClickHelper.OnItemClickListener {

    /**
     * Describes the single included layout: the view in binding slot 2 contains an alarm_toast
     * layout whose binding lands in slot 26 of the 39-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 27 to 38, so mapBindings can
     * find them by id and the constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four listeners are built once in the constructor and attached only in the full-refresh
     * pass of executeBindings: 1 goes to sectionLayout, 2 to footerLayout, 3 to primaryButton and
     * 4 to secondaryButton.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        // 39 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor, or slot lookups would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(2, new String[]{"alarm_toast"}, new int[]{26}, new int[]{com.whox2.lguplus.R.layout.alarm_toast});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.toolbar_coupon_detail, 27);
        sViewsWithIds.put(com.whox2.lguplus.R.id.containerView, 28);
        sViewsWithIds.put(com.whox2.lguplus.R.id.fl_coupon_detail_img, 29);
        sViewsWithIds.put(com.whox2.lguplus.R.id.v_line1, 30);
        sViewsWithIds.put(com.whox2.lguplus.R.id.v_line2, 31);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_detail_memo_title, 32);
        sViewsWithIds.put(com.whox2.lguplus.R.id.v_line3, 33);
        sViewsWithIds.put(com.whox2.lguplus.R.id.v_line4, 34);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_coupon_detail_origin_title, 35);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_coupon_detail_origin_expand, 36);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cv_coupon_detail_origin, 37);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_button, 38);
    }

    /**
     * Walks the inflated view tree once, filling a 39-element array indexed by binding slot, then
     * passes that array to the private constructor.
     */
    public CouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private CouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed sources, matching local field ids 0 to 3 in
        // onFieldChange. Each later argument casts one array slot to the superclass field's type,
        // so slot numbers must stay in step with the static tables and the layout.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.core.widget.NestedScrollView) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[37]
                , (android.widget.FrameLayout) bindings[29]
                , (one.adconnection.sdk.internal.AlarmToastBinding) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
        );
        // Tags were used only to locate views while mapping, so they are cleared once the views
        // are held in fields.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.sectionLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registers the included toast binding as a child so lifecycle changes and rebinds reach
        // it.
        setContainedBinding(this.includedLayout);
        this.iconImage.setTag(null);
        this.logoImage.setTag(null);
        this.arrowImage.setTag(null);
        this.closeImage.setTag(null);
        this.shareImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.couponNameText.setTag(null);
        this.couponCodeText.setTag(null);
        this.expireDateText.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.noticeText.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        this.actionText.setTag(null);
        this.usageText.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickHelper(this, 1);
        mCallback2 = new ItemClickHelper(this, 2);
        mCallback3 = new ItemClickHelper(this, 3);
        mCallback4 = new ItemClickHelper(this, 4);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x20 is contained in every mask that executeBindings
        // checks (0x31, 0x34, 0x38), so any other pending source bit adds nothing.
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        // The included toast keeps its own dirty state, so it is invalidated separately.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the included layout still has work, even if this
        // binding's own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted. Any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (94 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind sees the new value. A null view
        // model is allowed and makes every derived value fall back to null, 0 or false.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three source masks, so a new view model causes all three
            // LiveData sources to be re-read and re-registered.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding as well, since any LiveData observed there needs the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for the original
        // message, 2 for the coupon, 3 for the alarm) or 1 for the included toast. Returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponOriginalData((androidx.lifecycle.LiveData<com.melvevex.whowho.database.entities.CouponOriginalMessage>) object, fieldId);
            case 1 :
                return onChangeAlarmToast((one.adconnection.sdk.internal.AlarmToastBinding) object, fieldId);
            case 2 :
                return onChangeCouponData((androidx.lifecycle.LiveData<com.melvevex.whowho.database.entities.Coupon>) object, fieldId);
            case 3 :
                return onChangeCouponAlarmData((androidx.lifecycle.LiveData<com.melvevex.whowho.database.entities.CouponAlarm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponOriginalData(androidx.lifecycle.LiveData<com.melvevex.whowho.database.entities.CouponOriginalMessage> CouponOriginalData, int fieldId) {
        // fieldId 0 means the whole observed object changed; property-level ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside mask 0x3d in executeBindings, so a toast change skips this binding's
     * sections and only reaches the closing executeBindingsOn call.
     */
    private boolean onChangeAlarmToast(one.adconnection.sdk.internal.AlarmToastBinding AlarmToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to mask 0x34 and drives the coupon-dependent views.
     */
    private boolean onChangeCouponData(androidx.lifecycle.LiveData<com.melvevex.whowho.database.entities.Coupon> CouponData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0x38 and drives only the selected state of iconImage.
     */
    private boolean onChangeCouponAlarmData(androidx.lifecycle.LiveData<com.melvevex.whowho.database.entities.CouponAlarm> CouponAlarmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags, derives values for each section whose mask matches, then writes only
     * that section's views. Example: if only the coupon LiveData fires, the snapshot is 0x4. 0x4 &
     * 0x3d is non-zero. 0x4 & 0x31 is 0, so the origin section is skipped. 0x4 & 0x34 is non-zero,
     * so the coupon section runs. 0x4 & 0x38 is 0, so the alarm state is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock means a change that arrives during this pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every section in this pass works from the same view model.
        CouponViewModel viewModel = this.viewModel;
        // 8 is View.GONE and is used for the secondary button when it is hidden.
        int goneVisibility = 8;
        CouponOriginalMessage originalMessage;
        Long receivedDate;
        boolean hasOriginalMessage;
        boolean receivedDateNull;
        Long couponUsageDate;
        String modifyButtonText;
        boolean expiryDateNull;
        boolean usedStamp;
        boolean statusUnused;
        boolean statusUsed;
        boolean usageDateNull;
        String usedButtonText;
        boolean couponInactive;
        int memoVisibility;
        String imagePath;
        String originText1;
        int unusedVisibility;
        boolean active;
        String memo;
        String originalImagePath;
        String originText3;
        int originVisibility;
        int stampVisibility;
        int badgeVisibility;
        String goodsName;
        String expiryDate;
        int usageDateVisibility;
        // 0x3d covers the three sources, the view model and full refresh. It leaves out the toast
        // bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0L) {
            // 0x31 combines original-message change, view-model change and full refresh.
            long originalFlags = dirtyFlags & 0x31L;
            if (originalFlags != 0L) {
                LiveData originalData;
                if (viewModel != null) {
                    originalData = viewModel.getGetOriginalMessageEvent();
                } else {
                    originalData = null;
                }
                // Registering on every pass moves the observer to a new LiveData when the view
                // model or its getter result changes. Passing null drops the observer for slot 0.
                updateLiveDataRegistration(0, originalData);
                if (originalData != null) {
                    originalMessage = (CouponOriginalMessage) originalData.getValue();
                } else {
                    originalMessage = null;
                }
                String sender;
                int receivedType;
                // With no message, receivedType falls back to 0, which the SMS test below treats
                // as an SMS receipt. The whole section is then hidden through originVisibility.
                if (originalMessage != null) {
                    sender = originalMessage.getSender();
                    originalImagePath = originalMessage.getImagePath();
                    receivedDate = originalMessage.getReceivedDate();
                    receivedType = originalMessage.getReceivedType();
                } else {
                    receivedType = 0;
                    sender = null;
                    originalImagePath = null;
                    receivedDate = null;
                }
                hasOriginalMessage = originalMessage != null;
                // Bits above 0x20 exist only in this local copy. They record which branch was
                // taken so later steps compute only the strings they need; 0x8000000000 later
                // enables reading the message text.
                if (originalFlags != 0L) {
                    if (hasOriginalMessage) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Fills the sender into the origin-3 format string that countText shows.
                originText3 = countText.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_3, sender);
                receivedDateNull = receivedDate == null;
                boolean smsReceived = receivedType == 0;
                originVisibility = hasOriginalMessage ? View.VISIBLE : View.GONE;
                // A non-null received date sets 0x100000, which later formats it as a date. A null
                // date sets 0x200000, which later uses the message's toString for the origin-2
                // text instead.
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (receivedDateNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (smsReceived) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Only receivedType 0 puts the SMS label into the origin-1 text. Any other type
                // inserts the empty-string resource.
                String receivedTypeText = smsReceived
                        ? descriptionText.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_1_sms)
                        : descriptionText.getResources().getString(com.lorrera.sdk.R.string.empty);
                originText1 = descriptionText.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_1, receivedTypeText);
            } else {
                // When the origin section is not refreshed, these values are placeholders that the
                // guarded view writes below never read.
                originText3 = null;
                originText1 = null;
                originalMessage = null;
                receivedDateNull = false;
                originalImagePath = null;
                receivedDate = null;
                originVisibility = 0;
                hasOriginalMessage = false;
            }
            // 0x34 combines coupon change, view-model change and full refresh.
            long couponFlags = dirtyFlags & 0x34L;
            if (couponFlags != 0L) {
                LiveData couponData;
                if (viewModel != null) {
                    couponData = viewModel.getCouponDetailLive();
                } else {
                    couponData = null;
                }
                // Slot 2 here matches case 2 of onFieldChange.
                updateLiveDataRegistration(2, couponData);
                Coupon coupon;
                if (couponData != null) {
                    coupon = (Coupon) couponData.getValue();
                } else {
                    coupon = null;
                }
                int couponStatus;
                if (coupon != null) {
                    couponUsageDate = coupon.getCouponUsageDate();
                    imagePath = coupon.getImagePath();
                    memo = coupon.getMemo();
                    couponStatus = coupon.getCouponStatus();
                    goodsName = coupon.getGoodsName();
                    expiryDate = coupon.getExpiryDate();
                } else {
                    expiryDate = null;
                    couponUsageDate = null;
                    imagePath = null;
                    couponStatus = 0;
                    goodsName = null;
                    memo = null;
                }
                // Status 0 is the unused state. Statuses 1 and 3 get the used-stamp image, only 3
                // shows the badge, any positive status shows the stamp, and any non-zero status
                // (negatives included) greys the logo. A null coupon behaves as status 0 with
                // empty fields.
                usageDateNull = couponUsageDate == null;
                statusUsed = couponStatus == 1;
                boolean statusPositive = couponStatus > 0;
                statusUnused = couponStatus == 0;
                usedStamp = couponStatus == 3;
                couponInactive = couponStatus != 0;
                expiryDateNull = expiryDate == null;
                if (couponFlags != 0L) {
                    if (usageDateNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (statusUsed) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (statusPositive) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (statusUnused) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (usedStamp) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (couponInactive) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (expiryDateNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                int memoLength = memo != null ? memo.length() : 0;
                // Example for status 2: the stamp is visible, usedStamp and statusUsed are both
                // false so the expired drawable is chosen, the secondary button is hidden, and the
                // primary button gets the delete label.
                stampVisibility = statusPositive ? View.VISIBLE : View.GONE;
                unusedVisibility = statusUnused ? View.VISIBLE : View.GONE;
                // The secondary button gets the mark-used label at status 0 and the undo label
                // otherwise. It is shown only for statuses 0 and 1.
                usedButtonText = secondaryButton.getResources().getString(statusUnused ? com.whox2.lguplus.R.string.mobile_coupon_detail_used :
                        com.whox2.lguplus.R.string.mobile_coupon_used_undo);
                // The usage date and its label appear only once the coupon has left status 0.
                usageDateVisibility = statusUnused ? View.GONE : View.VISIBLE;
                Resources resources;
                int textRes;
                if (statusUnused) {
                    resources = primaryButton.getResources();
                    textRes = com.whox2.lguplus.R.string.mobile_coupon_detail_modify;
                } else {
                    resources = primaryButton.getResources();
                    textRes = com.whox2.lguplus.R.string.mobile_coupon_used_delete;
                }
                modifyButtonText = resources.getString(textRes);
                badgeVisibility = usedStamp ? View.VISIBLE : View.GONE;
                // An empty or null memo hides the memo section in sectionLayout.
                boolean hasMemo = memoLength > 0;
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (hasMemo) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                memoVisibility = hasMemo ? View.VISIBLE : View.GONE;
            } else {
                expiryDate = null;
                modifyButtonText = null;
                badgeVisibility = 0;
                imagePath = null;
                memoVisibility = 0;
                couponInactive = false;
                goodsName = null;
                usedButtonText = null;
                usageDateVisibility = 0;
                memo = null;
                usageDateNull = false;
                statusUsed = false;
                stampVisibility = 0;
                statusUnused = false;
                usedStamp = false;
                expiryDateNull = false;
                unusedVisibility = 0;
                couponUsageDate = null;
            }
            // 0x38 combines alarm change, view-model change and full refresh. The alarm record is
            // read from getOriginalMessageLive, and only its active flag is used.
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData alarmData;
                if (viewModel != null) {
                    alarmData = viewModel.getOriginalMessageLive();
                } else {
                    alarmData = null;
                }
                // Slot 3 here matches case 3 of onFieldChange.
                updateLiveDataRegistration(3, alarmData);
                CouponAlarm couponAlarm;
                if (alarmData != null) {
                    couponAlarm = (CouponAlarm) alarmData.getValue();
                } else {
                    couponAlarm = null;
                }
                // A missing alarm record reads as inactive.
                if (couponAlarm != null) {
                    active = couponAlarm.getActive();
                } else {
                    active = false;
                }
            } else {
                active = false;
            }
        } else {
            // With no source bit set, every value is a placeholder. The view writes below test the
            // same masks and skip them.
            memo = null;
            expiryDate = null;
            modifyButtonText = null;
            stampVisibility = 0;
            badgeVisibility = 0;
            unusedVisibility = 0;
            imagePath = null;
            originalMessage = null;
            receivedDateNull = false;
            memoVisibility = 0;
            couponInactive = false;
            goodsName = null;
            usedButtonText = null;
            active = false;
            receivedDate = null;
            originText3 = null;
            hasOriginalMessage = false;
            originText1 = null;
            originalImagePath = null;
            usageDateNull = false;
            statusUsed = false;
            originVisibility = 0;
            statusUnused = false;
            usedStamp = false;
            expiryDateNull = false;
            usageDateVisibility = 0;
            couponUsageDate = null;
        }
        String receivedDateText;
        // Runs only when the origin section ran and the received date was non-null. safeUnbox
        // turns the Long into a primitive long for the formatter.
        if ((dirtyFlags & 0x100000L) != 0L) {
            long receivedMillis = ViewDataBinding.safeUnbox(receivedDate);
            receivedDateText = DetectUtil.INSTANCE.formatMillisAsDate(receivedMillis);
        } else {
            receivedDateText = null;
        }
        // The stamp image and the secondary button's visibility depend only on coupon status, so
        // this step shares mask 0x34.
        long stampFlags = dirtyFlags & 0x34L;
        int usedButtonVisibility;
        Drawable stampDrawable;
        if (stampFlags != 0L) {
            // The secondary button shows for status 0 or 1.
            boolean showUsedButton = statusUnused || statusUsed;
            // Status 1 is folded into usedStamp so both 1 and 3 pick the used-stamp drawable.
            // badgeVisibility was already taken from the original value, so only status 3 shows
            // the badge.
            if (statusUsed) {
                usedStamp = true;
            }
            if (stampFlags != 0L) {
                dirtyFlags |= showUsedButton ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                dirtyFlags |= usedStamp ? 0x20000L : 0x10000L;
            }
            usedButtonVisibility = showUsedButton ? View.VISIBLE : goneVisibility;
            // The drawable is loaded with the image view's own context so theme attributes resolve
            // for that view.
            stampDrawable = AppCompatResources.getDrawable(arrowImage.getContext(),
                    usedStamp ? com.whox2.lguplus.R.drawable.img_stamp_used
                    : com.whox2.lguplus.R.drawable.img_stamp_expired);
        } else {
            stampDrawable = null;
            usedButtonVisibility = 0;
        }
        String formattedExpiryDate;
        // 0x100 is set only when the expiry date is non-null, so the formatter never receives null
        // from this path.
        if ((dirtyFlags & 0x100L) != 0L) {
            formattedExpiryDate = DetectUtil.formatExpiryDate(expiryDate);
        } else {
            formattedExpiryDate = null;
        }
        String originalMessageString = (dirtyFlags & 0x200000L) != 0L && originalMessage != null ? originalMessage.toString() : null;
        // When the expiry date is null it stays null, so the subtitle is cleared rather than
        // formatted.
        if ((dirtyFlags & 0x200L) == 0L || expiryDate == null) {
            expiryDate = null;
        }
        // When the usage date is null this yields null and footerText is cleared. A non-null date
        // is instead formatted from its millisecond value just below.
        String usageDateString = (dirtyFlags & 0x80L) != 0L && couponUsageDate != null ? couponUsageDate.toString() : null;
        String formattedUsageDate;
        if ((dirtyFlags & 0x40L) != 0L) {
            long usageMillis = ViewDataBinding.safeUnbox(couponUsageDate);
            formattedUsageDate = DetectUtil.INSTANCE.formatMillisAsDate(usageMillis);
        } else {
            formattedUsageDate = null;
        }
        // The message text is read only when a message exists, which bit 0x8000000000 records.
        String originalText = (dirtyFlags & 0x8000000000L) != 0L && originalMessage != null ? originalMessage.getText() : null;
        long couponViewFlags = dirtyFlags & 0x34L;
        String usageDateText;
        String expiryDateText;
        if (couponViewFlags != 0L) {
            // Picks the formatted date when the source date exists, otherwise the null fallback.
            usageDateText = !usageDateNull ? formattedUsageDate : usageDateString;
            expiryDateText = expiryDateNull ? expiryDate : formattedExpiryDate;
        } else {
            usageDateText = null;
            expiryDateText = null;
        }
        long originViewFlags = dirtyFlags & 0x31L;
        String originText2;
        String originalMessageText;
        if (originViewFlags != 0L) {
            // A null received date falls back to the message's toString inside the origin-2 text.
            // With no message at all, emptyText gets the empty-string resource instead of message
            // text.
            String receivedDateDisplay = !receivedDateNull ? receivedDateText : originalMessageString;
            originalMessageText = !hasOriginalMessage ? emptyText.getResources().getString(com.lorrera.sdk.R.string.empty) : originalText;
            originText2 = noticeText.getResources().getString(com.whox2.lguplus.R.string.mobile_coupon_detail_origin_2, receivedDateDisplay);
        } else {
            originText2 = null;
            originalMessageText = null;
        }
        // Coupon views are written whenever any bit of 0x34 is set, so a view-model change
        // refreshes them even when the coupon value itself is unchanged.
        if (couponViewFlags != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, modifyButtonText);
            TextViewBindingAdapter.setText(this.secondaryButton, usedButtonText);
            this.secondaryButton.setVisibility(usedButtonVisibility);
            this.sectionLayout.setVisibility(memoVisibility);
            this.iconImage.setVisibility(unusedVisibility);
            ViewBindingAdapters.loadImageUrl(this.logoImage, imagePath);
            // The logo loads from the coupon image path and is greyed for any non-zero status.
            ViewBindingAdapters.setGrayscale(this.logoImage, couponInactive);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, stampDrawable);
            this.arrowImage.setVisibility(stampVisibility);
            this.closeImage.setVisibility(badgeVisibility);
            this.titleText.setVisibility(unusedVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, expiryDateText);
            TextViewBindingAdapter.setText(this.couponCodeText, memo);
            TextViewBindingAdapter.setText(this.discountText, goodsName);
            TextViewBindingAdapter.setText(this.footerText, usageDateText);
            this.footerText.setVisibility(usageDateVisibility);
            this.statusText.setVisibility(usageDateVisibility);
        }
        // Full-refresh only: text sizes and click listeners do not depend on data, so they are set
        // on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewUtils.setScaledTextSize(this.primaryButton, 16);
            this.primaryButton.setOnClickListener(mCallback3);
            ViewUtils.setScaledTextSize(this.secondaryButton, 16);
            this.secondaryButton.setOnClickListener(mCallback4);
            this.sectionLayout.setOnClickListener(mCallback1);
            this.footerLayout.setOnClickListener(mCallback2);
            ViewUtils.setScaledTextSize(this.titleText, 16);
            ViewUtils.setScaledTextSize(this.subtitleText, 16);
            ViewUtils.setScaledTextSize(this.couponNameText, 16);
            ViewUtils.setScaledTextSize(this.couponCodeText, 14);
            ViewUtils.setScaledTextSize(this.expireDateText, 16);
            ViewUtils.setScaledTextSize(this.discountText, 16);
            ViewUtils.setScaledTextSize(this.priceText, 16);
            ViewUtils.setScaledTextSize(this.descriptionText, 14);
            ViewUtils.setScaledTextSize(this.noticeText, 14);
            ViewUtils.setScaledTextSize(this.countText, 14);
            ViewUtils.setScaledTextSize(this.emptyText, 14);
            ViewUtils.setScaledTextSize(this.actionText, 16);
            ViewUtils.setScaledTextSize(this.usageText, 18);
            ViewUtils.setScaledTextSize(this.footerText, 16);
            ViewUtils.setScaledTextSize(this.statusText, 16);
        }
        if (originViewFlags != 0L) {
            // footerLayout, which carries callback 2, is hidden when there is no original message.
            this.footerLayout.setVisibility(originVisibility);
            ViewBindingAdapters.loadImageUrl(this.shareImage, originalImagePath);
            TextViewBindingAdapter.setText(this.descriptionText, originText1);
            TextViewBindingAdapter.setText(this.noticeText, originText2);
            TextViewBindingAdapter.setText(this.countText, originText3);
            TextViewBindingAdapter.setText(this.emptyText, originalMessageText);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The selected state of iconImage mirrors the alarm's active flag.
            this.iconImage.setSelected(active);
        }
        // Runs the included toast's pending bindings after this binding's own views are updated,
        // including when only the toast changed.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int _internalCallbackNum, android.view.View callbackArg) {
        // Callback numbers come from the ItemClickHelper instances built in the constructor. Each
        // case reads the view-model field at click time and does nothing when it, the LiveData or
        // the coupon is null.
        switch(_internalCallbackNum) {
            case 1: {
                com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel couponViewModel = viewModel;
                if (couponViewModel != null) {
                    // Callback 1, fired from sectionLayout.
                    couponViewModel.onMemoClick();
                }
                break;
            }
            case 2: {
                com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel couponViewModel = viewModel;
                if (couponViewModel != null) {
                    // Callback 2, fired from footerLayout.
                    couponViewModel.triggerRemove();
                }
                break;
            }
            case 3: {
                com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel couponViewModel = viewModel;
                if (couponViewModel != null) {
                    LiveData couponData = couponViewModel.getCouponDetailLive();
                    if (couponData != null) {
                        com.melvevex.whowho.database.entities.Coupon coupon = (Coupon) couponData.getValue();
                        if (coupon != null) {
                            // Callback 3, from primaryButton: status 0 posts the coupon through
                            // postSelectedCoupon, any other status through postCouponCreated. This
                            // follows the same status test that chose the button's modify or
                            // delete label.
                            if (coupon.getCouponStatus() == 0) {
                                couponViewModel.postSelectedCoupon(coupon);
                            } else {
                                couponViewModel.postCouponCreated(coupon);
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                com.melvevex.whowho.layer.presenters.setting.couponbox.CouponViewModel vmForClick = viewModel;
                if (vmForClick != null) {
                    LiveData couponData = vmForClick.getCouponDetailLive();
                    if (couponData != null) {
                        com.melvevex.whowho.database.entities.Coupon coupon3 = (Coupon) couponData.getValue();
                        if (coupon3 != null) {
                            // Callback 4, from secondaryButton: status 0 goes to postCouponUpdate
                            // and any other status to postCouponStatus. This is the same split
                            // that chose the mark-used or undo label.
                            if (coupon3.getCouponStatus() == 0) {
                                vmForClick.postCouponUpdate(coupon3);
                            } else {
                                vmForClick.postCouponStatus(coupon3);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
