package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragment_outgoing_doubt_dialog layout's binding: the layout's views that have ids,
 * in the order OutgoingCallBinding passes them to the constructor, and the layout's variables,
 * which OutgoingCallBinding binds.
 */
public abstract class BaseOutgoingCallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat btnEndCall;
    @NonNull
    public final AppCompatTextView btnIncorrectDetect;
    @NonNull
    public final LinearLayoutCompat btnStopSound;
    @NonNull
    public final AppCompatImageView ivWhowhoIcon;
    @NonNull
    public final LinearLayoutCompat llBottomCall;
    @NonNull
    public final LinearLayoutCompat llOutgoing;
    @NonNull
    public final RelativeLayout rlBottomLayer;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvTitle;

    protected BaseOutgoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat btnEndCall,
            AppCompatTextView btnIncorrectDetect,
            LinearLayoutCompat btnStopSound,
            AppCompatImageView ivWhowhoIcon,
            LinearLayoutCompat llBottomCall,
            LinearLayoutCompat llOutgoing,
            RelativeLayout rlBottomLayer,
            AppCompatTextView tvMessage,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndCall = btnEndCall;
        this.btnIncorrectDetect = btnIncorrectDetect;
        this.btnStopSound = btnStopSound;
        this.ivWhowhoIcon = ivWhowhoIcon;
        this.llBottomCall = llBottomCall;
        this.llOutgoing = llOutgoing;
        this.rlBottomLayer = rlBottomLayer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
