/*
 * Builds two ready-made dialogs from string resources and caller callbacks. The first is a block
 * confirmation built as a CustomDialogFragment. The second is a non-cancelable cancel/agree prompt
 * built as a BlockGuideDialogFragment. Each builder has a $default companion that reads a bit mask
 * of omitted arguments, fills in defaults, then delegates, as Kotlin does for default parameters.
 */
package one.adconnection.sdk.internal;

import android.os.Build;

import androidx.fragment.app.DialogFragment;

import com.melvevex.whowho.dialog.BlockGuideDialogFragment;
import com.melvevex.whowho.dialog.CommonDialogModel;
import com.melvevex.whowho.dialog.CustomDialogFragment;
import com.melvevex.whowho.dialog.CustomDialogModel;
import com.whox2.lguplus.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogFactory {
    public static final DialogFactory INSTANCE = new DialogFactory();

    private DialogFactory() {
    }

    /**
     * Bit 1 drops onConfirm and bit 2 drops onCancel, so mask 3 builds the dialog with both
     * callbacks null. The last parameter is ignored.
     */
    public static DialogFragment createBlockDialog$default(DialogFactory dialogFactory, Function0<Unit> onConfirm, Function0<Unit> onCancel, int mask, Object unused) {
        if ((mask & 1) != 0) {
            onConfirm = null;
        }
        if ((mask & 2) != 0) {
            onCancel = null;
        }
        return dialogFactory.createBlockDialog(onConfirm, onCancel);
    }

    public final DialogFragment createBlockDialog(Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        String subMessage;
        String title = ResourceUtil.getStringById(R.string.blockatv_do_block_number_ask_contacts_or_safe_number);
        // The sub-message appears only below Android 10 (Q) when the app is not the default
        // dialer. On Q and later, or as default dialer, it is an empty string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !SimInfoHelper.INSTANCE.isDefaultDialerApp()) {
            subMessage = ResourceUtil.getStringById(R.string.regist_spam_number_recent_contacts_sub_message);
        } else {
            subMessage = "";
        }
        // The cancel and block labels come from two separate resource sets. onCancel and onConfirm
        // are passed to create in that order, with the remaining arguments null.
        return CustomDialogFragment.Companion.create(new CustomDialogModel(title, subMessage, ResourceUtil.getStringById(com.lorrera.sdk.R.string.cancel), ResourceUtil.getStringById(R.string.block), null, 0, null, false, null, false, 1008, null), null, onCancel, onConfirm, null, null);
    }

    /**
     * Mask bits 1, 2, 4 and 8 cover flag and the first, second and third callbacks. An omitted
     * flag becomes true and omitted callbacks become null. Mask 9 keeps the two middle arguments,
     * sets flag to true and sets the third callback to null.
     */
    public static DialogFragment createGpsAgreeDialog$default(DialogFactory dialogFactory, boolean flag, Function0<Unit> firstCallback, Function0<Unit> secondCallback, Function0<Unit> thirdCallback, int mask, Object unused) {
        boolean resolvedFlag;
        if ((mask & 1) != 0) {
            resolvedFlag = true;
        } else {
            resolvedFlag = flag;
        }
        if ((mask & 2) != 0) {
            firstCallback = null;
        }
        if ((mask & 4) != 0) {
            secondCallback = null;
        }
        if ((mask & 8) != 0) {
            thirdCallback = null;
        }
        return dialogFactory.createGpsAgreeDialog(resolvedFlag, firstCallback, secondCallback, thirdCallback);
    }

    public final DialogFragment createGpsAgreeDialog(boolean flag, Function0<Unit> firstCallback, Function0<Unit> secondCallback, Function0<Unit> thirdCallback) {
        DialogFragment newInstance = BlockGuideDialogFragment.Companion.newInstance(new CommonDialogModel(null, ResourceUtil.getStringById(R.string.gps_agree_body), null, ResourceUtil.getStringById(com.lorrera.sdk.R.string.cancel), ResourceUtil.getStringById(R.string.agree), 0, 0, null, 0, true, null, flag, 1509, null), firstCallback, secondCallback, thirdCallback);
        // Non-cancelable, so back presses and touches outside the dialog do not dismiss it.
        newInstance.setCancelable(false);
        return newInstance;
    }
}
