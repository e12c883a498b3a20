/*
 * Data binding for the point list screen. It shows the view model's point type, the selected
 * season and a season info line in three text views, and sends clicks on two of them back to the
 * view model. Changes are tracked as bits in mDirtyFlags: 1 season periods, 2 season selection or
 * names, 4 point type, 8 a new view model and 16 full invalidation. executeBindings adds 32 when a
 * season is selected and 64 when none is. Each LiveData read in executeBindings is registered
 * under an index that onFieldChange maps back to its bit, so a later change to that value
 * schedules another pass.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.point.PointListViewModel;

import java.util.List;

public class PointListBinding extends PointListBindingBase implements ItemClickHelper.OnItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views bound by id but with no expression; the center line guideline sits in slot 4 of the
     * mapped view array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(com.whox2.lguplus.R.id.center_line, 4);
    }

    public PointListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects the layout's 5 views into an array that the private constructor
        // passes to the base class.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PointListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (Guideline) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        // Set to -1 here, then overwritten with 16 by invalidateAll, so the first pass also does
        // the one-time setup.
        this.mDirtyFlags = -1;
        this.seasonSelectionText.setTag((Object) null);
        this.pointTypeText.setTag((Object) null);
        this.seasonInfoText.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        // The ids 1 and 2 are passed back to handleClick to tell the two clicks apart.
        this.mCallback1 = new ItemClickHelper(this, 1);
        this.mCallback2 = new ItemClickHelper(this, 2);
        invalidateAll();
    }

    /**
     * Bit 2 marks the season selection or season names LiveData as changed.
     */
    private boolean onFieldTwoChanged(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFieldThreeChanged(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFieldOneChanged(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // one.adconnection.sdk.internal.ItemClickHelper.OnItemClickListener
    public final void handleClick(int i, View view) {
        // Id 1 is the listener on the point type text and id 2 the one on the season selection
        // text. With a null view model the click does nothing.
        if (i == 1) {
            PointListViewModel pointListViewModel = this.viewModel;
            boolean z = pointListViewModel != null;
            if (z) {
                pointListViewModel.emitRefreshEvent();
            }
        } else if (i == 2) {
            PointListViewModel pointListViewModel2 = this.viewModel;
            boolean z2 = pointListViewModel2 != null;
            if (z2) {
                pointListViewModel2.notifySeasonsLoaded();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<String> pointTypeData;
        LiveData<List<String>> seasonPeriodsData;
        List<String> seasonPeriods;
        int noSeasonSelected;
        LiveData<String> seasonSelectionData;
        String seasonLabel;
        String seasonSelection;
        String pointType;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // sets new bits and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointListViewModel pointListViewModel = this.viewModel;
        String seasonText = null;
        if ((31 & dirtyFlags) != 0) {
            // 27 covers bits 16, 8, 2 and 1. The selection is read again when it changes, when the
            // view model or periods change, or on invalidation, because the period label depends
            // on which selection branch is taken.
            long selectionFlags = dirtyFlags & 27;
            if (selectionFlags != 0) {
                if (pointListViewModel != null) {
                    seasonSelectionData = pointListViewModel.getSeasonSelection();
                } else {
                    seasonSelectionData = null;
                }
                updateLiveDataRegistration(1, seasonSelectionData);
                String value = seasonSelectionData != null ? seasonSelectionData.getValue() : null;
                // A result equal to the -1 fallback passed in counts as no selection and picks bit
                // 64; any other result picks bit 32.
                if (SafeValuesKt.intFromDigits(value, -1) == -1) {
                    noSeasonSelected = 1;
                } else {
                    noSeasonSelected = 0;
                }
                if (selectionFlags != 0) {
                    if (noSeasonSelected != 0) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                seasonSelection = value;
            } else {
                seasonSelection = null;
                noSeasonSelected = 0;
            }
            // 28 covers bits 16, 8 and 4, so the point type is read again only on full
            // invalidation, a new view model or a change to its own value.
            if ((dirtyFlags & 28) != 0) {
                if (pointListViewModel != null) {
                    pointTypeData = pointListViewModel.getPointType();
                } else {
                    pointTypeData = null;
                }
                updateLiveDataRegistration(2, pointTypeData);
                if (pointTypeData != null) {
                    pointType = pointTypeData.getValue();
                } else {
                    pointType = null;
                }
            } else {
                pointType = null;
            }
        } else {
            pointType = null;
            seasonSelection = null;
            noSeasonSelected = 0;
        }
        // 96 covers bits 32 and 64, so the periods are read again whenever either selection branch
        // was picked.
        if ((dirtyFlags & 96) != 0) {
            if (pointListViewModel != null) {
                seasonPeriodsData = pointListViewModel.getSeasonPeriods();
            } else {
                seasonPeriodsData = null;
            }
            updateLiveDataRegistration(0, seasonPeriodsData);
            if (seasonPeriodsData != null) {
                seasonPeriods = seasonPeriodsData.getValue();
            } else {
                seasonPeriods = null;
            }
            if ((dirtyFlags & 64) == 0 || seasonPeriods == null || seasonPeriods.isEmpty()) {
                seasonLabel = null;
            } else {
                // With no selection, the label shows the first period.
                seasonLabel = seasonPeriods.get(0);
            }
        } else {
            seasonPeriods = null;
            seasonLabel = null;
        }
        // Example: with names [x, y] and selection y, indexOf gives 1, so the second period
        // becomes the label.
        if ((32 & dirtyFlags) != 0) {
            // The period at the selected name's position: names and periods are parallel lists.
            updateLiveDataRegistration(3, pointListViewModel.getSeasonNames());
            if (pointListViewModel.getSeasonNames().getValue() != null) {
                seasonText = (String) SafeValuesKt.getItemOrLast(seasonPeriods, pointListViewModel.getSeasonNames().getValue().indexOf(seasonSelection));
            }
        }
        // With a selection, the label is the period found by name; without one it stays the first
        // period. The info text is then the season_select_info string, a space and that label.
        if ((27 & dirtyFlags) != 0) {
            if (noSeasonSelected == 0) {
                seasonLabel = seasonText;
            }
            seasonText = this.seasonInfoText.getResources().getString(com.whox2.lguplus.R.string.season_select_info) + " " + seasonLabel;
        }
        // 26 covers bits 16, 8 and 2; a change to the periods alone leaves the selection text as
        // it is.
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.seasonSelectionText, seasonSelection);
        }
        // Nothing but invalidateAll sets bit 16, so both click listeners and the scaled text sizes
        // are applied only on a full invalidation.
        if ((dirtyFlags & 16) != 0) {
            this.seasonSelectionText.setOnClickListener(this.mCallback2);
            ViewUtils.setScaledTextSize(this.seasonSelectionText, 14);
            this.pointTypeText.setOnClickListener(this.mCallback1);
            ViewUtils.setScaledTextSize(this.pointTypeText, 14);
            ViewUtils.setScaledTextSize(this.seasonInfoText, 12);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.pointTypeText, pointType);
        }
        if ((dirtyFlags & 27) != 0) {
            TextViewBindingAdapter.setText(this.seasonInfoText, seasonText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // one.adconnection.sdk.internal.PointListBindingBase
    public void setViewModel(PointListViewModel pointListViewModel) {
        this.viewModel = pointListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Uses the same variable id that setVariable accepts; requestRebind schedules
        // executeBindings with bit 8 set.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them, so pending bits are dropped. Bit 16
            // alone still reaches every branch that depends on data.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Indexes 0 to 3 match the updateLiveDataRegistration ids used in executeBindings.
        if (i == 3) {
            // Season names share bit 2 with the selection, so a change to the names runs the
            // selection and label branch again.
            return onFieldTwoChanged(null, i2);
        }
        if (i == 0) {
            return onFieldOneChanged((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onFieldTwoChanged((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onFieldThreeChanged((MutableLiveData) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (93 != i) {
            return false;
        }
        setViewModel((PointListViewModel) obj);
        return true;
    }
}
