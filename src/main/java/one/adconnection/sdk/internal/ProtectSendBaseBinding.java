package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.setting.protect.ProtectViewModel;

/**
 * Base of the dialog_protect_send_bottom_sheet layout's binding: the layout's views that have ids,
 * in the order ProtectSendBinding passes them to the constructor, and the layout's variables,
 * which ProtectSendBinding binds.
 */
public abstract class ProtectSendBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivKakaoTalk;
    @NonNull
    public final AppCompatImageView ivSend;
    @NonNull
    public final AppCompatTextView tvProtectSendMessage;
    @NonNull
    public final AppCompatTextView tvProtectSendSubMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected String mSendMessage;
    @Bindable
    protected String mSubMessage;
    @Bindable
    protected ProtectViewModel mViewModel;

    protected ProtectSendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivKakaoTalk,
            AppCompatImageView ivSend,
            AppCompatTextView tvProtectSendMessage,
            AppCompatTextView tvProtectSendSubMessage,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKakaoTalk = ivKakaoTalk;
        this.ivSend = ivSend;
        this.tvProtectSendMessage = tvProtectSendMessage;
        this.tvProtectSendSubMessage = tvProtectSendSubMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setSendMessage(@Nullable String sendMessage);

    @Nullable
    public String getSendMessage() {
        return mSendMessage;
    }

    public abstract void setSubMessage(@Nullable String subMessage);

    @Nullable
    public String getSubMessage() {
        return mSubMessage;
    }

    public abstract void setViewModel(@Nullable ProtectViewModel viewModel);

    @Nullable
    public ProtectViewModel getViewModel() {
        return mViewModel;
    }
}
