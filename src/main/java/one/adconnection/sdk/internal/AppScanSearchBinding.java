package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding for the app-scan screen. It shows the progress text, the scan count text and the
 * current file name, and drives the progress indicator from the view model's LiveData.
 */
public class AppScanSearchBinding extends AppScanFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots cover the bound views 0 to 4, the included toolbar at 5 and the id-only views 6
        // to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {5},
                new int[] {com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_app_scan_icon, 6);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_app_scan_loading, 7);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_1, 8);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_2, 9);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_app_scan_search_count, 10);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_3, 11);
        sViewsWithIds.put(com.whox2.lguplus.R.id.tv_app_scan_search_file, 12);
        sViewsWithIds.put(com.whox2.lguplus.R.id.view_line_4, 13);
        sViewsWithIds.put(com.whox2.lguplus.R.id.btn_app_scan_cancel, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public AppScanSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array whose indices match the slot numbers used in both static
        // tables.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppScanSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index passed for each view must match its slot in sViewsWithIds or sIncludes, or the
        // casts fail.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (BaseLayoutBinding) bindings[5]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
        );
        this.progressIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included toolbar binding so its rebinds follow this one.
        setContainedBinding(this.statusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "all" flag, and every field mask below includes it, so the first
                // executeBindings writes every view.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too, because its dirty state is kept separately.
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the view-model variable id. Any other id is reported as not handled.
        if (5 == variableId) {
            setViewModel((com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the view-model flag. Every field mask includes it, so a new view model
            // refreshes all views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots passed to updateLiveDataRegistration: 0 file
        // name, 1 progress, 3 scan count, 4 percent, 2 toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentFileName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgressView((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStatusLayout((BaseLayoutBinding) object, fieldId);
            case 3 :
                return onChangeScanCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeProgressPercent((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentFileName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentFileNameView, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressView(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressPercent(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLayout(BaseLayoutBinding StatusLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelScanCountView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding trigger
        // a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentFileNameViewGetValueBStringViewModelCurrentFileNameViewJavaLangStringNull = null;
        int progressValue = 0;
        com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentFileNameViewGetValue = null;
        int viewModelScanCountViewGetValueUnboxIntegerScanCount1JavaLangIntegerNull = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentFileNameView = null;
        java.lang.String stringFormatProgress = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressView = null;
        java.lang.Integer viewModelProgressViewGetValue = null;
        java.lang.Integer viewModelScanCountViewGetValue = null;
        java.lang.String stringFormatAppScanSearchViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelScanCountView = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressPercent = null;
        java.lang.Integer viewModelProgressPercentGetValue = null;

        // 0x7b is every flag except the toolbar's 0x4, which needs no value reads here.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x61 covers all, view model and file name.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentFileName
                        viewModelCurrentFileNameView = viewModel.getCurrentFileName();
                    }
                    // Registration happens even with a null LiveData, so the previous observer is
                    // dropped when the view model goes away.
                    updateLiveDataRegistration(0, viewModelCurrentFileNameView);


                    if (viewModelCurrentFileNameView != null) {
                        // read viewModel.currentFileName.getValue()
                        viewModelCurrentFileNameViewGetValue = viewModelCurrentFileNameView.getValue();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // A null name leaves the text null. A name with no '/' is kept whole, because
                    // lastIndexOf returns -1 and the substring starts at 0. For example,
                    // "a/b/c.apk" becomes "c.apk".
                    if(viewModelCurrentFileNameViewGetValue != null) {
                        // file name after the last '/'
                        viewModelCurrentFileNameViewGetValueBStringViewModelCurrentFileNameViewJavaLangStringNull = viewModelCurrentFileNameViewGetValue.substring(viewModelCurrentFileNameViewGetValue.lastIndexOf('/') + 1,viewModelCurrentFileNameViewGetValue.length());
                    }
                }
            }
            // Progress and scan count are read together because the search-count text formats both
            // values.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgressView = viewModel.getProgress();
                        // read viewModel.scanCount
                        viewModelScanCountView = viewModel.getScanCount();
                    }
                    updateLiveDataRegistration(1, viewModelProgressView);
                    updateLiveDataRegistration(3, viewModelScanCountView);


                    if (viewModelProgressView != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressViewGetValue = viewModelProgressView.getValue();
                    }
                    if (viewModelScanCountView != null) {
                        // read viewModel.scanCount.getValue()
                        viewModelScanCountViewGetValue = viewModelScanCountView.getValue();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    // read ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    progressValue = ViewDataBinding.safeUnbox(viewModelProgressViewGetValue);
                }
                if((dirtyFlags & 0x6aL) != 0) {
                    // read String.format(getString(format_app_scan_search, viewModel.progress.getValue(), viewModel.scanCount.getValue()))
                    stringFormatAppScanSearchViewModel = String.format(mboundView3.getResources().getString(com.whox2.lguplus.R.string.format_app_scan_search, viewModelProgressViewGetValue, viewModelScanCountViewGetValue));
                }
                if((dirtyFlags & 0x68L) != 0) {
                    // read ViewDataBinding.safeUnbox(viewModel.scanCount.getValue())
                    viewModelScanCountViewGetValueUnboxIntegerScanCount1JavaLangIntegerNull = ViewDataBinding.safeUnbox(viewModelScanCountViewGetValue);
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressPercent
                        viewModelProgressPercent = viewModel.getProgressPercent();
                    }
                    updateLiveDataRegistration(4, viewModelProgressPercent);


                    if (viewModelProgressPercent != null) {
                        // read viewModel.progressPercent.getValue()
                        viewModelProgressPercentGetValue = viewModelProgressPercent.getValue();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    // read String.format(format_progress, viewModel.progressPercent.getValue())
                    stringFormatProgress = String.format(mboundView2.getResources().getString(com.whox2.lguplus.R.string.format_progress), viewModelProgressPercentGetValue);
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stringFormatProgress);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringFormatAppScanSearchViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentFileNameViewGetValueBStringViewModelCurrentFileNameViewJavaLangStringNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressIndicator.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The scan count sets the indicator's max, so progress runs from 0 to the scan count.
            // A null count gives a max of 0.
            this.progressIndicator.setMax(viewModelScanCountViewGetValueUnboxIntegerScanCount1JavaLangIntegerNull);
        }
        // Runs the included toolbar's own pending bindings after this layout's views are set.
        executeBindingsOn(statusLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentFileName
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): statusLayout
        flag 3 (0x8L): viewModel.scanCount
        flag 4 (0x10L): viewModel.progressPercent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
