/*
 * Binds an app-scan result screen to an AppScanViewModel through data binding. Setting the view
 * model, or a change in one of its three LiveData values (scan count, last scan time, scan result
 * list), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views that depend on them. The included toolbar
 * binding (baseLayout) is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

import java.util.List;

public class AppScanBinding2 extends AppScanBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots in all. The included toolbar root fills slot 11 under the
        // layout root (index 0), the five ids below fill slots 12–16, and mapBindings finds the
        // rest by view tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {11}
            , new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        // Views that have an id but no binding expression; mapBindings puts each into the slot
        // given here so the base class can hold it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_app_scan_result_1, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_2, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_3, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_bottom, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;

    public AppScanBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppScanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching slots 0–3 in onFieldChange. The casts
        // follow the slot layout from the static block; for example, slot 11 is the included
        // toolbar binding.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (BaseLayoutBinding) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[8]
            );
        // Clears the tags mapBindings used to find bound views. setRootTag and invalidateAll come
        // last, so the first rebind sees every view already assigned.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        // Registers the toolbar binding as a child, so its bindings run together with this one's.
        setContainedBinding(this.baseLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusTextView.setTag(null);
        this.dividerEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests (0x32,
                // 0x34, 0x38), so this bit alone forces a full rebind; the toolbar binding is
                // invalidated on its own next line.
                mDirtyFlags = 0x20L;
        }
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any local bit is unconsumed or the toolbar binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id stores nothing and returns false.
        if (5 == variableId) {
            setViewModel((AppScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppScanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x32, 0x34 and 0x38 masks, so a new view model re-reads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1–3) or to the toolbar
        // binding (0). Each case maps its slot to one dirty bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8.
        // Renumbering a slot on only one side would leave its views stale.
        switch (localFieldId) {
            case 0 :
                return toolbarListener0((BaseLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelScanCountView((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLastScanTimeView((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelScanResultView((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScanCountView(LiveData ViewModelScanCountView, int fieldId) {
        // Field id 0 means the observed object as a whole changed; that is the only change acted
        // on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastScanTimeView(LiveData ViewModelLastScanTimeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanResultView(LiveData ViewModelScanResultView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean toolbarListener0(BaseLayoutBinding toolbarListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving during binding sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppScanViewModel viewModel = this.viewModel;
        int scanResultVisibility = 0;
        String scanCountText = null;
        String lastScanTime = null;
        String resultMessage = null;
        int iconColor = 0;
        Drawable statusDrawable = null;
        String resultCountText = null;
        String actionText = null;
        // 0x3e is every LiveData and view-model bit plus 0x20. When only the toolbar bit 0x1 is
        // set, nothing is read here and only executeBindingsOn runs.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelScanCountViewDynamic = null;
                if (viewModel != null) {
                    // read viewModel.scanCount
                    viewModelScanCountViewDynamic = viewModel.getScanCount();
                }
                // Re-registering slot 1 moves the observer to the current LiveData, or drops it
                // when the view model is null. Later changes then reach onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelScanCountViewDynamic);
                Integer viewModelScanCountViewGetValue = viewModelScanCountViewDynamic != null ? (Integer) viewModelScanCountViewDynamic.getValue() : null;
                scanCountText = String.format(mboundView5.getResources().getString(com.whox2.lguplus.R.string.format_app_scan_count, viewModelScanCountViewGetValue));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelLastScanTimeViewDynamic = null;
                if (viewModel != null) {
                    // read viewModel.lastScanTime
                    viewModelLastScanTimeViewDynamic = viewModel.getLastScanTime();
                }
                updateLiveDataRegistration(2, viewModelLastScanTimeViewDynamic);
                if (viewModelLastScanTimeViewDynamic != null) {
                    lastScanTime = (String) viewModelLastScanTimeViewDynamic.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelScanResultViewDynamic = null;
                if (viewModel != null) {
                    // read viewModel.scanResultList
                    viewModelScanResultViewDynamic = viewModel.getScanResultList();
                }
                updateLiveDataRegistration(3, viewModelScanResultViewDynamic);
                List viewModelScanResultViewGetValue = null;
                if (viewModelScanResultViewDynamic != null) {
                    viewModelScanResultViewGetValue = (List) viewModelScanResultViewDynamic.getValue();
                }
                boolean scanResultEmpty = false;
                int scanResultSize = 0;
                // A null list leaves scanResultEmpty false and size 0. It is then shown with the
                // danger strings, icon and tint, and a count of 0.
                if (viewModelScanResultViewGetValue != null) {
                    scanResultEmpty = viewModelScanResultViewGetValue.isEmpty();
                    scanResultSize = viewModelScanResultViewGetValue.size();
                }
                if (scanResultEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                resultMessage = scanResultEmpty ? statusTextView.getResources().getString(com.whox2.lguplus.R.string.app_scan_search_result_msg_2_safe) : statusTextView.getResources().getString(com.whox2.lguplus.R.string.app_scan_search_result_msg_2_danger);
                actionText = subtitleView.getResources().getString(scanResultEmpty ? com.whox2.lguplus.R.string.app_scan_search_result_safe_ok : com.whox2.lguplus.R.string.app_scan_search_result_danger_delete);
                // 8 is View.GONE and 0 is View.VISIBLE. An empty list hides the title, the count
                // row and the divider. A list of three items keeps them visible, shows the danger
                // text and formats 3 into resultCountText.
                scanResultVisibility = scanResultEmpty ? 8 : 0;
                iconColor = getColorFromResource(mboundView2, scanResultEmpty ? com.whox2.lguplus.R.color.color_edf4fc : com.whox2.lguplus.R.color.red_100);
                statusDrawable = AppCompatResources.getDrawable(iconView.getContext(), scanResultEmpty ? com.whox2.lguplus.R.drawable.ic_app_scan_safe : com.whox2.lguplus.R.drawable.ic_app_scan_danger);
                resultCountText = String.format(mboundView7.getResources().getString(com.whox2.lguplus.R.string.format_app_scan_count, Integer.valueOf(scanResultSize)));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            titleView.setVisibility(scanResultVisibility);
            TextViewBindingAdapter.setText(subtitleView, actionText);
            iconView.setImageDrawable(statusDrawable);
            mboundView6.setVisibility(scanResultVisibility);
            TextViewBindingAdapter.setText(mboundView7, resultCountText);
            mboundView7.setVisibility(scanResultVisibility);
            TextViewBindingAdapter.setText(statusTextView, resultMessage);
            dividerEnd.setVisibility(scanResultVisibility);
            // setImageTintList needs API 21, so on older builds the icon keeps its own colour.
            if(getBuildSdkInt() >= 21) {
                mboundView2.setImageTintList(Converters.convertColorToColorStateList(iconColor));
            }
        }
        // The last-scan text updates only for its own bit, a view-model change or a full
        // invalidate.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, lastScanTime);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, scanCountText);
        }
            // Runs the toolbar binding's pending work on every pass, after this binding's own
            // views.
            executeBindingsOn(baseLayout);
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
