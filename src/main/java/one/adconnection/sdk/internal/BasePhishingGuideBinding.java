package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_voice_phishing layout's binding: the layout's views that have ids, in the
 * order PhishingGuideBinding passes them to the constructor, and the layout's variables, which
 * PhishingGuideBinding binds.
 */
public abstract class BasePhishingGuideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnPhishingRecord;
    @NonNull
    public final Guideline guidelineVerticalEnd;
    @NonNull
    public final Guideline guidelineVerticalStart;
    @NonNull
    public final AppCompatImageView ivPhishingBottom2;
    @NonNull
    public final AppCompatImageView ivPhishingIbkBanner;
    @NonNull
    public final BaseLayoutBinding toolbar;
    @NonNull
    public final AppCompatImageView phishingBottomImage1;
    @NonNull
    public final AppCompatTextView tvPhishingDesc;
    @NonNull
    public final AppCompatTextView tvPhishingRecord;
    @NonNull
    public final AppCompatTextView tvPhishingVoiceStep1;
    @NonNull
    public final AppCompatTextView tvPhishingVoiceStep24;
    @NonNull
    public final AppCompatTextView tvPhishingVoiceStep5;
    @NonNull
    public final AppCompatTextView tvPhishingVoiceTitle;
    @NonNull
    public final AppCompatTextView tvPhishingWarning;
    @NonNull
    public final View viewLine1;

    protected BasePhishingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnPhishingRecord,
            Guideline guidelineVerticalEnd,
            Guideline guidelineVerticalStart,
            AppCompatImageView ivPhishingBottom2,
            AppCompatImageView ivPhishingIbkBanner,
            BaseLayoutBinding toolbar,
            AppCompatImageView phishingBottomImage1,
            AppCompatTextView tvPhishingDesc,
            AppCompatTextView tvPhishingRecord,
            AppCompatTextView tvPhishingVoiceStep1,
            AppCompatTextView tvPhishingVoiceStep24,
            AppCompatTextView tvPhishingVoiceStep5,
            AppCompatTextView tvPhishingVoiceTitle,
            AppCompatTextView tvPhishingWarning,
            View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhishingRecord = btnPhishingRecord;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.ivPhishingBottom2 = ivPhishingBottom2;
        this.ivPhishingIbkBanner = ivPhishingIbkBanner;
        this.toolbar = toolbar;
        this.phishingBottomImage1 = phishingBottomImage1;
        this.tvPhishingDesc = tvPhishingDesc;
        this.tvPhishingRecord = tvPhishingRecord;
        this.tvPhishingVoiceStep1 = tvPhishingVoiceStep1;
        this.tvPhishingVoiceStep24 = tvPhishingVoiceStep24;
        this.tvPhishingVoiceStep5 = tvPhishingVoiceStep5;
        this.tvPhishingVoiceTitle = tvPhishingVoiceTitle;
        this.tvPhishingWarning = tvPhishingWarning;
        this.viewLine1 = viewLine1;
    }
}
