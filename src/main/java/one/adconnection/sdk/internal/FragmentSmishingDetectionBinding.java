package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
    /** The toolbar include (layout_toolbar): back button and title. */
    @NonNull
    public final BaseLayoutBinding header;
    /** The three rows the screen makes tappable as a whole: SMS/MMS, RCS/KakaoTalk, level. */
    @NonNull
    public final ConstraintLayout clSmsMmsNoti;
    @NonNull
    public final ConstraintLayout clRcsKakaotalkNoti;
    @NonNull
    public final ConstraintLayout clDetectionNotiLevel;

    protected FragmentSmishingDetectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            SwitchCompat switchRcsKakaotalkNoti,
            SwitchCompat switchSmsMmsNoti,
            AppCompatTextView tvDetectionNotiLevel,
            AppCompatTextView tvDetectionNotiLevelSubtitle,
            BaseLayoutBinding header,
            ConstraintLayout clSmsMmsNoti,
            ConstraintLayout clRcsKakaotalkNoti,
            ConstraintLayout clDetectionNotiLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchRcsKakaotalkNoti = switchRcsKakaotalkNoti;
        this.switchSmsMmsNoti = switchSmsMmsNoti;
        this.tvDetectionNotiLevel = tvDetectionNotiLevel;
        this.tvDetectionNotiLevelSubtitle = tvDetectionNotiLevelSubtitle;
        this.header = header;
        this.clSmsMmsNoti = clSmsMmsNoti;
        this.clRcsKakaotalkNoti = clRcsKakaotalkNoti;
        this.clDetectionNotiLevel = clDetectionNotiLevel;
    }
}
