package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.DetectionData;

/**
 * Base of the item_detection_level layout's binding: one row of the smishing screen's
 * "detection alert level" dialog, a radio mark and the level's name, bound from the row's item.
 */
public abstract class DetectionLevelItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton rbSelected;
    @NonNull
    public final AppCompatTextView tvName;

    @Bindable
    protected DetectionData mItem;

    protected DetectionLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton rbSelected, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSelected = rbSelected;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable DetectionData item);

    @Nullable
    public DetectionData getItem() {
        return mItem;
    }

    /**
     * The binder mapper has no entry for this layout, so the row is inflated and bound here
     * directly instead of through DataBindingUtil.
     */
    @NonNull
    public static DetectionLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(com.whox2.lguplus.R.layout.item_detection_level, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new DetectionLevelItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
