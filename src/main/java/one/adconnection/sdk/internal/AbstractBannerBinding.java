package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.BannerData;
import com.melvevex.whowho.layer.presenters.setting.SettingViewModel;

/**
 * Base of the more_banner_item layout's binding: the layout's views that have ids, in the order
 * BannerBinding passes them to the constructor, and the layout's variables, which BannerBinding
 * binds.
 */
public abstract class AbstractBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImg;

    @Bindable
    protected SettingViewModel settingVm;
    @Bindable
    protected Integer index;
    @Bindable
    protected BannerData bannerData;

    protected AbstractBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImg = bannerImg;
    }

    public abstract void setSettingVm(@Nullable SettingViewModel settingVm);

    @Nullable
    public SettingViewModel getSettingVm() {
        return settingVm;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    public abstract void setBannerData(@Nullable BannerData bannerData);

    @Nullable
    public BannerData getBannerData() {
        return bannerData;
    }
}
