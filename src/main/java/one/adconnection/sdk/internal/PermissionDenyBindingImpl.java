/*
 * Data-binding class for a permission dialog driven by two inputs: an agreed Boolean and a
 * four-flag tuple. Each setter stores its input, ORs its bit (1 or 2) into dirtyFlags under the
 * object lock and requests a rebind; executeBindings later swaps the flags to zero and uses masks
 * 5 and 6 to recompute only what each input affects. The agreed value picks two texts and which
 * buttons show, the tuple hides or shows four groups of views, and a full invalidation (bit 4)
 * also sets the label's text size.
 */
package one.adconnection.sdk.internal;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melvevex.whowho.common.AppLiveData;

public class PermissionDenyBindingImpl extends PermissionAlertDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewsWithIds = sparseArray;
        // These views have ids but no binding expressions; 18, 19 and 20 are the array slots where
        // the constructor reads the icon ImageView, the line View and the center Guideline.
        sparseArray.put(com.fennera.sdk.R.id.icon, 18);
        sparseArray.put(com.whox2.lguplus.R.id.line, 19);
        sparseArray.put(com.lorrera.sdk.R.id.center, 20);
    }

    public PermissionDenyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array: slot 0 is the root ConstraintLayout and the other
        // slots hold the views found through their binding tags or through the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long j2;

        // Taking and clearing the bits under the lock means a change made while this pass runs
        // starts a new pending set instead of being lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean permissionGranted = this.agreed;
        AppLiveData.Tuples4 permissionState = this.dialogData;
        // Bit 1 comes from setAgreed and bit 4 from invalidateAll, so mask 5 means the
        // agreed-dependent texts and buttons must be recomputed.
        long j3 = j2 & 5L;
        int titleVisibility = 0;
        String descText;
        String labelFive;
        int buttonVisibility;
        int closeVisibility;
        if (j3 != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset agreed value takes the denied
            // branch.
            boolean granted = ViewDataBinding.safeUnbox(permissionGranted);
            if (j3 != 0L) {
                long j4;
                long j5;
                if (granted) {
                    // These extra bits only record which branch was taken; none of them falls in
                    // the low three bits, so the masks 4, 5 and 6 tested below give the same
                    // result with or without them.
                    j4 = j2 | 64L | 4096L | 65536L;
                    j5 = 262144L;
                } else {
                    j4 = j2 | 32L | 2048L | 32768L;
                    j5 = 131072L;
                }
                j2 = j4 | j5;
            }
            Resources rst = linkText.getResources();
            int i2 = granted ? com.whox2.lguplus.R.string.permission_deny_desc_1 : com.whox2.lguplus.R.string.permission_deny_desc_2;
            descText = rst.getString(i2);
            labelFive = this.labelFive.getResources().getString(granted ? com.whox2.lguplus.R.string.permission_deny_1 : com.whox2.lguplus.R.string.permission_deny_2);
            // Example: agreed true gives the desc_1 and permission_deny_1 texts, cancel and
            // confirm buttons VISIBLE (0) and the close button GONE (8); false or null gives
            // desc_2, permission_deny_2 and the reverse visibilities.
            buttonVisibility = granted ? 0 : 8;
            closeVisibility = granted ? 8 : 0;
        } else {
            // Placeholders for a pass where agreed did not change; they are never applied, because
            // the block that uses them also checks mask 5.
            closeVisibility = 0;
            buttonVisibility = 0;
            descText = null;
            labelFive = null;
        }

        // Bit 2 from setDialogData or bit 4 from invalidateAll selects the visibility groups
        // driven by the four tuple flags.
        long j6 = j2 & 6L;
        int descVisibility;
        int permissionFive;
        int permissionSix;
        if (j6 != 0L) {
            Boolean permissionTen;
            Boolean permissionEight;
            Boolean permissionEleven;
            Boolean permissionTwo;
            if (permissionState != null) {
                permissionTen = (Boolean) permissionState.getFirst();
                permissionEight = (Boolean) permissionState.getSecond();
                permissionEleven = (Boolean) permissionState.getThird();
                permissionTwo = (Boolean) permissionState.getFourth();
            } else {
                // A null tuple leaves all four flags null, which unbox to false and keep every
                // group visible.
                permissionTwo = null;
                permissionTen = null;
                permissionEight = null;
                permissionEleven = null;
            }

            boolean titleTen = ViewDataBinding.safeUnbox(permissionTen);
            boolean titleEight = ViewDataBinding.safeUnbox(permissionEight);
            boolean titleEleven = ViewDataBinding.safeUnbox(permissionEleven);
            boolean titleTwo = ViewDataBinding.safeUnbox(permissionTwo);
            if (j6 != 0L) {
                j2 |= titleTen ? 16384L : 8192L;
            }
            if ((j2 & 6L) != 0L) {
                j2 |= titleEight ? 1024L : 512L;
            }
            if ((j2 & 6L) != 0L) {
                j2 |= titleEleven ? 256L : 128L;
            }
            if ((j2 & 6L) != 0L) {
                j2 |= titleTwo ? 16L : 8L;
            }
            // A true flag hides its group (8 is GONE). First: notice, title and right iconTop.
            // Second: bottom iconTop and labels one and two. Third: detail, description and left iconTop.
            // Fourth: extra iconTop and labels three and four.
            descVisibility = titleTwo ? 8 : 0;
            permissionFive = titleTen ? 8 : 0;
            permissionSix = titleEight ? 8 : 0;
            titleVisibility = titleEleven ? 8 : 0;
        } else {
            permissionFive = 0;
            permissionSix = 0;
            descVisibility = 0;
        }
        // Example: a tuple of (true, false, false, false) hides the first group and shows the
        // other three; this block runs only on a dialog-data change or full invalidation, so
        // setAgreed alone never touches these views.
        if ((j2 & 6L) != 0L) {
            this.detailText.setVisibility(titleVisibility);
            this.descriptionText.setVisibility(titleVisibility);
            this.noticeText.setVisibility(permissionFive);
            this.titleText.setVisibility(permissionFive);
            this.iconLeft.setVisibility(titleVisibility);
            this.iconRight.setVisibility(permissionFive);
            this.iconBottom.setVisibility(permissionSix);
            this.iconExtra.setVisibility(descVisibility);
            this.labelOne.setVisibility(permissionSix);
            this.labelTwo.setVisibility(permissionSix);
            this.labelThree.setVisibility(descVisibility);
            this.labelFour.setVisibility(descVisibility);
        }
        if ((j2 & 5L) != 0L) {
            this.cancelButton.setVisibility(buttonVisibility);
            this.confirmButton.setVisibility(buttonVisibility);
            TextViewBindingAdapter.setText(this.linkText, descText);
            this.closeButton.setVisibility(closeVisibility);
            TextView labelView = this.labelFive;
            // ViewUtils.highlightMatch receives the label, the text chosen above, a fixed phrase
            // and a color resolved from this label's own resources.
            ViewUtils.highlightMatch(labelView, labelFive, "앱을 실행할 수 없어요.", getColorFromResource(labelView, com.whox2.lguplus.R.color.color_0075ff), null);
        }
        // Bit 4 is set only by invalidateAll, including the call in the constructor, so the text
        // size is applied on full rebinds and not on data changes.
        if ((j2 & 4L) != 0L) {
            ViewUtils.setScaledTextSize(this.labelFive, 16);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies masks 4, 5 and 6, so a full invalidation reruns every block of
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 35 is the agreed flag and 65 the dialog data; any other id returns false to
        // report it as unknown, and a value of the wrong type fails at the cast.
        if (35 == variableId) {
            setAgreed((Boolean) variable);
        } else if (65 != variableId) {
            return false;
        } else {
            setDialogData((AppLiveData.Tuples4) variable);
        }
        return true;
    }

    @Override
    public void setAgreed(@Nullable Boolean agreed) {
        this.agreed = agreed;
        synchronized (this) {
            // The view is not touched here; the new value reaches it on the next executeBindings,
            // after property 35 is announced and a rebind is scheduled.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setDialogData(@Nullable AppLiveData.Tuples4 dialogData) {
        this.dialogData = dialogData;
        synchronized (this) {
            // Bit 2 routes this change through mask 6 only, so the agreed-dependent texts and
            // buttons keep their last values.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    private PermissionDenyBindingImpl(DataBindingComponent component, View view, Object[] obj) {
        // Each mapBindings slot is cast and passed in the position the base constructor expects,
        // while slot 0 is kept back as the root below; the 0 is the count of observed local
        // fields, as nothing is observed here.
        super(component, view, 0, (TextView) obj[10], (TextView) obj[9], (TextView) obj[4], (TextView) obj[3], (AppCompatButton) obj[16], (Guideline) obj[20], (AppCompatButton) obj[15], (TextView) obj[14], (AppCompatButton) obj[17], (ImageView) obj[18], (ImageView) obj[8], (ImageView) obj[2], (ImageView) obj[5], (ImageView) obj[11], (View) obj[19], (TextView) obj[7], (TextView) obj[6], (TextView) obj[13], (TextView) obj[12], (TextView) obj[1]);
        // All bits set at first; invalidateAll at the end narrows them to 4, which still makes the
        // first pass apply every block.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.detailText.setTag(null);
        this.descriptionText.setTag(null);
        this.noticeText.setTag(null);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.linkText.setTag(null);
        this.closeButton.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.iconBottom.setTag(null);
        this.iconExtra.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) obj[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        // setRootTag links this binding to its root view so it can be looked up from that view
        // later.
        setRootTag(view);
        invalidateAll();
    }
}
