/*
 * Binds four clickable rows (title, content, switch and footer) plus an included toolbar binding.
 * The page model supplies three LiveData values for the title text, the subtitle text and the
 * switch state. The detail model receives the four row clicks. Each change source sets its own bit
 * in dirtyFlags. executeBindings takes and clears the whole set under the lock, refreshes only the
 * views whose bits are present, then runs the toolbar's bindings.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class ViewToggleBinding extends ContentBinding2 implements CallbackClickListener.ClickHandler {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 field-0 change, 2 primary data, 4 secondary data, 8 status, 16 page model set, 32
     * detail model set, 64 full invalidation.
     */
    private long dirtyFlags;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final ConstraintLayout contentContainer;
    private final ConstraintLayout footerContainer;
    private final LinearLayoutCompat rootLayout;
    private final AppCompatTextView subtitleText;
    private final ConstraintLayout switchContainer;
    private final ConstraintLayout titleContainer;

    private final AppCompatTextView titleText;
    private final SwitchCompat toggleSwitch;

    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        // Nine binding slots: root layout 0 includes layout_toolbar, whose binding fills slot 8.
        // The id map is null, so no extra views are looked up by id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{8},
                new int[]{com.whox2.lguplus.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public ViewToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private ViewToggleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 4 is the count of observed fields, matching onFieldChange's cases 0 to 3; bindings[8] is
        // the included toolbar binding.
        super(component, root, 4, (BaseLayoutBinding) bindings[8]);
        dirtyFlags = -1L;
        setContainedBinding(toolbar);

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        titleContainer = (ConstraintLayout) bindings[1];
        titleContainer.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        contentContainer = (ConstraintLayout) bindings[3];
        contentContainer.setTag(null);
        subtitleText = (AppCompatTextView) bindings[4];
        subtitleText.setTag(null);
        switchContainer = (ConstraintLayout) bindings[5];
        switchContainer.setTag(null);
        toggleSwitch = (SwitchCompat) bindings[6];
        toggleSwitch.setTag(null);
        footerContainer = (ConstraintLayout) bindings[7];
        footerContainer.setTag(null);

        setRootTag(root);
        // The number given to each listener is the sourceId that handleClick switches on: 1 title
        // row, 2 content row, 3 switch row, 4 footer row.
        clickListener2 = new CallbackClickListener(this, 2);
        clickListener3 = new CallbackClickListener(this, 3);
        clickListener1 = new CallbackClickListener(this, 1);
        clickListener4 = new CallbackClickListener(this, 4);
        // Replaces the -1 set above with only bit 64, so the first pass attaches the click
        // listeners and reads all three LiveData values.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the bit; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeLiveDataFlag4(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataFlag2(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataFlag8(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this){
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is in none of executeBindings' masks, so a field-0 change only brings a pass that ends
     * in executeBindingsOn(toolbar).
     */
    private boolean onChangeViewModel(BaseLayoutBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The detail model is read when the click happens, not when listeners are attached, so
     * setDetailViewModel needs no view update. With no model set a click does nothing, and an
     * unknown sourceId is ignored.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        if (sourceId != 1){
            if (sourceId != 2){
                if (sourceId != 3){
                    if (sourceId == 4) {
                        DetailViewModel detailViewModel = this.detailViewModel;
                        boolean hasDetailVm = (detailViewModel != null);
                        if (hasDetailVm) {
                            detailViewModel.onFooterClick();
                        }
                    }
                } else {
                    DetailViewModel detailViewModel = this.detailViewModel;
                    boolean hasDetailVm = (detailViewModel != null);
                    if (hasDetailVm) {
                        detailViewModel.onSwitchClick();
                    }
                }
            }else {
                DetailViewModel detailViewModel = this.detailViewModel;
                boolean hasDetailVm = (detailViewModel != null);
                if (hasDetailVm) {
                    detailViewModel.onContentClick();
                }
            }
        }else {
            DetailViewModel detailViewModel = this.detailViewModel;
            boolean hasDetailVm = (detailViewModel != null);
            if (hasDetailVm) {
                detailViewModel.onTitleClick();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized (this){
            // Flags are copied and cleared under the lock, so a change reported during this pass
            // sets a fresh bit and brings another pass instead of being lost.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean toggleState = null;
        String subtitleValue = null;
        LiveDataProvider pageVm = pageViewModel;
        String titleValue = null;

        // 0x5e covers bits 2, 4, 8, 16 and 64, the ones that need a LiveData value read.
        if ( (0x5eL & currentDirtyFlags) != 0L){
            // 0x52 is 64|16|2: re-read the primary data on full invalidation, a new page model or
            // a primary data change. After setPageViewModel alone the flags are 0x10, so all three
            // blocks run, but 0x10 & 0x40 is 0 and the click listeners stay as they are.
            if ((currentDirtyFlags & 0x52L) != 0L) {
                LiveData<String> primaryLiveData = (pageVm != null) ? pageVm.getPrimaryData() : null;
                // Registering under field 1 replaces any earlier observed LiveData and null drops
                // it, so a new page model moves the observer to its data.
                updateLiveDataRegistration(1, primaryLiveData);
                if (primaryLiveData != null) {
                    subtitleValue = primaryLiveData.getValue();
                }
            }

            if ( (currentDirtyFlags & 0x54L) != 0L ){
                LiveData<Boolean> secondaryLiveData = (pageVm != null)
                        ? pageVm.getSecondaryData() : null;
                updateLiveDataRegistration(2, secondaryLiveData);

                if (secondaryLiveData != null){
                    toggleState = secondaryLiveData.getValue();
                }
            }

            if ( (currentDirtyFlags & 0x58L) != 0L ){
                LiveData<String> statusLiveData = (pageVm != null)
                        ? pageVm.getStatus() : null;
                updateLiveDataRegistration(3, statusLiveData);

                if (statusLiveData != null) {
                    titleValue = statusLiveData.getValue();
                }
            }
        }

        // The listeners are fixed objects, so they are attached only on full invalidation.
        if ((currentDirtyFlags & 0x40L) != 0L) {
            this.titleContainer.setOnClickListener(clickListener1);
            this.contentContainer.setOnClickListener(clickListener2);
            this.switchContainer.setOnClickListener(clickListener3);
            this.footerContainer.setOnClickListener(clickListener4);
        }
        if ((currentDirtyFlags & 0x58L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((currentDirtyFlags & 0x52L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
        }
        if ((currentDirtyFlags & 0x54L) != 0L) {
            // safeUnbox turns a null Boolean, such as an unset value or no page model, into false.
            CompoundButtonBindingAdapter.setChecked(toggleSwitch, safeUnbox(toggleState));
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            boolean dirty = (dirtyFlags != 0);
            if (dirty) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void setPageViewModel(LiveDataProvider pageVm) {
        this.pageViewModel = pageVm;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        // 18 is the id setVariable maps to the page model; bit 16 makes the next pass re-read all
        // three LiveData values.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        // The toolbar is invalidated as well, so both bindings refresh together.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setDetailViewModel(DetailViewModel viewModel) {
        this.detailViewModel = viewModel;
        synchronized (this){
            // Bit 32 appears in no mask in executeBindings, since handleClick reads the new model
            // directly.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observedObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BaseLayoutBinding) observedObj, fieldId);
            case 1:
                return onChangeLiveDataFlag2((LiveData<?>) observedObj, fieldId);
            case 2:
                return onChangeLiveDataFlag4((LiveData<?>) observedObj, fieldId);
            case 3:
                return onChangeLiveDataFlag8((LiveData<?>) observedObj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observations follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 18 or 24 returns false, telling the caller the variable does not
        // belong to this layout.
        if (18 == variableId){
            setPageViewModel((LiveDataProvider) value);
        }else if (24 == variableId){
            setDetailViewModel((DetailViewModel) value);
        }else {
            return false;
        }
        return true;
    }
}
