/*
 * Data binding for a spam report screen that includes a toolbar. Setters and LiveData observers
 * set bits in mdirtyFlags and request a rebind; executeBindings clears the bits and refreshes only
 * the views whose inputs changed. The report list comes from the view model's reportEnabled
 * LiveData, and the subtitle from utils.formatPhoneNumber applied to reportType. Bit 0x1 is that
 * LiveData, 0x2 the toolbar, 0x4 the view model, 0x8 reportType, 0x10 utils, and 0x20 is set by
 * invalidateAll.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.data.vo.SpamGroupInfoData;
import com.melvevex.whowho.data.vo.SpamGroupInfoResponse;
import com.melvevex.whowho.layer.presenters.report.ReportViewModel;
import com.melvevex.whowho.util.Utils;

import java.util.List;

public class SpamReportBinding extends SpamReportLayoutBinding {

    /**
     * The layout has seven views in total. The root, at index 0, includes layout_toolbar, whose
     * binding lands at view cache index 3.
     */
    private static final ViewDataBinding.IncludedLayouts viewIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;

    static {
        viewIncludedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{
                com.whox2.lguplus.R.layout.layout_toolbar});

        // Maps view ids that have no bindings to cache slots 4 to 6, so mapBindings puts them
        // where the private constructor reads them.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.whox2.lguplus.R.id.tv_spam_guide, 4);
        viewsWithIds.put(com.whox2.lguplus.R.id.view_most_report, 5);
        viewsWithIds.put(com.whox2.lguplus.R.id.tv_spam_high_select, 6);
    }

    private final ConstraintLayout mboundViewContainer;
    /**
     * Starts with every bit set, so the binding reports pending work before invalidateAll narrows
     * the flags to 0x20.
     */
    private long mdirtyFlags = -1;

    public SpamReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, viewIncludedLayouts, viewsWithIds));
    }

    private SpamReportBinding(DataBindingComponent bindingComponent, View root, Object[] viewCache) {
        // The 2 is the number of observed local fields, matching onFieldChange ids 0 (report
        // LiveData) and 1 (toolbar). The casts take views out of the cache at the indices fixed in
        // the static block.
        super(bindingComponent, root, 2, (BaseLayoutBinding) viewCache[3], (RecyclerView) viewCache[2], (AppCompatTextView) viewCache[4], (AppCompatTextView) viewCache[6], (AppCompatTextView) viewCache[1], (View) viewCache[5]);
        // Attaches the toolbar as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundViewContainer = (ConstraintLayout) viewCache[0];
        // Clears the tags the binder used to find these views.
        this.mboundViewContainer.setTag(null);
        this.reportList.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock and after this binding's own flags, so a dirty toolbar still
        // counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 overlaps both 0x25 and 0x38, so the next pass recomputes both the list and the
            // subtitle.
            mdirtyFlags = 32;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel reportViewModel) {
        this.reportViewModel = reportViewModel;
        synchronized (this) {
            mdirtyFlags |= 0x4L;
        }
        // Notifies under the id that setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(String value) {
        // The phone-number value is kept in reportType, which executeBindings formats into the
        // subtitle.
        this.reportType = value;
        synchronized (this) {
            mdirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setUtils(Utils utils) {
        this.utils = utils;
        synchronized (this) {
            mdirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the report LiveData registered in executeBindings, and local field 1 is
        // the included toolbar. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onSpamInfoChanged((LiveData<SpamGroupInfoResponse>) object, fieldId);
            case 1:
                return onToolbarChanged((BaseLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(BaseLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mdirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onSpamInfoChanged(LiveData<SpamGroupInfoResponse> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mdirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else if (66 == variableId) {
            setPhoneNumber((String) variable);
        } else if (91 == variableId) {
            setUtils((Utils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        ReportViewModel reportViewModel = this.reportViewModel;
        String reportType = this.reportType;
        Utils utils = this.utils;
        List<SpamGroupInfoData> viewReportListSpamInfoList = null;
        LiveData<SpamGroupInfoResponse> viewReportReportEnabled = null;
        SpamGroupInfoResponse valueReportEnabled = null;
        String textViewReportUtilsReportTypeMapped = null;

        // 0x25: view model or its spam info changed
        if ((dirtyFlags & 0x25L) != 0) {
            if (reportViewModel != null) {
                viewReportReportEnabled = reportViewModel.getReportEnabled();
            }
            // Slot 0 is registered again on every pass that matches 0x25. With no view model it
            // gets null, which ends the earlier observation, and the list is then bound to null.
            updateLiveDataRegistration(0, viewReportReportEnabled);
            if (viewReportReportEnabled != null) {
                valueReportEnabled = viewReportReportEnabled.getValue();
            }
            if (valueReportEnabled != null) {
                viewReportListSpamInfoList = valueReportEnabled.getSpamInfoList();
            }
        }
        // 0x38: report type or utils changed
        if ((dirtyFlags & 0x38L) != 0) {
            if (utils != null) {
                // With utils null, the subtitle is set to null, for example when only reportType
                // has been set.
                textViewReportUtilsReportTypeMapped = utils.formatPhoneNumber(reportType);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The list gets null whenever the view model, its LiveData or the current value is
            // null.
            ListBindingAdapter.setRecyclerItems(this.reportList, viewReportListSpamInfoList);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, textViewReportUtilsReportTypeMapped);
        }
        // The toolbar is rebound on every pass, even when neither mask matched, for example when
        // only bit 0x2 was set.
        executeBindingsOn(toolbar);
    }

}
