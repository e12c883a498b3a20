/*
 * Data binding for a URL search result screen that turns a HomeSearchViewModel's smishing type
 * into a label, colors, a background and a description. Setting the view model, a change to its
 * observed LiveData, or a full invalidation sets one of three base dirty bits. executeBindings
 * then expands those bits into higher bits, one per derived value. Safe, Danger and Spam each
 * choose their own resources, and any other type, including null, gets the caution set. The merged
 * values are written to the badge and description views. The search text is copied only when the
 * view model itself changes.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.vp.whowho.smishing.library.W2SConst;

public class HomeSearchBindingImpl extends HomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views take slots 7 to 15. Slots 1 to 6 are found through binding tags in the
        // layout, and slot 0 is the root.
        sViewsWithIds.put(com.whox2.lguplus.R.id.close, 7);
        sViewsWithIds.put(com.lorrera.sdk.R.id.listView, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.url_layout, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.under_layout, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.under_border, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_desc, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.header_count, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_confirm, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.url_description, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total number of bound views, root included, so bindings spans indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered
        // under index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Removes the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.clearText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces every block of executeBindings to run, including the text sizing that
                // runs only under this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 93 is recognised. Any other id returns false and changes nothing.
        if (93 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind re-read both the LiveData and the search text from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the smishing type LiveData registered in executeBindings.
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<W2SConst.SmishingType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<W2SConst.SmishingType> Data, int fieldId) {
        // Only field id 0, the whole-value change notification, marks the data dirty. Other ids
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so a change arriving mid-binding sets
        // fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSearchViewModel viewModel = this.viewModel;
        LiveData smishingTypeData;
        W2SConst.SmishingType smishingType;
        boolean isSafe;
        String searchText;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                smishingTypeData = viewModel.getSmishingType();
            } else {
                smishingTypeData = null;
            }
            // Re-registering even with a null LiveData drops the observer on a previous model's
            // LiveData.
            updateLiveDataRegistration(0, smishingTypeData);
            if (smishingTypeData != null) {
                smishingType = (W2SConst.SmishingType) smishingTypeData.getValue();
            } else {
                smishingType = null;
            }
            // A missing model or an unset value leaves smishingType null, which is treated as not
            // Safe.
            isSafe = smishingType == W2SConst.SmishingType.Safe;
            // the higher bits select which resources are resolved below
            if (isSafe) {
                dirtyFlags |= 0x400L | 0x4000L | 0x40000L | 0x1000000L;
            } else {
                // Each bit asks for one value: 0x200 the background, 0x2000 the text color,
                // 0x20000 the label and 0x800000 the description.
                dirtyFlags |= 0x200L | 0x2000L | 0x20000L | 0x800000L;
            }
            searchText = (dirtyFlags & 0x6L) != 0 && viewModel != null ? viewModel.getSearchText() : null;
        } else {
            smishingTypeData = null;
            smishingType = null;
            searchText = null;
            isSafe = false;
        }
        boolean isDanger;
        // 0x822200 is the union of the four non-safe request bits, so this block runs only on the
        // non-safe path.
        if ((dirtyFlags & 0x822200L) != 0) {
            if (viewModel != null) {
                smishingTypeData = viewModel.getSmishingType();
            }
            updateLiveDataRegistration(0, smishingTypeData);
            if (smishingTypeData != null) {
                smishingType = (W2SConst.SmishingType) smishingTypeData.getValue();
            }
            isDanger = smishingType == W2SConst.SmishingType.Danger;
            if ((dirtyFlags & 0x200L) != 0) {
                // Each request is split into a Danger bit or a non-Danger bit. For example, 0x200
                // becomes 0x10 for Danger and 0x8 otherwise.
                dirtyFlags |= isDanger ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isDanger ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isDanger ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= isDanger ? 0x4000000L : 0x2000000L;
            }
        } else {
            isDanger = false;
        }
        int labelColor;
        String description;
        Drawable labelBackground;
        String label;
        // 0x2080028 is the union of the four non-Danger bits, so this block handles types that are
        // neither Safe nor Danger and picks Spam or caution resources.
        if ((dirtyFlags & 0x2080028L) != 0) {
            boolean isSpam = smishingType == W2SConst.SmishingType.Spam;
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= isSpam ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= isSpam ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= isSpam ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= isSpam ? 0x400000L : 0x200000L;
            }
            // Worked case with a null type: not Safe, not Danger and not Spam. The result is the
            // warning color, the ffbb0e background, the label "주의 URL" and orange_url_desc.
            labelColor = (dirtyFlags & 0x20L) != 0
                    ? getColorFromResource(hintText,
                    isSpam ? com.whox2.lguplus.R.color.orange : com.whox2.lguplus.R.color.warning) : 0;
            description = (dirtyFlags & 0x2000000L) != 0
                    ? emptyText.getResources().getString(isSpam ? com.whox2.lguplus.R.string.spam_url_desc
                    : com.whox2.lguplus.R.string.orange_url_desc) : null;
            labelBackground = (dirtyFlags & 0x8L) != 0
                    ? AppCompatResources.getDrawable(hintText.getContext(),
                    isSpam ? com.whox2.lguplus.R.drawable.bg_rounded_6_ff6b00
                    : com.whox2.lguplus.R.drawable.bg_rounded_6_ffbb0e) : null;
            label = (dirtyFlags & 0x80000L) != 0 ? (isSpam ? "스팸 URL" : "주의 URL") : null;
        } else {
            description = null;
            labelBackground = null;
            label = null;
            labelColor = 0;
        }
        // When the request bit is set, Danger replaces the value with the red resource, and any
        // other type keeps the Spam or caution value from above. Without the bit, as on the Safe
        // path, the value is discarded.
        if ((dirtyFlags & 0x200L) != 0) {
            if (isDanger) {
                labelBackground = AppCompatResources.getDrawable(hintText.getContext(),
                        com.whox2.lguplus.R.drawable.bg_rounded_6_f14247);
            }
        } else {
            labelBackground = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (isDanger) {
                labelColor = getColorFromResource(hintText, com.whox2.lguplus.R.color.negative);
            }
        } else {
            labelColor = 0;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (isDanger) {
                label = "위험 URL";
            }
        } else {
            label = null;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            if (isDanger) {
                description = emptyText.getResources().getString(com.whox2.lguplus.R.string.danger_url_desc);
            }
        } else {
            description = null;
        }
        String labelText;
        Spanned descriptionHtml;
        int textColor;
        Drawable background;
        // The Safe branch ignores the merged values and uses the green background, the positive
        // color and its fixed label.
        if ((dirtyFlags & 0x7L) != 0) {
            background = isSafe
                    ? AppCompatResources.getDrawable(hintText.getContext(), com.whox2.lguplus.R.drawable.bg_rounded_6_039c65)
                    : labelBackground;
            textColor = isSafe ? getColorFromResource(hintText, com.whox2.lguplus.R.color.positive) : labelColor;
            labelText = isSafe ? "안전 URL" : label;
            // The chosen text is used as a format pattern with no arguments, so a literal percent
            // sign in it must be written as %%. The result is then parsed as HTML. On the non-safe
            // path the description is always set, because bit 0x800000 was requested.
            descriptionHtml = Html.fromHtml(String.format(isSafe
                    ? emptyText.getResources().getString(com.whox2.lguplus.R.string.safe_url_desc) : description));
        } else {
            textColor = 0;
            background = null;
            descriptionHtml = null;
            labelText = null;
        }
        // Text is rescaled only on a full invalidation, never on data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setScaledTextSize(this.actionButton, 16);
            ViewUtils.setScaledTextSize(this.titleText, 14);
            ViewUtils.setScaledTextSize(this.subtitleText, 14);
            ViewUtils.setScaledTextSize(this.emptyText, 14);
            ViewUtils.setScaledTextSize(this.clearText, 16);
            ViewUtils.setScaledTextSize(this.hintText, 12);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, descriptionHtml);
            TextViewBindingAdapter.setText(this.hintText, labelText);
            this.hintText.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.hintText, background);
        }
        // searchText is a plain read, not an observed value, so clearText refreshes only when the
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.clearText, searchText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smishing type data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
