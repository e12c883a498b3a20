package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_smishing_detection layout's binding: the views of the layout that screens
 * reach by name, and its variables.
 */
public abstract class FragmentSmishingDetectionBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchRcsKakaotalkNoti;
    @NonNull
    public final SwitchCompat switchSmsMmsNoti;
    @NonNull
    public final AppCompatTextView tvDetectionNotiLevel;
    @NonNull
    public final AppCompatTextView tvDetectionNotiLevelSubtitle;

    protected FragmentSmishingDetectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            SwitchCompat switchRcsKakaotalkNoti,
            SwitchCompat switchSmsMmsNoti,
            AppCompatTextView tvDetectionNotiLevel,
            AppCompatTextView tvDetectionNotiLevelSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchRcsKakaotalkNoti = switchRcsKakaotalkNoti;
        this.switchSmsMmsNoti = switchSmsMmsNoti;
        this.tvDetectionNotiLevel = tvDetectionNotiLevel;
        this.tvDetectionNotiLevelSubtitle = tvDetectionNotiLevelSubtitle;
    }
}
