/*
 * Binds the app scan result screen's views to an AppScanViewModel and two Boolean toggles,
 * allChecked and notifyEnabled, and passes lifecycle, invalidation and pending checks on to the
 * included toolbar binding. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model's scan
 * state, scan result list, app danger list and file danger list, and updates only the views whose
 * inputs are marked. Observation runs through five local field slots: slot 0 is the included
 * binding, and slots 1 to 4 are LiveData registered inside executeBindings, so list changes reach
 * the views only after a view model has been set and bound once.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

import java.util.List;

public class AppScanResultBinding extends AppScanBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression; these
     * fill slots 14 to 18 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 12; its visibility is the inverse of the file list's, so it shows only when that list
     * is empty.
     */
    @NonNull
    private final AppCompatTextView mboundView12;
    /**
     * Slot 3; shows the app count text built from the app danger list size.
     */
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Slot 4; follows the app list visibility and takes allChecked as its selected state.
     */
    @NonNull
    private final AppCompatImageView mboundView4;
    /**
     * Slot 8; shows the file count text built from the file danger list size.
     */
    @NonNull
    private final AppCompatTextView mboundView8;
    /**
     * Slot 9; follows the file list visibility and takes notifyEnabled as its selected state.
     */
    @NonNull
    private final AppCompatImageView mboundView9;
    /**
     * Bits 0x1 to 0x80 mark the toolbar, scan state, file list, app list, scan result list,
     * allChecked, viewModel and notifyEnabled, and 0x100 means rebind everything. The initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x100. Every read and
     * write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 19 slots, indices 0 to 18, one per bound or id-tagged view; the includedBinding layout is
        // included under the root (slot 0) and lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{13}, new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_app_scan_result_app, 14);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_app_scan_result_app_content, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_app_scan_app_empty, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.layout_app_scan_file_empty, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_app_scan_result_delete, 18);
    }

    public AppScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-slot array, which the private constructor
        // then casts into fields; sIncludes and sViewsWithIds decide where the included binding
        // and the id-only views land.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AppScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable fields to track, matching slots 0 to 4 in
        // onFieldChange. The casts hand the base class its view fields, so the view type in each
        // slot of the layout must match its cast.
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[18]
                , (MaterialCheckBox) bindings[2]
                , (MaterialCheckBox) bindings[7]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[10]
                , (BaseLayoutBinding) bindings[13]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[1]
        );
        // Clearing tags removes the markers mapBindings used to locate the bound views.
        this.appCheckBox.setTag(null);
        this.systemCheckBox.setTag(null);
        this.guideLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the includedBinding as child binding 0, so its changes come back through
        // onChangeToolbar.
        setContainedBinding(this.includedBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.appRecyclerView.setTag(null);
        this.riskRecyclerView.setTag(null);
        this.summaryText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x100 is part of every view-update mask in
            // executeBindings, so any earlier bits are already covered.
            mDirtyFlags = 0x100L;
        }
        // The includedBinding keeps its own dirty flags, so it has to be invalidated separately.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included includedBinding also counts as pending for this binding.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 5 and 26 are the same ids the setters pass to notifyPropertyChanged. An unknown
        // id returns false and changes nothing, and a value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (4 == variableId) {
            setAllChecked((Boolean) variable);
        } else if (5 == variableId) {
            setViewModel((AppScanViewModel) variable);
        } else if (26 == variableId) {
            setNotifyEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAllChecked(@Nullable Boolean AllChecked) {
        // The field is written before the bit is set, so the pass that sees 0x20 reads the new
        // value; a null Boolean is unboxed to false in executeBindings.
        this.allChecked = AllChecked;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AppScanViewModel ViewModel) {
        // Bit 0x40 is in every view-model mask, so the next pass fetches all four LiveData again
        // and registers them, which moves observation to the new view model; with null, each slot
        // is registered with null.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNotifyEnabled(@Nullable Boolean NotifyEnabled) {
        this.notifyEnabled = NotifyEnabled;
        synchronized (this) {
            // Bit 0x80 marks notifyEnabled; it feeds riskRecyclerView visibility (mask 0x1c4) and the
            // selected state of mboundView9 (mask 0x180).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((BaseLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelScanStateView((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelFileDangerList((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelAppDangerList((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelAppScanResultList((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(BaseLayoutBinding Toolbar, int fieldId) {
        // Bit 0x1 appears in none of the masks in executeBindings, so the pass it triggers updates
        // no view of this binding and only reaches the included binding through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScanStateView(LiveData ViewModelScanStateView, int fieldId) {
        // LiveData changes arrive with fieldId 0. Bit 0x2 drives the summary text and the guide
        // and content layout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileDangerList(LiveData ViewModelFileDangerList, int fieldId) {
        // Bit 0x4 drives the file count text, systemCheckBox, mboundView9, mboundView12 and
        // riskRecyclerView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppDangerList(LiveData ViewModelAppDangerList, int fieldId) {
        // Bit 0x8 drives the app count text, appCheckBox, mboundView4 and appRecyclerView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAppScanResultList(LiveData ViewModelAppScanResultList, int fieldId) {
        // Bit 0x10 is only in masks 0x15e and 0x152, so it affects just the summary text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the includedBinding's LiveData observation follows the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step; a setter or LiveData change during the
        // rest of the pass sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works on one snapshot even if
        // a setter runs meanwhile.
        Boolean allChecked = this.allChecked;
        AppScanViewModel viewModel = this.viewModel;
        Boolean notifyEnabled = this.notifyEnabled;
        // each bit of dirtyFlags marks a changed variable or LiveData; higher bits record branch results
        long allCheckedFlags = dirtyFlags & 0x168L;
        boolean allCheckedValue;
        // 0x168 covers invalidate-all, view model, app danger list and allChecked, which are all
        // the inputs of appRecyclerView visibility.
        if (allCheckedFlags != 0L) {
            // safeUnbox turns a null allChecked into false. 0x40000 records true and 0x20000
            // false; only 0x40000 is tested later, to decide whether the second pass must read the
            // app list.
            allCheckedValue = ViewDataBinding.safeUnbox(allChecked);
            if (allCheckedFlags != 0L) {
                if (allCheckedValue) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            allCheckedValue = false;
        }
        // 8 and 0 are View.GONE and View.VISIBLE everywhere in this method.
        int gone = 8;
        int scanResultLayoutVisibility;
        boolean appDangerListIsEmpty;
        String appDangerListSize;
        int appDangerListVisibility;
        LiveData viewModelFileDangerList;
        int fileEmptyVisibility;
        boolean fileDangerListIsEmpty;
        int fileDangerListVisibility;
        String fileDangerListSize;
        String fileCountText;
        String appCountText;
        String dangerCountText;
        String scanResultListSize;
        LiveData viewModelAppDangerList;
        List appDangerListValue;
        List fileDangerListValue;
        // 0x15e is every bit that can change a view-model value: invalidate-all, viewModel, scan
        // state, scan result list, app list and file list. With none of them set, the else branch
        // fills defaults, and the second pass reloads any list it needs.
        if ((0x15eL & dirtyFlags) != 0L) {
            long scanResultFlags = dirtyFlags & 0x152L;
            if (scanResultFlags != 0L) {
                LiveData viewModelScanStateView;
                LiveData viewModelAppScanResultList;
                // Without a view model both LiveData are null, so slots 1 and 4 are registered
                // with null, and the values fall back to scan state 0 and size 0.
                if (viewModel != null) {
                    viewModelScanStateView = viewModel.getScanState();
                    viewModelAppScanResultList = viewModel.getScanResultList();
                } else {
                    viewModelAppScanResultList = null;
                    viewModelScanStateView = null;
                }
                // Slots 1 and 4 must match cases 1 and 4 of onFieldChange, or a change would set
                // the wrong dirty bit.
                updateLiveDataRegistration(1, viewModelScanStateView);
                updateLiveDataRegistration(4, viewModelAppScanResultList);
                Integer scanStateValue = viewModelScanStateView != null ? (Integer) viewModelScanStateView.getValue() : null;
                List appScanResultListValue;
                if (viewModelAppScanResultList != null) {
                    appScanResultListValue = (List) viewModelAppScanResultList.getValue();
                } else {
                    appScanResultListValue = null;
                }
                // A missing scan state unboxes to 0, which counts as the basic scan case.
                int scanState = ViewDataBinding.safeUnbox(scanStateValue);
                int resultSize;
                if (appScanResultListValue != null) {
                    resultSize = appScanResultListValue.size();
                } else {
                    resultSize = 0;
                }
                boolean isBasicScan = scanState == 0;
                scanResultListSize = String.valueOf(resultSize);
                if (scanResultFlags != 0L) {
                    // 0x400000 and 0x200000 record the scan-state branch; like 0x4000000 and
                    // 0x2000000 below, they are not tested again in this method.
                    dirtyFlags |= isBasicScan ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x142L) != 0L) {
                    dirtyFlags |= isBasicScan ? 67108864L : 33554432L;
                }
                // The format string is chosen by scan state and filled with the result list size.
                // For example, 3 results with a nonzero scan state give
                // format_app_scan_vguard_danger_count formatted with 3.
                dangerCountText = String.format(this.summaryText.getResources()
                        .getString(isBasicScan ? com.whox2.lguplus.R.string.format_app_scan_basic_danger_count
                        : com.whox2.lguplus.R.string.format_app_scan_vguard_danger_count), Integer.valueOf(resultSize));
                // The value is 8 only when scan state is 0 and scan state or a full rebind is
                // dirty. With only the result list dirty it stays 0, but the 0x142 update block
                // does not run, so the layouts keep their current visibility.
                if ((dirtyFlags & 0x142L) != 0L && isBasicScan) {
                    scanResultLayoutVisibility = 8;
                } else {
                    scanResultLayoutVisibility = 0;
                }
            } else {
                scanResultLayoutVisibility = 0;
                dangerCountText = null;
                scanResultListSize = null;
            }
            // 0x144 covers invalidate-all, viewModel and the file list.
            long fileDangerFlags = dirtyFlags & 0x144L;
            if (fileDangerFlags != 0L) {
                if (viewModel != null) {
                    viewModelFileDangerList = viewModel.getFileDangerList();
                } else {
                    viewModelFileDangerList = null;
                }
                // Slot 2 matches case 2 of onFieldChange; with no view model it is registered with
                // null.
                updateLiveDataRegistration(2, viewModelFileDangerList);
                if (viewModelFileDangerList != null) {
                    fileDangerListValue = (List) viewModelFileDangerList.getValue();
                } else {
                    fileDangerListValue = null;
                }
                int fileSize;
                // A null list gives size 0 but counts as not empty, so systemCheckBox and
                // mboundView9 stay visible and mboundView12 stays hidden; an empty list gives the
                // reverse.
                if (fileDangerListValue != null) {
                    fileSize = fileDangerListValue.size();
                    fileDangerListIsEmpty = fileDangerListValue.isEmpty();
                } else {
                    fileSize = 0;
                    fileDangerListIsEmpty = false;
                }
                if (fileDangerFlags != 0L) {
                    if (fileDangerListIsEmpty) {
                        // 0x400 and 0x1000 record an empty list, and 0x200 and 0x800 a non-empty
                        // one; none of these bits is tested later.
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                // Formats the file count string with the size, for example 2; fileDangerListSize
                // holds the same number as text for the highlightMatch call.
                fileCountText = String.format(this.mboundView8.getResources()
                        .getString(com.whox2.lguplus.R.string.app_scan_search_result_file_count), Integer.valueOf(fileSize));
                fileDangerListSize = String.valueOf(fileSize);
                if (fileDangerListIsEmpty) {
                    fileDangerListVisibility = 8;
                } else {
                    fileDangerListVisibility = 0;
                }
                if (!fileDangerListIsEmpty) {
                    fileEmptyVisibility = 8;
                } else {
                    fileEmptyVisibility = 0;
                }
            } else {
                fileCountText = null;
                fileDangerListSize = null;
                viewModelFileDangerList = null;
                fileDangerListValue = null;
                fileDangerListVisibility = 0;
                fileDangerListIsEmpty = false;
                fileEmptyVisibility = 0;
            }
            // 0x148 covers invalidate-all, viewModel and the app list; this block mirrors the file
            // block, and a null app list likewise counts as not empty.
            long appDangerFlags = dirtyFlags & 0x148L;
            if (appDangerFlags != 0L) {
                if (viewModel != null) {
                    viewModelAppDangerList = viewModel.getAppDangerList();
                } else {
                    viewModelAppDangerList = null;
                }
                updateLiveDataRegistration(3, viewModelAppDangerList);
                if (viewModelAppDangerList != null) {
                    appDangerListValue = (List) viewModelAppDangerList.getValue();
                } else {
                    appDangerListValue = null;
                }
                int appSize;
                if (appDangerListValue != null) {
                    appDangerListIsEmpty = appDangerListValue.isEmpty();
                    appSize = appDangerListValue.size();
                } else {
                    appDangerListIsEmpty = false;
                    appSize = 0;
                }
                if (appDangerFlags != 0L) {
                    if (appDangerListIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Example: an empty app list gives 8, hiding appCheckBox and mboundView4, while a
                // list of 2 gives 0 and a count string formatted with 2.
                appDangerListVisibility = appDangerListIsEmpty ? 8 : 0;
                appDangerListSize = String.valueOf(appSize);
                appCountText = String.format(this.mboundView3.getResources()
                        .getString(com.whox2.lguplus.R.string.app_scan_search_result_app_count), Integer.valueOf(appSize));
            } else {
                appDangerListSize = null;
                appDangerListVisibility = 0;
                viewModelAppDangerList = null;
                appDangerListIsEmpty = false;
                appCountText = null;
                appDangerListValue = null;
            }
        } else {
            fileDangerListSize = null;
            fileDangerListVisibility = 0;
            appCountText = null;
            scanResultLayoutVisibility = 0;
            dangerCountText = null;
            fileCountText = null;
            scanResultListSize = null;
            appDangerListSize = null;
            fileEmptyVisibility = 0;
            appDangerListVisibility = 0;
            viewModelAppDangerList = null;
            appDangerListValue = null;
            fileDangerListIsEmpty = false;
            viewModelFileDangerList = null;
            fileDangerListValue = null;
            appDangerListIsEmpty = false;
        }
        long notifyEnabledFlags = dirtyFlags & 0x1c4L;
        boolean notifyEnabledValue;
        if (notifyEnabledFlags != 0L) {
            // A null notifyEnabled unboxes to false. 0x4000 records true and is what makes the
            // second pass read the file list.
            notifyEnabledValue = ViewDataBinding.safeUnbox(notifyEnabled);
            if (notifyEnabledFlags != 0L) {
                if (notifyEnabledValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            notifyEnabledValue = false;
        }
        boolean fileDangerListNotEmpty;
        boolean appDangerListNotEmpty;
        // Second pass: riskRecyclerView and appRecyclerView visibility need list emptiness even when only a toggle
        // changed and the first block never read the list. 0x4000 and 0x40000 are set only when
        // notifyEnabled or allChecked is true.
        if ((dirtyFlags & 0x44000L) != 0L) {
            if ((dirtyFlags & 0x4000L) != 0L) {
                // With a view model the LiveData is fetched again, because the first block may
                // have been skipped; without one, the first block's LiveData, null in that case,
                // is reused.
                LiveData fileDangerListData = viewModel != null ? viewModel.getFileDangerList() : viewModelFileDangerList;
                // Registering again keeps slot 2 observing the list that was just read.
                updateLiveDataRegistration(2, fileDangerListData);
                if (fileDangerListData != null) {
                    fileDangerListValue = (List) fileDangerListData.getValue();
                }
                // If the list is null, fileDangerListIsEmpty keeps its earlier value, false by
                // default, so the list counts as not empty.
                if (fileDangerListValue != null) {
                    fileDangerListIsEmpty = fileDangerListValue.isEmpty();
                }
                if ((dirtyFlags & 0x144L) != 0L) {
                    if (fileDangerListIsEmpty) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                fileDangerListNotEmpty = !fileDangerListIsEmpty;
            } else {
                fileDangerListNotEmpty = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                // Same as the file case, for slot 3; without a view model the first block's null
                // LiveData is kept.
                if (viewModel != null) {
                    viewModelAppDangerList = viewModel.getAppDangerList();
                }
                updateLiveDataRegistration(3, viewModelAppDangerList);
                if (viewModelAppDangerList != null) {
                    appDangerListValue = (List) viewModelAppDangerList.getValue();
                }
                if (appDangerListValue != null) {
                    appDangerListIsEmpty = appDangerListValue.isEmpty();
                }
                if ((dirtyFlags & 0x148L) != 0L) {
                    if (appDangerListIsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                appDangerListNotEmpty = !appDangerListIsEmpty;
            } else {
                appDangerListNotEmpty = false;
            }
        } else {
            fileDangerListNotEmpty = false;
            appDangerListNotEmpty = false;
        }
        long rvFileFlags = dirtyFlags & 0x1c4L;
        int rvFileVisibility;
        if (rvFileFlags != 0L) {
            // riskRecyclerView is visible only when notifyEnabled is true and the file list is not empty;
            // with notifyEnabled false it is GONE whatever the list holds.
            if (!notifyEnabledValue) {
                fileDangerListNotEmpty = false;
            }
            if (rvFileFlags != 0L) {
                // 0x1000000 and 0x800000 only record the outcome and are not tested later.
                dirtyFlags |= fileDangerListNotEmpty ? 16777216L : 8388608L;
            }
            if (!fileDangerListNotEmpty) {
                rvFileVisibility = 8;
            } else {
                rvFileVisibility = 0;
            }
        } else {
            rvFileVisibility = 0;
        }
        long rvAppFlags = dirtyFlags & 0x168L;
        int rvAppVisibility;
        if (rvAppFlags != 0L) {
            // appRecyclerView is visible only when allChecked is true and the app list is not empty.
            // Example: allChecked true and 2 apps gives VISIBLE; 0 apps gives GONE.
            if (!allCheckedValue) {
                appDangerListNotEmpty = false;
            }
            if (rvAppFlags != 0L) {
                dirtyFlags |= appDangerListNotEmpty ? 1048576L : 524288L;
            }
            rvAppVisibility = appDangerListNotEmpty ? 0 : gone;
        } else {
            rvAppVisibility = 0;
        }
        // Runs on invalidate-all, viewModel or app list changes; appCheckBox and mboundView4 share
        // one visibility value.
        if ((dirtyFlags & 0x148L) != 0L) {
            this.appCheckBox.setVisibility(appDangerListVisibility);
            AppCompatTextView appCountView = this.mboundView3;
            // highlightMatch gets the full count text, the count as a string and the red_500 color
            // read through the view. Both strings are always computed when this block runs,
            // because 0x148 is the same mask that built them.
            ViewUtils.highlightMatch(appCountView, appCountText, appDangerListSize,
                    ViewDataBinding.getColorFromResource(appCountView, com.whox2.lguplus.R.color.red_500), null);
            this.mboundView4.setVisibility(appDangerListVisibility);
            // The list is passed even when it is null, as happens with no view model.
            ListBindingAdapter.setRecyclerItems(this.appRecyclerView, appDangerListValue);
        }
        // Runs on invalidate-all, viewModel or file list changes; systemCheckBox and mboundView9
        // share one visibility, and mboundView12 takes the opposite one.
        if ((dirtyFlags & 0x144L) != 0L) {
            this.systemCheckBox.setVisibility(fileDangerListVisibility);
            this.mboundView12.setVisibility(fileEmptyVisibility);
            AppCompatTextView fileCountView = this.mboundView8;
            ViewUtils.highlightMatch(fileCountView, fileCountText, fileDangerListSize,
                    ViewDataBinding.getColorFromResource(fileCountView, com.whox2.lguplus.R.color.red_500), null);
            this.mboundView9.setVisibility(fileDangerListVisibility);
            ListBindingAdapter.setRecyclerItems(this.riskRecyclerView, fileDangerListValue);
        }
        // guideLayout and contentLayout always share the scan-state visibility.
        if ((dirtyFlags & 0x142L) != 0L) {
            this.guideLayout.setVisibility(scanResultLayoutVisibility);
            this.contentLayout.setVisibility(scanResultLayoutVisibility);
        }
        if ((0x120L & dirtyFlags) != 0L) {
            // 0x120 limits this to allChecked changes and full rebinds; a null allChecked selects
            // as false.
            ViewBindingAdapters.setSelectedState(this.mboundView4, allCheckedValue);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setSelectedState(this.mboundView9, notifyEnabledValue);
        }
        if ((0x168L & dirtyFlags) != 0L) {
            // Applied under the same 0x168 mask that computed rvAppVisibility, so the default 0
            // from the else branch is never applied here.
            this.appRecyclerView.setVisibility(rvAppVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0L) {
            this.riskRecyclerView.setVisibility(rvFileVisibility);
        }
        // summaryText gets the danger count text and the result size string, both built under the
        // same 0x152 mask.
        if ((dirtyFlags & 0x152L) != 0L) {
            AppCompatTextView searchResultView = this.summaryText;
            ViewUtils.highlightMatch(searchResultView, dangerCountText, scanResultListSize,
                    ViewDataBinding.getColorFromResource(searchResultView, com.whox2.lguplus.R.color.red_500), null);
        }
        // The includedBinding binds last, on every pass, whether or not this binding had dirty bits.
        executeBindingsOn(includedBinding);
    }
}
