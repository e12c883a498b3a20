package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the dialog_leave_membership_info layout's binding: the layout's views that have ids, in
 * the order LeaveMembershipBinding passes them to the constructor, and the layout's variables,
 * which LeaveMembershipBinding binds.
 */
public abstract class LeaveMembershipBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView btnCancelLeaveMembership;
    @NonNull
    public final TextView btnSubmitLeaveMembership;
    @NonNull
    public final Guideline buttonGuideLine;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView leaveMembershipContent;
    @NonNull
    public final TextView leaveMembershipRepeat;
    @NonNull
    public final TextView leaveMembershipTitle;

    @Bindable
    protected LeaveMembershipHandler handler;
    @Bindable
    protected Boolean checkVisible;

    protected LeaveMembershipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancelLeaveMembership,
            TextView btnSubmitLeaveMembership,
            Guideline buttonGuideLine,
            AppCompatCheckBox checkBox,
            ConstraintLayout layoutRoot,
            TextView leaveMembershipContent,
            TextView leaveMembershipRepeat,
            TextView leaveMembershipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelLeaveMembership = btnCancelLeaveMembership;
        this.btnSubmitLeaveMembership = btnSubmitLeaveMembership;
        this.buttonGuideLine = buttonGuideLine;
        this.checkBox = checkBox;
        this.layoutRoot = layoutRoot;
        this.leaveMembershipContent = leaveMembershipContent;
        this.leaveMembershipRepeat = leaveMembershipRepeat;
        this.leaveMembershipTitle = leaveMembershipTitle;
    }

    public abstract void setHandler(@Nullable LeaveMembershipHandler handler);

    @Nullable
    public LeaveMembershipHandler getHandler() {
        return handler;
    }

    public abstract void setCheckVisible(@Nullable Boolean checkVisible);

    @Nullable
    public Boolean getCheckVisible() {
        return checkVisible;
    }
}
