/*
 * Shows the end-of-call detection result in a LinearLayout. The constructor inflates the layout
 * into this view and binds the End state, and callers later pass another State singleton to
 * bindState. Each State writes directly to the shared binding: Caption and Danger fill the risk
 * block with a coloured title and description, while Error, End and EndCall hide that block and
 * show a single message. Caption and Danger keep their description resource in a static field, so
 * setDescriptionRes must be called before bindState for new text to show, and the change applies
 * to every later binding.
 */
package com.melvevex.whowho.ibkvoicephishing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.OemEndCallDetectionBinding;
import kotlin.jvm.functions.Function0;

public final class OemEndCallDetectionView extends LinearLayout {
    /**
     * Holds the inflated layout. Every State reads and writes views through it, and it is set once
     * in the constructor.
     */
    private final OemEndCallDetectionBinding binding;

    /**
     * Each subclass is used through its single INSTANCE. Every bindView sets the visibility of
     * both the risk block and the detection text, since states can follow one another on the same
     * view.
     */
    public static abstract class State {
        public State(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private State() {
        }

        public abstract void bindView(OemEndCallDetectionBinding binding);

        /**
         * Shared by the text-only states; callers set detectionText's text afterwards.
         */
        public final void showTextOnly(OemEndCallDetectionBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            // Hides the risk block and shows only the detection text.
            binding.riskContainer.setVisibility(View.GONE);
            binding.detectionText.setVisibility(View.VISIBLE);
        }

        public static final class Caption extends State {
            public static final Caption INSTANCE = new Caption();
            /**
             * Static, so one value serves every Caption binding in the process until
             * setDescriptionRes changes it; it starts as R.string.end_detection.
             */
            private static int descriptionRes;
            private static final int colorRes = R.color.color_text_voice_phishing_caption;
            private static final int titleRes = R.string.voice_phishing_risk_type_caption_title;

            private Caption() {
                super(null);
            }

            static {
                descriptionRes = R.string.end_detection;
            }

            @Override // com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView.State
            public void bindView(OemEndCallDetectionBinding binding) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                // Shows the risk block and hides the single-line text, the reverse of
                // showTextOnly.
                binding.riskContainer.setVisibility(View.VISIBLE);
                binding.detectionText.setVisibility(View.GONE);
                binding.riskTitleText.setText(titleRes);
                TextView textView = binding.riskTitleText;
                Context context = binding.getRoot().getContext();
                // Title and description get the same caption colour, resolved through
                // ContextCompat from the root view's context.
                int colorResId = colorRes;
                textView.setTextColor(ContextCompat.getColor(context, colorResId));
                binding.riskDescriptionText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), colorResId));
                // The description is read at bind time, so a description set after this call only
                // shows on the next bindState.
                binding.riskDescriptionText.setText(descriptionRes);
            }

            /**
             * Changes the static description for all later Caption bindings; it does not redraw a
             * view that is already bound.
             */
            public final void setDescriptionRes(int newDescriptionRes) {
                descriptionRes = newDescriptionRes;
            }
        }

        public static final class Danger extends State {
            public static final Danger INSTANCE = new Danger();
            /**
             * A static field of its own, apart from Caption's, so setting one description does not
             * change the other.
             */
            private static int descriptionRes;
            /**
             * Only the colour and title resources differ from Caption; bindView follows the same
             * steps.
             */
            private static final int colorRes = R.color.color_text_voice_phishing_danger;
            private static final int titleRes = R.string.voice_phishing_risk_type_danger_title;

            private Danger() {
                super(null);
            }

            static {
                descriptionRes = R.string.end_detection;
            }

            @Override // com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView.State
            public void bindView(OemEndCallDetectionBinding binding) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                binding.riskContainer.setVisibility(View.VISIBLE);
                binding.detectionText.setVisibility(View.GONE);
                binding.riskTitleText.setText(titleRes);
                TextView textView = binding.riskTitleText;
                Context context = binding.getRoot().getContext();
                int colorResId = colorRes;
                textView.setTextColor(ContextCompat.getColor(context, colorResId));
                binding.riskDescriptionText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), colorResId));
                binding.riskDescriptionText.setText(descriptionRes);
            }

            public final void setDescriptionRes(int newDescriptionRes) {
                descriptionRes = newDescriptionRes;
            }
        }

        public static final class Error extends State {
            public static final Error INSTANCE = new Error();
            private static final int textRes = R.string.text_detection_error_in_end_call;

            private Error() {
                super(null);
            }

            @Override // com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView.State
            public void bindView(OemEndCallDetectionBinding binding) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                // Hides the risk block before writing the text, so nothing from an earlier Caption
                // or Danger binding stays visible.
                INSTANCE.showTextOnly(binding);
                binding.detectionText.setText(textRes);
            }
        }

        public static final class End extends State {
            public static final End INSTANCE = new End();
            private static final int textRes = R.string.text_detection_end_in_end_call;

            private End() {
                super(null);
            }

            @Override // com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView.State
            public void bindView(OemEndCallDetectionBinding binding) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                // End is also the state the constructor binds, so a new view starts with this
                // text.
                INSTANCE.showTextOnly(binding);
                binding.detectionText.setText(textRes);
            }
        }

        public static final class EndCall extends State {
            public static final EndCall INSTANCE = new EndCall();
            /**
             * Reached through EndCallDetectionType.OTHER_APP_EXECUTE_ERROR; shows the
             * other-app-execute error text.
             */
            private static final int textRes = R.string.text_detection_other_app_execute_error_in_end_call;

            private EndCall() {
                super(null);
            }

            @Override // com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView.State
            public void bindView(OemEndCallDetectionBinding binding) {
                Intrinsics.checkNotNullParameter(binding, "binding");
                INSTANCE.showTextOnly(binding);
                binding.detectionText.setText(textRes);
            }
        }
    }

    public OemEndCallDetectionView(Context context) {
        // Mask 6 sets both default bits, giving a null AttributeSet and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public OemEndCallDetectionView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given AttributeSet and defaults only defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public OemEndCallDetectionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 selects a null AttributeSet and bit 4 selects defStyleAttr 0. Example: with mask
        // 4, (mask & 2) is 0, so attributeSet passes through, and (mask & 4) is non-zero, so
        // defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public OemEndCallDetectionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        OemEndCallDetectionBinding inflated = OemEndCallDetectionBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // Gives the view a defined starting state, End, before any caller binds another.
        bindState(State.End.INSTANCE);
    }

    public final void bindState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Delegates entirely to the state; the view keeps no record of which state is bound.
        state.bindView(this.binding);
    }

    public final void setOnEndCallClickListener(Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Each call replaces the button's previous listener. The clicked View is ignored, and
        // onClick is invoked with no arguments.
        this.binding.endCallButton.setOnClickListener(view -> setOnEndCallClickListener$lambda$0(onClick, view));
    }

    private static final void setOnEndCallClickListener$lambda$0(Function0 onClick, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        onClick.invoke();
    }

    @Override // android.view.View
    public boolean performClick() {
        return super.performClick();
    }
}
