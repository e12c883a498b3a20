package com.naver.ads.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The call-to-action button of the video ad controls (cta_button in
 * naver__ads__default_resolved_ad_view); a tap on it is reported as a click on the ad.
 */
public class CtaTextView extends AppCompatTextView {

    public CtaTextView(@NonNull Context context) {
        super(context);
    }

    public CtaTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
