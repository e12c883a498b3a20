package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.whox2.lguplus.R;

/**
 * View binding of dialog_prefix_input, the dialer's "type a prefix" dialog that DialogHelper builds:
 * title, message, the input block (field and hint, shown by the caller) and the cancel/OK buttons.
 */
public final class PrefixInputDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final View inputSection;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView inputHint;
    @NonNull
    public final View btnCancel;
    @NonNull
    public final View btnOk;

    private PrefixInputDialogBinding(@NonNull View rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage,
            @NonNull View inputSection, @NonNull EditText etInput, @NonNull TextView inputHint,
            @NonNull View btnCancel, @NonNull View btnOk) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.inputSection = inputSection;
        this.etInput = etInput;
        this.inputHint = inputHint;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefixInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_prefix_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefixInputDialogBinding bind(@NonNull View rootView) {
        return new PrefixInputDialogBinding(rootView,
                (TextView) rootView.findViewById(R.id.tv_title),
                (TextView) rootView.findViewById(R.id.tv_message),
                rootView.findViewById(R.id.input_section),
                (EditText) rootView.findViewById(R.id.et_input),
                (TextView) rootView.findViewById(R.id.input_hint),
                rootView.findViewById(R.id.btn_cancel),
                rootView.findViewById(R.id.btn_ok));
    }
}
