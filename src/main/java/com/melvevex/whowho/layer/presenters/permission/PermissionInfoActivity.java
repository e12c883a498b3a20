/*
 * Shows a dialog-sized activity explaining which system permission the user should grant. One set
 * of boolean intent extras chooses the title, the subtitle and the Lottie animation, and
 * separately feeds the binding's isVisible value. Both buttons only finish the activity. The
 * window is then made transparent behind the content and narrowed to 90% of the screen width.
 */
package com.melvevex.whowho.layer.presenters.permission;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.BaseServiceAgreementBinding;
import one.adconnection.sdk.internal.SafeValuesKt;

public final class PermissionInfoActivity extends AppCompatActivity {
    /**
     * Kotlin-style companion holder; it carries no members.
     */
    public static final Companion Companion = new Companion(null);

    private static final void onConfirmClick(PermissionInfoActivity this$0, View view) {
        // Throws if the activity reference is null, then closes the dialog.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private static final void onCloseClick(PermissionInfoActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);

        // overlay_info_activity's binding is BaseServiceAgreementBinding: its isVisible variable is the
        // "twice" flag, subtitle the description, agree the confirm button and close the close button.
        BaseServiceAgreementBinding binding = (BaseServiceAgreementBinding) DataBindingUtil.setContentView(this, R.layout.overlay_info_activity);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");

        // Bundle.getBoolean yields false for a missing key; when the intent has no extras at all,
        // null is passed to the helper instead.
        binding.setIsVisible(SafeValuesKt.booleanOrDefault$default(getIntent().getExtras() != null ? Boolean.valueOf(getIntent().getExtras().getBoolean("OVERLAY_PERMISSION_TWICE")) : null, false, 1, null));

        // Checked in order, so the first true flag wins: with both OVERLAY_PERMISSION and
        // OVERLAY_PERMISSION_TWICE true, this branch runs and also sets the subtitle.
        if (SafeValuesKt.booleanOrDefault$default(getIntent().getExtras() != null ? Boolean.valueOf(getIntent().getExtras().getBoolean("OVERLAY_PERMISSION")) : null, false, 1, null)) {
            binding.setTitle("다른앱 위에 표시\n허허를 설정 해주세요");
            binding.setSubtitle("제조사별로 권한 명칭이 다를 수 있습니다.\nex) [부동 윈도우 관리], [돌출 창 관리]");
            binding.lottieView.setAnimation(R.raw.lottie_phone_other_app);
        } else if (SafeValuesKt.booleanOrDefault$default(getIntent().getExtras() != null ? Boolean.valueOf(getIntent().getExtras().getBoolean("OVERLAY_PERMISSION_TWICE")) : null, false, 1, null)) {
            binding.setTitle("다른앱 위에 표시\n허허를 설정 해주세요");
            binding.lottieView.setAnimation(R.raw.lottie_phone_other_app);
        } else if (SafeValuesKt.booleanOrDefault$default(getIntent().getExtras() != null ? Boolean.valueOf(getIntent().getExtras().getBoolean("ACCESSIBILITY_PERMISSION")) : null, false, 1, null)) {
            // The accessibility case sets only the title from resources, leaving the subtitle and
            // animation at their layout defaults.
            binding.setTitle(getString(R.string.navi_accessility_title));
        } else {
            // Fallback for every other intent, including one with no extras: notification-access
            // texts and animation.
            binding.setTitle("알림 접근 허용\n허허를 설정 해주세요");
            binding.setSubtitle("제조사별로 권한 명칭이 다를 수 있습니다.\nex) [알림 접근 허용], [알림 확인 허용]");
            binding.lottieView.setAnimation(R.raw.lottie_phone_allow_notification);
        }
        getWindow().setBackgroundDrawable(new PaintDrawable(0));

        // Confirm and close behave the same; each just finishes the activity.
        binding.agree.setOnClickListener(view -> {
            onConfirmClick(this, view);
        });
        binding.close.setOnClickListener(view -> {
            onCloseClick(this, view);
        });

        // Color 0 is fully transparent, so only the laid-out content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Dialog-style window at 90% of the screen width
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current attributes first so that setAttributes changes only the width.
        params.copyFrom(getWindow().getAttributes());
        // The width is truncated to whole pixels: a 1080 px wide screen gives 972.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setAttributes(params);

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument only so outside code can reach the private constructor; the
         * marker itself is unused.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
