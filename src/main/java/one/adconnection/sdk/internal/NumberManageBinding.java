/*
 * Abstract data-binding base for the number-management screen. It holds final references to the
 * layout's views, from the search field and icon, through the list, empty and container layouts,
 * to the btnSpamDelete and btnSpamAll controls. Subclasses implement setFlag and setViewModel for
 * the two bindable variables.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.common.ClearEditText;
import com.melvevex.whowho.layer.presenters.setting.register.NumberMangeViewModel;

public abstract class NumberManageBinding extends ViewDataBinding {
    /**
     * Bindable variables read by the subclass's bindings; null until set.
     */
    @Bindable
    protected Boolean mFlag;
    @Bindable
    protected NumberMangeViewModel mViewModel;
    @NonNull
    public final View divider;
    @NonNull
    public final ClearEditText etNumber;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final ConstraintLayout layoutList;
    @NonNull
    public final ConstraintLayout layoutSearch;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatTextView tvSpamEditCancel;
    @NonNull
    public final AppCompatTextView tvSpamEdit;
    @NonNull
    public final AppCompatTextView btnSpamDelete;
    @NonNull
    public final AppCompatTextView btnSpamAll;

    /**
     * Views arrive in this constructor's parameter order, which differs from the field order, so
     * callers must match it exactly. The view passed as tvTitle is stored in btnSpamAll.
     */
    protected NumberManageBinding(Object obj, View view, int fieldCount, AppCompatTextView tvTitle, AppCompatTextView btnSpamDelete, ClearEditText etNumber, ConstraintLayout layoutSearch, AppCompatImageView ivIcon, ConstraintLayout layoutList, ConstraintLayout layoutEmpty, ConstraintLayout layoutContainer, RecyclerView recyclerList, AppCompatTextView tvAction, AppCompatTextView tvSpamEdit, AppCompatTextView tvSpamEditCancel, View divider) {
        // fieldCount tells the data-binding base how many observable fields this binding tracks.
        super(obj, view, fieldCount);
        this.btnSpamAll = tvTitle;
        this.btnSpamDelete = btnSpamDelete;
        this.etNumber = etNumber;
        this.layoutSearch = layoutSearch;
        this.ivIcon = ivIcon;
        this.layoutList = layoutList;
        this.layoutEmpty = layoutEmpty;
        this.layoutContainer = layoutContainer;
        this.recyclerList = recyclerList;
        this.tvAction = tvAction;
        // Named after what the spam screen calls them: the edit text shows while the list has
        // items and edit mode is off, the cancel text while edit mode is on.
        this.tvSpamEdit = tvSpamEdit;
        this.tvSpamEditCancel = tvSpamEditCancel;
        this.divider = divider;
    }

    public abstract void setFlag(@Nullable Boolean bool);

    public abstract void setViewModel(@Nullable NumberMangeViewModel numberMangeViewModel);
}
