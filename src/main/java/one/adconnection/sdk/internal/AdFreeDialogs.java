package one.adconnection.sdk.internal;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDeepLinkRequest;

import com.melvevex.whowho.dialog.CommonFullDialog;
import com.melvevex.whowho.dialog.DismissDialogListener;
import com.melvevex.whowho.extension.FragmentKt;
import com.whox2.lguplus.R;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdFreeDialogs {
   private int popupLimit;
   /**
    * The single Companion instance, built through the marker constructor. The popup's second
    * button reaches showAdFreeSheet through this field.
    */
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);

   public AdFreeDialogs() {
      this.popupLimit = 3;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Handler for the popup's first button: it only dismisses. Any time-saving is left to the
       * dismiss listener registered in showAdFreePopup.
       */
      private static final void showAdFreePopup$closeDialog(CommonFullDialog dialog, View it) {
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         dialog.dismiss();
      }

      /**
       * The popup is dismissed first, then showAdFreeSheet either shows the sheet or, if the
       * fragment is no longer attached, navigates to the ad-free deep link.
       */
      private static final void showAdFreePopup$closeAndShowAdFree(CommonFullDialog dialog, Fragment fragment, View it) {
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         Intrinsics.checkNotNullParameter(fragment, "$fragment");
         dialog.dismiss();
         AdFreeDialogs.companion.showAdFreeSheet(fragment);
      }

      /**
       * Writes the current epoch millis under the popup-showing-time key. The DialogInterface
       * argument is ignored, so the stored value depends only on when the dismissal happens.
       */
      private static final void showAdFreePopup$savePopupShownTime(DialogInterface it) {
         PreferenceHolder.getAppSharedPreferences().set("SPU_S_MAIN_ADFREE_POPUP_SHOWING_TIME", DateFormatter.nowEpochMillis());
      }

      private static final void showAdFreeSheet$closeSheet(CommonFullDialog dialog, View it) {
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         dialog.dismiss();
      }

      /**
       * Closes the sheet, then opens the ad-free deep link with the default nav options. This is
       * the same navigation the fallback branch of showAdFreeSheet performs without a sheet.
       */
      private static final void showAdFreeSheet$closeAndOpenAdFree(CommonFullDialog dialog, Fragment fragment, View it) {
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         Intrinsics.checkNotNullParameter(fragment, "$fragment");
         dialog.dismiss();
         FragmentKt.navigateDeeplink(fragment, NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("whowho-ktcs://adfree")).build(), FragmentKt.defaultNavOptions());
      }

      /**
       * Inflates the popup binding, shows the dialog, replaces the message with a styled copy,
       * then wires both buttons and the dismiss listener. The lambdas capture the dialog returned
       * by showWithBinding and the fragment.
       */
      public final void showAdFreePopup(Fragment fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         DialogAdFreeInfoBinding binding = DialogAdFreeInfoBinding.inflate(fragment.getLayoutInflater());
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
         // The view_content slot of this binding is named buttonLayout.
         ViewBindingAdapters.applyAdaptiveWidth(binding.buttonLayout, 280);
         // showWithBinding returns the shown dialog, and the click and dismiss lambdas below act
         // on that same instance.
         CommonFullDialog dialog = new CommonFullDialog(FragmentKt.getSafeContext(fragment), binding, DismissDialogListener.INSTANCE).showWithBinding();
         TextView msgText = binding.messageText;
         // Spans go onto this copy of the current text. The view shows no styling until the copy
         // is set back with setText after all four spans.
         SpannableStringBuilder ssb = new SpannableStringBuilder(binding.messageText.getText());
         // Bold and color the two highlighted phrases; 16 and 12 are the phrase lengths.
         StyleSpan boldSpan = new StyleSpan(1);
         CharSequence text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         // indexOf searches from index 0 with case-sensitive matching, so only the first
         // occurrence of each phrase is styled. The message must contain both phrases for the span
         // bounds to be valid.
         int start = StringsKt.indexOf(text, "보이스피싱으로부터 안전한 통화", 0, false);
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the end is exclusive. Example: if the phrase
         // starts at index 5, the span covers [5, 21), exactly its 16 characters.
         ssb.setSpan(boldSpan, start, StringsKt.indexOf(text, "보이스피싱으로부터 안전한 통화", 0, false) + 16, 33);
         boldSpan = new StyleSpan(1);
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         start = StringsKt.indexOf(text, "'가로채기 탐지' 기능", 0, false);
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         ssb.setSpan(boldSpan, start, StringsKt.indexOf(text, "'가로채기 탐지' 기능", 0, false) + 12, 33);
         // Colors come from the fragment's context: accent for the first phrase and primary for
         // the second. Each color span covers the same range as the bold span on that phrase.
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(FragmentKt.getSafeContext(fragment), R.color.accent));
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         start = StringsKt.indexOf(text, "보이스피싱으로부터 안전한 통화", 0, false);
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         ssb.setSpan(colorSpan, start, StringsKt.indexOf(text, "보이스피싱으로부터 안전한 통화", 0, false) + 16, 33);
         colorSpan = new ForegroundColorSpan(ContextCompat.getColor(FragmentKt.getSafeContext(fragment), R.color.primary));
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         start = StringsKt.indexOf(text, "'가로채기 탐지' 기능", 0, false);
         text = binding.messageText.getText();
         Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
         ssb.setSpan(colorSpan, start, StringsKt.indexOf(text, "'가로채기 탐지' 기능", 0, false) + 12, 33);
         msgText.setText(ssb);
         binding.buttonFirst.setOnClickListener((v) -> {
            showAdFreePopup$closeDialog(dialog, v);
         });
         binding.buttonSecond.setOnClickListener((v) -> {
            showAdFreePopup$closeAndShowAdFree(dialog, fragment, v);
         });
         // The listener fires on every dismissal, whether from either button or any other close,
         // so the shown time is saved however the popup ends.
         dialog.setOnDismissListener((v) -> {
            showAdFreePopup$savePopupShownTime(v);
         });
      }

      /**
       * Shows the sheet only when the fragment is not detached and is added. Otherwise it skips
       * the dialog entirely and navigates directly to the ad-free deep link.
       */
      public final void showAdFreeSheet(Fragment fragment) {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         if (!fragment.isDetached() && fragment.isAdded()) {
            FreeTrialDialogBindingBase binding = FreeTrialDialogBindingBase.inflate(fragment.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // Adaptive width for the content uses 340 as its size argument, compared with 280 for
            // the popup.
            ViewBindingAdapters.applyAdaptiveWidth(binding.viewContent, 340);
            CommonFullDialog dialog = new CommonFullDialog(FragmentKt.getSafeContext(fragment), binding, DismissDialogListener.INSTANCE).showWithBinding();
            // This binding names its two buttons btnClose and button: the close button closes the
            // sheet and the other opens the ad-free screen.
            binding.btnClose.setOnClickListener((v) -> {
               showAdFreeSheet$closeSheet(dialog, v);
            });
            binding.button.setOnClickListener((v) -> {
               showAdFreeSheet$closeAndOpenAdFree(dialog, fragment, v);
            });
         } else {
            FragmentKt.navigateDeeplink(fragment, NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("whowho-ktcs://adfree")).build(), FragmentKt.defaultNavOptions());
         }

      }

      /**
       * Public constructor that ignores its marker argument and delegates to the private one. It
       * is used once, to build the shared companion field.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
