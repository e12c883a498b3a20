package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

/**
 * Base of the navi_popup_view layout's binding (the navigation popup drawn over other apps).
 * The generated part binds no views of its own, so the views the popup fills are looked up by
 * their ids here, once, when the binding is built.
 */
public abstract class NaviPopupViewBinding extends ViewDataBinding {
    public final View layoutBackground;
    public final View layoutProfile;
    public final ImageView ivProfile;
    public final ImageView ivProfileStroke;
    public final TextView tvProfileBadge;
    public final TextView tvSmishingState;
    public final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvPhoneNumber;
    public final TextView tvName;
    public final TextView tvInfo;
    public final View btnClose;

    protected NaviPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBackground = _root.findViewById(R.id.layout_background);
        this.layoutProfile = _root.findViewById(R.id.layout_profile);
        this.ivProfile = _root.findViewById(R.id.iv_profile);
        this.ivProfileStroke = _root.findViewById(R.id.iv_profile_stroke);
        this.tvProfileBadge = _root.findViewById(R.id.tv_profile_badge);
        this.tvSmishingState = _root.findViewById(R.id.tv_smishing_state);
        this.tvTitle = _root.findViewById(R.id.tv_title);
        this.tvTime = _root.findViewById(R.id.tv_time);
        this.tvPhoneNumber = _root.findViewById(R.id.tv_phone_number);
        this.tvName = _root.findViewById(R.id.tv_name);
        this.tvInfo = _root.findViewById(R.id.tv_info);
        this.btnClose = _root.findViewById(R.id.btn_close);
    }

    @NonNull
    public static NaviPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NaviPopupViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // component is typed Object here and passed unchanged to inflateInternal.
        return ViewDataBinding.<NaviPopupViewBinding>inflateInternal(inflater, R.layout.navi_popup_view, root, attachToRoot, component);
    }
}
