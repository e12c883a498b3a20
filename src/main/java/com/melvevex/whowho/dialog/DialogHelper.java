/*
 * Builds three themed AlertDialogs: a location-use prompt, a prefix-entry dialog with its own
 * inflated layout and buttons, and a camera/album/delete picker that is returned as an unbuilt
 * builder. Each button or item listener forwards to a private static helper, which checks the
 * caller's optional callback for null before invoking it, so any callback may be omitted. The
 * prefix dialog checks its input before reporting it. The picker reports the chosen item index, or
 * -1 on cancel. The single INSTANCE holds no state, so the methods can be called in any order.
 */
package com.melvevex.whowho.dialog;

import kotlin.enums.EnumEntriesKt;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.whox2.lguplus.R;

import one.adconnection.sdk.internal.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.PrefixInputDialogBinding;
import kotlin.jvm.functions.Function0;

public final class DialogHelper {

    /**
     * Stateless shared instance; the private constructor below keeps it the only one.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    /**
     * Positive-button handler of the GPS dialog. AlertDialog dismisses itself after a standard
     * button click, so only the optional confirm callback runs here.
     */
    private static final void createGpsDialog$lambda$1(Function0 callback, DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Negative-button handler; it has the same body as the positive one but receives the cancel
     * callback.
     */
    private static final void createGpsDialog$lambda$3(Function0 callback, DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * The cancel button of the prefix layout is a plain view, not an AlertDialog button, so it has
     * to dismiss the dialog explicitly.
     */
    private static final void createPrefixDialog$lambda$8(AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    /**
     * OK button handler: reads the text field and rejects an empty value. Otherwise it hands the
     * raw text to the callback and then closes the dialog.
     */
    private static final void createPrefixDialog$lambda$9(PrefixInputDialogBinding binding, Context context, ActionCallback actionCallback, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // No trimming is done, so input made only of spaces is not treated as empty and is passed
        // on as typed.
        String input = String.valueOf(binding.etInput.getText());
        boolean isEmpty = false;
        if (input.length() == 0) {
            isEmpty = true;
        }
        // An empty prefix is rejected with a toast and the dialog stays open.
        if (isEmpty) {
            android.widget.Toast.makeText(context, R.string.toast_not_prefix_manual_number, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback runs before dismiss, so it sees the dialog still showing. With a null
        // callback the dialog simply closes.
        if (actionCallback != null) {
            actionCallback.invoke(input);
        }
        dialog.dismiss();
    }

    /**
     * Index i follows the order of the items array. With delete shown, 0 is camera, 1 is album and
     * 2 is delete; without it only 0 and 1 occur.
     */
    private static final void createImagePickerDialog$lambda$11(ActionCallback actionCallback, DialogInterface dialogInterface, int i) {
        // Closes the dialog first, so the callback runs after it is gone.
        dialogInterface.dismiss();
        if (actionCallback != null) {
            actionCallback.invoke(Integer.valueOf(i));
        }
    }

    /**
     * A back press or outside tap reports -1, which cannot clash with an item index because those
     * start at 0.
     */
    private static final void createImagePickerDialog$lambda$12(ActionCallback actionCallback, DialogInterface dialogInterface) {
        if (actionCallback != null) {
            actionCallback.invoke(-1);
        }
    }

    /**
     * The title, message and button labels are fixed resources, and the cancel label comes from a
     * resource class in another package. The dialog is created but not shown, so the caller must
     * call show().
     */
    public final AlertDialog createGpsDialog(Context context, final Function0 onCancel, final Function0 onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomAlertTheme).setTitle(R.string.gps_use_title).setMessage(R.string.gps_use_body).setPositiveButton(R.string.permission_location_positive, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogHelper.createGpsDialog$lambda$1(onConfirm, dialogInterface, i);
            }
        }).setNegativeButton(com.lorrera.sdk.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogHelper.createGpsDialog$lambda$3(onCancel, dialogInterface, i);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }

    // Default-argument variant: bits 2 and 4 of the mask drop the matching callbacks.
    public static AlertDialog createGpsDialog$default(DialogHelper dialogHelper, Context context, Function0 onCancel, Function0 onConfirm, int mask, Object unused) {
        // Example: mask 6 sets both bits, so the dialog is built with buttons that only close it.
        if ((mask & 2) != 0) {
            onCancel = null;
        }
        if ((mask & 4) != 0) {
            onConfirm = null;
        }
        return dialogHelper.createGpsDialog(context, onCancel, onConfirm);
    }

    /**
     * Uses a custom layout, so AlertDialog's own buttons are unused. The layout's OK and cancel
     * buttons are wired after create() because their handlers need the dialog reference. The
     * dialog is returned unshown.
     */
    public final AlertDialog createPrefixDialog(final Context context, final ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertTheme);
        // Inflated without a parent; the builder attaches the root as the dialog's view.
        final PrefixInputDialogBinding binding = PrefixInputDialogBinding.inflate(from, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        builder.setView(binding.getRoot());
        builder.setCancelable(true);
        binding.tvTitle.setText(context.getString(R.string.dialer_add_prefix_manual));
        binding.tvMessage.setText(context.getString(R.string.dialer_add_prefix_manual_message));
        // The input area and hint are made visible explicitly rather than relying on their
        // visibility in the layout.
        binding.inputSection.setVisibility(View.VISIBLE);
        binding.inputHint.setVisibility(View.VISIBLE);
        final AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialogHelper.createPrefixDialog$lambda$8(create, view);
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialogHelper.createPrefixDialog$lambda$9(binding, context, actionCallback, create, view);
            }
        });
        return create;
    }

    /**
     * Returns the builder rather than a dialog, so the caller can still adjust it before create()
     * or show(). When withDelete is true, a third item is added.
     */
    public final AlertDialog.Builder createImagePickerDialog(Context context, boolean withDelete, final ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertTheme);
        builder.setCancelable(true);
        // Labels are read from the context's resources on each call.
        String[] strArr = withDelete ? new String[]{context.getResources().getString(R.string.camera), context.getResources().getString(R.string.album), context.getResources().getString(R.string.delete)} : new String[]{context.getResources().getString(R.string.camera), context.getResources().getString(R.string.album)};
        builder.setItems(strArr, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                DialogHelper.createImagePickerDialog$lambda$11(actionCallback, dialogInterface, i);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DialogHelper.createImagePickerDialog$lambda$12(actionCallback, dialogInterface);
            }
        });
        return builder;
    }
}
