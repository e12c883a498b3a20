package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_navigation_popup_mode_setting layout's binding: the layout's views that have
 * ids, in the order NavigationSettingItemBinding passes them to the constructor, and the layout's
 * variables, which NavigationSettingItemBinding binds.
 */
public abstract class BaseNavigationSettingItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat btnNaviSettingState;
    @NonNull
    public final TextView naviBtn;
    @NonNull
    public final AppCompatImageView naviIconActive;
    @NonNull
    public final AppCompatImageView naviSettingArrow;
    @NonNull
    public final AppCompatImageView naviSettingIcon;
    @NonNull
    public final ConstraintLayout naviSettingInfo;
    @NonNull
    public final TextView naviSettingInfoDescription;
    @NonNull
    public final Group naviSettingNotiGroup;
    @NonNull
    public final TextView naviSettingUseOtherApps;
    @NonNull
    public final TextView navigationSettingSubTitle;
    @NonNull
    public final TextView navigationSettingTitle;
    @NonNull
    public final Guideline textGuide;

    protected BaseNavigationSettingItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            LinearLayoutCompat btnNaviSettingState,
            TextView naviBtn,
            AppCompatImageView naviIconActive,
            AppCompatImageView naviSettingArrow,
            AppCompatImageView naviSettingIcon,
            ConstraintLayout naviSettingInfo,
            TextView naviSettingInfoDescription,
            Group naviSettingNotiGroup,
            TextView naviSettingUseOtherApps,
            TextView navigationSettingSubTitle,
            TextView navigationSettingTitle,
            Guideline textGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNaviSettingState = btnNaviSettingState;
        this.naviBtn = naviBtn;
        this.naviIconActive = naviIconActive;
        this.naviSettingArrow = naviSettingArrow;
        this.naviSettingIcon = naviSettingIcon;
        this.naviSettingInfo = naviSettingInfo;
        this.naviSettingInfoDescription = naviSettingInfoDescription;
        this.naviSettingNotiGroup = naviSettingNotiGroup;
        this.naviSettingUseOtherApps = naviSettingUseOtherApps;
        this.navigationSettingSubTitle = navigationSettingSubTitle;
        this.navigationSettingTitle = navigationSettingTitle;
        this.textGuide = textGuide;
    }

    /**
     * Inflates row_navigation_popup_mode_setting with the default binding component; the mapper builds the concrete binding
     * for that layout, which the setting adapters hold as this base type.
     */
    @NonNull
    public static BaseNavigationSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BaseNavigationSettingItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.row_navigation_popup_mode_setting, parent,
                attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
